/*
 * Binds a RecyclerView and two buttons to a CopySettingsViewModel. The list gets an adapter built
 * from the view model's copy sources, the first button is enabled only while a copy source is
 * selected, and the buttons forward clicks to onTransferSettingsClicked and onSkipClicked. The
 * view model is observed in slot 0, and any property change it reports marks it fully dirty, so
 * each change rebuilds the adapter and recomputes the enabled state. Click listeners are attached
 * once, on the pass triggered by invalidateAll.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

public class FragmentControlleronboardingTransferBindingImpl extends FragmentControlleronboardingTransferBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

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
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaButton mboundView2;
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaButton mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentControlleronboardingTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bindings: the root at index 0, the list at 1 and the two buttons at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentControlleronboardingTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.drareria.iro.framework.views.DrareriaButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.drareria.iro.framework.views.DrareriaButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 select onTransferSettingsClicked and onSkipClicked in
        // _internalCallbackOnClick.
        mCallback2 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 0x2 alone. The 0x3 mask still
                // includes it, so the first pass builds the adapter too.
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
            setViewModel((com.drareria.iro.ui.controller.onboarding.viewmodel.CopySettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.onboarding.viewmodel.CopySettingsViewModel ViewModel) {
        // Moves the property observer from the old view model to the new one before storing it, so
        // its property changes reach onFieldChange under slot 0.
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
        // The fieldId is not examined: any property change sets 0x1 and returns true to request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                // viewModel changed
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
            // Copied and cleared under the lock so a bit set during this pass triggers another
            // pass rather than being lost.
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.onboarding.viewmodel.CopySettingsViewModel viewModel = mViewModel;
        androidx.recyclerview.widget.RecyclerView.Adapter<?> mboundView1Adapter = null;
        boolean mboundView2Enabled = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // A fresh adapter is created on every pass with bit 0x1 or 0x2, so any property change
            // gives a new one. With a null view model the adapter stays null and the first button
            // stays disabled.
            if (viewModel != null) {
                // read com.drareria.iro.ui.controller.onboarding.adapter.CopySourceAdapter.createAdapter(viewModel.getCopySources(), viewModel)
                mboundView1Adapter = com.drareria.iro.ui.controller.onboarding.adapter.CopySourceAdapter.createAdapter(viewModel.getCopySources(), viewModel);
            }
            if (viewModel != null) {
                // read viewModel.getSelectedCopySource() != null
                mboundView2Enabled = viewModel.getSelectedCopySource() != null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback1);
            // The listeners read mViewModel at click time, so replacing the view model needs no
            // reattachment.
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView1, mboundView1Adapter);
            this.mboundView2.setEnabled(mboundView2Enabled);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null view model makes either click do nothing, and any id other than 1 or 2 matches no
        // case.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.onboarding.viewmodel.CopySettingsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onTransferSettingsClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.onboarding.viewmodel.CopySettingsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onSkipClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
