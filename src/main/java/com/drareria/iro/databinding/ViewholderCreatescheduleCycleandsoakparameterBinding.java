/*
 * Declares the binding for one cycle-and-soak parameter row: the dec and inc OnClickRepeatView
 * fields are exposed directly, and the bindable CycleAndSoakParameterAdapter.State is set through
 * an abstract setter that ViewholderCreatescheduleCycleandsoakparameterBindingImpl implements.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.views.OnClickRepeatView;
import com.drareria.iro.ui.controller.schedules.create.adapter.CycleAndSoakParameterAdapter;

public abstract class ViewholderCreatescheduleCycleandsoakparameterBinding extends ViewDataBinding {
    @NonNull
    public final OnClickRepeatView dec;
    @NonNull
    public final OnClickRepeatView inc;
    @Bindable
    protected CycleAndSoakParameterAdapter.State mState;

    /**
     * dec and inc are supplied through the constructor and cannot be reassigned afterwards.
     */
    protected ViewholderCreatescheduleCycleandsoakparameterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , OnClickRepeatView dec, OnClickRepeatView inc) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.dec = dec;
        this.inc = inc;
    }
    public abstract void setState(@Nullable CycleAndSoakParameterAdapter.State State);

}
