/*
 * Declares the binding for a controller row with a radio button and two title texts, exposed as
 * public fields. It keeps a Controller state and a WireStatusControllerListViewModel handler in
 * protected bindable fields. Unlike the other abstract bindings shown, it declares only the two
 * abstract setters and no getters for those fields.
 */
package com.drareria.iro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.controller.wirestatus.purchase.model.Controller;
import com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.WireStatusControllerListViewModel;

public abstract class ViewholderPurchasewirestatusControllerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatRadioButton radioButton;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView title2;
    @Bindable
    protected Controller mState;
    @Bindable
    protected WireStatusControllerListViewModel mHandlers;
    protected ViewholderPurchasewirestatusControllerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatRadioButton radioButton, TextView title, TextView title2
        ) {
        // The local field count goes straight to ViewDataBinding, and the three views are stored
        // exactly as passed in.
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
        this.title = title;
        this.title2 = title2;
    }
    public abstract void setState(@Nullable Controller state);
    public abstract void setHandlers(@Nullable WireStatusControllerListViewModel handlers);
}
