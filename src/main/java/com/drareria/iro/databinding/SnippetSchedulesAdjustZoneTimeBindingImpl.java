/*
 * Ties three number pickers to the hours, minutes and seconds of a ScheduleDurationViewModel's
 * editable time, in both directions. Each pass of executeBindings reads getEditableTime(),
 * re-registers it as observed slot 1 and sets the pickers from it. Each picker's listener carries
 * id 1, 2 or 3. _internalCallbackOnValueChange uses that id to write the new number into hours,
 * minutes or seconds, then calls onTimePickerChange. The model itself is observed in slot 0.
 * Picker ranges and listeners are set only on a full refresh, bit 0x8.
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
 * Binds the dialog that sets one zone's run time: its hours, minutes and seconds.
 */
public class SnippetSchedulesAdjustZoneTimeBindingImpl extends SnippetSchedulesAdjustZoneTimeBinding implements com.drareria.iro.generated.callback.OnValueChangeListener.Listener {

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
    private final android.widget.NumberPicker mboundView1;
    @NonNull
    private final android.widget.NumberPicker mboundView2;
    @NonNull
    private final android.widget.NumberPicker mboundView3;
    // listeners
    @Nullable
    private final android.widget.NumberPicker.OnValueChangeListener mCallback1;
    /**
     * Each value listener's id matches the picker it is attached to: 1 hours (capped at 10), 2
     * minutes, 3 seconds.
     */
    @Nullable
    private final android.widget.NumberPicker.OnValueChangeListener mCallback2;
    @Nullable
    private final android.widget.NumberPicker.OnValueChangeListener mCallback3;

    public SnippetSchedulesAdjustZoneTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views: the root and three pickers at indexes 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SnippetSchedulesAdjustZoneTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 the model, 1 its editable time.
        super(bindingComponent, root, 2
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.NumberPicker) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.NumberPicker) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.NumberPicker) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnValueChangeListener(this, 1);
        mCallback2 = new com.drareria.iro.generated.callback.OnValueChangeListener(this, 2);
        mCallback3 = new com.drareria.iro.generated.callback.OnValueChangeListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks used below, so the first pass does everything.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleDurationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleDurationViewModel ViewModel) {
        // Slot 0's listener moves to the new model; slot 1 is re-registered when executeBindings
        // next reads the editable time.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot other than 0 or 1 is ignored and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleDurationViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelEditableTime((com.drareria.iro.ui.controller.schedules.generic.model.ScheduleAdjustTime) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleDurationViewModel ViewModel, int fieldId) {
        // any change of viewModel rebinds what reads it
        synchronized(this) {
                // 0x2 makes the next pass re-read getEditableTime(), picking up a new time object
                // if the model has one.
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelEditableTime(com.drareria.iro.ui.controller.schedules.generic.model.ScheduleAdjustTime ViewModelEditableTime, int fieldId) {
        // any change of viewModelEditableTime rebinds what reads it
        synchronized(this) {
                // 0x4 refreshes the picker values only; ranges and listeners wait for 0x8.
                mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleDurationViewModel viewModel = mViewModel;
        com.drareria.iro.ui.controller.schedules.generic.model.ScheduleAdjustTime viewModelEditableTime = null;
        int viewModelEditableTimeHours = 0;
        int viewModelEditableTimeMinutes = 0;
        int viewModelEditableTimeSeconds = 0;

        // 0xf is every bit, so any dirty flag re-reads the time. Example: setViewModel gives 0x1,
        // and 0x1 & 0xf is not 0, so the time is read, slot 1 is registered and the three pickers
        // are set.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                // read viewModel.getEditableTime()
                viewModelEditableTime = viewModel.getEditableTime();
            }
            // Also runs when the time is null, dropping the previous object's listener so slot 1
            // follows the object read on this pass.
            updateRegistration(1, viewModelEditableTime);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // With no time object the three values stay 0 and every picker is set to 0.
            if (viewModelEditableTime != null) {
                // read viewModelEditableTime.getHours()
                viewModelEditableTimeHours = viewModelEditableTime.getHours();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModelEditableTime != null) {
                // read viewModelEditableTime.getMinutes()
                viewModelEditableTimeMinutes = viewModelEditableTime.getMinutes();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModelEditableTime != null) {
                // read viewModelEditableTime.getSeconds()
                viewModelEditableTimeSeconds = viewModelEditableTime.getSeconds();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Ranges come before the values so that, on the first pass, a value like 30 seconds is
            // applied within the new maximum of 59 rather than the picker's old range.
            this.mboundView1.setMaxValue(10);
            this.mboundView2.setMaxValue(59);
            this.mboundView3.setMaxValue(59);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // setValue from code does not fire the value-change listener, so these calls do not
            // re-enter _internalCallbackOnValueChange.
            this.mboundView1.setValue(viewModelEditableTimeHours);
            this.mboundView2.setValue(viewModelEditableTimeMinutes);
            this.mboundView3.setValue(viewModelEditableTimeSeconds);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached on each full refresh; the listener objects themselves are final and made in
            // the constructor.
            this.mboundView1.setOnValueChangedListener(mCallback1);
            this.mboundView2.setOnValueChangedListener(mCallback2);
            this.mboundView3.setOnValueChangedListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnValueChange(int sourceId , android.widget.NumberPicker callbackArg_0, int callbackArg_1, int callbackArg_2) {
        // callbackArg_2 is the picker's new value; ids other than 1 to 3 do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleDurationViewModel viewModel = mViewModel;
                // A null model drops the change; mViewModel is read once so the check and the
                // calls see the same object.
                if ((viewModel) != (null)) {
                    // The hour is written into the time object before onTimePickerChange gets it,
                    // so the model sees the new value. A null from getEditableTime() here throws
                    // NullPointerException.
                    viewModel.getEditableTime().setHours(callbackArg_2); viewModel.onTimePickerChange(viewModel.getEditableTime());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleDurationViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    // Minutes: same write-then-notify order.
                    viewModel.getEditableTime().setMinutes(callbackArg_2); viewModel.onTimePickerChange(viewModel.getEditableTime());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleDurationViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    // Seconds: same order, with the value from the third picker.
                    viewModel.getEditableTime().setSeconds(callbackArg_2); viewModel.onTimePickerChange(viewModel.getEditableTime());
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
        flag 2 (0x4L): viewModelEditableTime (changed)
        flag 3 (0x8L): null
    flag mapping end*/
}
