/*
 * Connects one Button to UpdateWifiViewModel so that a click calls onButtonClicked with NEXT.
 * Setting the view model, invalidateAll and property changes each mark a bit in mDirtyFlags and
 * lead to a rebind. executeBindings clears every bit but tests only 0x2, on which it installs
 * mCallback1. Because the click handler looks up mViewModel when it runs, a new view model takes
 * effect without any view change.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.drareria.iro.BR;
import com.drareria.iro.generated.callback.OnClickListener;

/**
 * Binds UpdateWifiViewModel to a help page of the 2nd gen controller's Wi-Fi update: its
 * instructions and Next (onButtonClicked).
 */
public class FragmentUpdatewifiGen2helpscreen1BindingImpl extends FragmentUpdatewifiGen2helpscreen1Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.Button mboundView1;
    @Nullable
    private final View.OnClickListener mCallback1;

    public FragmentUpdatewifiGen2helpscreen1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 2 slots, the root at 0 and the Button at 1. With no include or id tables, both
        // views are located by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentUpdatewifiGen2helpscreen1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Source id 1 is what case 1 of _internalCallbackOnClick expects.
        mCallback1 = new OnClickListener(this, 1);
        // Sets mDirtyFlags from all ones to 0x2 and asks for the first rebind, where the click
        // listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending bits are discarded, and 0x2 makes the next rebind
                // attach the listener again.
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
        // Any other id returns false with no change. Passing a non-null object that is not an
        // UpdateWifiViewModel throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.updatewifi.viewmodel.UpdateWifiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.updatewifi.viewmodel.UpdateWifiViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 leads to a rebind that touches no view, since only 0x2 is tested there.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property of the bound viewModel may change what shows.
        synchronized(this) {
            // A true result asks the base class to rebind; as with 0x1, bit 0x4 changes no view in
            // this layout.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps bits set during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.updatewifi.viewmodel.UpdateWifiViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        com.drareria.iro.ui.controller.updatewifi.viewmodel.UpdateWifiViewModel viewModel = mViewModel;
        // A click with no view model bound does nothing, and so does any sourceId other than 1.
        if (viewModel != null) {
            switch(sourceId) {
                case 1: {
                    viewModel.onButtonClicked(com.drareria.iro.framework.handlers.ButtonHandlers.Type.NEXT);
                    break;
                }
            }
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
