/*
 * Puts the view model's networks list into the recycler view through a simple adapter, and builds
 * a new adapter whenever the list or the view model changes. setViewModel and onFieldChange only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock and does the view work, observing the networks list as local field 0.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.BR;
import com.drareria.iro.framework.recyclerview.DrareriaRecyclerView;

/**
 * Lists the networks the view model's search finds; a tapped one goes to its onItemSelected.
 */
public class SnippetDevicesetupHetnetworklistBindingImpl extends SnippetDevicesetupHetnetworklistBinding  {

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
    private final DrareriaRecyclerView mboundView1;

    public SnippetDevicesetupHetnetworklistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout's two views, the root and the recycler view, into an array that the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SnippetDevicesetupHetnetworklistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 holds the networks list.
        super(bindingComponent, root, 1
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (DrareriaRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, the full-rebind bit; the 0x7 mask in executeBindings
                // includes it, so the next pass re-reads the list and sets a new adapter.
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
        // Only the viewModel id is accepted; any other id returns false and leaves the binding
        // unchanged, and a value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.het.basestation.onboarding.viewmodel.HetSelectNetworkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.het.basestation.onboarding.viewmodel.HetSelectNetworkViewModel ViewModel) {
        // The view model itself is not registered here; only its networks list is, in
        // executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNetworks((ObservableList<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNetworks(ObservableList<String> ViewModelNetworks, int fieldId) {
        // Only a whole-object change of the list marks it dirty; any other field id returns false,
        // so no rebind follows.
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
            // Taking and clearing the bits under one lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.het.basestation.onboarding.viewmodel.HetSelectNetworkViewModel viewModel = mViewModel;
        ObservableList<String> viewModelNetworks = null;
        RecyclerView.Adapter<?> viewModelAdapter = null;

        // Any of the three bits runs this step; for example 0x2 after setViewModel gives 0x2 & 0x7
        // = 0x2, so the list is re-read and a new adapter is built from it and the view model.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.networks
                    viewModelNetworks = viewModel.getNetworks();
                }
                // Moves the slot 0 listener onto the list just read, so changes to this list, not
                // an earlier one, reach onFieldChange.
                updateRegistration(0, viewModelNetworks);


                // read DrareriaRecyclerView.createSimpleAdapter(viewModel.networks, viewModel)
                viewModelAdapter = DrareriaRecyclerView.createSimpleAdapter(viewModelNetworks, viewModel);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView1.setAdapter(viewModelAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.networks
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
