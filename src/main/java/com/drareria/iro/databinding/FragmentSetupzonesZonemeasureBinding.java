/*
 * Abstract binding base for the setup-zones measure layout, holding its handlers and state
 * variables and passing the local field count on to ViewDataBinding.
 */
package com.drareria.iro.databinding;

import android.view.View;

public abstract class FragmentSetupzonesZonemeasureBinding extends android.databinding.ViewDataBinding {

    // variables
    protected com.drareria.iro.ui.setupzones.activity.SetupZonesActivity.Handlers mHandlers;
    protected com.drareria.iro.ui.setupzones.activity.SetupZonesActivity.State mState;

    protected FragmentSetupzonesZonemeasureBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
