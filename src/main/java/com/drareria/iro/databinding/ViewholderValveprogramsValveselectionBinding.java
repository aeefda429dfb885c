/*
 * Declares the binding contract for a valve-selection row. It exposes the included valve-image
 * snippet binding and holds a ValveProgramsValveSelectionViewModel and a Valve as bindable
 * variables. Subclasses implement the setters, and the getters return the last values set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.het.programs.create.viewmodel.ValveProgramsValveSelectionViewModel;
import com.drareria.iro.ui.het.programs.dashboard.model.Valve;

public abstract class ViewholderValveprogramsValveselectionBinding extends ViewDataBinding {
    /**
     * Binding of the included snippet_valve_image layout, handed in by the subclass constructor.
     */
    @NonNull
    public final com.drareria.iro.databinding.SnippetValveImageBinding photoFrame;
    // variables
    @Bindable
    protected ValveProgramsValveSelectionViewModel mHandlers;
    @Bindable
    protected Valve mState;

    protected ViewholderValveprogramsValveselectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.drareria.iro.databinding.SnippetValveImageBinding photoFrame
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoFrame = photoFrame;
    }
    /**
     * Implementations store the view model and mark it for the next bind pass; the getter below
     * returns what was last set.
     */
    public abstract void setHandlers(@Nullable ValveProgramsValveSelectionViewModel Handlers);

    public abstract void setState(@Nullable Valve State);

    @Nullable
    public ValveProgramsValveSelectionViewModel getHandlers() {
        return mHandlers;
    }

    @Nullable
    public Valve getState() {
        return mState;
    }
}
