package com.drareria.iro.framework.pickers;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;

/**
 * The app's calendar date picker dialog.
 */
public class DrareriaCalendarDatePickerDialogFragment extends CalendarDatePickerDialogFragment {
}
