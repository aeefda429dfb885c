/*
 * Keeps a checkbox inside a LinearLayout in two-way sync with the ObservableBoolean in mChecked.
 * setChecked, or a change of the observable, sets dirty bits and requests a rebind, and
 * executeBindings then copies the value into the checkbox. The inverse listener copies user
 * toggles back into the observable. mDirtyFlags is guarded by synchronized(this): bit 0x1 marks
 * the checked value and bit 0x2 a full rebind, which also attaches the listener.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class DialogDirectaccessWarningBindingImpl extends DialogDirectaccessWarningBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of checked: push the checkbox state back into the observable
            boolean isCheckedJavaLangObjectNull = false;
            // mboundView1.isChecked()
            boolean isMboundView1Checked = mboundView1.isChecked();
            isCheckedJavaLangObjectNull = isMboundView1Checked;
            // this.mChecked
            androidx.databinding.ObservableBoolean mChecked = DialogDirectaccessWarningBindingImpl.this.mChecked;
            // With no observable bound, the toggle is dropped and the checkbox state is stored
            // nowhere.
            if (mChecked != null) {
                // this.mChecked.set
                mChecked.set(isCheckedJavaLangObjectNull);
            }
        }
    };

    public DialogDirectaccessWarningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root maps to two views: index 0 is the LinearLayout and index 1 is the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogDirectaccessWarningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local field slot, index 0, observes the ObservableBoolean.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass both binds the value and attaches the
        // listener.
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
        // Only id 56 is handled, the same id setChecked notifies with; any other id returns false.
        if (56 == variableId) {
            setChecked((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChecked(@Nullable androidx.databinding.ObservableBoolean Checked) {
        // Slot 0 now observes the new observable instead of the previous one, so only the current
        // one can mark the binding dirty.
        updateRegistration(0, Checked);
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChecked(androidx.databinding.ObservableBoolean Checked, int fieldId) {
        // A set on an ObservableBoolean reports field id 0; any other id is ignored and leaves the
        // binding clean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change arriving during the pass marks a
        // fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        boolean checkedJavaLangObjectNull = false;
        androidx.databinding.ObservableBoolean checked = mChecked;

        // Either bit causes a re-read; a null observable yields false, so setChecked(null) leaves
        // the checkbox unchecked.
        if ((dirtyFlags & 0x3L) != 0) {



                // read checked != null
                checkedJavaLangObjectNull = (checked) != (null);
            if (checkedJavaLangObjectNull) {


                // read checked.get()
                checkedJavaLangObjectNull = checked.get();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, checkedJavaLangObjectNull);
        }
        // Only a full rebind attaches the listener, so this happens on the first pass and after
        // invalidateAll, not on every value change.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checked
        flag 1 (0x2L): null
    flag mapping end*/
}
