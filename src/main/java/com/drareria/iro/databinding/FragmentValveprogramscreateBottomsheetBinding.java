/*
 * Abstract base for the program-creation bottom sheet: it exposes no views, keeps the program edit
 * view model in a bindable field, and leaves `setViewModel` to the concrete binding.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsEditViewModel;

public abstract class FragmentValveprogramscreateBottomsheetBinding extends ViewDataBinding {
    /**
     * Written only through the subclass's `setViewModel`; `getViewModel` returns null until then.
     */
    @Bindable
    protected ValveProgramsEditViewModel mViewModel;
    protected FragmentValveprogramscreateBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable ValveProgramsEditViewModel viewModel);

    @Nullable
    public ValveProgramsEditViewModel getViewModel() {
        return mViewModel;
    }
}
