/*
 * Declares the binding for the purchase wire-status controller list screen. It exposes five views
 * as public final fields and holds two view-model variables in protected fields. Both setters are
 * abstract, so storing the models, observing them and scheduling a rebind all depend on the
 * concrete subclass.
 */
package com.drareria.iro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drareria.iro.framework.views.DrareriaButton;
import com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.PurchaseWireStatusViewModel;
import com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.WireStatusControllerListViewModel;

public abstract class FragmentPurchasewirestatusControllerlistBinding extends ViewDataBinding {
    public final Toolbar actionbar;
    public final DrareriaButton button;
    public final CardView buttonBackground;
    public final SwipeRefreshLayout swiperefresh;
    public final TextView title;

    /**
     * The two models are separate variables with separate setters. No getters are declared here,
     * so only code with access to these protected fields can read them back.
     */
    protected PurchaseWireStatusViewModel mPurchaseWireStatusViewModel;
    protected WireStatusControllerListViewModel mViewModel;

    protected FragmentPurchasewirestatusControllerlistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar actionbar
        , DrareriaButton button
        , CardView buttonBackground
        , SwipeRefreshLayout swiperefresh
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.button = button;
        this.buttonBackground = buttonBackground;
        this.swiperefresh = swiperefresh;
        this.title = title;
    }
    /**
     * The two setters are independent, and this class enforces no order between them.
     */
    public abstract void setPurchaseWireStatusViewModel(PurchaseWireStatusViewModel purchaseWireStatusViewModel);
    public abstract void setViewModel(WireStatusControllerListViewModel viewModel);
}
