/*
 * Declares the views and view model slot for the base-station sharing onboarding screen: a
 * toolbar, a card of buttons and an email text field with chips. Creating the binding and wiring
 * it are left to a subclass, which must implement setViewModel.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHetonboardingShareBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar actionbar;
    @NonNull
    public final androidx.cardview.widget.CardView buttons;
    @NonNull
    public final com.drareria.iro.framework.views.DrareriaEditTextWithChips editText;
    /**
     * Holds the view model last passed to setViewModel. It is null until then.
     */
    protected com.drareria.iro.ui.het.basestation.onboarding.viewmodel.HetOnboardingShareViewModel mViewModel;

    protected FragmentHetonboardingShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar actionbar
        , androidx.cardview.widget.CardView buttons
        , com.drareria.iro.framework.views.DrareriaEditTextWithChips editText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.buttons = buttons;
        this.editText = editText;
    }
    /**
     * Implementations store the model, observe it and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.drareria.iro.ui.het.basestation.onboarding.viewmodel.HetOnboardingShareViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.het.basestation.onboarding.viewmodel.HetOnboardingShareViewModel getViewModel() {
        // Returns the stored model as it is, which may be null.
        return mViewModel;
    }
}
