/*
 * Binds the repeat-dates schedule screen to a CreateScheduleDatesViewModel. It shows start and end
 * date text in two included date-selector layouts, drives a notification checkbox, shows or hides
 * an interstitial from the view model's busy LiveData, and enables the next button only when both
 * dates are set. setViewModel, onFieldChange and invalidateAll each OR bits into mDirtyFlags and
 * ask for a rebind. executeBindings later snapshots and clears those bits, recomputes only the
 * values whose bits are set, then flushes the four included bindings. Clicks come back through
 * _internalCallbackOnClick, which routes by source id to view model methods.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drareria.iro.R;
import com.drareria.iro.generated.callback.OnClickListener;

public class FragmentCreatescheduleDatesrepeatBindingImpl extends FragmentCreatescheduleDatesrepeatBinding 
    implements com.drareria.iro.generated.callback.OnClickListener.Listener 
{

    /**
     * Describes the three included layouts: the interstitial goes in slot 0 (the root) at binding
     * index 7, the notification in slot 1 at index 6, and both date selectors in slot 2 at indices
     * 4 and 5. The constructor's casts of bindings[4] to bindings[7] depend on these numbers.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag; actionbar lands in bindings[8] and button in
     * bindings[9], which the constructor hands to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Views and included bindings taken from the bindings array; the included bindings are also
     * registered as contained bindings so this binding tracks them.
     */
    private final android.widget.RelativeLayout rootLayout;
    private final com.drareria.iro.databinding.SnippetFrameworkInterstitialBinding interstitial;

    private final android.widget.LinearLayout notificationContainer;
    private final com.drareria.iro.databinding.SnippetScheduleDateNotificationBinding notification;

    private final android.widget.LinearLayout dateSelectorContainer;
    private final com.drareria.iro.databinding.SnippetScheduleDateselectorBinding startDateSelector;
    private final com.drareria.iro.databinding.SnippetScheduleDateselectorBinding endDateSelector;
    private final com.google.android.material.button.MaterialButton nextButton;


    static {
        // Ten slots, matching the array size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"snippet_framework_interstitial"},
            new int[] {7},
            new int[] {com.drareria.iro.R.layout.snippet_framework_interstitial});
        sIncludes.setIncludes(1, new String[] {"snippet_schedule_date_notification"},
            new int[] {6},
            new int[] {com.drareria.iro.R.layout.snippet_schedule_date_notification});
        sIncludes.setIncludes(2, new String[] {"snippet_schedule_dateselector",
            "snippet_schedule_dateselector"},
            new int[] {4, 5},
            new int[] {com.drareria.iro.R.layout.snippet_schedule_dateselector,
            com.drareria.iro.R.layout.snippet_schedule_dateselector});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drareria.iro.R.id.actionbar, 8);
        sViewsWithIds.put(com.drareria.iro.R.id.button, 9);
    }
    // listeners
    private OnClickListener mCallback1;
    /**
     * Each callback carries a source id that _internalCallbackOnClick switches on: mCallback1 uses
     * 3, mCallback2 uses 1, mCallback3 uses 4 and mCallback4 uses 2, so the field number is not
     * the id.
     */
    private OnClickListener mCallback2;
    private OnClickListener mCallback3;
    private OnClickListener mCallback4;

    /**
     * mapBindings walks the root and fills a 10-element array using sIncludes and sViewsWithIds;
     * the private constructor then casts each slot.
     */
    public FragmentCreatescheduleDatesrepeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCreatescheduleDatesrepeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: 0 is the busy LiveData and 1 is the view model
        // itself, the same ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view; the other tagged views are
        // cleared the same way.
        this.rootLayout.setTag(null);
        this.interstitial = (com.drareria.iro.databinding.SnippetFrameworkInterstitialBinding) bindings[7];
        setContainedBinding(this.interstitial);
        this.notificationContainer = (android.widget.LinearLayout) bindings[1];
        this.notificationContainer.setTag(null);
        this.notification = (com.drareria.iro.databinding.SnippetScheduleDateNotificationBinding) bindings[6];
        setContainedBinding(this.notification);
        this.dateSelectorContainer = (android.widget.LinearLayout) bindings[2];
        this.dateSelectorContainer.setTag(null);
        this.startDateSelector = (com.drareria.iro.databinding.SnippetScheduleDateselectorBinding) bindings[4];
        setContainedBinding(this.startDateSelector);
        this.endDateSelector = (com.drareria.iro.databinding.SnippetScheduleDateselectorBinding) bindings[5];
        setContainedBinding(this.endDateSelector);
        this.nextButton = (com.google.android.material.button.MaterialButton) bindings[3];
        this.nextButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 4);
        mCallback4 = new OnClickListener(this, 2);
        // Construction ends with only bit 0x20 dirty, so the first executeBindings sets the click
        // handlers and titles along with every data value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bit 0x20 alone is enough because every source mask in
                // executeBindings includes it, so all values are recomputed.
                mDirtyFlags = 0x20L;
        }
        // Included bindings keep their own dirty flags, so they must be invalidated separately.
        startDateSelector.invalidateAll();
        endDateSelector.invalidateAll();
        notification.invalidateAll();
        interstitial.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; each included binding is then checked in turn,
            // and any one with pending work makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (startDateSelector.hasPendingBindings()) {
            return true;
        }
        if (endDateSelector.hasPendingBindings()) {
            return true;
        }
        if (notification.hasPendingBindings()) {
            return true;
        }
        if (interstitial.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 558 is handled; any other id leaves state unchanged and returns false
        // so the caller knows it was not applied.
        if (558 == variableId) {
            setViewModel((com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleDatesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleDatesViewModel ViewModel) {
        // Registers the new view model as observed local field 1 in place of any earlier one, so
        // its property changes arrive through onFieldChange.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the whole view model as changed, and every value mask in
            // executeBindings includes it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(558);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to each included binding; the busy LiveData registered in executeBindings is
        // observed only once an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        startDateSelector.setLifecycleOwner(lifecycleOwner);
        endDateSelector.setLifecycleOwner(lifecycleOwner);
        notification.setLifecycleOwner(lifecycleOwner);
        interstitial.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id given at registration: 0 for the busy LiveData, 1 for
        // the view model; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleDatesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBusy, int fieldId) {
        // For the LiveData a field id of 0 means its value changed; bit 0x1 is read only by the
        // busy mask 0x23.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleDatesViewModel ViewModel, int fieldId) {
        // Field id 0 means all properties changed (bit 0x2). The other ids map to single bits read
        // by the masks in executeBindings: 406 sets 0x4 (start text and next button), 405 sets 0x8
        // (end text and next button), 167 sets 0x10 (notification checkbox).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 406) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 405) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 167) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBusyGetValue1 = false;
        java.lang.String viewModelSelectedAnnualEndDateNotNullViewModelSelectedAnnualTrueEmpty_textViewModelSelectedAnnualEndDateToString = null;
        com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleDatesViewModel viewModel = mViewModel;
        java.lang.String viewModelSelectedAnnualStartDateNotNullViewModelSelectedAnnualTrueEmpty_textViewModelSelectedAnnualStartDateToString = null;
        com.drareria.api.core.CalendarDate viewModelSelectedAnnualEndDate = null;
        com.drareria.api.core.CalendarDate viewModelSelectedAnnualStartDate = null;
        boolean viewModelSelectedAnnualEndDateNotNull = false;
        boolean viewModelEnabledNotificationsCheckBox = false;
        java.lang.String viewModelSelectedAnnualStartDateToStringMethodInvokeDateUtilFromCalendarDateViewModelSelectedAnnualStartDateToStringDateFormatterDayOfMonthShort = null;
        boolean viewModelSelectedAnnualStartDateNotNull = false;
        boolean viewModelSelectedAnnualStartDateNotNullViewModelSelectedAnnualEndDateNotNullBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBusy = null;
        java.lang.String viewModelSelectedAnnualEndDateToStringMethodInvokeDateUtilFromCalendarDateViewModelSelectedAnnualEndDateToStringDateFormatterDayOfMonthShort = null;
        java.lang.Boolean viewModelBusyGetValue = null;

        // 0x3f covers the six source bits; the derived bits 0x40 through 0x800 are only set inside
        // this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.busy
                        viewModelBusy = viewModel.getBusy();
                    }
                    // Runs even when viewModelBusy is null, so any previously observed LiveData is
                    // dropped when the view model is missing or returns another instance.
                    updateLiveDataRegistration(0, viewModelBusy);


                    // safeUnbox turns a null LiveData or null value into false, so with no view
                    // model the interstitial receives false.
                    if (viewModelBusy != null) {
                        // read viewModel.busy.getValue()
                        viewModelBusyGetValue = viewModelBusy.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.busy.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBusyGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBusyGetValue);
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedAnnualEndDate
                        viewModelSelectedAnnualEndDate = viewModel.getSelectedAnnualEndDate();
                    }


                    if (viewModelSelectedAnnualEndDate != null) {
                        // read viewModel.selectedAnnualEndDate != null
                        viewModelSelectedAnnualEndDateNotNull = (viewModelSelectedAnnualEndDate) != (null);
                    }
                // 0x200 is set only when the end date is non-null, so the formatting step below
                // never receives null.
                if((dirtyFlags & 0x2aL) != 0) {
                    if(viewModelSelectedAnnualEndDateNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabledNotificationsCheckBox
                        viewModelEnabledNotificationsCheckBox = viewModel.getEnabledNotificationsCheckBox();
                    }
            }
            if ((dirtyFlags & 0x2eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedAnnualStartDate
                        viewModelSelectedAnnualStartDate = viewModel.getSelectedAnnualStartDate();
                    }


                    if (viewModelSelectedAnnualStartDate != null) {
                        // read viewModel.selectedAnnualStartDate != null
                        viewModelSelectedAnnualStartDateNotNull = (viewModelSelectedAnnualStartDate) != (null);
                    }
                // 0x80 lets the start date be formatted for the start text, and only when it is
                // non-null.
                if((dirtyFlags & 0x26L) != 0) {
                    if(viewModelSelectedAnnualStartDateNotNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // 0x800 means the next-button ternary needs the end date. It is set only when the
                // start date is non-null, because otherwise the result is false without reading
                // the end date.
                if((dirtyFlags & 0x2eL) != 0) {
                    if(viewModelSelectedAnnualStartDateNotNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                // read com.drareria.iro.util.DateFormatter.dayOfMonthShort(com.drareria.iro.util.DateUtil.fromCalendarDate(viewModel.selectedAnnualStartDate))
                viewModelSelectedAnnualStartDateToStringMethodInvokeDateUtilFromCalendarDateViewModelSelectedAnnualStartDateToStringDateFormatterDayOfMonthShort = com.drareria.iro.util.DateFormatter.dayOfMonthShort(com.drareria.iro.util.DateUtil.fromCalendarDate(viewModelSelectedAnnualStartDate));
        }
        // Reads the end date here because with only bit 0x4 dirty the 0x2a block was skipped.
        // Example: the start changes to a date while the end is already set, so 0x2e matches,
        // 0x800 is set, this reads a non-null end, and the next button gets true.
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedAnnualEndDate
                    viewModelSelectedAnnualEndDate = viewModel.getSelectedAnnualEndDate();
                }


                if (viewModelSelectedAnnualEndDate != null) {
                    // read viewModel.selectedAnnualEndDate != null
                    viewModelSelectedAnnualEndDateNotNull = (viewModelSelectedAnnualEndDate) != (null);
                }
            // Guarded by 0x2a so the end text is reformatted only when its own inputs changed, not
            // merely because the start date did.
            if((dirtyFlags & 0x2aL) != 0) {
                if(viewModelSelectedAnnualEndDateNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Start text is the formatted day when a start date exists, otherwise the empty_text
        // string resource.
        if ((dirtyFlags & 0x26L) != 0) {

                // read viewModel.selectedAnnualStartDate != null ? DateFormatter.dayOfMonthShort(DateUtil.fromCalendarDate(viewModel.selectedAnnualStartDate)) : R.string.empty_text
                viewModelSelectedAnnualStartDateNotNullViewModelSelectedAnnualTrueEmpty_textViewModelSelectedAnnualStartDateToString = ((viewModelSelectedAnnualStartDateNotNull) ? (viewModelSelectedAnnualStartDateToStringMethodInvokeDateUtilFromCalendarDateViewModelSelectedAnnualStartDateToStringDateFormatterDayOfMonthShort) : (getRoot().getResources().getString(R.string.empty_text)));
        }
        // Enabled only when both dates are non-null. Start set and end null gives false, both set
        // gives true, and start null gives false without checking the end.
        if ((dirtyFlags & 0x2eL) != 0) {

                // read viewModel.selectedAnnualStartDate != null ? viewModel.selectedAnnualEndDate != null : false
                viewModelSelectedAnnualStartDateNotNullViewModelSelectedAnnualEndDateNotNullBooleanFalse = ((viewModelSelectedAnnualStartDateNotNull) ? (viewModelSelectedAnnualEndDateNotNull) : (false));
        }
        if ((dirtyFlags & 0x200L) != 0) {

                // read com.drareria.iro.util.DateFormatter.dayOfMonthShort(com.drareria.iro.util.DateUtil.fromCalendarDate(viewModel.selectedAnnualEndDate))
                viewModelSelectedAnnualEndDateToStringMethodInvokeDateUtilFromCalendarDateViewModelSelectedAnnualEndDateToStringDateFormatterDayOfMonthShort = com.drareria.iro.util.DateFormatter.dayOfMonthShort(com.drareria.iro.util.DateUtil.fromCalendarDate(viewModelSelectedAnnualEndDate));
        }
        if ((dirtyFlags & 0x2aL) != 0) {

                // read viewModel.selectedAnnualEndDate != null ? DateFormatter.dayOfMonthShort(DateUtil.fromCalendarDate(viewModel.selectedAnnualEndDate)) : R.string.empty_text
                viewModelSelectedAnnualEndDateNotNullViewModelSelectedAnnualTrueEmpty_textViewModelSelectedAnnualEndDateToString = ((viewModelSelectedAnnualEndDateNotNull) ? (viewModelSelectedAnnualEndDateToStringMethodInvokeDateUtilFromCalendarDateViewModelSelectedAnnualEndDateToStringDateFormatterDayOfMonthShort) : (getRoot().getResources().getString(R.string.empty_text)));
        }
        // The busy flag unboxed above decides the interstitial through the setVisibility adapter.
        if ((dirtyFlags & 0x23L) != 0) {

            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.interstitial.getRoot(), androidxDatabindingViewDataBindingSafeUnboxViewModelBusyGetValue1);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.notification.setChecked(viewModelEnabledNotificationsCheckBox);
        }
        // Bit 0x20 comes only from invalidateAll, so click handlers and fixed titles are set once
        // per full invalidation, not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.notification.setOnClick(mCallback1);
            this.startDateSelector.setOnClick(mCallback2);
            this.startDateSelector.setTitle(getRoot().getResources().getString(R.string.editschedule_startend_repeat_start_label));
            this.endDateSelector.setOnClick(mCallback4);
            this.endDateSelector.setTitle(getRoot().getResources().getString(R.string.editschedule_startend_repeat_end_label));
            this.nextButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            this.startDateSelector.setText(viewModelSelectedAnnualStartDateNotNullViewModelSelectedAnnualTrueEmpty_textViewModelSelectedAnnualStartDateToString);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.endDateSelector.setText(viewModelSelectedAnnualEndDateNotNullViewModelSelectedAnnualTrueEmpty_textViewModelSelectedAnnualEndDateToString);
        }
        if ((dirtyFlags & 0x2eL) != 0) {

            this.nextButton.setEnabled(viewModelSelectedAnnualStartDateNotNullViewModelSelectedAnnualEndDateNotNullBooleanFalse);
        }
        // Included bindings run their own pending work after their inputs were set above.
        executeBindingsOn(startDateSelector);
        executeBindingsOn(endDateSelector);
        executeBindingsOn(notification);
        executeBindingsOn(interstitial);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleDatesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is copied to a local once, so a concurrent setViewModel cannot swap it
        // mid-call; a click with no view model does nothing. The ids match the constructor's
        // callbacks: 3 notification, 1 start selector, 4 next button, 2 end selector.
        switch(sourceId) {
            case 3: {
                // viewModel.onNotifyCheckBoxClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNotifyCheckBoxClicked();
                }
                break;
            }
            case 1: {
                // viewModel.onAnnualStartDateSelected()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAnnualStartDateSelected();
                }
                break;
            }
            case 4: {
                // viewModel.onNextClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNextClicked();
                }
                break;
            }
            case 2: {
                // viewModel.onAnnualEndDateSelected()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAnnualEndDateSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
