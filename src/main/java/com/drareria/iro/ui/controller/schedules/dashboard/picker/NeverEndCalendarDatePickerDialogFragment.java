/*
 * Date picker dialog whose cancel button is relabelled "Never End" and, when tapped, reports
 * DateFormatter.NEVER to the date-set listener before closing. The listener is kept in a local
 * field as well as handed to the base class, because the button's click handler calls it directly.
 */
package com.drareria.iro.ui.controller.schedules.dashboard.picker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.drareria.iro.R;
import com.drareria.iro.framework.pickers.DrareriaCalendarDatePickerDialogFragment;
import com.drareria.iro.util.DateFormatter;

public class NeverEndCalendarDatePickerDialogFragment extends DrareriaCalendarDatePickerDialogFragment
{
    /**
     * Assigned only through setOnDateSetListener, which must be called before the Never End button
     * is tapped because the click handler calls it without a check.
     */
    private OnDateSetListener listener;

    //------------------------------------------------------------------------------------
    // Base overrides
    //------------------------------------------------------------------------------------

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        Button cancel = (Button)view.findViewById(R.id.cancel_button);
        cancel.setText("Never End");
        cancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Passes NEVER in the year slot with zero month and day, so the listener has to
                // recognise that value as no end date rather than a real day.
                listener.onDateSet(NeverEndCalendarDatePickerDialogFragment.this, 
                		DateFormatter.NEVER,
                		0,
                		0);
                // The cancel button's usual handler is replaced, so the dialog has to close itself
                // here.
                dismiss();
            }
        });
        return view;
    }

    /**
     * Keeps a copy for the Never End button and still registers it with the base, so normal date
     * picks reach the same listener.
     */
    public CalendarDatePickerDialogFragment setOnDateSetListener(OnDateSetListener listener)
    {
        this.listener = listener;
        return super.setOnDateSetListener(listener);
    }
}
