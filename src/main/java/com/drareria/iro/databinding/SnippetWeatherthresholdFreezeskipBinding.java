/*
 * Abstract binding for this threshold layout, holding one BaseWeatherThresholdsViewModel variable.
 * getViewModel returns what was last stored in mViewModel, possibly null, and setViewModel is left
 * to a subclass.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout snippet_weatherthreshold_freezeskip: viewModel.
 */
public abstract class SnippetWeatherthresholdFreezeskipBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.weatherintelligence.viewmodel.BaseWeatherThresholdsViewModel mViewModel;

    /**
     * Only forwards to ViewDataBinding, since this layout exposes no view fields.
     */
    protected SnippetWeatherthresholdFreezeskipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.weatherintelligence.viewmodel.BaseWeatherThresholdsViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.weatherintelligence.viewmodel.BaseWeatherThresholdsViewModel getViewModel() {
        return mViewModel;
    }
}
