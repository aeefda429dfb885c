/*
 * Declares the views and view model slot of the wire status purchase intro screen's binding. A
 * subclass passes in the toolbar, button card and button container found in the layout, and
 * implements setViewModel to store and observe the view model.
 */
package com.drareria.iro.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.PurchaseWireStatusViewModel;

public abstract class FragmentPurchasewirestatusIntroBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar actionbar;

    @NonNull
    public final CardView buttonBackground;

    @NonNull
    public final LinearLayout buttons;

    // variables
    protected PurchaseWireStatusViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed fields the subclass registers, handed straight to
     * ViewDataBinding.
     */
    protected FragmentPurchasewirestatusIntroBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar actionbar
        , CardView buttonBackground
        , LinearLayout buttons
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.buttonBackground = buttonBackground;
        this.buttons = buttons;
    }

    /**
     * Implementations keep the argument in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable PurchaseWireStatusViewModel ViewModel);
}
