/*
 * Shows a bottom sheet dialog whose content is a fixed layout resource set during dialog setup.
 */
package com.drareria.iro.ui.devicesetup.fragment;

import android.app.Dialog;
import android.support.design.widget.BottomSheetDialogFragment;

public class HelpBottomSheetFragment extends BottomSheetDialogFragment {
    @Override
    public void setupDialog(Dialog dialog, int style) {
        // The base setup runs before the content view is replaced.
        super.setupDialog(dialog, style);
        dialog.setContentView(2131427475);
    }
}
