/*
 * Binds a single button to a UserLocationState: the button's visibility follows the state's
 * locationLookupable value, and the button gets one click listener. setState observes the state in
 * slot 0. A whole-object change (field 0) or a change with field id 209 then sets a dirty bit and
 * schedules a rebind. executeBindings takes and clears the bits. It reads isLocationLookupable
 * only when the state, that property or invalidate-all is pending, and it attaches the listener
 * only on a full invalidation.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drareria.iro.BR;

public class SnippetLocationsUsecurrentlocationBindingImpl extends SnippetLocationsUsecurrentlocationBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaButton mboundView0;
    /**
     * Listener with id 1; it sends clicks on the button to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback249;

    public SnippetLocationsUsecurrentlocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped, the root button at index 0, with no includes and no extra id
        // lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SnippetLocationsUsecurrentlocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.drareria.iro.framework.views.DrareriaButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback249 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit 0x8 lies inside both masks that executeBindings tests
                // (0x8 and 0xd), so the first pass sets both the listener and the visibility.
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
        if (BR.handlers == variableId) {
            setHandlers((com.drareria.iro.ui.location.handlers.UseCurrentLocationHandlers) variable);
        }
        else if (BR.state == variableId) {
            setState((com.drareria.iro.ui.location.state.UserLocationState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable com.drareria.iro.ui.location.handlers.UseCurrentLocationHandlers Handlers) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    public void setState(@Nullable com.drareria.iro.ui.location.state.UserLocationState State) {
        // Moves observed slot 0 to the new state, so that the state's property notifications
        // arrive through onFieldChange.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((com.drareria.iro.ui.location.state.UserLocationState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(com.drareria.iro.ui.location.state.UserLocationState State, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field id 209 sets only bit 0x4, the locationLookupable bit in the flag table; it
            // does not re-mark the state bit, and the mask 0xd still covers it.
            case 209: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pending bits are taken and cleared under the lock, so bits that a setter sets
            // meanwhile lead to another pass instead of vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stateLocationLookupable = false;
        com.drareria.iro.ui.location.state.UserLocationState state = mState;

        // Mask 0xd covers state, locationLookupable and invalidate-all. A null state leaves
        // stateLocationLookupable false, so the button is passed false.
        if ((dirtyFlags & 0xdL) != 0) {
                if (state != null) {
                    // read state.locationLookupable
                    stateLocationLookupable = state.isLocationLookupable();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback249);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView0, stateLocationLookupable);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    }
    /**
     * Starts all-ones; the constructor's invalidateAll replaces it with 0x8 before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): handlers
        flag 2 (0x4L): state.locationLookupable
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
