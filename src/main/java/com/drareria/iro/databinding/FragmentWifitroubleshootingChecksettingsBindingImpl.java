/*
 * Owns a container and an included snippet layout that has its own binding, and passes the view
 * model down to it. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * cover both this binding and the child, which keeps the pair in step. This binding only decides
 * when the child's view model must be set.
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
 * Binds the troubleshooting view model to the check-settings step: its instructions and the
 * settings-checked button (its snippet), which goes on.
 */
public class FragmentWifitroubleshootingChecksettingsBindingImpl extends FragmentWifitroubleshootingChecksettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: root at 0, the container at 1, and the snippet at 2. The snippet is
        // declared as included inside the container at index 1, using the
        // snippet_wifitroubleshooting_settingschecked layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1,
            new String[] {"snippet_wifitroubleshooting_settingschecked"},
            new int[] {2},
            new int[] {com.drareria.iro.R.layout.snippet_wifitroubleshooting_settingschecked});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.drareria.iro.databinding.SnippetWifitroubleshootingSettingscheckedBinding mboundView12;

    public FragmentWifitroubleshootingChecksettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWifitroubleshootingChecksettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (com.drareria.iro.databinding.SnippetWifitroubleshootingSettingscheckedBinding) bindings[2];
        // Links the child to this binding, so the child's rebind requests go through this one.
        setContainedBinding(this.mboundView12);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also covers the snippet.
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as well, even when this binding's own flags are clear.
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.wifitroubleshooting.viewmodel.WifiTroubleShootingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers and stores the view model and sets 0x1; the next pass hands it to the child.
     */
    public void setViewModel(@Nullable com.drareria.iro.ui.controller.wifitroubleshooting.viewmodel.WifiTroubleShootingViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwarded so that the child observes with the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Always true. executeBindings tests only 0x1 and 0x2, so a property change alone does not set
     * the child's view model again; it only runs the child's pending bindings.
     */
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
        com.drareria.iro.ui.controller.wifitroubleshooting.viewmodel.WifiTroubleShootingViewModel viewModel = mViewModel;
        // 0x3 covers a new view model (0x1) and invalidateAll (0x2). For example, right after
        // construction the flags are 0x2, so the child gets the current view model, possibly null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView12.setViewModel(viewModel);
        }
        // Runs on every pass, so the child's own pending bindings execute within this one.
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): a property of viewModel
    flag mapping end*/
}
