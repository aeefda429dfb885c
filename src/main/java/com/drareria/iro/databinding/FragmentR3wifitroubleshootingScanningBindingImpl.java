/*
 * Shows the scan progress of R3WifiTroubleShootingViewModel in a ProgressBar and a TextView.
 * setViewModel and onFieldChange raise flags in mDirtyFlags and request a rebind; executeBindings
 * then rereads getWifiScanProgress and writes both views. Any of the three flags triggers the full
 * refresh, so a single progress change reformats the label too.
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
 * Binds R3WifiTroubleShootingViewModel to the scan: its progress as a bar and a percentage.
 */
public class FragmentR3wifitroubleshootingScanningBindingImpl extends FragmentR3wifitroubleshootingScanningBinding {

    /**
     * Null: no included layouts and no views found by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The bar sits at slot 1 and the label at slot 2.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentR3wifitroubleshootingScanningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, progress bar, label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentR3wifitroubleshootingScanningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x7 mask, so the first pass after construction writes both
                // views even before a model is set.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.wifitroubleshooting.viewmodel.R3WifiTroubleShootingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.wifitroubleshooting.viewmodel.R3WifiTroubleShootingViewModel ViewModel) {
        // Starts observing the new model in slot 0 and stops observing the previous one, so later
        // progress changes come back through onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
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
            // Flags are copied and cleared under the lock; anything raised while the views are
            // written schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.wifitroubleshooting.viewmodel.R3WifiTroubleShootingViewModel viewModel = mViewModel;
        // Defaults used when no model is set: the bar goes to 0 and the label gets null text.
        int v1progress = 0;
        java.lang.CharSequence v2text = null;

        // Mask 0x7 covers a new model, a full invalidation and a changed property.
        if ((dirtyFlags & 0x7L) != 0) {
            // The label is the string resource formatted with getWifiScanProgress, read a second
            // time. Example: progress 40 sets the bar to 40 and formats the label with 40.
            if (viewModel != null) {
                // read viewModel.getWifiScanProgress()
                v1progress = viewModel.getWifiScanProgress();
                // read getRoot().getResources().getString(com.drareria.iro.R.string.wifitroubleshooting_scanning_progress, viewModel.getWifiScanProgress())
                v2text = getRoot().getResources().getString(com.drareria.iro.R.string.wifitroubleshooting_scanning_progress, viewModel.getWifiScanProgress());
            }
        }
        // Same mask as above, so both views are written whenever any of the three flags was set.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setProgress(v1progress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, v2text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): a property of viewModel
    flag mapping end*/
}
