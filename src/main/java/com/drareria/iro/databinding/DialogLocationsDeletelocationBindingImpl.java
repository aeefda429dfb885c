/*
 * Binds the delete-location dialog's GridLayout root, heading text view and confirmation checkbox
 * to the checked and state variables. Both variables are observed: the setters register them in
 * slots 0 and 1, and onFieldChange sets bit 0x1 or 0x2 when either one sends a whole-object
 * change. executeBindings reads and clears the dirty bits, rebuilds the heading from state.name
 * and syncs the checkbox. On the first pass it also installs the inverse listener that writes user
 * toggles back into checked.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drareria.iro.BR;
import com.drareria.iro.R;

public class DialogLocationsDeletelocationBindingImpl extends DialogLocationsDeletelocationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so mapBindings finds the three bound views only through their binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.gridlayout.widget.GridLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each checkbox toggle and copies the new state into mChecked.
        @Override
        public void onChange() {
            // Push the checkbox state back into the checked variable
            androidx.databinding.ObservableBoolean chkChecked = mChecked;
            boolean chkCheckedNewValue = mboundView2.isChecked();
            // With no observable bound, the toggle is kept only on the view.
            if ((chkChecked) != (null)) {
                chkChecked.set(chkCheckedNewValue);
            }
        }
    };
    // End Inverse Binding Event Handlers

    public DialogLocationsDeletelocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is the GridLayout root, 1 the heading and 2 the checkbox, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogLocationsDeletelocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for checked and 1 for state.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.gridlayout.widget.GridLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first pass so the heading and checkbox are filled after inflation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the first-pass bit; masks 0x5 and 0x6 both include it, so this pass also
                // sets the checkbox and the heading.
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
        // Stays true only for checked and state; any other id returns false.
        boolean variableSet = true;
        if (BR.checked == variableId) {
            setChecked((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.state == variableId) {
            setState((com.drareria.iro.ui.location.viewmodel.LocationsQuickActionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChecked(@Nullable androidx.databinding.ObservableBoolean Checked) {
        // Moves slot 0's observer to the new observable so its set() calls are heard.
        updateRegistration(0, Checked);
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }
    public void setState(@Nullable com.drareria.iro.ui.location.viewmodel.LocationsQuickActionsViewModel State) {
        // state is registered as an observable in slot 1, so its notifications reach
        // onChangeState.
        updateRegistration(1, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is checked and slot 1 is state; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeState((com.drareria.iro.ui.location.viewmodel.LocationsQuickActionsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChecked(androidx.databinding.ObservableBoolean Checked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(com.drareria.iro.ui.location.viewmodel.LocationsQuickActionsViewModel State, int fieldId) {
        // Only whole-object notifications (BR._all) from the view model mark the heading dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change during binding schedules
            // a new pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean checked = mChecked;
        boolean checkedGet = false;
        com.drareria.iro.ui.location.viewmodel.LocationsQuickActionsViewModel state = mState;
        java.lang.String mboundView1AndroidResourcesGetStringStateNameJavaLangString0 = null;
        java.lang.String stateName = null;

        // 0x5 combines checked with the first pass; a missing observable leaves checkedGet false.
        if ((dirtyFlags & 0x5L) != 0) {
            if (checked != null) {
                checkedGet = checked.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With no state bound, stateName stays null and is still used as the heading's
                // format argument.
                if (state != null) {
                    // read state.name
                    stateName = state.name;
                }


                // read mboundView1.getResources().getString(R.string.locations_delete_heading, stateName)
                mboundView1AndroidResourcesGetStringStateNameJavaLangString0 = mboundView1.getResources().getString(R.string.locations_delete_heading, stateName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidResourcesGetStringStateNameJavaLangString0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, checkedGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The inverse listener is installed once, on the first pass, because it depends on no
            // variable.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checked
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
