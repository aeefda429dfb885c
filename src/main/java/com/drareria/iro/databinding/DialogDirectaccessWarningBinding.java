/*
 * Abstract binding for a dialog layout whose only bindable variable is an ObservableBoolean kept
 * in mChecked. Subclasses supply setChecked and the view wiring, and the constructor only forwards
 * its arguments to ViewDataBinding.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDirectaccessWarningBinding extends ViewDataBinding {

    @Bindable
    protected ObservableBoolean mChecked;

    protected DialogDirectaccessWarningBinding(
        Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setChecked(ObservableBoolean checked);

}
