/*
 * Holds the state and handlers fields for the add-location intro layout binding. Unlike the
 * completion and location-name bases, it declares no abstract setters and no getter.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.location.activity.AddLocationActivity;

public abstract class FragmentAddlocationIntroBinding extends ViewDataBinding {


    protected AddLocationActivity.Handlers mHandlers;

    protected AddLocationActivity.State mState;

    protected FragmentAddlocationIntroBinding(DataBindingComponent _bindingComponent,
                View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
