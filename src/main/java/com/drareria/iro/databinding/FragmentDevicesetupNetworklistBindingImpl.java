/*
 * Binds the device setup network list screen to a SelectNetworkViewModel. setViewModel records the
 * model and marks it dirty. The data binding framework then calls executeBindings, which reads the
 * model's 5 GHz support and fills in the description text and the recycler view adapter. Pending
 * work is kept in mDirtyFlags under the binding's own monitor: bit 0x1 means the model was
 * replaced or wholly changed, and 0x2 means a full rebind. Both bits lead to the same work,
 * because every step is masked with 0x3.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drareria.iro.BR;
import com.drareria.iro.R;
import com.drareria.iro.framework.recyclerview.DrareriaRecyclerView;
import com.drareria.iro.ui.devicesetup.adapter.NetworkAdapter;
import com.drareria.iro.ui.devicesetup.viewmodel.SelectNetworkViewModel;

public class FragmentDevicesetupNetworklistBindingImpl extends FragmentDevicesetupNetworklistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar is found by view id. It lands in slot 3 of the bindings array, while
        // slots 0 to 2 hold the tagged root, the description and the recycler view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionbar, 3);
    }
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView descriptionTextview;
    @NonNull
    private final DrareriaRecyclerView networkRecyclerview;
    /**
     * Bits of pending updates, cleared at the start of each executeBindings pass.
     */
    private long mDirtyFlags;

    public FragmentDevicesetupNetworklistBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDevicesetupNetworklistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the one observed object, the view model, which
        // setViewModel registers under id 0.
        super(bindingComponent, root, 1
            , (Toolbar) bindings[3]
            );
        mDirtyFlags = 0xffffffffffffffffL;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.descriptionTextview = (TextView) bindings[1];
        this.descriptionTextview.setTag(null);
        this.networkRecyclerview = (DrareriaRecyclerView) bindings[2];
        this.networkRecyclerview.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with just 0x2, which still passes the 0x3 mask, so
        // the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((SelectNetworkViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectNetworkViewModel ViewModel) {
        // Moves the change listener from any previous model to this one, so its notifications
        // arrive in onFieldChange under local id 0.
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
        // Only a whole-object change is handled. Single-property notifications return false and
        // cause no rebind, so the views follow the model only on _all or on setViewModel.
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
            // Flags are copied and cleared under the lock, so changes raised while views are being
            // updated set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDescription = null;
        NetworkAdapter viewModelNetworksAdapter = null;
        SelectNetworkViewModel viewModel = mViewModel;
        boolean viewModelSupportsFiveGigahertz = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: with no model, or a model returning false, the plain description is
                // used. After setViewModel on a model returning true, dirtyFlags is 0x1, and 0x1 &
                // 0x3 is non-zero, so the 5 GHz string and a newly requested adapter are applied
                // together.
                if (viewModel != null) {
                    // read viewModel.supportsFiveGigahertz
                    viewModelSupportsFiveGigahertz = viewModel.supportsFiveGigahertz();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelSupportsFiveGigahertz) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read NetworkAdapter.createNetworksAdapter(viewModel)
                viewModelNetworksAdapter = NetworkAdapter.createNetworksAdapter(viewModel);

                // pick the description matching the device's 5 GHz support
                viewModelDescription = ((viewModelSupportsFiveGigahertz) ? (descriptionTextview.getResources().getString(R.string.devicesetup_networklist_description_5ghz)) : (descriptionTextview.getResources().getString(R.string.devicesetup_networklist_description)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionTextview, viewModelDescription);
            this.networkRecyclerview.setAdapter(viewModelNetworksAdapter);
        }
    }
}
