/*
 * Binds the Tempest station selection screen to a DeviceSetupViewModel. Property changes set bits
 * in mDirtyFlags, and executeBindings rebuilds the station list adapter, enables the next button
 * only while a station is selected, and attaches the click callback. A click on the next button
 * reaches _internalCallbackOnClick, which confirms the selection on whichever model is bound at
 * that moment. The bits are 0x1 for a new or wholly changed model, 0x2 and 0x4 for the two
 * observed properties, and 0x8 for full invalidation.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.R;
import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.framework.recyclerview.DrareriaRecyclerView;
import com.drareria.iro.framework.views.DrareriaButton;
import com.drareria.iro.generated.callback.OnClickListener;
import com.drareria.iro.ui.devicesetup.adapter.SelectTempestAdapter;
import com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel;

public class FragmentDevicesetupSelecttempestBindingImpl extends FragmentDevicesetupSelecttempestBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are five slots: 0 is the root, 1 the station list and 2 the next button, all found
        // by tag; 3 is the toolbar and 4 the title, found by id. The title has no bound value, so
        // its tag is not cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionbar, 3);
        sViewsWithIds.put(R.id.select_tempest_title_textview, 4);
    }
    @NonNull
    private final ConstraintLayout container;
    @NonNull
    private final View.OnClickListener nextButtonClickCallback;
    private long mDirtyFlags;

    public FragmentDevicesetupSelecttempestBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDevicesetupSelecttempestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Toolbar) bindings[3]
            , (DrareriaButton) bindings[2]
            , (DrareriaRecyclerView) bindings[1]
            , (TextView) bindings[4]
            );
        mDirtyFlags = 0xffffffffffffffffL;
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.nextButton.setTag(null);
        this.selectTempestStationsRecyclerview.setTag(null);
        setRootTag(root);
        // Wraps this binding, which implements OnClickListener.Listener, with source id 1. It is
        // created before invalidateAll so it exists when the first pass attaches it.
        nextButtonClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask tested in executeBindings, so this one bit refreshes the
                // adapter, the button state and the click listener.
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
        // 474 is the binding id of the viewModel variable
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
        // field id 0 means every property of the view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // tempestStations
        else if (fieldId == 404) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // selectedTempestStation
        else if (fieldId == 349) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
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
        DeviceSetupViewModel viewModel = mViewModel;
        SelectTempestAdapter viewModelTempestStationsAdapter = null;
        Object viewModelSelectedTempestStation = null;
        boolean viewModelSelectedTempestStationJavaLangObjectNull = false;

        // 0xf covers all four source bits; no model reads happen when none of them is pending.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb combines the model, field 404 and full bits. Each match calls createAdapter
            // again with the current station list, or with null for both arguments when no model
            // is bound.
            if ((dirtyFlags & 0xbL) != 0) {

                // read SelectTempestAdapter.createAdapter(viewModel.tempestStations,viewModel)
                viewModelTempestStationsAdapter = SelectTempestAdapter.createAdapter(viewModel != null ? viewModel.getTempestStations() : null, viewModel);
            }
            // 0xd combines the model, field 349 and full bits, so a change to the station list
            // alone does not touch the button.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedTempestStation
                        viewModelSelectedTempestStation = viewModel.getSelectedTempestStation();
                    }


                // read viewModel.selectedTempestStation != null
                viewModelSelectedTempestStationJavaLangObjectNull = (viewModelSelectedTempestStation) != (null);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: after the model reports field 349 with a station selected, dirtyFlags is
            // 0x4, and 0x4 & 0xd is non-zero. The getter returns non-null, so the button is
            // enabled; clearing the selection disables it the same way.
            this.nextButton.setEnabled(viewModelSelectedTempestStationJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only while 0x8 is pending, so a model swap keeps the existing listener,
            // which reads mViewModel at click time.
            this.nextButton.setOnClickListener(nextButtonClickCallback);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            RecyclerViewBindingAdapter.setAdapter(this.selectTempestStationsRecyclerview, viewModelTempestStationsAdapter);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        DeviceSetupViewModel viewModel = mViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked because the only callback created here uses id 1. With no model
        // bound, the click does nothing.
        if (viewModelJavaLangObjectNull) {

            viewModel.onTempestSelectionConfirmed();
        }
    }
}
