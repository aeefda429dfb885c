/*
 * Declares the promo-card view model as the one bindable variable, with a getter over the
 * protected field that the concrete setter writes.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout snippet_dashboard_promo_options: viewModel.
 */
public abstract class SnippetDashboardPromoOptionsBinding extends ViewDataBinding {
    /**
     * The subclass does not observe this object; only replacing it through setViewModel triggers a
     * rebind.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.dashboard.viewmodel.PromoCardViewModel mViewModel;

    protected SnippetDashboardPromoOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.dashboard.viewmodel.PromoCardViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.dashboard.viewmodel.PromoCardViewModel getViewModel() {
        return mViewModel;
    }
}
