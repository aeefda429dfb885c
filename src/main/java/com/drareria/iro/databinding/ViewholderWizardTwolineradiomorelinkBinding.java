/*
 * Declares a two-line radio row binding. Its public views are an image and a radio button, both
 * set once by the constructor. It also holds observable fields for the row's data (mState) and its
 * link callbacks (mHandlers), which an implementing subclass binds to those views.
 */
package com.drareria.iro.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;

public abstract class ViewholderWizardTwolineradiomorelinkBinding extends ViewDataBinding {
    @NonNull
    public final ImageView listItemImage;
    @NonNull
    public final AppCompatRadioButton listItemRadio;
    @Bindable
    protected ListViewHolders.RowCallbacksMoreLink mHandlers;
    @Bindable
    protected ListViewHolders.SelectableRow mState;

    protected ViewholderWizardTwolineradiomorelinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView listItemImage
        , AppCompatRadioButton listItemRadio
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listItemImage = listItemImage;
        this.listItemRadio = listItemRadio;
    }
}
