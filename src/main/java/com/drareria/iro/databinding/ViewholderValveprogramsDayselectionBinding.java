/*
 * Declares the day-selection row binding with three bindable variables: the day-selection view
 * model as handlers, a row height, and a DaySelection state. The setters are left to the subclass
 * that refreshes the row.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.het.programs.edit.model.DaySelection;
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDaySelectionViewModel;

public abstract class ViewholderValveprogramsDayselectionBinding extends ViewDataBinding {
    @Bindable
    protected ValveProgramsDaySelectionViewModel mHandlers;
    /**
     * Minimum height in pixels, applied to the row's root layout.
     */
    @Bindable
    protected int mHeight;
    /**
     * Day shown by the row; its name becomes the label, and its selected flag drives the check box
     * and the label style.
     */
    @Bindable
    protected DaySelection mState;

    protected ViewholderValveprogramsDayselectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setHandlers(@Nullable ValveProgramsDaySelectionViewModel Handlers);
    public abstract void setHeight(int Height);
    public abstract void setState(@Nullable DaySelection State);

    @Nullable
    public ValveProgramsDaySelectionViewModel getHandlers() {
        return mHandlers;
    }

    @Nullable
    public int getHeight() {
        return mHeight;
    }

    @Nullable
    public DaySelection getState() {
        return mState;
    }
}
