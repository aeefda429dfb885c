/*
 * Screen actions the new-share view model can request: show a date picker it built, finish with a
 * result, and follow up after access is transferred.
 */
package com.drareria.iro.ui.shareaccess.navigator;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.drareria.iro.framework.viewmodel.BaseFragmentNavigator;

public interface NewShareAccessNavigator extends BaseFragmentNavigator {

	void showFutureDatePicker(CalendarDatePickerDialogFragment datePickerDialogFragment);

	void finishWithResult();

	void afterAccessTransferred();
}
