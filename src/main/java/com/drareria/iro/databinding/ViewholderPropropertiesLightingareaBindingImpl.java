/*
 * Keeps the lighting area row's icon and name in step with the bound LightingArea and passes row
 * taps to the view model. Setters store a variable, set its dirty bit and request a rebind.
 * executeBindings takes and clears the bits under the lock and redraws only what they cover. The
 * view model is never drawn; it is read only when the row is tapped.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drareria.iro.BR;
import com.drareria.iro.generated.callback.OnClickListener;
import com.drareria.iro.ui.pro.model.LightingArea;
import com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel;

/**
 * Binds one lighting area of a pro property: its icon and name; a tap on the row opens the lighting
 * dashboard.
 */
public class ViewholderPropropertiesLightingareaBindingImpl extends ViewholderPropropertiesLightingareaBinding implements OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings receives no include or id tables for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ViewholderPropropertiesLightingareaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: the root LinearLayout at 0, the icon at 1 and the name
        // text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderPropropertiesLightingareaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Source id 1 reaches _internalCallbackOnClick, which has only this one source and does
        // not check it.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x4 is in both masks used below (0x4 and 0x5),
                // so it alone re-sets the click listener, icon and name.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((LightingArea) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((ProPropertiesViewModel) variable);
        }
        else {
            // Unknown ids change nothing and return false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable LightingArea State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x1 is in mask 0x5, so a new area redraws icon and name; it is not in 0x4, so
            // the listener is not set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setHandlers(@Nullable ProPropertiesViewModel Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x2 is in no mask, so a new view model leads to a rebind pass that changes no
            // view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so no field change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under one lock lets a setter that runs mid-pass queue
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LightingArea state = mState;
        int stateIcon = 0;
        String stateName = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null area leaves icon 0 and name null, and both are still written to the views.
            if (state != null) {
                // read state.icon
                stateIcon = state.getIcon();
                // read state.name
                stateName = state.getName();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setImageResource(stateIcon);
            TextViewBindingAdapter.setText(this.mboundView2, stateName);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // state
        LightingArea state = mState;
        // handlers
        ProPropertiesViewModel handlers = mHandlers;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {
            // Uses the area as it is at tap time, even if null; without a view model the tap is
            // ignored.
            handlers.onLightingAreaClicked(state);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): handlers
        flag 2 (0x4L): null
    flag mapping end*/
}
