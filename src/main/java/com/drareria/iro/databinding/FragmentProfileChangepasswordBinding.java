/*
 * Abstract binding base for the change-password layout, keeping the ProfileViewModel that a
 * subclass stores and observes through setViewModel. It has no view fields of its own and passes
 * the observable-slot count to the support-library ViewDataBinding.
 */
package com.drareria.iro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FragmentProfileChangepasswordBinding extends android.databinding.ViewDataBinding {

    @Nullable
    protected com.drareria.iro.ui.profile.viewmodel.ProfileViewModel mViewModel;

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.profile.viewmodel.ProfileViewModel ViewModel);
    protected FragmentProfileChangepasswordBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

}
