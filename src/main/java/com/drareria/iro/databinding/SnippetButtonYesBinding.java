/*
 * Holds the WizardHandlers variable for a one-button layout; SnippetButtonYesBindingImpl sets it
 * and binds the button's click to it.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.wizard.WizardHandlers;

public abstract class SnippetButtonYesBinding extends ViewDataBinding {

    // variables
    protected WizardHandlers mHandlers;

    protected SnippetButtonYesBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
