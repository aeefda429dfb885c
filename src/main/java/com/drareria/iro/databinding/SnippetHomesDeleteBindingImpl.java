/*
 * Binds the home-deletion snippet, a recycler of devices to delete plus a confirmation checkbox,
 * to an EditHomeViewModel. setViewModel and the model's change callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later snapshots and clears those bits under
 * the lock and writes the views. The device adapter is rebuilt only when the model itself changes
 * or on a full rebind, the checkbox state on any change, and the click listener only on a full
 * rebind. Taps on the checkbox come back through _internalCallbackOnClick and go to the model.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.drareria.iro.BR;
import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.framework.recyclerview.DrareriaRecyclerView;
import com.drareria.iro.generated.callback.OnClickListener;
import com.drareria.iro.ui.homes.edit.adapter.DevicesToDeleteAdapter;
import com.drareria.iro.ui.homes.edit.viewmodel.EditHomeViewModel;

/**
 * Lists the devices deleted with the home; the box shows deleteConfirmation and a tap on it goes to
 * onDeleteConfirmationClicked.
 */
public class SnippetHomesDeleteBindingImpl extends SnippetHomesDeleteBinding implements OnClickListener.Listener {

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
    @NonNull
    private final CheckBox mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public SnippetHomesDeleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, read back by index in the private constructor: 0 is the root LinearLayout,
        // 1 the recycler, 2 the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SnippetHomesDeleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, under which setViewModel registers the model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag removes the marker that was used to locate the view while mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (DrareriaRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // invalidateAll runs last so mCallback1 is already assigned when the first bind attaches
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it falls inside both masks 0x5 and 0x7 checked in
                // executeBindings, so every step runs on the next pass.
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
            setViewModel((EditHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable EditHomeViewModel ViewModel) {
        // Registering at local field 0 moves observation to the new model, so its property changes
        // reach onFieldChange.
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
                return onChangeViewModel((EditHomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(EditHomeViewModel ViewModel, int fieldId) {
        // BR._all means the whole model changed, so it gets the same 0x1 bit as a new model and
        // the adapter is rebuilt.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.deleteConfirmation) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property returns false, leaving the flags alone and requesting no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a change during the pass sets fresh bits for
        // another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditHomeViewModel viewModel = mViewModel;
        DevicesToDeleteAdapter viewModelDevicesToDeleteAdapter = null;
        boolean viewModelDeleteConfirmation = false;

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x5 = 0x1, so a fresh adapter
        // is built from getDevicesToDelete.
        if ((dirtyFlags & 0x5L) != 0) {
            // With no model the adapter stays null and null is handed to the recycler.
            if (viewModel != null) {
                // read DevicesToDeleteAdapter.createAdapter(viewModel.devicesToDelete, viewModel)
                viewModelDevicesToDeleteAdapter = DevicesToDeleteAdapter.createAdapter(viewModel.getDevicesToDelete(), viewModel);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model leaves the checkbox unchecked.
            if (viewModel != null) {
                // read viewModel.deleteConfirmation
                viewModelDeleteConfirmation = viewModel.getDeleteConfirmation();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            RecyclerViewBindingAdapter.setAdapter(this.mboundView1, viewModelDevicesToDeleteAdapter);
        }
        // The listener is a fixed object, so attaching it on a full rebind is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelDeleteConfirmation);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        EditHomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // sourceId is not checked because only callback id 1 exists; with no model bound the tap
        // does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onDeleteConfirmationClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.deleteConfirmation
        flag 2 (0x4L): null
    flag mapping end*/
}
