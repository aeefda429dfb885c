/*
 * Binds the delete-device dialog's root layout, checkbox and two text views to the owned, checked
 * and devicename variables. Each setter stores its value, sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings later copies and clears those bits, then updates only the views whose
 * inputs changed. The checkbox binding is two-way: an inverse listener writes user toggles back
 * into the checked ObservableBoolean, and changes to that observable set its bit again through
 * onFieldChange.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drareria.iro.BR;
import com.drareria.iro.R;

public class DialogDevicesettingsDeletedeviceBindingImpl extends DialogDevicesettingsDeletedeviceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings finds the bound views only through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox's checked state changes and copies the new state into mChecked.
        @Override
        public void onChange() {
            // Push the checkbox state back into the checked variable
            androidx.databinding.ObservableBoolean chkChecked = mChecked;
            boolean chkCheckedNewValue = mboundView1.isChecked();
            // A null mChecked means no observable is bound, so the toggle is kept only on the view
            // itself.
            if ((chkChecked) != (null)) {
                chkChecked.set(chkCheckedNewValue);
            }
        }
    };
    // End Inverse Binding Event Handlers

    public DialogDevicesettingsDeletedeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: indices 0 to 3 become the root LinearLayout, the checkbox
        // and the two text views, in the order of the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogDevicesettingsDeletedeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is reserved; setChecked registers the checked observable
        // there.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags are cleared once each view has been taken from the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root view with this binding so the binding can be found from the view later.
        setRootTag(root);
        // Schedules the first binding pass so the views show values right after inflation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the first-pass bit. Each mask used in executeBindings (0xa, 0x9,
                // 0xc) includes it, so this pass updates every view and also installs the
                // listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or observable change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ends false only for ids this layout does not declare, so callers can tell whether the
        // variable was accepted.
        boolean variableSet = true;
        if (BR.owned == variableId) {
            setOwned((Boolean) variable);
        }
        else if (BR.checked == variableId) {
            setChecked((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.devicename == variableId) {
            setDevicename((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOwned(@Nullable Boolean Owned) {
        this.mOwned = Owned;
        synchronized(this) {
            // Bit 0x2 (owned) controls the visibility inputs of all three child views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.owned);
        super.requestRebind();
    }
    public void setChecked(@Nullable androidx.databinding.ObservableBoolean Checked) {
        // Moves the observer in slot 0 to the new ObservableBoolean, so that later set() calls on
        // it reach onFieldChange.
        updateRegistration(0, Checked);
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }
    public void setDevicename(@Nullable String Devicename) {
        this.mDevicename = Devicename;
        synchronized(this) {
            // Bit 0x4 (devicename) is tested only by mask 0xc, which rebuilds the shared-removal
            // description text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.devicename);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChecked(androidx.databinding.ObservableBoolean Checked, int fieldId) {
        // Only a whole-object notification (BR._all) marks checked as dirty.
        // ObservableBoolean.set() notifies with that id, so its new value reaches the checkbox on
        // the next pass.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // The bits are copied and reset under the lock, so a setter that runs during binding
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean owned = mOwned;
        boolean androidxDatabindingViewDataBindingSafeUnboxOwned = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxOwnedBooleanFalse = false;
        androidx.databinding.ObservableBoolean checked = mChecked;
        boolean checkedGet = false;
        java.lang.String devicename = mDevicename;
        java.lang.String mboundView3AndroidResourcesGetStringDevicenameJavaLangString0 = null;

        // 0xa combines owned (0x2) with the first pass (0x8). For example, setOwned(null) gives
        // false here and true for the inverse, because safeUnbox turns null into false.
        if ((dirtyFlags & 0xaL) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxOwned = androidx.databinding.ViewDataBinding.safeUnbox(owned);
                androidxDatabindingViewDataBindingSafeUnboxOwnedBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxOwned);
        }
        // 0x9 combines checked with the first pass; with no observable bound, checkedGet stays
        // false and the box is shown unchecked.
        if ((dirtyFlags & 0x9L) != 0) {
            if (checked != null) {
                checkedGet = checked.get();
            }
        }
        // 0xc combines devicename with the first pass; the name, even when null, is passed as the
        // format argument of the shared-removal description.
        if ((dirtyFlags & 0xcL) != 0) {

                mboundView3AndroidResourcesGetStringDevicenameJavaLangString0 = mboundView3.getResources().getString(R.string.devicesettings_removecontrollershared_description, devicename);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, checkedGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The checkbox and the owner description get the owned value, while the shared
            // description in mboundView3 gets the opposite value.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxOwned);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxOwned);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxOwnedBooleanFalse);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners and the fixed owner description depend on no variable, so they are set
            // only on the first pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, this.mboundView2.getResources().getString(R.string.devicesettings_removecontroller_description));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidResourcesGetStringDevicenameJavaLangString0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checked
        flag 1 (0x2L): owned
        flag 2 (0x4L): devicename
        flag 3 (0x8L): null
    flag mapping end*/
}
