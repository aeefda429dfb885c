/*
 * Declares a two-line radio row binding. It has one public radio button view, assigned once in the
 * constructor, and an observable row model field, mState, that the implementing subclass reads
 * when binding.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;

public abstract class ViewholderWizardTwolineradiohelpBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatRadioButton listItemRadio;
    @Bindable
    protected ListViewHolders.SelectableRow mState;

    protected ViewholderWizardTwolineradiohelpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatRadioButton listItemRadio
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listItemRadio = listItemRadio;
    }
}
