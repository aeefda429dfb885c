package com.drareria.iro.framework.databinding;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Binding adapters of bottom sheets.
 */
public class BottomSheetBindingAdapters {

    /**
     * Whether the user may drag the sheet.
     */
    @BindingAdapter("allowDragging")
    public static void setAllowDragging(View sheet, boolean allow) {
        // from() throws unless the view's layout params carry a BottomSheetBehavior.
        BottomSheetBehavior.from(sheet).setDraggable(allow);
    }
}
