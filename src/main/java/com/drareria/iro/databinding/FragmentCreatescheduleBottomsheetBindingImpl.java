/*
 * Keeps the sheet's three duration labels and eight buttons in step with the
 * CreateScheduleCycleSoakViewModel passed to setCreateScheduleCycleSoakViewModel. Setters and
 * change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits, re-reads the soak, cycle and delay options, re-subscribes to each one and
 * formats each duration into its TextView. Each click or long click reaches
 * _internalCallbackOnClick or _internalCallbackOnLongClick with the source id of its listener, and
 * that id picks the option and the view model call. Listeners are attached only in a pass that
 * carries bit 0x40, which invalidateAll sets.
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
 * Binds the cycle and soak sheets: manual soak and cycle times, and the zone delay, each a minute
 * less or more (held, they repeat); done keeps them.
 */
public class FragmentCreatescheduleBottomsheetBindingImpl extends FragmentCreatescheduleBottomsheetBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener, com.drareria.iro.generated.callback.OnLongClickListener.Listener {

    /**
     * Both lookup tables stay null, so mapBindings gets no included layouts and no extra id-only
     * views for this layout.
     */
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
    private final android.widget.Button mboundView1;
    /**
     * mboundView2 shows the formatted soak duration. mboundView1 lowers soak time (click id 1,
     * long-click id 9) and mboundView3 raises it (ids 2 and 10).
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    /**
     * mboundView5 shows the cycle duration. mboundView4 lowers it (ids 3 and 11) and mboundView6
     * raises it (ids 4 and 12).
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    /**
     * mboundView7 ends the manual sheet through click id 5 and has no long-click listener.
     */
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    /**
     * mboundView9 shows the delay duration. mboundView8 lowers it (ids 6 and 13) and mboundView10
     * raises it (ids 7 and 14).
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.Button mboundView10;
    /**
     * mboundView11 ends the delay sheet through click id 8 and, like mboundView7, gets no
     * long-click listener.
     */
    @NonNull
    private final android.widget.Button mboundView11;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The number in each listener's name is the source id it hands back. mCallback1 to mCallback8
     * feed _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * mCallback9 to mCallback14 feed _internalCallbackOnLongClick and cover the six plus and minus
     * buttons.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback9;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback10;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback11;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback12;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback13;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback14;

