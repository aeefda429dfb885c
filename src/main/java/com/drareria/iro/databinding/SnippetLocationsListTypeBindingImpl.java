/*
 * Binds a scroll view holding two clickable linear layouts and two image views to a locations
 * State and OptionHandlers. Changes to the State, from setState or from its observed properties,
 * set dirty bits. executeBindings then reads state.isPeopleList() and passes opposite visibility
 * flags to the two images. Clicks on the two layouts go through OnClickListener callbacks with
 * source ids 1 and 2 into _internalCallbackOnClick. That method reads mHandlers at click time and
 * calls onAddressSelected or onPeopleSelected, so a handlers change needs no rebinding work.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class SnippetLocationsListTypeBindingImpl extends SnippetLocationsListTypeBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback298;
    @Nullable
    private final android.view.View.OnClickListener mCallback299;

    public SnippetLocationsListTypeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root scroll view, the two linear layouts and the two image views, all
        // found without an id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SnippetLocationsListTypeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the observed State.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback298 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback299 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial-binding bit, which is also the only bit that attaches the click
                // listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (251 == variableId) {
            setState((com.drareria.iro.ui.location.activity.LocationsActivity.State) variable);
        }
        else if (93 == variableId) {
            setHandlers((com.drareria.iro.ui.location.fragment.LocationsBottomSheetFragment.OptionHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.drareria.iro.ui.location.activity.LocationsActivity.State State) {
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    public void setHandlers(@Nullable com.drareria.iro.ui.location.fragment.LocationsBottomSheetFragment.OptionHandlers Handlers) {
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
                return onChangeState((com.drareria.iro.ui.location.activity.LocationsActivity.State) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(com.drareria.iro.ui.location.activity.LocationsActivity.State State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 186) {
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
            // Snapshot and clear under the lock, so bits set during the pass trigger a later pass.
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.location.activity.LocationsActivity.State state = mState;
        com.drareria.iro.ui.location.fragment.LocationsBottomSheetFragment.OptionHandlers handlers = mHandlers;
        boolean peopleListJavaLangBooleanFalse = false;
        boolean peopleList = false;
        boolean stateNull = false;

        // 0xd is state, state.peopleList and initial; the handlers bit 0x2 is left out because no
        // bound value read in a pass uses mHandlers.
        if ((dirtyFlags & 0xdL) != 0) {



                // read state != null
                stateNull = (state) != (null);
                // With a null state peopleList stays false, so mboundView2 gets true and
                // mboundView4 false, the same as for a state whose peopleList is false.
                if(stateNull) {
                        // read state.peopleList
                        peopleList = state.isPeopleList();
                }


                // read state.peopleList == false
                peopleListJavaLangBooleanFalse = (peopleList) == (false);
        }
        // Listeners are attached once, on the initial bit; they stay valid across handler changes
        // because they look up mHandlers on each click.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback298);
            this.mboundView3.setOnClickListener(mCallback299);
        }
        // Same mask as the read block, so the flags just computed are applied in the same pass.
        if ((dirtyFlags & 0xdL) != 0) {

            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView2, peopleListJavaLangBooleanFalse);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView4, peopleList);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {

                boolean handlersJavaLangObjectNull = false;
                // Handlers
                com.drareria.iro.ui.location.fragment.LocationsBottomSheetFragment.OptionHandlers handlers = mHandlers;


                // A null handler makes the click do nothing rather than throw.
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    handlers.onAddressSelected();
                }
                break;
            }
            case 2: {

                boolean handlersJavaLangObjectNull = false;
                // Handlers
                com.drareria.iro.ui.location.fragment.LocationsBottomSheetFragment.OptionHandlers handlers = mHandlers;


                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    handlers.onPeopleSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: state
        0x2L: handlers
        0x4L: state.peopleList
        0x8L: initial binding
    */
}
