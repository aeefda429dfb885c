/*
 * Binds the network-list layout by giving its recycler view an adapter built from
 * SelectNetworkViewModel. The view model is observed in slot 0. Whenever it reports a handled
 * change, is replaced, or everything is invalidated, the next executeBindings builds a new adapter
 * with NetworkAdapter.createNetworksAdapter and sets it on the list.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;
import com.drareria.iro.framework.recyclerview.DrareriaRecyclerView;
import com.drareria.iro.ui.controller.onboarding.adapter.NetworkAdapter;
import com.drareria.iro.ui.controller.onboarding.viewmodel.SelectNetworkViewModel;

public class FragmentControlleronboardingNetworklistBindingImpl extends FragmentControlleronboardingNetworklistBinding  {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final DrareriaRecyclerView mboundView1;

    public FragmentControlleronboardingNetworklistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are collected: the root LinearLayout at index 0 and the recycler view at index
        // 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentControlleronboardingNetworklistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (DrareriaRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces the all-ones initial value and lies inside mask 0x7, so the first
                // pass sets an adapter.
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SelectNetworkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SelectNetworkViewModel ViewModel) {
        // Observing slot 0 lets this view model's change events reach onFieldChange; the cast in
        // onFieldChange relies on that slot holding this type.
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SelectNetworkViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SelectNetworkViewModel ViewModel, int fieldId) {
        // BR._all sets 0x1, the same bit as swapping the view model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 274) {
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
            // Copying and clearing together means a change during this pass leaves new flags for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NetworkAdapter viewModelNetworksAdapter = null;
        SelectNetworkViewModel viewModel = mViewModel;

        // 0x7 covers all three flags, so every pass builds a new adapter; for example, a pass with
        // only 0x2 still calls createNetworksAdapter.
        if ((dirtyFlags & 0x7L) != 0) {

                // With no view model the adapter stays null, and setAdapter(null) is called on the
                // list.
                if (viewModel != null) {
                    // read NetworkAdapter.createNetworksAdapter(viewModel)
                    viewModelNetworksAdapter = NetworkAdapter.createNetworksAdapter(viewModel);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView1.setAdapter(viewModelNetworksAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.networksLoaded
        flag 2 (0x4L): null
    flag mapping end*/
}
