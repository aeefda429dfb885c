/*
 * Shows a dialog in which the user selects zones, and on the DONE action reports the numbers of
 * the selected zones. The observable State supplies the zone list to the layout binding and
 * enables the next button only while at least one zone is selected. Zones and the listener are set
 * through chained setters before the dialog binds.
 */
package com.drareria.iro.ui.controller.directaccess;

import androidx.databinding.BaseObservable;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.common.util.ArrayUtils;
import com.drareria.iro.R;
import com.drareria.iro.databinding.DialogDirectaccessZonepickerBinding;
import com.drareria.iro.framework.fragments.BaseDialogFragment;
import com.drareria.iro.framework.state.ButtonState;
import com.drareria.iro.framework.state.zone.Zone;

import java.util.ArrayList;
import java.util.List;

public class ZonePickerDialogFragment
    extends BaseDialogFragment<DialogDirectaccessZonepickerBinding>
{
    public static class State
        extends BaseObservable
        implements ButtonState
    {
        MutableLiveData busy = new MutableLiveData();

        public List zones;

        @Override
        public boolean isNextEnabled()
        {
            // Returns false for an empty list; it expects zones to have been set through setZones
            // first.
            for (Zone zone : (List<Zone>) zones)
                if (zone.isSelected())
                    return true;
            return false;
        }

        @Override
        public boolean isSaveActuallyNext()
        {
            return false;
        }

        @Override
        public MutableLiveData getBusy()
        {
            return busy;
        }
    }

    private final State state = new State();
    private OnZonesPickedListener onZonesPickedListener;

    /**
     * Stores the caller's list reference, so selection is read from the same Zone objects the
     * caller passed in.
     */
    public ZonePickerDialogFragment setZones(List zones)
    {
        state.zones = zones;
        return this;
    }

    public ZonePickerDialogFragment setOnZonesPickedListener(OnZonesPickedListener onZonesPickedListener)
    {
        this.onZonesPickedListener = onZonesPickedListener;
        return this;
    }

    @Override
    protected int getLayout()
    {
        return R.layout.dialog_directaccess_zonepicker;
    }

    @Override
    protected void bind()
    {
        super.bind();

        binding.setState(state);
        // Only the DONE action is handled; every other type is ignored.
        binding.setHandlers(type -> {
            switch (type)
            {
                case DONE:
                {
                    // Dismisses first, then collects selected zone numbers in list order: for
                    // zones 1, 2 and 3 with 1 and 3 selected, the listener receives [1, 3]. With
                    // no listener set, DONE only dismisses.
                    dismiss();

                    if (onZonesPickedListener != null)
                    {
                        List<Integer> zoneNumberList = new ArrayList<>();
                        for (Zone zone : (List<Zone>) state.zones)
                        {
                            if (zone.isSelected()) {
                                zoneNumberList.add(zone.zoneNumber);
                            }
                        }

                        onZonesPickedListener.onZonesPicked(ArrayUtils.toPrimitiveArray(zoneNumberList));
                    }
                }
                break;

                default:
                    break;
            }
        });
    }

    public interface OnZonesPickedListener
    {
        void onZonesPicked(int[] zoneNumbers);
    }
}
