/*
 * Binds the running zone-test screen to a ZoneTestViewModel, whose test stage and time left, both
 * LiveData, drive the text and four buttons. Each binding pass re-registers both LiveData objects
 * in local slots 0 and 1. When either emits, onFieldChange marks bit 0x4 and returns true, so
 * another pass is scheduled. That pass picks a message by stage and shows either the answer pair
 * of buttons or the retry and turn-off pair. Click listeners with source ids 1 to 4 are created
 * once and dispatched against the model current at click time.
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
 * The zone's test as it runs: the time left, then whether it watered (on to naming it) or not; a
 * failed test is tried again or the zone turned off.
 */
public class FragmentSetupzonesZonetestrunningBindingImpl extends FragmentSetupzonesZonetestrunningBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentSetupzonesZonetestrunningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots come back: 0 is the root, 1 the message, and 2 to 5 the buttons whose clicks
        // map to source ids 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSetupzonesZonetestrunningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are reserved for the observed test-stage and time-left LiveData.
        super(bindingComponent, root, 2
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.drareria.iro.generated.callback.OnClickListener(this, 4);
        // Narrows the all-ones starting flags to 0x2 and schedules the first pass.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.zones.setup.viewmodel.ZoneTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.zones.setup.viewmodel.ZoneTestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // a value the layout observes through LiveData changed
        synchronized(this) {
            // The slot id is not checked: a stage change and a timer tick both lead to the same
            // full recompute of text and visibility.
            mDirtyFlags |= 0x4L;
        }
        // Returning true tells ViewDataBinding to request a rebind for this change.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.drareria.iro.ui.controller.zones.setup.viewmodel.ZoneTestViewModel viewModel = mViewModel;
        final android.content.Context context = getRoot().getContext();
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
        }
        // 0x7 covers a new model, a full invalidation and a LiveData change, so any of them
        // recomputes everything below.
        if ((dirtyFlags & 0x7L) != 0) {
            // Registering again on each pass lets a new model's LiveData replace the old one's,
            // and a null model drops observation. ViewDataBinding observes LiveData only while a
            // lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, viewModel != null ? viewModel.getTestStage() : null);
            updateLiveDataRegistration(1, viewModel != null ? viewModel.getTimerLeft() : null);
            // The current values are read directly as well; a null model gives a null stage and a
            // null time left.
            com.drareria.iro.ui.controller.zones.setup.viewmodel.ZoneTestViewModel.TestStage stage = viewModel != null ? viewModel.getTestStage().getValue() : null;
            Long left = viewModel != null ? viewModel.getTimerLeft().getValue() : null;
            String text = null;
            // stage can equal TEST_RUNNING only when the model is non-null, so getZoneName is
            // called on a real model. Example: 42 left gives the running string with the zone name
            // and "42", while a null time left shows "0".
            if (stage == com.drareria.iro.ui.controller.zones.setup.viewmodel.ZoneTestViewModel.TestStage.TEST_RUNNING) {
                text = context.getString(com.drareria.iro.R.string.setupzones_zonetest_running, viewModel.getZoneName(), String.valueOf(left != null ? left : 0));
            } else if (stage == com.drareria.iro.ui.controller.zones.setup.viewmodel.ZoneTestViewModel.TestStage.TEST_FINISH) {
                text = context.getString(com.drareria.iro.R.string.setupzones_zonetest_finished);
            } else if (stage == com.drareria.iro.ui.controller.zones.setup.viewmodel.ZoneTestViewModel.TestStage.TEST_FAILURE) {
                text = context.getString(com.drareria.iro.R.string.setupzones_zonetest_failed);
            }
            // Any other stage, including null before the model reports one, leaves text null and
            // the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text);
            // Example: with stage TEST_FAILURE, buttons 4 and 5 get true and 2 and 3 get false.
            // Any other stage, including TEST_RUNNING or null, gives the opposite.
            boolean failed = stage == com.drareria.iro.ui.controller.zones.setup.viewmodel.ZoneTestViewModel.TestStage.TEST_FAILURE;
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView2, !failed);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView3, !failed);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView4, failed);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView5, failed);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time; with none set, every case does nothing.
        com.drareria.iro.ui.controller.zones.setup.viewmodel.ZoneTestViewModel viewModel = mViewModel;
        switch(sourceId) {
            // Ids follow the order in which the callbacks were created and bound, from mCallback1
            // on view 2 through mCallback4 on view 5.
            case 1: {
                if (viewModel != null) {
                    viewModel.zoneTestSuccess(true);
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.zoneTestSuccess(false);
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.testZone();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.onDisableZoneClicked();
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
        flag 2 (0x4L): an observed LiveData
    flag mapping end*/
}
