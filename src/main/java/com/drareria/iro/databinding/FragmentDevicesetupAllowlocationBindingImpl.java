/*
 * Binds a screen made of two nested LinearLayouts, a toolbar and an included next-button snippet
 * to a LocationPermissionsViewModel. setViewModel registers the view model for change events, sets
 * bit 0x1 in mDirtyFlags and requests a rebind. executeBindings later drains the flags under the
 * lock and passes the view model to the snippet binding as both its handlers and its state. The
 * snippet is held as a contained binding, so invalidation, pending-binding checks, the lifecycle
 * owner and binding execution are all passed on to it.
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

public class FragmentDevicesetupAllowlocationBindingImpl extends FragmentDevicesetupAllowlocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 the outer layout, 1 the inner layout, 2 the included snippet
        // binding and 3 the toolbar. The include itself sits inside the view at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"snippet_button_next"},
            new int[] {2},
            new int[] {R.layout.snippet_button_next});
        sViewsWithIds = new SparseIntArray();
        // The toolbar has no binding expression, so it is found by its id and stored in slot 3,
        // which the constructor hands to the base class's actionbar field.
        sViewsWithIds.put(R.id.actionbar, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final SnippetButtonNextBinding mboundView11;

    public FragmentDevicesetupAllowlocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDevicesetupAllowlocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the view model, registered at index 0 in setViewModel.
        super(bindingComponent, root, 1
            , (Toolbar) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (SnippetButtonNextBinding) bindings[2];
        // Marks the snippet as contained in this binding, so its rebinding is driven by this
        // binding's passes.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Replaces the all-ones initial flag value with the full-rebind bit, so the first pass
        // binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The snippet is invalidated together with this binding, so a full rebind also refreshes
        // its views.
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
        // Pending work in the snippet also counts, because its bindings run inside this binding's
        // pass.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 474 is the only variable id accepted; any other id leaves the binding unchanged and
        // returns false, so the caller can tell the variable was not applied.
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
        // Registers the new view model as local field 0 and drops any listener on the previous
        // one, so later property changes on it reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(474);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this the included snippet would have no lifecycle owner of its own.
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
        // Only field id 0 marks the view model dirty. Any other field id returns false and
        // triggers no rebind.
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and is bound on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocationPermissionsViewModel viewModel = mViewModel;
        // True for bit 0x1 (new view model) or 0x2 (full rebind); with neither set, the snippet
        // keeps its current handlers and state. For example, after setViewModel the mask gives 0x1
        // and both setters run, passing null if the view model was cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView11.setHandlers(viewModel);
            mboundView11.setState(viewModel);
        }
        // Runs the snippet's pending bindings in this same pass, so its views show the values just
        // set.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
