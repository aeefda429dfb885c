/*
 * Keeps the hourly editor views in step with an EditScheduleIntervalViewModel and routes five
 * clicks back to it. It observes three change sources: the view model itself in slot 0, and the
 * start and end time flows, converted to LiveData, in slots 1 and 2. Each source sets its own bit
 * in mDirtyFlags. executeBindings takes and clears those bits and recomputes only the texts whose
 * mask includes a set bit, so a change in the start time rewrites just the start text. The
 * LiveData for each flow is cached and rebuilt only when the view model returns a different flow
 * object.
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
 * Binds the hourly editor: the interval (a tap opens the choices), the first and last times (a tap
 * opens their pickers), cancel and save.
 */
public class FragmentEditscheduleIntervalhourlyBindingImpl extends FragmentEditscheduleIntervalhourlyBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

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
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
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
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * These fields keep the flow last converted and the LiveData made from it. A rebind with the
     * same flow reuses that LiveData instead of converting again.
     */
    @Nullable
    private java.lang.Object mViewModelHourlyStartTimeFlowSource;
    @Nullable
    private androidx.lifecycle.LiveData<?> mViewModelHourlyStartTimeFlowLive;
    @Nullable
    private java.lang.Object mViewModelHourlyEndTimeFlowSource;
    @Nullable
    private androidx.lifecycle.LiveData<?> mViewModelHourlyEndTimeFlowLive;

    public FragmentEditscheduleIntervalhourlyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of slots: the root at index 0 and the five bound views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEditscheduleIntervalhourlyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three local field slots: 0 for the view model, 1 for the start time LiveData
        // and 2 for the end time LiveData.
        super(bindingComponent, root, 3
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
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
        mCallback5 = new com.drareria.iro.generated.callback.OnClickListener(this, 5);
        // This call comes last, after all final fields are set. It replaces the all-ones start
        // value of mDirtyFlags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask (0x13, 0x17, 0x1b, 0x10), so the next pass writes all
                // three texts, registers both LiveData objects and attaches the listeners.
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleIntervalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleIntervalViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in all three text masks, so a new view model rewrites every text and checks
            // both flows again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 and 2 are filled only once executeBindings has registered the LiveData objects.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleIntervalViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelHourlyStartTimeFlow((androidx.lifecycle.LiveData<?>) object, fieldId);
            case 2 :
                return onChangeViewModelHourlyEndTimeFlow((androidx.lifecycle.LiveData<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleIntervalViewModel ViewModel, int fieldId) {
        // any change of viewModel rebinds what reads it
        synchronized(this) {
                // Every field id counts here. 0x2 is in all three text masks, so any notice from
                // the view model rewrites all texts.
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelHourlyStartTimeFlow(androidx.lifecycle.LiveData<?> ViewModelHourlyStartTimeFlow, int fieldId) {
        // any change of viewModelHourlyStartTimeFlow rebinds what reads it
        synchronized(this) {
                // 0x4 appears only in mask 0x17, so a change in the start time rewrites only the
                // start text.
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelHourlyEndTimeFlow(androidx.lifecycle.LiveData<?> ViewModelHourlyEndTimeFlow, int fieldId) {
        // any change of viewModelHourlyEndTimeFlow rebinds what reads it
        synchronized(this) {
                // 0x8 appears only in mask 0x1b, so a change in the end time rewrites only the end
                // text.
                mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under one lock, so changes made during the pass set
            // new bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleIntervalViewModel viewModel = mViewModel;
        java.lang.String viewModelHourlyIntervalTitle = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.util.Calendar> viewModelHourlyStartTimeFlow = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.util.Calendar> viewModelHourlyEndTimeFlow = null;
        java.lang.String viewModelHourlyStartTime = null;
        java.lang.String viewModelHourlyEndTime = null;

        // Mask 0x13 has no LiveData bit, so the title changes only with a new view model, a
        // view-model notice or invalidateAll. With no selected interval, the title is null.
        if ((dirtyFlags & 0x13L) != 0) {
            if (viewModel != null) {
                // read viewModel.getSelectedHourlyInterval() == null ? null : viewModel.getHourlyInterval(viewModel.getSelectedHourlyInterval()).getTitle()
                viewModelHourlyIntervalTitle = viewModel.getSelectedHourlyInterval() == null ? null : viewModel.getHourlyInterval(viewModel.getSelectedHourlyInterval()).getTitle();
            }
        }
        if ((dirtyFlags & 0x17L) != 0) {
            if (viewModel != null) {
                // read viewModel.getHourlyStartTime()
                viewModelHourlyStartTimeFlow = viewModel.getHourlyStartTime();
            }
            // The flows are compared by reference. The same flow keeps its LiveData, so the
            // observer is not rebuilt on each pass, and a null flow, as when viewModel is null,
            // gives null LiveData.
            if (viewModelHourlyStartTimeFlow != mViewModelHourlyStartTimeFlowSource) {
                // the flow as LiveData, made once for the flow it comes from
                mViewModelHourlyStartTimeFlowSource = viewModelHourlyStartTimeFlow;
                mViewModelHourlyStartTimeFlowLive = viewModelHourlyStartTimeFlow == null ? null : androidx.lifecycle.FlowLiveDataConversions.asLiveData(viewModelHourlyStartTimeFlow);
            }
            // Observing this LiveData is what turns new start times into flag 0x4. LiveData
            // delivers values to the binding only while a lifecycle owner is set on it.
            updateLiveDataRegistration(1, mViewModelHourlyStartTimeFlowLive);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            if (viewModel != null) {
                // read viewModel.getHourlyEndTime()
                viewModelHourlyEndTimeFlow = viewModel.getHourlyEndTime();
            }
            if (viewModelHourlyEndTimeFlow != mViewModelHourlyEndTimeFlowSource) {
                // the flow as LiveData, made once for the flow it comes from
                mViewModelHourlyEndTimeFlowSource = viewModelHourlyEndTimeFlow;
                mViewModelHourlyEndTimeFlowLive = viewModelHourlyEndTimeFlow == null ? null : androidx.lifecycle.FlowLiveDataConversions.asLiveData(viewModelHourlyEndTimeFlow);
            }
            // Works as for the start time, but in slot 2 and setting flag 0x8.
            updateLiveDataRegistration(2, mViewModelHourlyEndTimeFlowLive);
        }
        // getHourlyTime formats the text from the flow itself, and the LiveData serves only to
        // trigger this pass. Both time texts stay null without a view model.
        if ((dirtyFlags & 0x17L) != 0) {
            if (viewModel != null) {
                // read viewModel.getHourlyTime(viewModelHourlyStartTimeFlow)
                viewModelHourlyStartTime = viewModel.getHourlyTime(viewModelHourlyStartTimeFlow);
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            if (viewModel != null) {
                // read viewModel.getHourlyTime(viewModelHourlyEndTimeFlow)
                viewModelHourlyEndTime = viewModel.getHourlyTime(viewModelHourlyEndTimeFlow);
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelHourlyIntervalTitle);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelHourlyStartTime);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelHourlyEndTime);
        }
        // Listeners are attached once per invalidateAll, and each click reads mViewModel at the
        // moment it happens.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The ids are those given in the constructor: 1 interval, 2 start time, 3 end time, 4
        // cancel, 5 save. Any other id does nothing, and so does a click while no view model is
        // set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleIntervalViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onHourlyIntervalCardClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleIntervalViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onStartTimeClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleIntervalViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onEndTimeClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleIntervalViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onCancelClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleIntervalViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onSaveClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel (changed)
        flag 2 (0x4L): viewModelHourlyStartTimeFlow (changed)
        flag 3 (0x8L): viewModelHourlyEndTimeFlow (changed)
        flag 4 (0x10L): null
    flag mapping end*/
}
