/*
 * Binds sixteen views and seventeen click and long-click listeners. Each setter and each observed
 * change ORs a bit into mDirtyFlags and requests a rebind. executeBindings then copies and clears
 * the bits, masks them to decide which texts to recompute, and moves its observers onto the three
 * time options it reads. Every listener routes a numbered source id back into
 * _internalCallbackOnClick or _internalCallbackOnLongClick. Those methods read the current view
 * model when the click happens, so the listeners are attached only on a full rebind.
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
 * Binds the edit screen's sheets: the player of a quick run of the schedule (what runs, the time
 * left, stop, pause and skip), and the cycle and soak sheets (manual soak and cycle times, the zone
 * delay, a minute less or more, held to repeat; done keeps them).
 */
public class FragmentEditscheduleBottomsheetBindingImpl extends FragmentEditscheduleBottomsheetBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener, com.drareria.iro.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings fills the slots only from
        // bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.Button mboundView11;
    @NonNull
    private final android.widget.Button mboundView12;
    @NonNull
    private final android.widget.Button mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.Button mboundView15;
    @NonNull
    private final android.widget.Button mboundView16;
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
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback12;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback13;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback14;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback15;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback16;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback17;

    public FragmentEditscheduleBottomsheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: index 0 is the root, and 1 through 16 are the views cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentEditscheduleBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, ids 0 to 4, matching the cases of onFieldChange: the remote and
        // cycle-soak view models, then the soak, cycle and delay options.
        super(bindingComponent, root, 5
            );
        ((View) bindings[0]).setTag(null);
        // Views 1 and 2 show the current run's name and remaining time. Views 7, 10 and 14 show
        // the soak, cycle and delay texts. The rest are buttons.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.Button) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.Button) bindings[16];
        this.mboundView16.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.drareria.iro.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.drareria.iro.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.drareria.iro.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.drareria.iro.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.drareria.iro.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.drareria.iro.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.drareria.iro.generated.callback.OnClickListener(this, 10);
        mCallback11 = new com.drareria.iro.generated.callback.OnClickListener(this, 11);
        mCallback12 = new com.drareria.iro.generated.callback.OnLongClickListener(this, 12);
        mCallback13 = new com.drareria.iro.generated.callback.OnLongClickListener(this, 13);
        mCallback14 = new com.drareria.iro.generated.callback.OnLongClickListener(this, 14);
        mCallback15 = new com.drareria.iro.generated.callback.OnLongClickListener(this, 15);
        mCallback16 = new com.drareria.iro.generated.callback.OnLongClickListener(this, 16);
        mCallback17 = new com.drareria.iro.generated.callback.OnLongClickListener(this, 17);
        // Replaces the all-ones starting value with only the full-rebind bit 0x100. Every mask in
        // executeBindings contains that bit, so the first pass sets all texts and attaches all
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone forces a full pass, since 0x10a, 0x134, 0x154, 0x194 and 0x100 all
                // contain it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts, so only this binding's own flags decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id. An unknown id changes nothing and returns false, and a value
        // of the wrong type fails its cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleViewModel) variable);
        }
        else if (BR.remoteViewModel == variableId) {
            setRemoteViewModel((com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel) variable);
        }
        else if (BR.editScheduleCycleSoakViewModel == variableId) {
            setEditScheduleCycleSoakViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleCycleSoakViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setRemoteViewModel(@Nullable com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel RemoteViewModel) {
        // Moves the observer in local slot 0 onto the new remote view model, so its later property
        // changes arrive as onFieldChange case 0.
        updateRegistration(0, RemoteViewModel);
        this.mRemoteViewModel = RemoteViewModel;
        synchronized(this) {
            // Bit 0x2 is in mask 0x10a, so the next pass recomputes the run name and the remaining
            // time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.remoteViewModel);
        super.requestRebind();
    }
    public void setEditScheduleCycleSoakViewModel(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleCycleSoakViewModel EditScheduleCycleSoakViewModel) {
        // Slot 1 now observes the cycle and soak view model, and its changes come back as
        // onFieldChange case 1.
        updateRegistration(1, EditScheduleCycleSoakViewModel);
        this.mEditScheduleCycleSoakViewModel = EditScheduleCycleSoakViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0x134, 0x154 and 0x194, so all three time texts and the
            // observers on the three options are refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.editScheduleCycleSoakViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration: 0 and 1 from the setters,
        // and 2 to 4 from executeBindings for the soak, cycle and delay options.
        switch (localFieldId) {
            case 0 :
                return onChangeRemoteViewModel((com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel) object, fieldId);
            case 1 :
                return onChangeEditScheduleCycleSoakViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleCycleSoakViewModel) object, fieldId);
            case 2 :
                return onChangeEditScheduleCycleSoakViewModelEditableSoakTime((com.drareria.iro.ui.controller.schedules.generic.model.ManualCycleSoakOption) object, fieldId);
            case 3 :
                return onChangeEditScheduleCycleSoakViewModelEditableCycleTime((com.drareria.iro.ui.controller.schedules.generic.model.ManualCycleSoakOption) object, fieldId);
            case 4 :
                return onChangeEditScheduleCycleSoakViewModelEditableDelayTime((com.drareria.iro.ui.controller.schedules.generic.model.ManualCycleSoakOption) object, fieldId);
        }
        // An id outside 0 to 4 reports no change.
        return false;
    }
    private boolean onChangeRemoteViewModel(com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel RemoteViewModel, int fieldId) {
        // any change of remoteViewModel rebinds what reads it
        synchronized(this) {
                // fieldId is ignored, so a change to any property recomputes both remote texts
                // through mask 0x10a.
                mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeEditScheduleCycleSoakViewModel(com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleCycleSoakViewModel EditScheduleCycleSoakViewModel, int fieldId) {
        // any change of editScheduleCycleSoakViewModel rebinds what reads it
        synchronized(this) {
                // 0x10 is in all three time masks. Any change on this model re-reads the three
                // options and re-registers on them, which picks up a swapped option object.
                mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeEditScheduleCycleSoakViewModelEditableSoakTime(com.drareria.iro.ui.controller.schedules.generic.model.ManualCycleSoakOption EditScheduleCycleSoakViewModelEditableSoakTime, int fieldId) {
        // any change of editScheduleCycleSoakViewModelEditableSoakTime rebinds what reads it
        synchronized(this) {
                // Only mask 0x134 contains 0x20, so a soak option change rewrites the soak text
                // and leaves the cycle and delay texts alone.
                mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeEditScheduleCycleSoakViewModelEditableCycleTime(com.drareria.iro.ui.controller.schedules.generic.model.ManualCycleSoakOption EditScheduleCycleSoakViewModelEditableCycleTime, int fieldId) {
        // any change of editScheduleCycleSoakViewModelEditableCycleTime rebinds what reads it
        synchronized(this) {
                // Only mask 0x154 contains 0x40, so only the cycle text is recomputed.
                mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeEditScheduleCycleSoakViewModelEditableDelayTime(com.drareria.iro.ui.controller.schedules.generic.model.ManualCycleSoakOption EditScheduleCycleSoakViewModelEditableDelayTime, int fieldId) {
        // any change of editScheduleCycleSoakViewModelEditableDelayTime rebinds what reads it
        synchronized(this) {
                // Only mask 0x194 contains 0x80, so only the delay text is recomputed.
                mDirtyFlags |= 0x80L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are copied and cleared under the lock. A change arriving mid-pass sets new bits
            // and triggers another pass rather than being lost.
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleViewModel viewModel = mViewModel;
        com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel remoteViewModel = mRemoteViewModel;
        com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleCycleSoakViewModel editScheduleCycleSoakViewModel = mEditScheduleCycleSoakViewModel;
        // Locals start null, so a missing view model, run or option leaves the matching text null.
        com.drareria.iro.ui.controller.remote.model.RemoteRun remoteViewModelCurrentRun = null;
        java.lang.String remoteViewModelCurrentRunName = null;
        java.lang.String remoteViewModelRemainingTime = null;
        com.drareria.iro.ui.controller.schedules.generic.model.ManualCycleSoakOption editScheduleCycleSoakViewModelEditableSoakTime = null;
        java.lang.String editScheduleCycleSoakViewModelEditableSoakTimeText = null;
        com.drareria.iro.ui.controller.schedules.generic.model.ManualCycleSoakOption editScheduleCycleSoakViewModelEditableCycleTime = null;
        java.lang.String editScheduleCycleSoakViewModelEditableCycleTimeText = null;
        com.drareria.iro.ui.controller.schedules.generic.model.ManualCycleSoakOption editScheduleCycleSoakViewModelEditableDelayTime = null;
        java.lang.String editScheduleCycleSoakViewModelEditableDelayTimeText = null;

        // 0x10a is 0x100 | 0x8 | 0x2: a full rebind, a change inside the remote view model, or a
        // new one. For example, setRemoteViewModel leaves 0x2, and 0x2 & 0x10a is 0x2, so both
        // remote texts are recomputed.
        if ((dirtyFlags & 0x10aL) != 0) {
            if (remoteViewModel != null) {
                // read remoteViewModel.getCurrentRun()
                remoteViewModelCurrentRun = remoteViewModel.getCurrentRun();
            }
        }
        // Under the same mask, the name is read from the run just fetched. A null view model or
        // null run leaves the name null.
        if ((dirtyFlags & 0x10aL) != 0) {
            if (remoteViewModelCurrentRun != null) {
                // read remoteViewModelCurrentRun.getName()
                remoteViewModelCurrentRunName = remoteViewModelCurrentRun.getName();
            }
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            // The remaining time is formatted with the root view's context. A null remote view
            // model leaves this text null.
            if (remoteViewModel != null) {
                // read com.drareria.iro.util.UnitFormatter.formatDuration(getRoot().getContext(), remoteViewModel.getRemainingTime())
                remoteViewModelRemainingTime = com.drareria.iro.util.UnitFormatter.formatDuration(getRoot().getContext(), remoteViewModel.getRemainingTime());
            }
        }
        // 0x134 is 0x100 | 0x20 | 0x10 | 0x4: a full rebind, a soak option change, a change inside
        // the cycle and soak model, or a new one.
        if ((dirtyFlags & 0x134L) != 0) {
            if (editScheduleCycleSoakViewModel != null) {
                // read editScheduleCycleSoakViewModel.getEditableSoakTime()
                editScheduleCycleSoakViewModelEditableSoakTime = editScheduleCycleSoakViewModel.getEditableSoakTime();
            }
            // This sits outside the null check so slot 2 always tracks the option just read, null
            // included. Without it, a replaced option object would keep reporting while the new
            // one went unobserved.
            updateRegistration(2, editScheduleCycleSoakViewModelEditableSoakTime);
        }
        if ((dirtyFlags & 0x134L) != 0) {
            if (editScheduleCycleSoakViewModelEditableSoakTime != null) {
                // read com.drareria.iro.util.UnitFormatter.formatDuration(getRoot().getContext(), editScheduleCycleSoakViewModelEditableSoakTime.getDuration())
                editScheduleCycleSoakViewModelEditableSoakTimeText = com.drareria.iro.util.UnitFormatter.formatDuration(getRoot().getContext(), editScheduleCycleSoakViewModelEditableSoakTime.getDuration());
            }
        }
        // 0x154 is 0x100 | 0x40 | 0x10 | 0x4, differing from the soak mask only in the cycle
        // option bit 0x40.
        if ((dirtyFlags & 0x154L) != 0) {
            if (editScheduleCycleSoakViewModel != null) {
                // read editScheduleCycleSoakViewModel.getEditableCycleTime()
                editScheduleCycleSoakViewModelEditableCycleTime = editScheduleCycleSoakViewModel.getEditableCycleTime();
            }
            // Slot 3 tracks the current cycle option the same way slot 2 tracks soak.
            updateRegistration(3, editScheduleCycleSoakViewModelEditableCycleTime);
        }
        if ((dirtyFlags & 0x154L) != 0) {
            if (editScheduleCycleSoakViewModelEditableCycleTime != null) {
                // read com.drareria.iro.util.UnitFormatter.formatDuration(getRoot().getContext(), editScheduleCycleSoakViewModelEditableCycleTime.getDuration())
                editScheduleCycleSoakViewModelEditableCycleTimeText = com.drareria.iro.util.UnitFormatter.formatDuration(getRoot().getContext(), editScheduleCycleSoakViewModelEditableCycleTime.getDuration());
            }
        }
        // 0x194 is 0x100 | 0x80 | 0x10 | 0x4, where 0x80 is the delay option bit.
        if ((dirtyFlags & 0x194L) != 0) {
            if (editScheduleCycleSoakViewModel != null) {
                // read editScheduleCycleSoakViewModel.getEditableDelayTime()
                editScheduleCycleSoakViewModelEditableDelayTime = editScheduleCycleSoakViewModel.getEditableDelayTime();
            }
            // Slot 4 tracks the current delay option, null included.
            updateRegistration(4, editScheduleCycleSoakViewModelEditableDelayTime);
        }
        if ((dirtyFlags & 0x194L) != 0) {
            if (editScheduleCycleSoakViewModelEditableDelayTime != null) {
                // read com.drareria.iro.util.UnitFormatter.formatDuration(getRoot().getContext(), editScheduleCycleSoakViewModelEditableDelayTime.getDuration())
                editScheduleCycleSoakViewModelEditableDelayTimeText = com.drareria.iro.util.UnitFormatter.formatDuration(getRoot().getContext(), editScheduleCycleSoakViewModelEditableDelayTime.getDuration());
            }
        }
        // Texts are written only under the masks that computed them. A view whose mask is clear
        // keeps its old text instead of being blanked by the null default.
        if ((dirtyFlags & 0x10aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, remoteViewModelCurrentRunName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, remoteViewModelRemainingTime);
        }
        if ((dirtyFlags & 0x134L) != 0) {
            // A soak option change alone leaves 0x20. Since 0x20 & 0x154 and 0x20 & 0x194 are both
            // 0, only this view is written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, editScheduleCycleSoakViewModelEditableSoakTimeText);
        }
        if ((dirtyFlags & 0x154L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, editScheduleCycleSoakViewModelEditableCycleTimeText);
        }
        if ((dirtyFlags & 0x194L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, editScheduleCycleSoakViewModelEditableDelayTimeText);
        }
        // Only the full-rebind bit attaches listeners. The callbacks read the view model fields
        // when clicked, so swapping a view model needs no reattachment.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            // Buttons 6, 8, 9, 11, 13 and 15 each get a single-step click here and a long-click on
            // the same option below. Buttons 12 and 16 get only the two done clicks.
            this.mboundView6.setOnClickListener(mCallback4);
            this.mboundView8.setOnClickListener(mCallback5);
            this.mboundView9.setOnClickListener(mCallback6);
            this.mboundView11.setOnClickListener(mCallback7);
            this.mboundView12.setOnClickListener(mCallback8);
            this.mboundView13.setOnClickListener(mCallback9);
            this.mboundView15.setOnClickListener(mCallback10);
            this.mboundView16.setOnClickListener(mCallback11);
            // Long-click ids 12 to 17 pair with click ids 4, 5, 6, 7, 9 and 10 on the same
            // buttons, so a tap and a hold act on the same option.
            this.mboundView6.setOnLongClickListener(mCallback12);
            this.mboundView8.setOnLongClickListener(mCallback13);
            this.mboundView9.setOnLongClickListener(mCallback14);
            this.mboundView11.setOnLongClickListener(mCallback15);
            this.mboundView13.setOnLongClickListener(mCallback16);
            this.mboundView15.setOnLongClickListener(mCallback17);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the listener in the constructor. Ids 1 to 3 drive the
        // remote view model and 4 to 11 the cycle and soak view model. A null view model makes the
        // click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel remoteViewModel = mRemoteViewModel;
                // The field is read at click time, so the click reaches whichever remote view
                // model is current, even before a rebind has run.
                if ((remoteViewModel) != (null)) {
                    remoteViewModel.onRemoteStopClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel remoteViewModel = mRemoteViewModel;
                if ((remoteViewModel) != (null)) {
                    remoteViewModel.onRemotePauseClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel remoteViewModel = mRemoteViewModel;
                if ((remoteViewModel) != (null)) {
                    remoteViewModel.onRemoteNextClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleCycleSoakViewModel editScheduleCycleSoakViewModel = mEditScheduleCycleSoakViewModel;
                if ((editScheduleCycleSoakViewModel) != (null)) {
                    // The option is fetched at click time, not taken from the last bound value, so
                    // a step applies to the model's current soak option.
                    editScheduleCycleSoakViewModel.onDecreaseTime(editScheduleCycleSoakViewModel.getEditableSoakTime());
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleCycleSoakViewModel editScheduleCycleSoakViewModel = mEditScheduleCycleSoakViewModel;
                if ((editScheduleCycleSoakViewModel) != (null)) {
                    editScheduleCycleSoakViewModel.onIncreaseTime(editScheduleCycleSoakViewModel.getEditableSoakTime());
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleCycleSoakViewModel editScheduleCycleSoakViewModel = mEditScheduleCycleSoakViewModel;
                if ((editScheduleCycleSoakViewModel) != (null)) {
                    // Ids 6 and 7 step the cycle option down and up.
                    editScheduleCycleSoakViewModel.onDecreaseTime(editScheduleCycleSoakViewModel.getEditableCycleTime());
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleCycleSoakViewModel editScheduleCycleSoakViewModel = mEditScheduleCycleSoakViewModel;
                if ((editScheduleCycleSoakViewModel) != (null)) {
                    editScheduleCycleSoakViewModel.onIncreaseTime(editScheduleCycleSoakViewModel.getEditableCycleTime());
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleCycleSoakViewModel editScheduleCycleSoakViewModel = mEditScheduleCycleSoakViewModel;
                if ((editScheduleCycleSoakViewModel) != (null)) {
                    // Id 8 is the done button of the soak and cycle sheet.
                    editScheduleCycleSoakViewModel.onManualDurationsDoneClicked();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleCycleSoakViewModel editScheduleCycleSoakViewModel = mEditScheduleCycleSoakViewModel;
                if ((editScheduleCycleSoakViewModel) != (null)) {
                    // Ids 9 and 10 step the delay option, and id 11 is its done button.
                    editScheduleCycleSoakViewModel.onDecreaseTime(editScheduleCycleSoakViewModel.getEditableDelayTime());
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleCycleSoakViewModel editScheduleCycleSoakViewModel = mEditScheduleCycleSoakViewModel;
                if ((editScheduleCycleSoakViewModel) != (null)) {
                    editScheduleCycleSoakViewModel.onIncreaseTime(editScheduleCycleSoakViewModel.getEditableDelayTime());
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleCycleSoakViewModel editScheduleCycleSoakViewModel = mEditScheduleCycleSoakViewModel;
                if ((editScheduleCycleSoakViewModel) != (null)) {
                    editScheduleCycleSoakViewModel.onDelayDoneClicked();
                }
                break;
            }
        }
    }
    /**
     * Returns the view model's own result, so the view model decides whether the hold is consumed.
     * With no view model the hold returns false and stays unconsumed.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 12: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleCycleSoakViewModel editScheduleCycleSoakViewModel = mEditScheduleCycleSoakViewModel;
                if ((editScheduleCycleSoakViewModel) != (null)) {
                    return editScheduleCycleSoakViewModel.onDecreaseTimeLongClick(callbackArg_0, editScheduleCycleSoakViewModel.getEditableSoakTime());
                }
                return false;
            }
            case 13: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleCycleSoakViewModel editScheduleCycleSoakViewModel = mEditScheduleCycleSoakViewModel;
                if ((editScheduleCycleSoakViewModel) != (null)) {
                    return editScheduleCycleSoakViewModel.onIncreaseTimeLongClick(callbackArg_0, editScheduleCycleSoakViewModel.getEditableSoakTime());
                }
                return false;
            }
            case 14: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleCycleSoakViewModel editScheduleCycleSoakViewModel = mEditScheduleCycleSoakViewModel;
                if ((editScheduleCycleSoakViewModel) != (null)) {
                    return editScheduleCycleSoakViewModel.onDecreaseTimeLongClick(callbackArg_0, editScheduleCycleSoakViewModel.getEditableCycleTime());
                }
                return false;
            }
            case 15: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleCycleSoakViewModel editScheduleCycleSoakViewModel = mEditScheduleCycleSoakViewModel;
                if ((editScheduleCycleSoakViewModel) != (null)) {
                    return editScheduleCycleSoakViewModel.onIncreaseTimeLongClick(callbackArg_0, editScheduleCycleSoakViewModel.getEditableCycleTime());
                }
                return false;
            }
            case 16: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleCycleSoakViewModel editScheduleCycleSoakViewModel = mEditScheduleCycleSoakViewModel;
                if ((editScheduleCycleSoakViewModel) != (null)) {
                    return editScheduleCycleSoakViewModel.onDecreaseTimeLongClick(callbackArg_0, editScheduleCycleSoakViewModel.getEditableDelayTime());
                }
                return false;
            }
            case 17: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleCycleSoakViewModel editScheduleCycleSoakViewModel = mEditScheduleCycleSoakViewModel;
                if ((editScheduleCycleSoakViewModel) != (null)) {
                    return editScheduleCycleSoakViewModel.onIncreaseTimeLongClick(callbackArg_0, editScheduleCycleSoakViewModel.getEditableDelayTime());
                }
                return false;
            }
        }
        // An id outside 12 to 17 is not consumed.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): remoteViewModel
        flag 2 (0x4L): editScheduleCycleSoakViewModel
        flag 3 (0x8L): remoteViewModel (changed)
        flag 4 (0x10L): editScheduleCycleSoakViewModel (changed)
        flag 5 (0x20L): editScheduleCycleSoakViewModelEditableSoakTime (changed)
        flag 6 (0x40L): editScheduleCycleSoakViewModelEditableCycleTime (changed)
        flag 7 (0x80L): editScheduleCycleSoakViewModelEditableDelayTime (changed)
        flag 8 (0x100L): null
    flag mapping end*/
}
