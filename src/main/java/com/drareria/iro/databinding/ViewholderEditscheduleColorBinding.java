/*
 * Declares the binding contract for the colour row of the schedule editor. The subclass
 * constructor hands over the chevron image view. The EditScheduleViewModel given to setState is
 * kept in mState for the binding passes that follow.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ViewholderEditscheduleColorBinding extends androidx.databinding.ViewDataBinding {
    protected ViewholderEditscheduleColorBinding(Object bindingComponent,
                View root,
                int localFieldCount
            , android.widget.ImageView listItemChevron) {
        super(bindingComponent, root, localFieldCount);
        this.listItemChevron = listItemChevron;
    }
    public abstract void setState(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleViewModel state);

    /**
     * Handed in once by the subclass constructor and never reassigned, so it can be read straight
     * from the binding without a lookup.
     */
    @NonNull
    public final android.widget.ImageView listItemChevron;
    protected com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleViewModel mState;
}
