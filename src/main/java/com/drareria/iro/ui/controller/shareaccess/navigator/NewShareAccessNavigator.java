/*
 * Declares the navigation callbacks that the new-share-access view model needs beyond the base
 * navigator: showing a future-date picker, and telling whether the screen was launched to transfer
 * ownership.
 */
package com.drareria.iro.ui.controller.shareaccess.navigator;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.drareria.iro.framework.navigator.BaseFragmentNavigator;

public interface NewShareAccessNavigator extends BaseFragmentNavigator {

    void showFutureDatePicker(CalendarDatePickerDialogFragment fragment);
    boolean isLaunchTransferOwnership();
}
