/*
 * Wires the empty-locations screen's clicks to LocationsActivity handlers. The button at index 1
 * gets a fixed callback that calls handlers.addLocation. The image at index 2 gets a reusable
 * listener that forwards to onAccountSettingsClicked, or no listener while the handlers are null.
 * setHandlers sets bit 0x2 and requests a rebind, while setState only stores its value. The
 * background at index 3 is located by its id through sViewsWithIds.
 */
package com.drareria.iro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentLocationsEmptyBindingImpl extends FragmentLocationsEmptyBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // id of the background view, bound at index 3
        sViewsWithIds.put(2131296354, 3);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaButton mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private OnClickListenerImpl mHandlersOnAccountSettingsClickedAndroidViewViewOnClickListener;

    /**
     * Fixed click callback with source id 1, created once in the constructor. It reads mHandlers
     * at click time, so it never needs rebuilding when the handlers change.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback230;
    private long mDirtyFlags = -1L;
    public FragmentLocationsEmptyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the button, the image and the id-mapped background.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLocationsEmptyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] is the background found through sViewsWithIds; it is passed to the base
        // class as its public field.
        super(bindingComponent, root, 1
            , (com.nvanbenschoten.motion.ParallaxImageView) bindings[3]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.drareria.iro.framework.views.DrareriaButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback230 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (251 == variableId) {
            setState((com.drareria.iro.ui.location.activity.LocationsActivity.State) variable);
        }
        else if (93 == variableId) {
            setHandlers((com.drareria.iro.ui.location.activity.LocationsActivity.Handlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.drareria.iro.ui.location.activity.LocationsActivity.State State) {
        // Only stores the state. It is not registered for observation here and no rebind is
        // requested, so nothing on screen depends on it.
        this.mState = State;
    }
    @Override
    public void setHandlers(@Nullable com.drareria.iro.ui.location.activity.LocationsActivity.Handlers Handlers) {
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
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.drareria.iro.ui.location.activity.LocationsActivity.Handlers handlers = mHandlers;

        // Mask 0x6 means a handlers change or a full invalidation rebinds the image's listener.
        // For example, setHandlers(null) gives 0x2, accountSettingsClickListener stays null, and
        // the image's listener is cleared.
        if ((dirtyFlags & 0x6L) != 0) {
            OnClickListenerImpl accountSettingsClickListener = null;
            if (handlers != null) {
                // One OnClickListenerImpl is created lazily and reused, with only its handlers
                // swapped. setValue returns the listener itself because handlers is non-null on
                // this path.
                accountSettingsClickListener = ((mHandlersOnAccountSettingsClickedAndroidViewViewOnClickListener == null) ? (mHandlersOnAccountSettingsClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersOnAccountSettingsClickedAndroidViewViewOnClickListener).setValue(handlers);
            }
            this.mboundView2.setOnClickListener(accountSettingsClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on full invalidation, because the callback object never changes.
            this.mboundView1.setOnClickListener(mCallback230);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.drareria.iro.ui.location.activity.LocationsActivity.Handlers handlers = mHandlers;
        if (handlers != null) {
            handlers.addLocation();
        }
    }
    /**
     * Click adapter that keeps the handlers it forwards to. setValue returns null for null
     * handlers, so the caller clears the listener instead of attaching one with no target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.drareria.iro.ui.location.activity.LocationsActivity.Handlers value;
        public OnClickListenerImpl setValue(com.drareria.iro.ui.location.activity.LocationsActivity.Handlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAccountSettingsClicked(arg0);
        }
    }
}
