/*
 * Binds one found network to a row with an icon and a label: a FoundNetwork given through setState
 * or setVariable sets a dirty bit and requests a rebind, and executeBindings later copies its name
 * into the text view and its level into the image view through imageLevel. Pending work lives in
 * mDirtyFlags, which is read and changed only under the instance lock. The state object is not
 * observed, so edits to its fields after setState show only once setState or invalidateAll runs
 * again.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.drareria.iro.BR;

public class ViewholderValveonboardingNetworkBindingImpl extends ViewholderValveonboardingNetworkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Pending-work bits: 0x1 means state changed and 0x2 means full rebind; executeBindings reads
     * and clears them together.
     */
    private long mDirtyFlags;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ViewholderValveonboardingNetworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the three bound views under root, and the private constructor takes
        // them from the array at indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderValveonboardingNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots means no property callbacks are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mDirtyFlags = 0xffffffffffffffffL;

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with only the full-rebind bit, so the first
        // executeBindings writes both views.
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
        // Only the state id is accepted; any other id changes nothing and returns false so the
        // caller knows the variable was not set.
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
        int javaLangStringLevel = 0;
        java.lang.String javaLangStringName = null;
        com.drareria.prov.model.FoundNetwork state = mState;

        // Mask 0x3 covers both a new state and a full rebind. With a null state the name stays
        // null and the level stays 0, so the label gets null text and the icon gets level 0; for
        // example, name "Home" with level 3 gives the label "Home" and image level 3.
        if ((dirtyFlags & 0x3L) != 0) {



                if (state != null) {
                    // read state.name
                    javaLangStringName = state.name;
                    // read state.level
                    javaLangStringLevel = state.level;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.imageLevel(this.mboundView1, javaLangStringLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringName);
        }
    }
}
