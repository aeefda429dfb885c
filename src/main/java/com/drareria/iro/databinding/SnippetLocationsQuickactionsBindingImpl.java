/*
 * Binds the location quick-actions layout: a root LinearLayout with three clickable rows, whose
 * visibility comes from the view model's own flag and whose clicks go to three handler actions.
 * Each setter stores its variable, sets that variable's bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and updates only the views that the set bits
 * affect. Each of the three listeners carries an id from 1 to 3 back into
 * _internalCallbackOnClick, which picks the handler method by that id. The state object is
 * observed in local slot 0, so its change notifications mark the state bit again.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drareria.iro.BR;

public class SnippetLocationsQuickactionsBindingImpl extends SnippetLocationsQuickactionsBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Each listener holds this binding and its own id, which comes back to
     * _internalCallbackOnClick on a click. executeBindings puts id 1 on mboundView1, id 2 on
     * mboundView2 and id 3 on mboundView3.
     */
    private final android.view.View.OnClickListener mCallback486;
    private final android.view.View.OnClickListener mCallback488;
    private final android.view.View.OnClickListener mCallback487;

    public SnippetLocationsQuickactionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's four views into an array indexed 0 to 3. There are no
        // included layouts and no extra id lookups, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SnippetLocationsQuickactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local slot, which setState fills with the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback486 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback488 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        mCallback487 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        // Starts from the invalidate-all bit, so the first executeBindings both attaches the
        // listeners and applies visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bit instead of OR-ing it, because the invalidate-all bit 0x4
                // alone already enters every block in executeBindings: both masks there, 0x4 and
                // 0x5, contain it.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false, so the caller can tell this layout has no such variable.
        if (BR.handlers == variableId) {
            setHandlers((com.drareria.iro.ui.location.handlers.LocationQuickActionHandlers) variable);
        }
        else if (BR.state == variableId) {
            setState((com.drareria.iro.ui.location.viewmodel.LocationsQuickActionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable com.drareria.iro.ui.location.handlers.LocationQuickActionHandlers Handlers) {
        // Handlers are read only when a row is clicked, so a new value takes effect at the next
        // click without any view update.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.drareria.iro.ui.location.viewmodel.LocationsQuickActionsViewModel State) {
        // Moves observed slot 0 to the new view model, so notifications from it reach
        // onFieldChange and those from a replaced one no longer do.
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
                return onChangeState((com.drareria.iro.ui.location.viewmodel.LocationsQuickActionsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(com.drareria.iro.ui.location.viewmodel.LocationsQuickActionsViewModel State, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object notification. It marks the state bit again so that
            // own is read again on the next pass. Other field ids return false and mark nothing.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // The pending bits are taken and cleared under the lock. A setter that runs during the
            // rest of this method sets fresh bits and schedules another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stateNotOwn = false;
        com.drareria.iro.ui.location.viewmodel.LocationsQuickActionsViewModel state = mState;
        boolean stateOwn = false;

        // Mask 0x5 means state or invalidate-all. With a null state, stateOwn stays false, so
        // mboundView1 and mboundView2 get false and mboundView3 gets true. With own true, the
        // first two rows get true and the third gets false.
        if ((dirtyFlags & 0x5L) != 0) {
                if (state != null) {
                    // read state.own
                    stateOwn = state.own;
                }
            stateNotOwn = !(stateOwn);
        }
        // The listeners never change, so they are attached only on a full invalidation, and later
        // state updates leave them in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback486);
            this.mboundView2.setOnClickListener(mCallback487);
            this.mboundView3.setOnClickListener(mCallback488);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView1, stateOwn);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView2, stateOwn);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView3, stateNotOwn);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.drareria.iro.ui.location.handlers.LocationQuickActionHandlers handlers = mHandlers;
        // The ids match the listener construction: 1 shares controller access, 2 deletes the
        // controller and 3 deletes the shared controller. With no handlers set, the click is
        // dropped.
        switch (sourceId) {
            case 1: {
                if (handlers != null) {
                    handlers.onShareControllerAccess();
                }
                break;
            }
            case 2: {
                if (handlers != null) {
                    handlers.onDeleteController();
                }
                break;
            }
            case 3: {
                if (handlers != null) {
                    handlers.onDeleteSharedController();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with the
     * invalidate-all bit before any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): handlers
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