    /**
     * mapBindings is asked for 12 views: the root at index 0 and the eleven bound children at
     * indexes 1 to 11. That order must match the mboundView numbers that the private constructor
     * casts.
     */
    public FragmentCreatescheduleBottomsheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCreatescheduleBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots. Slot 0 holds the view model, and slots 1, 2 and 3
        // hold the soak, cycle and delay options. These are the ids that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 4
            );
        ((View) bindings[0]).setTag(null);
        // Each cast assumes that the view at that index has that widget type. A mismatched layout
        // fails here with ClassCastException. The tag is cleared once the view has been taken.
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Each listener holds this binding and a fixed id. The id, not the view, tells the
        // dispatch switch which button fired.
        mCallback2 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.drareria.iro.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.drareria.iro.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.drareria.iro.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.drareria.iro.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.drareria.iro.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.drareria.iro.generated.callback.OnLongClickListener(this, 9);
        mCallback10 = new com.drareria.iro.generated.callback.OnLongClickListener(this, 10);
        mCallback11 = new com.drareria.iro.generated.callback.OnLongClickListener(this, 11);
        mCallback12 = new com.drareria.iro.generated.callback.OnLongClickListener(this, 12);
        mCallback13 = new com.drareria.iro.generated.callback.OnLongClickListener(this, 13);
        mCallback14 = new com.drareria.iro.generated.callback.OnLongClickListener(this, 14);
        // Runs only after every view and listener field is assigned, because the first pass reads
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed. Pending bits are dropped without loss,
                // because 0x40 is in every mask of executeBindings and so selects all labels and
                // all listeners.
                mDirtyFlags = 0x40L;
        }
        // Called outside the lock so that scheduling the pass does not hold this binding's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set. This includes the time between construction and the first
            // executeBindings, which clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An id this layout does not declare returns false so the caller
        // knows the value was ignored. A known id with a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.createScheduleCycleSoakViewModel == variableId) {
            setCreateScheduleCycleSoakViewModel((com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleCycleSoakViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCreateScheduleCycleSoakViewModel(@Nullable com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleCycleSoakViewModel CreateScheduleCycleSoakViewModel) {
        // Moves slot 0's listener from the previous view model to this one, or drops it on null.
        // Later notifications from the new object arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, CreateScheduleCycleSoakViewModel);
        this.mCreateScheduleCycleSoakViewModel = CreateScheduleCycleSoakViewModel;
        synchronized(this) {
            // Bit 0x1 is in all three label masks (0x4d, 0x55, 0x65) but not in 0x40. A new view
            // model therefore refreshes every duration and leaves the attached listeners as they
            // are.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that the variable changed. This is separate from
        // the rebind that follows.
        notifyPropertyChanged(BR.createScheduleCycleSoakViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleViewModel ViewModel) {
        // The value is stored without updateRegistration, so changes inside this view model raise
        // no onFieldChange here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true makes the base
        // class schedule a rebind. An unlisted slot returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeCreateScheduleCycleSoakViewModel((com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleCycleSoakViewModel) object, fieldId);
            case 1 :
                return onChangeCreateScheduleCycleSoakViewModelEditableSoakTime((com.drareria.iro.ui.controller.schedules.generic.model.ManualCycleSoakOption) object, fieldId);
            case 2 :
                return onChangeCreateScheduleCycleSoakViewModelEditableCycleTime((com.drareria.iro.ui.controller.schedules.generic.model.ManualCycleSoakOption) object, fieldId);
            case 3 :
                return onChangeCreateScheduleCycleSoakViewModelEditableDelayTime((com.drareria.iro.ui.controller.schedules.generic.model.ManualCycleSoakOption) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreateScheduleCycleSoakViewModel(com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleCycleSoakViewModel CreateScheduleCycleSoakViewModel, int fieldId) {
        // any change of createScheduleCycleSoakViewModel rebinds what reads it
        synchronized(this) {
                // fieldId is ignored, so any property change on the view model sets 0x4. Like 0x1,
                // that bit reaches all three labels.
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeCreateScheduleCycleSoakViewModelEditableSoakTime(com.drareria.iro.ui.controller.schedules.generic.model.ManualCycleSoakOption CreateScheduleCycleSoakViewModelEditableSoakTime, int fieldId) {
        // any change of createScheduleCycleSoakViewModelEditableSoakTime rebinds what reads it
        synchronized(this) {
                // 0x8 is only in mask 0x4d. For example, 0x8 & 0x55 == 0 and 0x8 & 0x65 == 0, so a
                // soak change re-formats mboundView2 alone.
                mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeCreateScheduleCycleSoakViewModelEditableCycleTime(com.drareria.iro.ui.controller.schedules.generic.model.ManualCycleSoakOption CreateScheduleCycleSoakViewModelEditableCycleTime, int fieldId) {
        // any change of createScheduleCycleSoakViewModelEditableCycleTime rebinds what reads it
        synchronized(this) {
                // 0x10 is only in mask 0x55, so a cycle change touches mboundView5 alone.
                mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeCreateScheduleCycleSoakViewModelEditableDelayTime(com.drareria.iro.ui.controller.schedules.generic.model.ManualCycleSoakOption CreateScheduleCycleSoakViewModelEditableDelayTime, int fieldId) {
        // any change of createScheduleCycleSoakViewModelEditableDelayTime rebinds what reads it
        synchronized(this) {
                // 0x20 is only in mask 0x65, so a delay change touches mboundView9 alone.
                mDirtyFlags |= 0x20L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one locked step. A change that arrives during this
            // pass sets fresh bits and brings another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass works on one view model even if
        // a setter runs at the same time.
        com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleCycleSoakViewModel createScheduleCycleSoakViewModel = mCreateScheduleCycleSoakViewModel;
        com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleViewModel viewModel = mViewModel;
        com.drareria.iro.ui.controller.schedules.generic.model.ManualCycleSoakOption createScheduleCycleSoakViewModelEditableSoakTime = null;
        java.lang.String createScheduleCycleSoakViewModelEditableSoakTimeText = null;
        com.drareria.iro.ui.controller.schedules.generic.model.ManualCycleSoakOption createScheduleCycleSoakViewModelEditableCycleTime = null;
        java.lang.String createScheduleCycleSoakViewModelEditableCycleTimeText = null;
        com.drareria.iro.ui.controller.schedules.generic.model.ManualCycleSoakOption createScheduleCycleSoakViewModelEditableDelayTime = null;
        java.lang.String createScheduleCycleSoakViewModelEditableDelayTimeText = null;

        // 0x4d = 0x40|0x8|0x4|0x1: a full invalidation, a soak option change, any view model
        // change, or a newly set view model.
        if ((dirtyFlags & 0x4dL) != 0) {
            if (createScheduleCycleSoakViewModel != null) {
                // read createScheduleCycleSoakViewModel.getEditableSoakTime()
                createScheduleCycleSoakViewModelEditableSoakTime = createScheduleCycleSoakViewModel.getEditableSoakTime();
            }
            // Re-registers slot 1 on the option the view model now returns. Passing null drops the
            // old subscription, so a replaced option stops driving the label. That null comes from
            // a missing view model or a missing option.
            updateRegistration(1, createScheduleCycleSoakViewModelEditableSoakTime);
        }
        if ((dirtyFlags & 0x4dL) != 0) {
            // With no soak option the text stays null, so the label is cleared instead of keeping
            // a stale duration.
            if (createScheduleCycleSoakViewModelEditableSoakTime != null) {
                // read com.drareria.iro.util.UnitFormatter.formatDuration(getRoot().getContext(), createScheduleCycleSoakViewModelEditableSoakTime.getDuration())
                createScheduleCycleSoakViewModelEditableSoakTimeText = com.drareria.iro.util.UnitFormatter.formatDuration(getRoot().getContext(), createScheduleCycleSoakViewModelEditableSoakTime.getDuration());
            }
        }
        // 0x55 = 0x40|0x10|0x4|0x1, the cycle counterpart of 0x4d.
        if ((dirtyFlags & 0x55L) != 0) {
            if (createScheduleCycleSoakViewModel != null) {
                // read createScheduleCycleSoakViewModel.getEditableCycleTime()
                createScheduleCycleSoakViewModelEditableCycleTime = createScheduleCycleSoakViewModel.getEditableCycleTime();
            }
            // Slot 2 follows the current cycle option the same way slot 1 follows the soak option.
            updateRegistration(2, createScheduleCycleSoakViewModelEditableCycleTime);
        }
        if ((dirtyFlags & 0x55L) != 0) {
            if (createScheduleCycleSoakViewModelEditableCycleTime != null) {
                // read com.drareria.iro.util.UnitFormatter.formatDuration(getRoot().getContext(), createScheduleCycleSoakViewModelEditableCycleTime.getDuration())
                createScheduleCycleSoakViewModelEditableCycleTimeText = com.drareria.iro.util.UnitFormatter.formatDuration(getRoot().getContext(), createScheduleCycleSoakViewModelEditableCycleTime.getDuration());
            }
        }
        // 0x65 = 0x40|0x20|0x4|0x1, the delay counterpart.
        if ((dirtyFlags & 0x65L) != 0) {
            if (createScheduleCycleSoakViewModel != null) {
                // read createScheduleCycleSoakViewModel.getEditableDelayTime()
                createScheduleCycleSoakViewModelEditableDelayTime = createScheduleCycleSoakViewModel.getEditableDelayTime();
            }
            // Slot 3 tracks the current delay option. A null option unregisters it.
            updateRegistration(3, createScheduleCycleSoakViewModelEditableDelayTime);
        }
        if ((dirtyFlags & 0x65L) != 0) {
            if (createScheduleCycleSoakViewModelEditableDelayTime != null) {
                // read com.drareria.iro.util.UnitFormatter.formatDuration(getRoot().getContext(), createScheduleCycleSoakViewModelEditableDelayTime.getDuration())
                createScheduleCycleSoakViewModelEditableDelayTimeText = com.drareria.iro.util.UnitFormatter.formatDuration(getRoot().getContext(), createScheduleCycleSoakViewModelEditableDelayTime.getDuration());
            }
        }
        // Labels are written only after all reads. For example, dirty 0x10 skips the 0x4d and 0x65
        // blocks and sets only mboundView5.
        if ((dirtyFlags & 0x4dL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, createScheduleCycleSoakViewModelEditableSoakTimeText);
        }
        if ((dirtyFlags & 0x55L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, createScheduleCycleSoakViewModelEditableCycleTimeText);
        }
        if ((dirtyFlags & 0x65L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, createScheduleCycleSoakViewModelEditableDelayTimeText);
        }
        // Listeners are attached only on a full invalidation. Each one reads
        // mCreateScheduleCycleSoakViewModel at click time, so swapping the view model needs no
        // re-wiring.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback5);
            this.mboundView8.setOnClickListener(mCallback6);
            this.mboundView10.setOnClickListener(mCallback7);
            this.mboundView11.setOnClickListener(mCallback8);
            this.mboundView1.setOnLongClickListener(mCallback9);
            this.mboundView3.setOnLongClickListener(mCallback10);
            this.mboundView4.setOnLongClickListener(mCallback11);
            this.mboundView6.setOnLongClickListener(mCallback12);
            this.mboundView8.setOnLongClickListener(mCallback13);
            this.mboundView10.setOnLongClickListener(mCallback14);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 and 2 lower and raise soak time, 3 and 4 lower and raise cycle time, 5 ends the
        // manual sheet, 6 and 7 lower and raise the delay, and 8 ends the delay sheet. Each option
        // is fetched at click time. With no view model set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleCycleSoakViewModel createScheduleCycleSoakViewModel = mCreateScheduleCycleSoakViewModel;
                if ((createScheduleCycleSoakViewModel) != (null)) {
                    createScheduleCycleSoakViewModel.onDecreaseTime(createScheduleCycleSoakViewModel.getEditableSoakTime());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleCycleSoakViewModel createScheduleCycleSoakViewModel = mCreateScheduleCycleSoakViewModel;
                if ((createScheduleCycleSoakViewModel) != (null)) {
                    createScheduleCycleSoakViewModel.onIncreaseTime(createScheduleCycleSoakViewModel.getEditableSoakTime());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleCycleSoakViewModel createScheduleCycleSoakViewModel = mCreateScheduleCycleSoakViewModel;
                if ((createScheduleCycleSoakViewModel) != (null)) {
                    createScheduleCycleSoakViewModel.onDecreaseTime(createScheduleCycleSoakViewModel.getEditableCycleTime());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleCycleSoakViewModel createScheduleCycleSoakViewModel = mCreateScheduleCycleSoakViewModel;
                if ((createScheduleCycleSoakViewModel) != (null)) {
                    createScheduleCycleSoakViewModel.onIncreaseTime(createScheduleCycleSoakViewModel.getEditableCycleTime());
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleCycleSoakViewModel createScheduleCycleSoakViewModel = mCreateScheduleCycleSoakViewModel;
                if ((createScheduleCycleSoakViewModel) != (null)) {
                    createScheduleCycleSoakViewModel.onManualDurationsDoneClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleCycleSoakViewModel createScheduleCycleSoakViewModel = mCreateScheduleCycleSoakViewModel;
                if ((createScheduleCycleSoakViewModel) != (null)) {
                    createScheduleCycleSoakViewModel.onDecreaseTime(createScheduleCycleSoakViewModel.getEditableDelayTime());
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleCycleSoakViewModel createScheduleCycleSoakViewModel = mCreateScheduleCycleSoakViewModel;
                if ((createScheduleCycleSoakViewModel) != (null)) {
                    createScheduleCycleSoakViewModel.onIncreaseTime(createScheduleCycleSoakViewModel.getEditableDelayTime());
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleCycleSoakViewModel createScheduleCycleSoakViewModel = mCreateScheduleCycleSoakViewModel;
                if ((createScheduleCycleSoakViewModel) != (null)) {
                    createScheduleCycleSoakViewModel.onDelayDoneClicked();
                }
                break;
            }
        }
    }
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 9 to 14 repeat the decrease and increase order of click ids 1, 2, 3, 4, 6 and 7, and
        // also pass the pressed view along. The view model's boolean goes back to Android as
        // whether the long click was consumed.
        switch(sourceId) {
            case 9: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleCycleSoakViewModel createScheduleCycleSoakViewModel = mCreateScheduleCycleSoakViewModel;
                if ((createScheduleCycleSoakViewModel) != (null)) {
                    return createScheduleCycleSoakViewModel.onDecreaseTimeLongClick(callbackArg_0, createScheduleCycleSoakViewModel.getEditableSoakTime());
                }
                // With no view model, false leaves the long press unconsumed.
                return false;
            }
            case 10: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleCycleSoakViewModel createScheduleCycleSoakViewModel = mCreateScheduleCycleSoakViewModel;
                if ((createScheduleCycleSoakViewModel) != (null)) {
                    return createScheduleCycleSoakViewModel.onIncreaseTimeLongClick(callbackArg_0, createScheduleCycleSoakViewModel.getEditableSoakTime());
                }
                return false;
            }
            case 11: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleCycleSoakViewModel createScheduleCycleSoakViewModel = mCreateScheduleCycleSoakViewModel;
                if ((createScheduleCycleSoakViewModel) != (null)) {
                    return createScheduleCycleSoakViewModel.onDecreaseTimeLongClick(callbackArg_0, createScheduleCycleSoakViewModel.getEditableCycleTime());
                }
                return false;
            }
            case 12: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleCycleSoakViewModel createScheduleCycleSoakViewModel = mCreateScheduleCycleSoakViewModel;
                if ((createScheduleCycleSoakViewModel) != (null)) {
                    return createScheduleCycleSoakViewModel.onIncreaseTimeLongClick(callbackArg_0, createScheduleCycleSoakViewModel.getEditableCycleTime());
                }
                return false;
            }
            case 13: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleCycleSoakViewModel createScheduleCycleSoakViewModel = mCreateScheduleCycleSoakViewModel;
                if ((createScheduleCycleSoakViewModel) != (null)) {
                    return createScheduleCycleSoakViewModel.onDecreaseTimeLongClick(callbackArg_0, createScheduleCycleSoakViewModel.getEditableDelayTime());
                }
                return false;
            }
            case 14: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleCycleSoakViewModel createScheduleCycleSoakViewModel = mCreateScheduleCycleSoakViewModel;
                if ((createScheduleCycleSoakViewModel) != (null)) {
                    return createScheduleCycleSoakViewModel.onIncreaseTimeLongClick(callbackArg_0, createScheduleCycleSoakViewModel.getEditableDelayTime());
                }
                return false;
            }
        }
        // An id outside 9 to 14 is also reported as not consumed.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): createScheduleCycleSoakViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): createScheduleCycleSoakViewModel (changed)
        flag 3 (0x8L): createScheduleCycleSoakViewModelEditableSoakTime (changed)
        flag 4 (0x10L): createScheduleCycleSoakViewModelEditableCycleTime (changed)
        flag 5 (0x20L): createScheduleCycleSoakViewModelEditableDelayTime (changed)
        flag 6 (0x40L): null
    flag mapping end*/
}
