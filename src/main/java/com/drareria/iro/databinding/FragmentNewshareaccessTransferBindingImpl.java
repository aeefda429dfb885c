/*
 * Ties a NewShareAccessViewModel to two switches and two included snippets, one for the email and
 * one for the grant button. The switches bind both ways. executeBindings copies isRetainAccess and
 * isRetainExisting into them, and the inverse listeners send a user's toggle back through
 * setRetainAccess and setRetainExisting. setViewModel registers the view model as observed field
 * 0. Its property changes, a new view model and invalidateAll each set a dirty bit and schedule
 * executeBindings, which clears the bits under the lock and finally runs the snippets' pending
 * bindings.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.drareria.iro.BR;

/**
 * Binds NewShareAccessViewModel to a transfer of ownership: the new owner's email (its snippet),
 * whether the owner and those already sharing keep access (switches both ways), and the grant button.
 */
public class FragmentNewshareaccessTransferBindingImpl extends FragmentNewshareaccessTransferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the switches at 1 and 2, the snippet containers at 3 and 4,
        // and the snippet bindings at 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(3,
            new String[] {"snippet_registration_email"},
            new int[] {5},
            new int[] {com.drareria.iro.R.layout.snippet_registration_email});
        sIncludes.setIncludes(4,
            new String[] {"snippet_button_grantaccess"},
            new int[] {6},
            new int[] {com.drareria.iro.R.layout.snippet_button_grantaccess});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView1;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.drareria.iro.databinding.SnippetRegistrationEmailBinding mboundView35;
    @NonNull
    private final com.drareria.iro.databinding.SnippetButtonGrantaccessBinding mboundView46;
    /**
     * Called through the listener that setListeners installs when switch 1 changes; with no view
     * model bound the new position is not stored.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isRetainAccess()
            boolean callbackArg_0 = mboundView1.isChecked();
            com.drareria.iro.ui.controller.shareaccess.viewmodel.NewShareAccessViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setRetainAccess(callbackArg_0);
            }
        }
    };
    /**
     * Same as the first listener, for switch 2 and the retain-existing setting.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isRetainExisting()
            boolean callbackArg_0 = mboundView2.isChecked();
            com.drareria.iro.ui.controller.shareaccess.viewmodel.NewShareAccessViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setRetainExisting(callbackArg_0);
            }
        }
    };

    public FragmentNewshareaccessTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNewshareaccessTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.SwitchCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.SwitchCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView35 = (com.drareria.iro.databinding.SnippetRegistrationEmailBinding) bindings[5];
        // Makes this binding the snippet's container, so a rebind the snippet requests is routed
        // through this binding.
        setContainedBinding(this.mboundView35);
        this.mboundView46 = (com.drareria.iro.databinding.SnippetButtonGrantaccessBinding) bindings[6];
        setContainedBinding(this.mboundView46);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the 0x2 bit alone and forces a full pass in both snippets
                // too.
                mDirtyFlags = 0x2L;
        }
        mboundView35.invalidateAll();
        mboundView46.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A snippet can still owe a pass while this binding's own flags are clear.
        if (mboundView35.hasPendingBindings()) {
            return true;
        }
        if (mboundView46.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.shareaccess.viewmodel.NewShareAccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.shareaccess.viewmodel.NewShareAccessViewModel ViewModel) {
        // Registers the new view model as field 0 before storing it, so onFieldChange fires for
        // its property changes; null removes the observation of the previous one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed to both snippets so they observe with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView35.setLifecycleOwner(lifecycleOwner);
        this.mboundView46.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property of the bound viewModel may change what shows.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        com.drareria.iro.ui.controller.shareaccess.viewmodel.NewShareAccessViewModel viewModel = mViewModel;
        // Both default to false, so with no view model both switches are shown unchecked.
        boolean v1checkedtwoway = false;
        boolean v2checkedtwoway = false;

        // Example: toggling switch 1 calls setRetainAccess; if the view model then reports a
        // change, the flags become 0x4, and 0x4 & 0x7 re-reads both values while 0x4 & 0x3 leaves
        // the snippets alone.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.isRetainAccess()
                v1checkedtwoway = viewModel.isRetainAccess();
                // read viewModel.isRetainExisting()
                v2checkedtwoway = viewModel.isRetainExisting();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The inverse listeners are attached only on the 0x2 pass that invalidateAll sets;
            // with a null plain listener, a change runs just the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, null, mboundView1androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, null, mboundView2androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter changes a switch only when the value differs from what it shows, so
            // writing back a value the user just set does not toggle it again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, v1checkedtwoway);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, v2checkedtwoway);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView35.setState(viewModel != null ? viewModel.emailState : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same view model serves as both the handlers and the state of the grant-button
            // snippet.
            this.mboundView46.setHandlers(viewModel);
            this.mboundView46.setState(viewModel);
        }
        // Runs the snippets' pending bindings now, within this pass, after they got new values
        // above.
        executeBindingsOn(mboundView35);
        executeBindingsOn(mboundView46);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): a property of viewModel
    flag mapping end*/
}
