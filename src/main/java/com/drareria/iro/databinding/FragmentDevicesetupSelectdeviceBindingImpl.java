/*
 * Keeps the device-selection views in step with one DeviceSetupViewModel using a two-bit dirty
 * mask. setViewModel and invalidateAll mark bits, requestRebind schedules executeBindings, and
 * executeBindings reads the model once and pushes the adapter, four names and one visibility to
 * the views. No observable is registered, so new values arrive only through setViewModel or
 * invalidateAll; changes inside the model stay unseen until one of those runs. Taps on the four
 * text rows reach _internalCallbackOnClick with ids 1 to 4, and each id maps to a setup type
 * handed to onDeviceTypeSelected.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drareria.iro.BR;
import com.drareria.iro.framework.databinding.DrareriaBindingAdapters;
import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.framework.recyclerview.DrareriaRecyclerView;
import com.drareria.iro.generated.callback.OnClickListener;
import com.drareria.iro.ui.devicesetup.adapter.SelectDeviceAdapter;
import com.drareria.iro.ui.devicesetup.model.SelectSetupType;
import com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel;

/**
 * Binds DeviceSetupViewModel to the device selection: the setup types in a list, then the home
 * (when adding one is offered), valve monitoring, weather adjust and soil test rows; a tap on a
 * row goes to onDeviceTypeSelected.
 */
public class FragmentDevicesetupSelectdeviceBindingImpl extends FragmentDevicesetupSelectdeviceBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds every bound view by its
        // tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final DrareriaRecyclerView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * Callbacks 1 to 4 belong to mboundView2 through mboundView5 in that order, and their ids are
     * the sourceId that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;

    public FragmentDevicesetupSelectdeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root and 1 to 5 are the tagged views, matching the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDevicesetupSelectdeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so nothing is registered with updateRegistration and
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (DrareriaRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The callbacks are created before invalidateAll, so the first executeBindings pass, which
        // tests bit 0x2, has listeners to attach.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        // The field initializer has already set every bit. invalidateAll narrows them to 0x2,
        // which still passes both the 0x3 and 0x2 tests, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x2 alone already selects every block in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1 from setViewModel or 0x2 from invalidateAll, means
            // executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((DeviceSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DeviceSetupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 0x1: values are re-read, but the listeners, tied to 0x2, are not
            // reattached.
            mDirtyFlags |= 0x1L;
        }
        // Announces the binding's own viewModel property to its observers before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable was ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setViewModel during this pass
            // sets bits for a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every value below comes from the same model even if
        // setViewModel runs meanwhile.
        DeviceSetupViewModel viewModel = mViewModel;
        SelectDeviceAdapter viewModelAdapter = null;
        String viewModelHomeDeviceTypeName = null;
        boolean viewModelShowAddProperty = false;
        String viewModelWireStatusDeviceTypeName = null;
        String viewModelHeatWaveBoostDeviceTypeName = null;
        String viewModelSoilHealthDeviceTypeName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model every value keeps its default: no adapter, null texts and a false
            // visibility flag for the home row.
            if (viewModel != null) {
                // read SelectDeviceAdapter.createAdapter(viewModel.setupTypes, viewModel)
                viewModelAdapter = SelectDeviceAdapter.createAdapter(viewModel.getSetupTypes(), viewModel);
                // read viewModel.homeDeviceType.name
                viewModelHomeDeviceTypeName = viewModel.getHomeDeviceType().getName();
                // read viewModel.showAddProperty()
                viewModelShowAddProperty = viewModel.showAddProperty();
                // read viewModel.wireStatusDeviceType.name
                viewModelWireStatusDeviceTypeName = viewModel.getWireStatusDeviceType().getName();
                // read viewModel.heatWaveBoostDeviceType.name
                viewModelHeatWaveBoostDeviceTypeName = viewModel.getHeatWaveBoostDeviceType().getName();
                // read viewModel.soilHealthDeviceType.name
                viewModelSoilHealthDeviceTypeName = viewModel.getSoilHealthDeviceType().getName();
            }
        }
        // The four callbacks are final and never change, so they are attached only on the
        // full-refresh bit, not for each new model.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerViewBindingAdapter.setAdapter(this.mboundView1, viewModelAdapter);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelHomeDeviceTypeName);
            // Only the home row has a visibility binding; the other three rows are always laid
            // out.
            DrareriaBindingAdapters.setVisibility(this.mboundView2, viewModelShowAddProperty);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelWireStatusDeviceTypeName);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelHeatWaveBoostDeviceTypeName);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelSoilHealthDeviceTypeName);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        DeviceSetupViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            SelectSetupType type;
            // Example: a tap on mboundView4 fires mCallback3, so sourceId is 3 and the heat wave
            // boost type is passed on. The default branch covers 4 and any id not listed.
            switch (sourceId) {
                case 1:
                    type = viewModel.getHomeDeviceType();
                    break;
                case 2:
                    type = viewModel.getWireStatusDeviceType();
                    break;
                case 3:
                    type = viewModel.getHeatWaveBoostDeviceType();
                    break;
                default:
                    type = viewModel.getSoilHealthDeviceType();
                    break;
            }
            // All four rows end in this single call and differ only in the type they pass.
            viewModel.onDeviceTypeSelected(type);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
