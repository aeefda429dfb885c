/*
 * Binds a root LinearLayout that includes two snippet layouts, passing one
 * R3WifiTroubleShootingViewModel to both included bindings. setViewModel observes the view model
 * as local field 0 and sets flag 0x1. executeBindings forwards the view model to both snippets
 * when 0x1 or the full-invalidate flag 0x2 is set, then runs the snippets' own pending bindings.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.drareria.iro.ui.wifitroubleshooting.viewmodel.R3WifiTroubleShootingViewModel;

public class FragmentR3wifitroubleshootingCantconnectBindingImpl extends FragmentR3wifitroubleshootingCantconnectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root layout, and 1 and 2 are the two included snippets, both
        // nested directly in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"snippet_wifitroubleshooting_cantconnectcontent", "snippet_wifitroubleshooting_startscan"},
            new int[] {1, 2},
            new int[] {com.drareria.iro.R.layout.snippet_wifitroubleshooting_cantconnectcontent, com.drareria.iro.R.layout.snippet_wifitroubleshooting_startscan});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.drareria.iro.databinding.SnippetWifitroubleshootingCantconnectcontentBinding mboundView01;
    @NonNull
    private final com.drareria.iro.databinding.SnippetWifitroubleshootingStartscanBinding mboundView02;

    public FragmentR3wifitroubleshootingCantconnectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentR3wifitroubleshootingCantconnectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the view model at id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView01 = (com.drareria.iro.databinding.SnippetWifitroubleshootingCantconnectcontentBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView02 = (com.drareria.iro.databinding.SnippetWifitroubleshootingStartscanBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is set only here and marks a full rebind; both snippets are also invalidated
                // through their own invalidateAll.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending if its own flags are nonzero or either snippet has pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (com.drareria.iro.BR.viewModel == variableId) {
            setViewModel((R3WifiTroubleShootingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable R3WifiTroubleShootingViewModel ViewModel) {
        // Moves the observer from the previous view model to the new one, or drops it for null.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.drareria.iro.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((R3WifiTroubleShootingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(R3WifiTroubleShootingViewModel ViewModel, int fieldId) {
        // Only whole-object notifications set a flag; notifications for single properties return
        // false.
        if (fieldId == com.drareria.iro.BR._all) {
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
            // Flags are copied and cleared under the lock, so a change during the pass triggers
            // another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        R3WifiTroubleShootingViewModel viewModel = mViewModel;
        // 0x3 means view model (0x1) or full invalidate (0x2); both snippets receive the same view
        // model, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView01.setViewModel(viewModel);
            this.mboundView02.setViewModel(viewModel);
        }
        // Child bindings run after receiving the view model, so it takes effect in this same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
