/*
 * Binds one found network to a list row: the state object's level goes to the imageLevel adapter
 * for the icon, and its name becomes the label text. The setters and invalidateAll only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and pushes the values to the views, so several changes made before a pass are applied
 * together. The state object is never registered for change callbacks, so edits to its fields
 * appear only after setState is called again.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drareria.iro.BR;

public class ViewholderDevicesetupNetworkBindingImpl extends ViewholderDevicesetupNetworkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ViewholderDevicesetupNetworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates three views, which fill indices 0 to 2 of the array that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderDevicesetupNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because nothing in this binding registers for change callbacks.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the first bind. The all-ones initial value of mDirtyFlags is replaced by 0x2,
        // which the 0x3 mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only the state variable is accepted. Any other id leaves the binding untouched and
        // returns false, so the caller can tell the variable was not used.
        if (BR.state == variableId) {
            setState((com.drareria.prov.model.FoundNetwork) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.drareria.prov.model.FoundNetwork State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.prov.model.FoundNetwork state = mState;
        int stateLevel = 0;
        java.lang.String stateName = null;

        // Mask 0x3 covers a new state (0x1) and a full invalidation (0x2). With a null state,
        // level stays 0 and the name stays null. For example, a network with level 3 and name
        // "Home" yields image level 3 and the text "Home".
        if ((dirtyFlags & 0x3L) != 0) {



                if (state != null) {
                    // read state.name
                    stateName = state.name;
                    // read state.level
                    stateLevel = state.level;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.imageLevel(this.mboundView1, stateLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
