/*
 * Binds an EditScheduleDatesViewModel into a screen with two date selector includes, a
 * notification include, a busy interstitial include, a cancel TextView and a save MaterialButton.
 * The view model and its busy LiveData are observed as local fields 1 and 0. Their notifications
 * set the low bits of mDirtyFlags. executeBindings copies and clears those bits, reads only the
 * values the bits need, and derives bits 0x40 to 0x800 from whether each date is null. It then
 * writes the date texts, the checkbox, the interstitial visibility and whether save is enabled.
 * Five click listeners route through _internalCallbackOnClick to view model actions.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drareria.iro.R;

public class FragmentEditscheduleDatesrepeatBindingImpl extends FragmentEditscheduleDatesrepeatBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: views 0 to 4, includes 5 to 8, and the id-only actionbar and button at 9
        // and 10. The root at 0 hosts the interstitial at 8, the LinearLayout at 1 hosts the
        // notification snippet at 7, and the LinearLayout at 2 hosts both date selectors, at 5 and
        // 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"snippet_framework_interstitial"},
            new int[] {8},
            new int[] {com.drareria.iro.R.layout.snippet_framework_interstitial});
        sIncludes.setIncludes(1, 
            new String[] {"snippet_schedule_date_notification"},
            new int[] {7},
            new int[] {com.drareria.iro.R.layout.snippet_schedule_date_notification});
        sIncludes.setIncludes(2, 
            new String[] {"snippet_schedule_dateselector", "snippet_schedule_dateselector"},
            new int[] {5, 6},
            new int[] {com.drareria.iro.R.layout.snippet_schedule_dateselector,
                com.drareria.iro.R.layout.snippet_schedule_dateselector});
        // The Toolbar and CardView are found by view id rather than by binding tag and are only
        // handed to the base class. No binding step here touches them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drareria.iro.R.id.actionbar, 9);
        sViewsWithIds.put(com.drareria.iro.R.id.button, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.drareria.iro.databinding.SnippetFrameworkInterstitialBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.drareria.iro.databinding.SnippetScheduleDateNotificationBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.drareria.iro.databinding.SnippetScheduleDateselectorBinding mboundView21;
    @NonNull
    private final com.drareria.iro.databinding.SnippetScheduleDateselectorBinding mboundView22;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback435;
    @Nullable
    private final android.view.View.OnClickListener mCallback437;
    @Nullable
    private final android.view.View.OnClickListener mCallback439;
    @Nullable
    private final android.view.View.OnClickListener mCallback436;
    @Nullable
    private final android.view.View.OnClickListener mCallback438;

    public FragmentEditscheduleDatesrepeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEditscheduleDatesrepeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observed fields: 0 is the busy LiveData and 1 is the view model.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.drareria.iro.databinding.SnippetFrameworkInterstitialBinding) bindings[8];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.drareria.iro.databinding.SnippetScheduleDateNotificationBinding) bindings[7];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.drareria.iro.databinding.SnippetScheduleDateselectorBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.drareria.iro.databinding.SnippetScheduleDateselectorBinding) bindings[6];
        setContainedBinding(this.mboundView22);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback435 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback437 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        mCallback439 = new com.drareria.iro.generated.callback.OnClickListener(this, 5);
        mCallback436 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback438 = new com.drareria.iro.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set. It attaches the listeners and titles, and because every value
                // mask below includes 0x20, it also makes every value be read again.
                mDirtyFlags = 0x20L;
        }
        // Each of the four includes is invalidated separately, since each keeps its own dirty
        // state.
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView11.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 558, the id setViewModel reports. Any other id returns false.
        if (558 == variableId) {
            setViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel ViewModel) {
        // Uses local field 1 because field 0 belongs to the busy LiveData, which executeBindings
        // registers after reading it from the view model.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(558);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the busy LiveData registered in executeBindings. Its value changes
                // arrive with fieldId 0 and set 0x1.
                return onChangeViewModelBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel ViewModel, int fieldId) {
        // A whole-object notification sets 0x2, which every value mask includes, so everything is
        // read again. The property ids below set narrower bits so only the affected views are
        // rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // selectedAnnualStartDate
        else if (fieldId == 406) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // selectedAnnualEndDate
        else if (fieldId == 405) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // enabledNotificationsCheckBox
        else if (fieldId == 167) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other property ids return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets changes that arrive during this pass set
            // fresh bits for the next pass. Bits added below go only into this local copy.
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel viewModel = mViewModel;
        // Starts true and becomes false only when the end date read in the 0x800 branch is null.
        boolean viewModelSelectedAnnualEndDateJavaLangObjectNull1 = true;
        boolean saveButtonEnabled = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBusyGetValue = false;
        com.drareria.api.core.CalendarDate viewModelSelectedAnnualEndDate = null;
        boolean viewModelSelectedAnnualEndDateJavaLangObjectNull = false;
        boolean viewModelEnabledNotificationsCheckBox = false;
        com.drareria.api.core.CalendarDate viewModelSelectedAnnualStartDate = null;
        boolean viewModelSelectedAnnualStartDateJavaLangObjectNull = false;

        // 0x3f covers bits 0 to 5, the ones set by notifications, setViewModel and invalidateAll.
        // When none of them is set, nothing is read from the view model.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x23: the busy state is read again when busy changes, when the view model is
            // replaced, or on full invalidation.
            if ((dirtyFlags & 0x23L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBusy = null;
                if (viewModel != null) {
                    // read viewModel.busy
                    viewModelBusy = viewModel.getBusy();
                }
                // Registration is repeated on each such pass so the observer follows whichever
                // LiveData the current view model returns. With a null view model, null is
                // registered and the old observer is dropped.
                updateLiveDataRegistration(0, viewModelBusy);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.busy.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelBusyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBusy != null ? viewModelBusy.getValue() : null);
            }
            // Mask 0x2a covers an end-date change, a view model change or full invalidation. The
            // result picks bit 0x200 (date present) or 0x100 (date missing) for the end text.
            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedAnnualEndDate
                    viewModelSelectedAnnualEndDate = viewModel.getSelectedAnnualEndDate();
                }
                // read viewModel.selectedAnnualEndDate != null
                viewModelSelectedAnnualEndDateJavaLangObjectNull = (viewModelSelectedAnnualEndDate) != (null);
                if (viewModelSelectedAnnualEndDateJavaLangObjectNull) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            // With a null view model, the checkbox value stays false.
            if (((dirtyFlags & 0x32L) != 0) && (viewModel != null)) {
                // read viewModel.enabledNotificationsCheckBox
                viewModelEnabledNotificationsCheckBox = viewModel.getEnabledNotificationsCheckBox();
            }
            // Mask 0x2e also includes the end-date bit 0x8, so the start date is read even when
            // only the end date changed, because the save button depends on both dates.
            if ((dirtyFlags & 0x2eL) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedAnnualStartDate
                    viewModelSelectedAnnualStartDate = viewModel.getSelectedAnnualStartDate();
                }
                // read viewModel.selectedAnnualStartDate != null
                viewModelSelectedAnnualStartDateJavaLangObjectNull = (viewModelSelectedAnnualStartDate) != (null);
                // 0x26 leaves out the end-date bit, so the start text is only re-chosen when the
                // start date, the view model or full invalidation changed.
                if ((dirtyFlags & 0x26L) != 0) {
                    if (viewModelSelectedAnnualStartDateJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // Records whether the save decision still needs the end date looked up (0x800) or
                // can stop at a missing start (0x400).
                if ((dirtyFlags & 0x2eL) != 0) {
                    if (viewModelSelectedAnnualStartDateJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        java.lang.String viewModelSelectedAnnualStartDateText = null;
        // 0x80 is set only when the start date is non-null, so fromCalendarDate receives a
        // non-null CalendarDate here.
        if ((dirtyFlags & 0x80L) != 0) {
            // read com.drareria.iro.util.DateFormatter.dayOfMonthShort(com.drareria.iro.util.DateUtil.fromCalendarDate(viewModel.selectedAnnualStartDate))
            viewModelSelectedAnnualStartDateText = com.drareria.iro.util.DateFormatter.dayOfMonthShort(com.drareria.iro.util.DateUtil.fromCalendarDate(viewModelSelectedAnnualStartDate));
        }
        // Reached only when the start date is present. If just the start date changed (dirty 0x4),
        // the end-date block above was skipped, so the end date is fetched here for the save
        // decision. For example, start set and end null gives null1 false, and save stays
        // disabled.
        if ((dirtyFlags & 0x800L) != 0) {
            if (viewModel != null) {
                // read viewModel.selectedAnnualEndDate
                viewModelSelectedAnnualEndDate = viewModel.getSelectedAnnualEndDate();
            }
            if (viewModelSelectedAnnualEndDate == null) {
                viewModelSelectedAnnualEndDateJavaLangObjectNull1 = false;
            }
            // Only when the end text is also being rebound does the end date's presence choose
            // between 0x200 and 0x100 here.
            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModelSelectedAnnualEndDateJavaLangObjectNull1) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            viewModelSelectedAnnualEndDateJavaLangObjectNull = viewModelSelectedAnnualEndDateJavaLangObjectNull1;
        }
        // A missing start date shows the empty_text string. A present one keeps the text formatted
        // under 0x80.
        if ((dirtyFlags & 0x26L) != 0) {
            if (!viewModelSelectedAnnualStartDateJavaLangObjectNull) {
                // read getRoot().getResources().getString(R.string.empty_text)
                viewModelSelectedAnnualStartDateText = getRoot().getResources().getString(R.string.empty_text);
            }
        }
        else {
            // The value is unused in this case, since the start text is only written under the
            // same 0x26 mask.
            viewModelSelectedAnnualStartDateText = null;
        }
        // saving needs both a start and an end date
        if (((dirtyFlags & 0x2eL) != 0) && (viewModelSelectedAnnualStartDateJavaLangObjectNull)) {
            // Example: with start and end both present this is true. With start missing this line
            // is skipped and save stays false.
            saveButtonEnabled = viewModelSelectedAnnualEndDateJavaLangObjectNull;
        }
        java.lang.String viewModelSelectedAnnualEndDateDayOfMonthShort = null;
        // Formatted only under 0x200, which is set only when the end date is non-null.
        if ((dirtyFlags & 0x200L) != 0) {
            // read com.drareria.iro.util.DateFormatter.dayOfMonthShort(com.drareria.iro.util.DateUtil.fromCalendarDate(viewModel.selectedAnnualEndDate))
            viewModelSelectedAnnualEndDateDayOfMonthShort = com.drareria.iro.util.DateFormatter.dayOfMonthShort(com.drareria.iro.util.DateUtil.fromCalendarDate(viewModelSelectedAnnualEndDate));
        }
        java.lang.String viewModelSelectedAnnualEndDateText = null;
        // Example: a null end date sets 0x100 and leaves the formatted value null, so the selector
        // gets empty_text instead.
        if ((dirtyFlags & 0x2aL) != 0) {
            if (viewModelSelectedAnnualEndDateJavaLangObjectNull) {
                viewModelSelectedAnnualEndDateText = viewModelSelectedAnnualEndDateDayOfMonthShort;
            }
            else {
                // read getRoot().getResources().getString(R.string.empty_text)
                viewModelSelectedAnnualEndDateText = getRoot().getResources().getString(R.string.empty_text);
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The busy flag unboxes to false when the LiveData or its value is null, and it is
            // passed to the visibility adapter for the interstitial's root view.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView01.getRoot(), androidxDatabindingViewDataBindingSafeUnboxViewModelBusyGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView11.setChecked(viewModelEnabledNotificationsCheckBox);
        }
        // Fixed wiring that changes only on full invalidation: listeners for both selectors, the
        // notification snippet, the TextView and the save button, plus the selector titles from
        // string resources.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView11.setOnClick(mCallback437);
            this.mboundView21.setOnClick(mCallback435);
            this.mboundView21.setTitle(getRoot().getResources().getString(R.string.editschedule_startend_repeat_start_label));
            this.mboundView22.setOnClick(mCallback436);
            this.mboundView22.setTitle(getRoot().getResources().getString(R.string.editschedule_startend_repeat_end_label));
            this.mboundView3.setOnClickListener(mCallback438);
            this.mboundView4.setOnClickListener(mCallback439);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            this.mboundView21.setText(viewModelSelectedAnnualStartDateText);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.mboundView22.setText(viewModelSelectedAnnualEndDateText);
        }
        if ((dirtyFlags & 0x2eL) != 0) {

            // Rebound under mask 0x2e, so a change to either date alone refreshes whether save is
            // enabled.
            this.mboundView4.setEnabled(saveButtonEnabled);
        }
        // Included bindings run their own pending work last, after this pass has set their
        // variables.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel once into a local and does nothing when it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAnnualStartDateSelected();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAnnualEndDateSelected();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNotifyCheckBoxClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 4 comes from the TextView at slot 3.
                    viewModel.onCancelClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 5 comes from the save button, which executeBindings enables only when
                    // both dates are set.
                    viewModel.onSaveClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.busy
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.selectedAnnualStartDate
        flag 3 (0x8L): viewModel.selectedAnnualEndDate
        flag 4 (0x10L): viewModel.enabledNotificationsCheckBox
        flag 5 (0x20L): null
        flag 6 (0x40L): start date text, start date missing
        flag 7 (0x80L): start date text, start date present
        flag 8 (0x100L): end date text, end date missing
        flag 9 (0x200L): end date text, end date present
        flag 10 (0x400L): save button, start date missing
        flag 11 (0x800L): save button, start date present
    flag mapping end*/
}
