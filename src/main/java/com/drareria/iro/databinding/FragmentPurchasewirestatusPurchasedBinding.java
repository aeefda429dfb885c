/*
 * Declares the views and view model slot of the purchase-complete screen's binding: a toolbar, the
 * main button, its card background, the finishLaterButton TextView and a
 * PurchaseCompleteViewModel. A subclass supplies the views found in the layout and implements
 * setViewModel.
 */
package com.drareria.iro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.views.DrareriaButton;
import com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.PurchaseCompleteViewModel;

public abstract class FragmentPurchasewirestatusPurchasedBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar actionbar;

    @NonNull
    public final DrareriaButton button;

    @NonNull
    public final CardView buttonBackground;

    @NonNull
    public final TextView finishLaterButton;

    // variables
    protected PurchaseCompleteViewModel mViewModel;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observed fields the subclass
     * registers.
     */
    protected FragmentPurchasewirestatusPurchasedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar actionbar
        , DrareriaButton button
        , CardView buttonBackground
        , TextView finishLaterButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.button = button;
        this.buttonBackground = buttonBackground;
        this.finishLaterButton = finishLaterButton;
    }

    /**
     * Implementations store the view model in mViewModel for use in their bindings.
     */
    public abstract void setViewModel(@Nullable PurchaseCompleteViewModel ViewModel);
}
