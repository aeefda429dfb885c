/*
 * Connects a LocationPermissionsViewModel to a layout of two nested LinearLayouts, a toolbar and
 * an included next-button snippet. A view model set through setViewModel or setVariable is
 * registered for change events and marked with bit 0x1. executeBindings then takes the flags under
 * the lock and gives the view model to the snippet as its handlers and its state. The snippet is a
 * contained binding, and this class passes invalidation, pending-work checks, the lifecycle owner
 * and execution on to it.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.drareria.iro.R;
import com.drareria.iro.ui.devicesetup.viewmodel.LocationPermissionsViewModel;

public class FragmentDevicesetupAllowsettingswriteBindingImpl extends FragmentDevicesetupAllowsettingswriteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout for mapBindings: 0 the root layout, 1 the inner layout that holds the
        // include, 2 the snippet's binding and 3 the toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"snippet_button_next"},
            new int[] {2},
            new int[] {R.layout.snippet_button_next});
        sViewsWithIds = new SparseIntArray();
        // The toolbar is located only by its id and placed in slot 3 for the base class's
        // actionbar field.
        sViewsWithIds.put(R.id.actionbar, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final SnippetButtonNextBinding mboundView11;

    public FragmentDevicesetupAllowsettingswriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDevicesetupAllowsettingswriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the view model is registered.
        super(bindingComponent, root, 1
            , (Toolbar) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The view's tag is cleared once its slot has been filled, so the layout's binding tags do
        // not stay on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (SnippetButtonNextBinding) bindings[2];
        // Contained, so the snippet is rebound as part of this binding's passes.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Overwrites the all-ones initial flags with the full-rebind bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending while the snippet still has work, because that work runs
        // from here.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 474 is the only one accepted; for any other id nothing is set and false is
        // returned.
        if (474 == variableId) {
            setViewModel((LocationPermissionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LocationPermissionsViewModel ViewModel) {
        // Moves the change listener from the old view model to the new one at local field 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told that the variable changed before the rebind is
        // requested.
        notifyPropertyChanged(474);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LocationPermissionsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(LocationPermissionsViewModel ViewModel, int fieldId) {
        // Field id 0 sets bit 0x1 and reports a change; other ids are ignored.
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
        synchronized(this) {
            // Taking a snapshot and clearing the flags under the lock lets changes made during
            // this pass schedule a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocationPermissionsViewModel viewModel = mViewModel;
        // The mask covers bit 0x1 (view model) and bit 0x2 (full rebind). A later pass with
        // neither bit set skips both setters.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView11.setHandlers(viewModel);
            mboundView11.setState(viewModel);
        }
        // Executes the snippet's pending bindings right away, so it is up to date when this pass
        // returns.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
