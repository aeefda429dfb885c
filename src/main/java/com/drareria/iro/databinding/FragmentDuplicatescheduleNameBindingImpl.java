/*
 * Keeps the copy-naming views in step with two view models through a six-bit dirty mask. Setting a
 * model, any property change on either model, or a flip of the name-valid ObservableBoolean marks
 * a bit. executeBindings then tests masks that combine those bits with the full-refresh bit 0x20
 * to decide which views to update. Typing flows the other way, through an inverse listener that
 * writes the EditText's text into scheduleNameViewModel.setName. Two button taps reach
 * _internalCallbackOnClick: id 1 calls onNextSelected on the name model and id 2 calls
 * saveSchedule on the copy model.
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
 * Binds the copy's name step: the name (the original's, as a copy), the suggestions (a tap takes one)
 * and, while the name is not blank, next to the zones of a flex daily copy or save for the others.
 */
public class FragmentDuplicatescheduleNameBindingImpl extends FragmentDuplicatescheduleNameBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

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
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    /**
     * mboundView3 is the next button and mboundView4 the save button. Both share the name-valid
     * enabled state but are shown in opposite cases.
     */
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Created once in the constructor and installed as the text watcher's inverse listener on the
     * first full refresh.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged;

    public FragmentDuplicatescheduleNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and the four tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDuplicatescheduleNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for scheduleNameViewModel, 1 for viewModel and 2 for the
        // nameValid ObservableBoolean. onFieldChange switches on the same numbers.
        super(bindingComponent, root, 3
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of scheduleNameViewModel.setName(callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
                com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.ScheduleNameViewModel scheduleNameViewModel = mScheduleNameViewModel;
                // With no name model set, the typed text stays only in the EditText.
                if (scheduleNameViewModel != null) {
                    // If setName raises a property change, the 0x4 bit makes the next pass write
                    // the name back. TextViewBindingAdapter.setText leaves the view untouched when
                    // the text already matches.
                    scheduleNameViewModel.setName(callbackArg_0);
                }
            }
        };
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone falls in every mask executeBindings tests, so this forces a full pass
                // that includes listeners and the text watcher.
                mDirtyFlags = 0x20L;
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
        if (BR.scheduleNameViewModel == variableId) {
            setScheduleNameViewModel((com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.ScheduleNameViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.DuplicateScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScheduleNameViewModel(@Nullable com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.ScheduleNameViewModel ScheduleNameViewModel) {
        // Moves slot 0's listener to the new model, so property changes on the old model no longer
        // reach this binding.
        updateRegistration(0, ScheduleNameViewModel);
        this.mScheduleNameViewModel = ScheduleNameViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.scheduleNameViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.DuplicateScheduleViewModel ViewModel) {
        // Same for slot 1 and the copy model.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true asks the base class
        // to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeScheduleNameViewModel((com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.ScheduleNameViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.DuplicateScheduleViewModel) object, fieldId);
            case 2 :
                return onChangeScheduleNameViewModelNameValid((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScheduleNameViewModel(com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.ScheduleNameViewModel ScheduleNameViewModel, int fieldId) {
        // any change of scheduleNameViewModel rebinds what reads it
        synchronized(this) {
                // fieldId is ignored, so any property change on the name model sets 0x4. That bit
                // re-reads the name text (mask 0x25) but not the adapter (0x21) or nameValid
                // (0x31).
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.DuplicateScheduleViewModel ViewModel, int fieldId) {
        // any change of viewModel rebinds what reads it
        synchronized(this) {
                // 0x8 only feeds mask 0x2a, so a change on viewModel re-reads isScheduleFlexDaily
                // and the two button visibilities.
                mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeScheduleNameViewModelNameValid(androidx.databinding.ObservableBoolean ScheduleNameViewModelNameValid, int fieldId) {
        // any change of scheduleNameViewModelNameValid rebinds what reads it
        synchronized(this) {
                // 0x10 only feeds mask 0x31, which covers the enabled state of the two buttons.
                mDirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping under the lock keeps bits that are set during the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.ScheduleNameViewModel scheduleNameViewModel = mScheduleNameViewModel;
        com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.DuplicateScheduleViewModel viewModel = mViewModel;
        java.lang.String scheduleNameViewModelName = null;
        androidx.databinding.ObservableBoolean scheduleNameViewModelNameValid = null;
        boolean scheduleNameViewModelNameValidGet = false;
        com.drareria.iro.framework.recyclerview.adapters.NameSuggestionsAdapter scheduleNameViewModelNameSuggestionsAdapter = null;
        boolean viewModelScheduleFlexDaily = false;
        boolean viewModelScheduleNotFlexDaily = false;

        // 0x25 = 0x20 | 0x4 | 0x1: a full refresh, a change on the name model or a new name model.
        if ((dirtyFlags & 0x25L) != 0) {
            if (scheduleNameViewModel != null) {
                // read scheduleNameViewModel.getName()
                scheduleNameViewModelName = scheduleNameViewModel.getName();
            }
        }
        // 0x31 = 0x20 | 0x10 | 0x1: a new name model or a flip of nameValid re-reads it, while a
        // plain property change on the name model (0x4) does not.
        if ((dirtyFlags & 0x31L) != 0) {
            if (scheduleNameViewModel != null) {
                // read scheduleNameViewModel.getNameValid()
                scheduleNameViewModelNameValid = scheduleNameViewModel.getNameValid();
            }
            // Re-registers slot 2 to the current ObservableBoolean, or to null when there is no
            // name model, so flips on a replaced one are no longer heard.
            updateRegistration(2, scheduleNameViewModelNameValid);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A null nameValid leaves both buttons disabled.
            if (scheduleNameViewModelNameValid != null) {
                // read scheduleNameViewModelNameValid.get()
                scheduleNameViewModelNameValidGet = scheduleNameViewModelNameValid.get();
            }
        }
        // 0x21: the suggestions adapter is rebuilt only for a new name model or a full refresh,
        // never on property changes.
        if ((dirtyFlags & 0x21L) != 0) {
            if (scheduleNameViewModel != null) {
                // read com.drareria.iro.framework.recyclerview.adapters.NameSuggestionsAdapter.createAdapter(scheduleNameViewModel.getNameSuggestions(), scheduleNameViewModel)
                scheduleNameViewModelNameSuggestionsAdapter = com.drareria.iro.framework.recyclerview.adapters.NameSuggestionsAdapter.createAdapter(scheduleNameViewModel.getNameSuggestions(), scheduleNameViewModel);
            }
        }
        // 0x2a = 0x20 | 0x8 | 0x2.
        if ((dirtyFlags & 0x2aL) != 0) {
            if (viewModel != null) {
                // read viewModel.isScheduleFlexDaily()
                viewModelScheduleFlexDaily = viewModel.isScheduleFlexDaily();
            }
        }
        // The two visibility flags are opposite. With flex daily true, mboundView3 gets true and
        // mboundView4 gets false; with no viewModel the flag stays false, giving the reverse.
        if ((dirtyFlags & 0x2aL) != 0) {
            // read !viewModelScheduleFlexDaily
            viewModelScheduleNotFlexDaily = !viewModelScheduleFlexDaily;
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, scheduleNameViewModelName);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView2, scheduleNameViewModelNameSuggestionsAdapter);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Both buttons take the same enabled state even though only one is visible at a time.
            this.mboundView3.setEnabled(scheduleNameViewModelNameValidGet);
            this.mboundView4.setEnabled(scheduleNameViewModelNameValidGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView3, viewModelScheduleFlexDaily);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView4, viewModelScheduleNotFlexDaily);
        }
        // Listeners and the text watcher are attached only at a full refresh. Passing null for the
        // three plain text callbacks leaves only the inverse listener active.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mCallback1 on mboundView3 and 2 from mCallback2 on mboundView4;
        // any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.ScheduleNameViewModel scheduleNameViewModel = mScheduleNameViewModel;
                // A tap made while no model is set is ignored.
                if ((scheduleNameViewModel) != (null)) {
                    scheduleNameViewModel.onNextSelected();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.DuplicateScheduleViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.saveSchedule();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scheduleNameViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): scheduleNameViewModel (changed)
        flag 3 (0x8L): viewModel (changed)
        flag 4 (0x10L): scheduleNameViewModelNameValid (changed)
        flag 5 (0x20L): null
    flag mapping end*/
}
