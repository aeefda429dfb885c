/*
 * Drives a container layout: a root FrameLayout holding a LinearLayout with an included
 * snippet_framework_canceldone binding, a DrareriaProcessOverlay, and the editZoneContainer frame.
 * The state view model, the handlers view model and state.processing are observed in three local
 * slots, and their changes set bits in mDirtyFlags. executeBindings then shows or hides the
 * included layout from state.showCancelDone, forwards state and handlers to it, and toggles the
 * overlay from state.processing. Finally it runs the included binding's pending work in the same
 * pass.
 */
package com.drareria.iro.databinding;

import android.databinding.ObservableBoolean;
import android.view.View;

public class SnippetZoneEditContainerBindingImpl extends SnippetZoneEditContainerBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five bound views. Index 1, the LinearLayout, includes the snippet_framework_canceldone
        // layout, whose binding lands at index 3; index 2 is the overlay and index 0 the root.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"snippet_framework_canceldone"},
            new int[] {3},
            new int[] {2131427715});
        // editZoneContainer has an id but no expressions, and is mapped to index 4 so the base
        // class can expose it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drareria.iro.R.id.edit_zone_container, 4);
    }
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final com.drareria.iro.databinding.SnippetFrameworkCanceldoneBinding mboundView11;
    private final com.drareria.iro.framework.views.DrareriaProcessOverlay mboundView2;
    /**
     * 0x1 marks state, 0x2 handlers, 0x4 state.processing and 0x8 a full rebind.
     */
    private long mDirtyFlags = -1L;
    public SnippetZoneEditContainerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SnippetZoneEditContainerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for state, 1 for handlers, 2 for state.processing.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.drareria.iro.databinding.SnippetFrameworkCanceldoneBinding) bindings[3];
        // Ties the included binding to this one as its parent; its updates are still run from
        // executeBindings here.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (com.drareria.iro.framework.views.DrareriaProcessOverlay) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, since its state and handlers come only from
        // this binding.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included binding also counts as pending for the container.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (251 == variableId) {
            setState((com.drareria.iro.ui.zones.viewmodel.ZoneDetailViewModel) variable);
        }
        else if (93 == variableId) {
            setHandlers((com.drareria.iro.ui.zones.viewmodel.ZoneDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(com.drareria.iro.ui.zones.viewmodel.ZoneDetailViewModel State) {
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    @Override
    public void setHandlers(com.drareria.iro.ui.zones.viewmodel.ZoneDetailViewModel Handlers) {
        updateRegistration(1, Handlers);
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((com.drareria.iro.ui.zones.viewmodel.ZoneDetailViewModel) object, fieldId);
            case 1 :
                return onChangeHandlers((com.drareria.iro.ui.zones.viewmodel.ZoneDetailViewModel) object, fieldId);
            case 2 :
                return onChangeStateProcessing((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(com.drareria.iro.ui.zones.viewmodel.ZoneDetailViewModel State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandlers(com.drareria.iro.ui.zones.viewmodel.ZoneDetailViewModel Handlers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateProcessing(ObservableBoolean StateProcessing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.zones.viewmodel.ZoneDetailViewModel handlers = mHandlers;
        com.drareria.iro.ui.zones.viewmodel.ZoneDetailViewModel state = mState;
        ObservableBoolean stateProcessing = null;
        boolean stateProcessingBooleanValue = false;
        int customVisibilityStateShowCancelDoneVISIBLEGONE = 0;
        boolean stateShowCancelDone = false;

        // 0xd covers a state change, a processing change or a full rebind. Slot 2 is re-pointed on
        // each such pass at whatever processing object the current state holds. With a null state
        // or null processing, the overlay receives false.
        if ((dirtyFlags & 0xdL) != 0) {


                if (state != null) {
                    // read state.processing
                    stateProcessing = state.processing;
                }
                updateRegistration(2, stateProcessing);


                if (stateProcessing != null) {
                    // read state.processing.get()
                    stateProcessingBooleanValue = stateProcessing.get();
                }
        }
        // showCancelDone is a plain field, read only when state is set, when state notifies with
        // field id 0, or on a full rebind; assigning it alone updates nothing. True gives VISIBLE,
        // while false or a null state gives GONE.
        if ((dirtyFlags & 0x9L) != 0) {

                if (state != null) {
                    // read state.showCancelDone
                    stateShowCancelDone = state.showCancelDone;
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(stateShowCancelDone) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read stateShowCancelDone ? VISIBLE : GONE
                customVisibilityStateShowCancelDoneVISIBLEGONE = ((stateShowCancelDone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if((dirtyFlags & 0x9L) != 0) {

            // Visibility is set on the included layout's root, so GONE takes the whole included
            // layout out of the layout pass.
            this.mboundView11.getRoot().setVisibility(customVisibilityStateShowCancelDoneVISIBLEGONE);
            this.mboundView11.setState(state);
        }
        if((dirtyFlags & 0xaL) != 0) {

            // 0xa means handlers changed or a full rebind is due; a change to state alone does not
            // resend handlers.
            this.mboundView11.setHandlers(handlers);
        }
        if((dirtyFlags & 0xdL) != 0) {

            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView2, stateProcessingBooleanValue);
        }
        // Runs the included binding's pending updates now, so the state and handlers just passed
        // to it are applied in this same pass.
        executeBindingsOn(mboundView11);
    }
}
