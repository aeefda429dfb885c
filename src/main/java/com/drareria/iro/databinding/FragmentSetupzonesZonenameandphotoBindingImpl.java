/*
 * Two-way binds the zone name field to a SetupZoneNameViewModel and enables the next button from
 * the model's nameValid flag. Text edits flow back through an InverseBindingListener into setName.
 * Model changes flow in through two registrations, slot 0 for the model and slot 1 for its
 * nameValid ObservableBoolean, whose callbacks set dirty bits in onFieldChange. executeBindings
 * rereads name and nameValid whenever a data bit is set, and attaches the watcher and click
 * listener only on invalidateAll.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drareria.iro.BR;
import com.drareria.iro.generated.callback.OnClickListener;
import com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneNameViewModel;

public class FragmentSetupzonesZonenameandphotoBindingImpl extends FragmentSetupzonesZonenameandphotoBinding
        implements OnClickListener.Listener {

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
    private final com.drareria.iro.framework.views.DrareriaButton mboundView2;
    // callbacks
    @Nullable
    private final View.OnClickListener mCallback1;
    // listeners
    private InverseBindingListener mboundView1androidTextAttrChanged;

    public FragmentSetupzonesZonenameandphotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the name EditText and 2 the next button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSetupzonesZonenameandphotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches the view model, and slot 1 the nameValid observable
        // read in executeBindings.
        super(bindingComponent, root, 2
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.drareria.iro.framework.views.DrareriaButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The text watcher attached in executeBindings calls this when the field's text changes,
        // and it copies the text into the model. If the model then reports BR.name, the rebind
        // writes the same text back, which TextViewBindingAdapter.setText skips when the content
        // is unchanged.
        mboundView1androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.name
                String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
                SetupZoneNameViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setName(callbackArg_0);
                }
            }
        };
        // This comes last because the first pass attaches mCallback1 and
        // mboundView1androidTextAttrChanged, which must already exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the listener bit and also part of 0x1a, so the first pass both attaches
                // the listeners and reads name and nameValid: 0x10 & 0x1a is 0x10.
                mDirtyFlags = 0x10L;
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
        if (BR.zonePhotoViewModel == variableId) {
            setZonePhotoViewModel((com.drareria.iro.ui.controller.zones.generic.viewmodel.ZonePhotoViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setZonePhotoViewModel(@Nullable com.drareria.iro.ui.controller.zones.generic.viewmodel.ZonePhotoViewModel ZonePhotoViewModel) {
        this.mZonePhotoViewModel = ZonePhotoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.zonePhotoViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneNameViewModel ViewModel) {
        // Moves registration slot 0 to the new model, so its property callbacks reach
        // onFieldChange; null just drops the old registration. The nameValid registration moves
        // later, in executeBindings, once getNameValid() has been read.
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
        switch (localFieldId) {
            // Other model properties return false and schedule nothing, so only a whole-object
            // change or BR.name refreshes the views from here.
            case 0 :
                // the view model: all of it, or its name
                if (fieldId == BR._all || fieldId == BR.name) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            // An ObservableBoolean reports its changes as BR._all, so a flip of nameValid sets
            // 0x8, which lies inside 0x1a and makes the next pass reread both values.
            case 1 :
                // viewModel.nameValid
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        ObservableBoolean viewModelNameValid = null;
        boolean viewModelNameValidGet = false;
        SetupZoneNameViewModel viewModel = mViewModel;

        // 0x1a joins 0x2 (model), 0x8 (nameValid) and 0x10 (invalidateAll). For example, with
        // flags 0x8, 0x8 & 0x1a is 0x8, so this branch runs.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                // read viewModel.name
                viewModelName = viewModel.getName();
                // read viewModel.nameValid
                viewModelNameValid = viewModel.getNameValid();
            }
            // This runs even when the model or its flag is null. It repoints slot 1 to the current
            // ObservableBoolean, or drops it, so a model that returns a new instance is followed.
            updateRegistration(1, viewModelNameValid);
            // With no model or no flag, enabled stays false and the button is disabled.
            if (viewModelNameValid != null) {
                // read viewModel.nameValid.get()
                viewModelNameValidGet = viewModelNameValid.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
            this.mboundView2.setEnabled(viewModelNameValidGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Passes only the attribute-changed listener; the three null callbacks mean no before,
            // on or after hooks besides the inverse binding.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // There is only one click source, so the id is not checked; with no model bound, the tap
        // is ignored.
        SetupZoneNameViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onNextClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): zonePhotoViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.nameValid
        flag 4 (0x10L): null
    flag mapping end*/
}
