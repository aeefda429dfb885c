/*
 * Binds a CreateScheduleNameViewModel to a text field, a suggestion list and a button, with the
 * text bound both ways. Setting the model, a change notification from it, and a change of its
 * nameValid ObservableBoolean each set their own bit in mDirtyFlags. executeBindings takes those
 * bits and refreshes the views whose masks match. Typing flows back through
 * mboundView1androidTextAttrChanged into setName, and a button click goes through mCallback1 to
 * onNextClicked. The invalidateAll call that ends the constructor is what attaches the click
 * listener and the text watcher.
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
 * Binds the name step: the typed name, the suggestions (a tap takes one) and next, enabled while
 * the name is not blank.
 */
public class FragmentCreatescheduleNameBindingImpl extends FragmentCreatescheduleNameBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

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
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged;

    public FragmentCreatescheduleNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the root at 0, the text field at 1, the suggestion list at 2 and
        // the button at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCreatescheduleNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: slot 0 watches the view model and slot 1 watches its nameValid
        // observable.
        super(bindingComponent, root, 2
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Runs after each edit and pushes the field's current text into setName; with no model
        // set, the text lives only in the view.
        mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.setName(callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
                com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleNameViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setName(callbackArg_0);
                }
            }
        };
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the full-refresh bit 0x8, which every mask in executeBindings
                // contains, so the next pass redoes all views.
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
            setViewModel((com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleNameViewModel) variable);
        }
        else {
            // Ids other than viewModel are refused, and a value of the wrong type throws
            // ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleNameViewModel ViewModel) {
        // Moves the slot 0 listener from the old model to the new one.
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleNameViewModel) object, fieldId);
            case 1 :
                // Slot 1 holds the observable registered in executeBindings; its changes get their
                // own bit, so only the button is refreshed.
                return onChangeViewModelNameValid((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleNameViewModel ViewModel, int fieldId) {
        // any change of viewModel rebinds what reads it
        synchronized(this) {
                // fieldId is ignored, so any property the model reports sets bit 0x2.
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelNameValid(androidx.databinding.ObservableBoolean ViewModelNameValid, int fieldId) {
        // any change of viewModelNameValid rebinds what reads it
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so bits set during this pass trigger
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleNameViewModel viewModel = mViewModel;
        java.lang.String viewModelName = null;
        androidx.databinding.ObservableBoolean viewModelNameValid = null;
        boolean viewModelNameValidGet = false;
        com.drareria.iro.framework.recyclerview.adapters.NameSuggestionsAdapter viewModelNameSuggestionsAdapter = null;

        // Mask 0xb covers the model being set, a model change, or a full refresh. If a change
        // comes back after typing, the text is set again, and TextViewBindingAdapter.setText
        // leaves the field alone when the text already matches, so the round trip stops there.
        if ((dirtyFlags & 0xbL) != 0) {
            if (viewModel != null) {
                // read viewModel.getName()
                viewModelName = viewModel.getName();
            }
        }
        // Mask 0xd covers the model being set, a nameValid change, or a full refresh. The
        // observable is re-registered in slot 1 each time, so a new object from getNameValid
        // replaces the old watch. With a null model, null is registered and the old watch is
        // dropped.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.getNameValid()
                viewModelNameValid = viewModel.getNameValid();
            }
            updateRegistration(1, viewModelNameValid);
        }
        // Example: nameValid flips, so dirtyFlags is 0x4. 0x4 & 0xd is 4, so the button's enabled
        // state is updated, while 0x4 & 0xb and 0x4 & 0x9 are 0, so the text and the list stay as
        // they are. A model change alone (0x2) does not re-read nameValid.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModelNameValid != null) {
                // read viewModelNameValid.get()
                viewModelNameValidGet = viewModelNameValid.get();
            }
        }
        // Mask 0x9 builds a new suggestions adapter only when the model is set or on a full
        // refresh; a null model gives a null adapter.
        if ((dirtyFlags & 0x9L) != 0) {
            if (viewModel != null) {
                // read com.drareria.iro.framework.recyclerview.adapters.NameSuggestionsAdapter.createAdapter(viewModel.getNameSuggestions(), viewModel)
                viewModelNameSuggestionsAdapter = com.drareria.iro.framework.recyclerview.adapters.NameSuggestionsAdapter.createAdapter(viewModel.getNameSuggestions(), viewModel);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView2, viewModelNameSuggestionsAdapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView3.setEnabled(viewModelNameValidGet);
        }
        // Only on a full refresh: both listeners are fixed objects. The three text hooks are
        // passed as null, so only the inverse listener reacts to edits.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleNameViewModel viewModel = mViewModel;
                // Reading the field once into a local means the check and the call see the same
                // model; a click with no model does nothing.
                if ((viewModel) != (null)) {
                    viewModel.onNextClicked();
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
        flag 2 (0x4L): viewModelNameValid (changed)
        flag 3 (0x8L): null
    flag mapping end*/
}
