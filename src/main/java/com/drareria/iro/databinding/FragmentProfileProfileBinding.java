/*
 * Abstract binding base for the profile layout. It holds the ProfileViewModel and exposes the
 * change-password button as a final public field supplied by the subclass constructor. Callers
 * reach that button directly through the binding, while the view model is set through the
 * subclass's setViewModel. The observable-slot count goes to the support-library ViewDataBinding.
 */
package com.drareria.iro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FragmentProfileProfileBinding extends android.databinding.ViewDataBinding {

    @Nullable
    protected com.drareria.iro.ui.profile.viewmodel.ProfileViewModel mViewModel;

    @NonNull
    public final com.drareria.iro.framework.views.DrareriaButton accountChangepassword;

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.profile.viewmodel.ProfileViewModel ViewModel);
    protected FragmentProfileProfileBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull com.drareria.iro.framework.views.DrareriaButton accountChangepassword
        ) {
        super(bindingComponent, root, localFieldCount);
        this.accountChangepassword = accountChangepassword;
    }

}
