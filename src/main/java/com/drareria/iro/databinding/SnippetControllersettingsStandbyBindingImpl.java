/*
 * Binds a standby switch row to a ControllerSettingsViewModel. The view model's settings object
 * sets the checked state of the switch, and a click on the frame around it is passed on to the
 * view model's onStandbyToggled. setViewModel and the property-change handlers record changes as
 * bits in mDirtyFlags. executeBindings later takes those bits and reapplies the view state. Two
 * observables are tracked: local field 1 is the view model itself, and local field 0 is its
 * current settings object, which is registered again on every rebind.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;
import com.drareria.iro.R;
import com.drareria.iro.generated.callback.OnClickListener;
import com.drareria.iro.ui.controller.settings.model.ControllerSettings;
import com.drareria.iro.ui.controller.settings.viewmodel.ControllerSettingsViewModel;

public class SnippetControllersettingsStandbyBindingImpl extends SnippetControllersettingsStandbyBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Puts the title and summary views into slots 3 and 4 of the bindings array, which is
        // where the constructor casts them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.summary, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    private final com.google.android.material.materialswitch.MaterialSwitch switchView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mStandbyClickCallback;

    private long mDirtyFlags = -1L;

    public SnippetControllersettingsStandbyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 5 slots: 0 is the root ConstraintLayout, 1 the frame, 2 the
        // switch, and 3 and 4 the two text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SnippetControllersettingsStandbyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observable slots, 0 and 1, that
        // updateRegistration uses.
        super(bindingComponent, root, 2
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.switchView = (com.google.android.material.materialswitch.MaterialSwitch) bindings[2];
        this.switchView.setTag(null);
        this.standbySwitch.setTag(null);
        setRootTag(root);
        // listeners
        mStandbyClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 marks the one-time click-listener setup. It also falls inside the 0xf mask,
            // so a full invalidate reloads the switch state as well.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // viewModel variable
        if (560 == variableId) {
            setViewModel((ControllerSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ControllerSettingsViewModel ViewModel) {
        // Slot 1 now observes the new view model, so its property changes reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(560);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the settings object, 1 for
        // the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSettings((ControllerSettings) object, fieldId);
            case 1 :
                return onChangeViewModel((ControllerSettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSettings(ControllerSettings ViewModelSettings, int fieldId) {
        // 0 means every property changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.inStandby) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ControllerSettingsViewModel ViewModel, int fieldId) {
        // 0 means every property changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.settings) {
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
            // The flags are copied and cleared under the lock, so changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelInStandby = false;
        com.drareria.iro.ui.controller.settings.viewmodel.ControllerSettingsViewModel viewModel = mViewModel;
        com.drareria.iro.ui.controller.settings.model.ControllerSettings viewModelSettings = null;

        // The 0xf mask covers all four bits, so any dirty bit, even the listener bit alone, causes
        // settings and inStandby to be read again.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.settings
                    viewModelSettings = viewModel.getSettings();
                }
                // This runs even when settings is null, so slot 0 always follows whatever
                // getSettings just returned.
                updateRegistration(0, viewModelSettings);


                // If either the view model or its settings is null, viewModelInStandby keeps its
                // default of false and the switch is shown unchecked.
                if (viewModelSettings != null) {
                    // read viewModel.settings.inStandby
                    viewModelInStandby = viewModelSettings.getInStandby();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchView, viewModelInStandby);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only in a pass that follows invalidateAll, so the listener is not attached
            // again on each data change.
            this.standbySwitch.setOnClickListener(mStandbyClickCallback);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.drareria.iro.ui.controller.settings.viewmodel.ControllerSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onStandbyToggled();
        }
    }
    // flag mapping
        // flag 0 (0x1L): viewModel.settings
        // flag 1 (0x2L): viewModel
        // flag 2 (0x4L): viewModel.settings.inStandby
        // flag 3 (0x8L): null
}
