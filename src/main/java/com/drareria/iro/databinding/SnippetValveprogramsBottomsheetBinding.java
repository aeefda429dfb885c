/*
 * Abstract base binding for the valve program edit bottom sheet. It keeps the layout's coordinator
 * layout and frame layout as public final fields, which the constructor assigns once. It holds the
 * edit view model and declares an abstract setter for it, together with a getter that returns
 * whatever is stored in mViewModel, possibly null.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsEditViewModel;

public abstract class SnippetValveprogramsBottomsheetBinding extends ViewDataBinding {
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout programEditBottomsheet;
    @NonNull
    public final android.widget.FrameLayout valveprogramsEditFragment;
    protected ValveProgramsEditViewModel mViewModel;
    protected SnippetValveprogramsBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout programEditBottomsheet
        , android.widget.FrameLayout valveprogramsEditFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.programEditBottomsheet = programEditBottomsheet;
        this.valveprogramsEditFragment = valveprogramsEditFragment;
    }
    public abstract void setViewModel(@Nullable ValveProgramsEditViewModel ViewModel);

    @Nullable
    public ValveProgramsEditViewModel getViewModel() {
        return mViewModel;
    }
}
