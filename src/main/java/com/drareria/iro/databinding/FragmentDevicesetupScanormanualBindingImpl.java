/*
 * Binds the scan-or-manual setup screen, whose own views are just a container and a toolbar, by
 * passing a DeviceSetupShim model down to an included snippet_devicesetup_scanormanual binding.
 * setViewModel or a whole-model change sets bit 0x1, and invalidateAll sets 0x2. executeBindings
 * hands the model to the child when either bit is pending, then always runs the child's pending
 * bindings. Invalidation, the pending check and the lifecycle owner are forwarded to the child so
 * both stay in step.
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

import com.drareria.iro.BR;
import com.drareria.iro.R;
import com.drareria.iro.ui.location.state.DeviceSetupShim;

public class FragmentDevicesetupScanormanualBindingImpl extends FragmentDevicesetupScanormanualBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the root container, 1 the included snippet laid out inside
        // it, and 2 the toolbar found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"snippet_devicesetup_scanormanual"},
            new int[] {1},
            new int[] {R.layout.snippet_devicesetup_scanormanual});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionbar, 2);
    }
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final SnippetDevicesetupScanormanualBinding snippetBinding;
    private long mDirtyFlags;

    public FragmentDevicesetupScanormanualBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDevicesetupScanormanualBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Toolbar) bindings[2]
            );
        // invalidateAll below overwrites this at once, leaving only the full-rebind bit 0x2.
        mDirtyFlags = 0xffffffffffffffffL;
        this.snippetBinding = (SnippetDevicesetupScanormanualBinding) bindings[1];
        setContainedBinding(this.snippetBinding);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        snippetBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while the child still has work, even when this binding's
        // own flags are clear.
        if (snippetBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DeviceSetupShim) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceSetupShim ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        snippetBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DeviceSetupShim) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DeviceSetupShim ViewModel, int fieldId) {
        // Single-property notifications are ignored; only a whole-object change sends the model to
        // the child again.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceSetupShim viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after invalidateAll leaves 0x2, 0x2 & 0x3 is non-zero, so on the next pass
            // the current model, which may be null, is handed to the snippet.
            this.snippetBinding.setViewModel(viewModel);
        }
        // Called on every pass, so work pending only in the child still runs whenever this binding
        // rebinds.
        executeBindingsOn(snippetBinding);
    }
}
