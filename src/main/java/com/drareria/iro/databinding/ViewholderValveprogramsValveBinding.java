/*
 * Declares the binding contract for a valve row that lists the valve's programs. It exposes the
 * programs RecyclerView and holds a ValveProgramsViewModel and a Valve as bindable variables.
 * Subclasses implement the setters, and the getters return the last values set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.het.programs.dashboard.model.Valve;

public abstract class ViewholderValveprogramsValveBinding extends ViewDataBinding {
    @NonNull
    public final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView programsRecyclerView;
    // variables
    @Bindable
    protected com.drareria.iro.ui.het.programs.dashboard.viewmodel.ValveProgramsViewModel mHandlers;
    @Bindable
    protected Valve mState;

    protected ViewholderValveprogramsValveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.drareria.iro.framework.recyclerview.DrareriaRecyclerView programsRecyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.programsRecyclerView = programsRecyclerView;
    }
    public abstract void setHandlers(@Nullable com.drareria.iro.ui.het.programs.dashboard.viewmodel.ValveProgramsViewModel Handlers);

    /**
     * Implementations store the valve and mark it for the next bind pass.
     */
    public abstract void setState(@Nullable Valve State);

    @Nullable
    public com.drareria.iro.ui.het.programs.dashboard.viewmodel.ValveProgramsViewModel getHandlers() {
        return mHandlers;
    }

    @Nullable
    public Valve getState() {
        return mState;
    }
}
