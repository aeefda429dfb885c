/*
 * Exposes the registration form's create button and holds its view model;
 * FragmentRegistrationFormBindingImpl passes the button in from binding slot 2 and implements
 * setViewModel.
 */
package com.drareria.iro.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.registration.viewmodel.RegistrationViewModel;

/**
 * Binding of layout fragment_registration_form: viewModel; the create button.
 */
public abstract class FragmentRegistrationFormBinding extends ViewDataBinding {
    @NonNull
    public final Button registrationCreate;

    @Bindable
    protected RegistrationViewModel mViewModel;

    protected FragmentRegistrationFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button registrationCreate) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned once here from the subclass's slot 2, and final afterwards.
        this.registrationCreate = registrationCreate;
    }

    public abstract void setViewModel(@Nullable RegistrationViewModel viewModel);

    @Nullable
    public RegistrationViewModel getViewModel() {
        return mViewModel;
    }
}
