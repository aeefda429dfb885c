/*
 * Declares a layout binding that holds one generation number, set through the abstract
 * setGeneration.
 */
package com.drareria.iro.databinding;

import android.view.View;

public abstract class SnippetDevicesetupDeviceiconBinding extends android.databinding.ViewDataBinding {

    /**
     * Boxed Integer, so the value may be null.
     */
    protected Integer mGeneration;

    protected SnippetDevicesetupDeviceiconBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setGeneration(Integer Generation);
}
