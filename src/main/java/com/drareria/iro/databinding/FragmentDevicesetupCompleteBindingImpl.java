/*
 * Drives the setup-complete screen from a DeviceSetupViewModel. The view model picks the
 * description text, chooses which of two button layouts is shown, and receives the clicks of five
 * buttons. Changes reach this binding through setViewModel (bit 0x1), a field-49 change event (bit
 * 0x2) or invalidateAll (bit 0x4). executeBindings drains these bits under the lock, reads
 * copySources and isCanTransferSettings, and writes the text and visibilities. Clicks go through
 * five OnClickListener objects with source ids 1 to 5 into _internalCallbackOnClick, which routes
 * each one to a view model method after a null check.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drareria.iro.R;
import com.drareria.iro.framework.databinding.DrareriaBindingAdapters;
import com.drareria.iro.framework.handlers.ButtonHandlers;
import com.drareria.iro.framework.views.DrareriaButton;
import com.drareria.iro.generated.callback.OnClickListener;
import com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel;

import java.util.ArrayList;

public class FragmentDevicesetupCompleteBindingImpl extends FragmentDevicesetupCompleteBinding implements OnClickListener.Listener {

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
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final DrareriaButton mboundView3;
    @NonNull
    private final DrareriaButton mboundView4;
    @NonNull
    private final DrareriaButton mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final DrareriaButton mboundView7;
    @NonNull
    private final DrareriaButton mboundView8;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback316;
    @Nullable
    private final View.OnClickListener mCallback320;
    @Nullable
    private final View.OnClickListener mCallback318;
    @Nullable
    private final View.OnClickListener mCallback317;
    @Nullable
    private final View.OnClickListener mCallback319;

    public FragmentDevicesetupCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, matching views 0 to 8 in the order of the fields above. No includes or
        // id-only views exist, so every view is found through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDevicesetupCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (DrareriaButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (DrareriaButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (DrareriaButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (DrareriaButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (DrareriaButton) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback316 = new OnClickListener(this, 1);
        mCallback320 = new OnClickListener(this, 5);
        mCallback318 = new OnClickListener(this, 3);
        mCallback317 = new OnClickListener(this, 2);
        mCallback319 = new OnClickListener(this, 4);
        // Sets the full-rebind bit, so the first pass also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit is 0x4 here because bits 0x1 and 0x2 belong to the view
                // model and its field-49 change.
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
        // Variable id 474 is the only accepted id; any other leaves the binding unchanged and
        // returns false.
        if (474 == variableId) {
            setViewModel((DeviceSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceSetupViewModel ViewModel) {
        // Registers the view model at local field 0, so onChangeViewModel sees its change events.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(474);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DeviceSetupViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DeviceSetupViewModel ViewModel, int fieldId) {
        // Field id 0 marks the whole view model dirty with bit 0x1. Field id 49 sets bit 0x2,
        // which the flag mapping below lists as copySources. Any other field id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 49) {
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
            // Snapshot and reset under the lock: a change made while this method runs sets new
            // bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults when the view model is null: no copy sources, and a
        // transfer flag of false.
        String viewModelCompleteDescription = null;
        DeviceSetupViewModel viewModel = mViewModel;
        boolean viewModelIsCanTransferSettingsNot = false;
        ArrayList viewModelCopySources = null;
        boolean viewModelIsCanTransferSettings = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // The description is refreshed for a new view model, a copySources change or a full
            // rebind (0x1, 0x2 or 0x4).
            if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        viewModelCopySources = viewModel.copySources;
                    }

                    // A null list counts as size 0. For example, with two sources the test below
                    // is true, and with a null or empty list it is false.
                    int copySourcesJavaUtilListSize = 0;
                    copySourcesJavaUtilListSize = viewModelCopySources != null ? viewModelCopySources.size() : 0;
                    boolean viewModelCopySourcesJavaUtilListSizeN0 = false;
                    viewModelCopySourcesJavaUtilListSizeN0 = copySourcesJavaUtilListSize > 0;
                // These bits are set only on the local copy of the flags.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelCopySourcesJavaUtilListSizeN0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // mention the settings transfer only when there are sources to copy from
                    viewModelCompleteDescription = ((viewModelCopySourcesJavaUtilListSizeN0) ? (mboundView1.getResources().getString(R.string.devicesetup_complete_withtransfer_desc)) : (mboundView1.getResources().getString(R.string.devicesetup_complete_desc)));
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // With no view model the flag stays false and its negation is true, so a null
                    // view model is treated like a device that cannot transfer settings.
                    viewModelIsCanTransferSettings = viewModel.isCanTransferSettings();
                }
                viewModelIsCanTransferSettingsNot = !viewModelIsCanTransferSettings;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The description is written on every pass that reaches here. Example: with three copy
            // sources the transfer description is used, and with none the plain one is used.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelCompleteDescription);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The two layouts get opposite booleans, so exactly one of them is requested visible:
            // view 2 when settings can be transferred, view 6 otherwise.
            DrareriaBindingAdapters.setVisibility(this.mboundView2, viewModelIsCanTransferSettings);
            DrareriaBindingAdapters.setVisibility(this.mboundView6, viewModelIsCanTransferSettingsNot);
        }
        // The listeners never change, so they are attached only on a full rebind and not when the
        // view model or its sources change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView3.setOnClickListener(mCallback316);
            this.mboundView4.setOnClickListener(mCallback317);
            this.mboundView5.setOnClickListener(mCallback318);
            this.mboundView7.setOnClickListener(mCallback319);
            this.mboundView8.setOnClickListener(mCallback320);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                DeviceSetupViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source 1 (view 3) and source 5 (view 8) both send NEXT.
                    viewModel.onButtonClicked(ButtonHandlers.Type.NEXT);
                }
                break;
            }
            case 2: {
                DeviceSetupViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source 2 (view 4) is the only button that starts the settings transfer.
                    viewModel.onTransferSettings();
                }
                break;
            }
            case 3: {
                boolean viewModelJavaLangObjectNull = false;
                DeviceSetupViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source 3 (view 5) and source 4 (view 7) both send FINISHLATER.
                    viewModel.onButtonClicked(ButtonHandlers.Type.FINISHLATER);
                }
                break;
            }
            case 4: {
                DeviceSetupViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onButtonClicked(ButtonHandlers.Type.FINISHLATER);
                }
                break;
            }
            case 5: {
                DeviceSetupViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onButtonClicked(ButtonHandlers.Type.NEXT);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.copySources
        flag 2 (0x4L): full rebind
        flag 3 (0x8L): viewModel.copySources is empty
        flag 4 (0x10L): viewModel.copySources is not empty
    flag mapping end*/
}
