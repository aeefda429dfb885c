package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_controlleronboarding_copysource: state, handlers.
 */
public abstract class ViewholderControlleronboardingCopysourceBinding extends ViewDataBinding {
    /**
     * This is the copy source shown in the row. The Impl compares it with the handlers' selection
     * to check the radio button.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.onboarding.model.CopySource mState;
    /**
     * This view model receives the row's tap and supplies the currently selected source.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.onboarding.viewmodel.CopySettingsViewModel mHandlers;

    protected ViewholderControlleronboardingCopysourceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.controller.onboarding.model.CopySource state);

    @Nullable
    public com.drareria.iro.ui.controller.onboarding.model.CopySource getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.controller.onboarding.viewmodel.CopySettingsViewModel handlers);

    @Nullable
    public com.drareria.iro.ui.controller.onboarding.viewmodel.CopySettingsViewModel getHandlers() {
        return mHandlers;
    }
}
