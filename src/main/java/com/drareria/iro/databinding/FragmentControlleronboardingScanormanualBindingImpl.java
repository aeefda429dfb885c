/*
 * Connects a linear layout holding two custom buttons to a ControllerScanViewModel: the first
 * button forwards clicks to onScanBarcodeClicked and the second to onAddManuallyClicked. The
 * constructor finds the three views, builds two numbered click listeners and marks the listener
 * flag dirty, and executeBindings then attaches both listeners once. No view content depends on
 * the view model, so setViewModel only stores it and sets bit 0x1. Each click reads the current
 * mViewModel when it happens, and a null view model makes clicks do nothing.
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
import com.drareria.iro.framework.views.DrareriaButton;
import com.drareria.iro.generated.callback.OnClickListener;
import com.drareria.iro.ui.controller.onboarding.viewmodel.ControllerScanViewModel;

public class FragmentControlleronboardingScanormanualBindingImpl extends FragmentControlleronboardingScanormanualBinding
        implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views bound only by id, so mapBindings needs
        // neither table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final DrareriaButton mboundView1;
    @NonNull
    private final DrareriaButton mboundView2;
    // callbacks
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public FragmentControlleronboardingScanormanualBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three is the size of the bindings array: the root at index 0 and the two buttons at 1
        // and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentControlleronboardingScanormanualBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since the view model is stored but never registered for property
        // changes.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (DrareriaButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (DrareriaButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Ids 1 and 2 are the sourceId values _internalCallbackOnClick switches on to pick the
        // view model method.
        mCallback2 = new OnClickListener(this, 2);
        // Replaces the all-ones initial flag word with just 0x2, so the first pass attaches the
        // listeners.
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
        // Any other variable id is rejected with false, telling the caller this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((ControllerScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ControllerScanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock so a bit set during the pass triggers another
        // pass. Only bit 0x2 changes views, so a pass caused by setViewModel alone (flags 0x1)
        // attaches nothing.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ControllerScanViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {

                    viewModel.onScanBarcodeClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ControllerScanViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {

                    viewModel.onAddManuallyClicked();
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
