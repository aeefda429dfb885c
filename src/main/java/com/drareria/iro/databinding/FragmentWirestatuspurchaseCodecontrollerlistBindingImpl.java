/*
 * Shows a WireStatusPurchaseListViewModel as a list of properties, a loading spinner and one
 * button that is enabled only once a controller is selected. Setting the model, or a change the
 * model reports, sets bits in mDirtyFlags and asks for a rebind. executeBindings rebuilds the list
 * adapter only when the model or its properties changed, but updates the spinner and button on any
 * change. The button's click reaches onEnterCodeClicked through callback number 1.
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
 * Binds WireStatusPurchaseListViewModel to the controllers of each home, one to pick; the button
 * enters a code for it once one is picked.
 */
public class FragmentWirestatuspurchaseCodecontrollerlistBindingImpl extends FragmentWirestatuspurchaseCodecontrollerlistBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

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
    private final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentWirestatuspurchaseCodecontrollerlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 4 tagged views: the root and three children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWirestatuspurchaseCodecontrollerlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, for the model.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and every mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.WireStatusPurchaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.WireStatusPurchaseListViewModel ViewModel) {
        // Moves observation in slot 0 to the new model; the previous one stops being watched.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks a new model, which re-sets the listener and rebuilds the list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of what the layout shows binds it again.
        if (localFieldId >= 0 && localFieldId < 1) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
                    // A change to properties, or a notification for all fields (BR._all), also
                    // sets 0x2 so the adapter is rebuilt, while any other property sets only 0x1.
                    // Example: a properties change yields 0x3 and passes masks 0xe and 0xf,
                    // whereas a loading change yields 0x1 and passes only 0xf.
                    if (localFieldId == 0 && (fieldId == BR.properties || fieldId == BR._all)) {
                        mDirtyFlags |= 0x2L;
                    }
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change during binding marks new bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.WireStatusPurchaseListViewModel viewModel = mViewModel;
        // Listeners and lists, on a new view model or a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
        }
        // Mask 0xe is 0x2|0x4|0x8: a properties change, a new model, or a full rebind. A null
        // model leaves the list as it was.
        if ((dirtyFlags & 0xeL) != 0 && viewModel != null) {
            // Creates a new adapter from getProperties on each pass through here and passes it the
            // model.
            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView1, com.drareria.iro.ui.controller.wirestatus.purchase.adapter.WireStatusPropertyListAdapter.createAdapter(viewModel.getProperties(), viewModel));
        }
        // Mask 0xf adds any property change, so the loading flag and the selection are re-read on
        // every notification.
        if ((dirtyFlags & 0xfL) != 0 && viewModel != null) {
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView2, viewModel.getLoading());
            // The button is enabled exactly when getSelectedController returns non-null.
            this.mboundView3.setEnabled(viewModel.getSelectedController() != null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time; with no model the click does nothing.
        com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.WireStatusPurchaseListViewModel viewModel = mViewModel;
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onEnterCodeClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel (a property)
        flag 1 (0x2L): viewModel.BR.properties
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
