/*
 * Builds and shows a delete confirmation through DrareriaDialogFragment and returns it. When
 * delete is pressed, the listener gets a null dialog and BUTTON_POSITIVE.
 */
package com.drareria.iro.framework.dialog;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.drareria.iro.R;
import com.drareria.iro.framework.fragments.DrareriaDialogFragment;

/**
 * Asks before something is removed. When a tick is required, the delete button stays disabled
 * until the confirmation box is ticked.
 */
public class DeleteDialog {
    public static DrareriaDialogFragment showDeleteDialog(FragmentActivity activity, String title, String description,
                                                          String deleteText, boolean requireTick, DialogInterface.OnClickListener listener) {
        // One value drives both the check box and the delete button: it is true from the start
        // when no tick is needed, and otherwise false until the box is ticked.
        MutableLiveData<Boolean> ticked = new MutableLiveData<>(!requireTick);
        DrareriaDialogFragment.Builder builder = new DrareriaDialogFragment.Builder(activity)
                .setTitle(title)
                .setMessage(description)
                .setPositiveButtonEnabled(ticked)
                .setPositiveButton(deleteText, () -> listener.onClick(null, DialogInterface.BUTTON_POSITIVE))
                .setNegativeButton(R.string.cancel, null);
        // Without this box nothing changes the value, so it stays true.
        if (requireTick) {
            builder.setCheckboxText(R.string.delete_dialog_confirm).setCheckBox(ticked);
        }
        return builder.show();
    }
}
