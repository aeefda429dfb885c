/*
 * Connects the dates editor to its view model. It formats the start and end dates into two
 * included date-selector bindings, sets the "never" and "end date" radios, the yearly switch and
 * an included notification checkbox, and sends eight different taps to the model. The parent owns
 * the three included bindings. invalidateAll, hasPendingBindings and setLifecycleOwner pass down
 * to them, and executeBindings pushes values into them and then runs their own bindings. The same
 * bits as the sibling editors apply: 0x1 when the model is set, 0x2 on a reported change, and 0x4
 * for a full pass, which also sets titles and listeners.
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
 * Binds the dates editor: the start date, no end or an end date (a tap on a date opens its picker),
 * repeating every year, the start and end notices, cancel and save.
 */
public class FragmentEditscheduleDatesBindingImpl extends FragmentEditscheduleDatesBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in total. The date selector included inside view 1 takes slot 9, the one
        // inside view 4 takes slot 10, and the notification snippet inside view 6 takes slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"snippet_schedule_dateselector"},
            new int[] {9},
            new int[] {com.drareria.iro.R.layout.snippet_schedule_dateselector});
        sIncludes.setIncludes(4, 
            new String[] {"snippet_schedule_dateselector"},
            new int[] {10},
            new int[] {com.drareria.iro.R.layout.snippet_schedule_dateselector});
        sIncludes.setIncludes(6, 
            new String[] {"snippet_schedule_date_notification"},
            new int[] {11},
            new int[] {com.drareria.iro.R.layout.snippet_schedule_date_notification});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView2 is the "never" radio and mboundView3 the "end date" radio, matching callback ids
     * 2 and 3.
     */
    @NonNull
    private final android.widget.RadioButton mboundView2;
    @NonNull
    private final android.widget.RadioButton mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * This is the yearly-repeat switch (callback 5). mboundView7 and mboundView8 are cancel and
     * save (callbacks 7 and 8).
     */
    @NonNull
    private final android.widget.Switch mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    /**
     * The three included bindings: mboundView19 holds the start date, mboundView410 the end date
     * and mboundView611 the notification checkbox.
     */
    @Nullable
    private final com.drareria.iro.databinding.SnippetScheduleDateselectorBinding mboundView19;
    @Nullable
    private final com.drareria.iro.databinding.SnippetScheduleDateselectorBinding mboundView410;
    @Nullable
    private final com.drareria.iro.databinding.SnippetScheduleDateNotificationBinding mboundView611;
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

    public FragmentEditscheduleDatesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the root, the eight bound views in slots 1 to 8, and the included
        // bindings in slots 9 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentEditscheduleDatesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Switch) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView19 = (com.drareria.iro.databinding.SnippetScheduleDateselectorBinding) bindings[9];
        // Each included binding becomes a child of this one, so it is bound from this binding's
        // passes.
        setContainedBinding(this.mboundView19);
        this.mboundView410 = (com.drareria.iro.databinding.SnippetScheduleDateselectorBinding) bindings[10];
        setContainedBinding(this.mboundView410);
        this.mboundView611 = (com.drareria.iro.databinding.SnippetScheduleDateNotificationBinding) bindings[11];
        setContainedBinding(this.mboundView611);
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
        // This must follow the assignments above, because invalidateAll calls invalidateAll on
        // each included binding and would fail on a null field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so a full refresh also redraws the included views' own
        // contents.
        mboundView19.invalidateAll();
        mboundView410.invalidateAll();
        mboundView611.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending for the whole layout, not just this
        // binding's own flags.
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        if (mboundView410.hasPendingBindings()) {
            return true;
        }
        if (mboundView611.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel ViewModel) {
        // Moves the slot-0 observer to the new model so that its change reports reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same owner, so any lifecycle-aware data they observe
        // follows the fragment.
        mboundView19.setLifecycleOwner(lifecycleOwner);
        mboundView410.setLifecycleOwner(lifecycleOwner);
        mboundView611.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel ViewModel, int fieldId) {
        // any change of viewModel rebinds what reads it
        synchronized(this) {
                // 0x2 lies inside 0x7, so a change the model reports refreshes every date, radio,
                // switch and checkbox value.
                mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets bits set during this pass trigger a later pass.
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel viewModel = mViewModel;
        java.lang.String viewModelSelectedStartDate = null;
        boolean viewModelHasEndDate = false;
        boolean viewModelNoEndDate = false;
        java.lang.String viewModelSelectedEndDate = null;
        boolean viewModelRepeatsYearlyToggle = false;
        boolean viewModelEnabledNotificationsCheckBox = false;

        // With no view model, every value below keeps its default of null or false, except
        // noEndDate, which is computed outside the null check.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read com.drareria.iro.util.DateFormatterV2.dayOfMonthWithYear(viewModel.getSelectedStartDate())
                viewModelSelectedStartDate = com.drareria.iro.util.DateFormatterV2.dayOfMonthWithYear(viewModel.getSelectedStartDate());
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.getSelectedEndDate() != null
                viewModelHasEndDate = viewModel.getSelectedEndDate() != null;
            }
        }
        // noEndDate is always the opposite of hasEndDate. With no view model, hasEndDate stays
        // false, so the "never" radio is checked.
        if ((dirtyFlags & 0x7L) != 0) {
            // read !viewModelHasEndDate
            viewModelNoEndDate = !viewModelHasEndDate;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The end date is formatted only when present. Example: getSelectedEndDate() returns
            // null, so hasEndDate is false, noEndDate is true and the end text is null.
            if (viewModel != null) {
                // read viewModelHasEndDate ? com.drareria.iro.util.DateFormatterV2.dayOfMonthWithYear(viewModel.getSelectedEndDate()) : null
                viewModelSelectedEndDate = viewModelHasEndDate ? com.drareria.iro.util.DateFormatterV2.dayOfMonthWithYear(viewModel.getSelectedEndDate()) : null;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.getRepeatsYearlyToggle()
                viewModelRepeatsYearlyToggle = viewModel.getRepeatsYearlyToggle();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.getEnabledNotificationsCheckBox()
                viewModelEnabledNotificationsCheckBox = viewModel.getEnabledNotificationsCheckBox();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The titles are fixed resource strings, so they are set only on a full pass (0x4),
            // not on every model change.
            this.mboundView19.setTitle(getRoot().getResources().getString(com.drareria.iro.R.string.editschedule_startend_start_label));
            this.mboundView410.setTitle(getRoot().getResources().getString(com.drareria.iro.R.string.editschedule_startend_end_label));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView19.setText(viewModelSelectedStartDate);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelNoEndDate);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelHasEndDate);
            this.mboundView410.setText(viewModelSelectedEndDate);
            // The end-date selector's whole root gets the visibility value, so with no end date it
            // receives false.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView410.getRoot(), viewModelHasEndDate);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelRepeatsYearlyToggle);
            this.mboundView611.setChecked(viewModelEnabledNotificationsCheckBox);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The included selectors and the checkbox snippet take listeners through their own
            // setOnClick, while the plain views use setOnClickListener.
            this.mboundView19.setOnClick(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView410.setOnClick(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView611.setOnClick(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
        }
        // The children run last so that they bind the text, title and checked values this pass
        // just gave them.
        executeBindingsOn(mboundView19);
        executeBindingsOn(mboundView410);
        executeBindingsOn(mboundView611);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The ids follow the wiring in executeBindings: 1 start selector, 2 never, 3 end radio, 4
        // end selector, 5 yearly switch, 6 notification, 7 cancel, 8 save. The radio tap (3) and
        // the tap on the shown end date (4) call different model methods. If no model is set,
        // every tap is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onStartDateSelected();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onNeverSelected();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onEndDateSelected();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onEndDateChangeSelected();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onRepeatsYearlyToggled();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onNotifyCheckBoxClicked();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onCancelClicked();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel viewModel = mViewModel;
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
        flag 2 (0x4L): null
    flag mapping end*/
}
