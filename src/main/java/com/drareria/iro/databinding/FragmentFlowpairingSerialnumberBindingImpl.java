/*
 * Binds the serial-number layout, an edit field and a button, to one FlowPairingViewModel in both
 * directions. Values from the view model go out in executeBindings: the serial number into the
 * field and the enabled state onto the button. Typing flows back through a text watcher that calls
 * setDeviceSerialNumber, and a click reaches createFlowMeter(true) through mCallback1. Both paths
 * read mViewModel when they fire, and the bits in mDirtyFlags decide which parts of the next pass
 * run.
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
 * Binds FlowPairingViewModel to the serial number typed in; next, enabled for a well-formed
 * number, creates the flow meter.
 */
public class FragmentFlowpairingSerialnumberBindingImpl extends FragmentFlowpairingSerialnumberBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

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
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentFlowpairingSerialnumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the edit field and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFlowpairingSerialnumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial flags with 0x4, so the first pass attaches both
        // listeners and fills the field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((com.drareria.iro.ui.controller.flowmeter.pairing.viewmodel.FlowPairingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.flowmeter.pairing.viewmodel.FlowPairingViewModel ViewModel) {
        // Watches the new view model under local field 0; its changes come back through
        // onFieldChange as bit 0x1.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of what the layout shows binds it again.
        if (localFieldId >= 0 && localFieldId < 1) {
            synchronized(this) {
                    // For id 0 this sets 0x1. The next pass refreshes the text and enabled state
                    // but, since 0x1 & 0x6 is zero, does not attach the watcher again.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so bits set during binding survive for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.flowmeter.pairing.viewmodel.FlowPairingViewModel viewModel = mViewModel;
        // Listeners and lists, on a new view model or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            // Only the inverse listener is given. The three null callbacks mean the watcher
            // reports each edit to mboundView1androidTextAttrChanged and does nothing else.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0 && viewModel != null) {
            // TextViewBindingAdapter.setText leaves the field untouched when the text already
            // matches. Writing back the value just typed therefore doesn't move the cursor or fire
            // the watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModel.getDeviceSerialNumber());
            this.mboundView2.setEnabled(viewModel.isSerialNumberButtonEnabled());
        }
    }
    /**
     * Called by the text watcher after each edit, and the typed string goes to
     * setDeviceSerialNumber. With no view model bound, the edit stays only in the field.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse Binding Event Handler
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.drareria.iro.ui.controller.flowmeter.pairing.viewmodel.FlowPairingViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setDeviceSerialNumber(value);
            }
        }
    };
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Resolves the view model when clicked; with none bound, the click is dropped.
        com.drareria.iro.ui.controller.flowmeter.pairing.viewmodel.FlowPairingViewModel viewModel = mViewModel;
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.createFlowMeter(true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel (a property)
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
