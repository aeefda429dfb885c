/*
 * Binds the review step of valve program creation. Six observable view models feed three texts: a
 * title, a run summary and an interval summary. Two buttons pass their clicks to the create view
 * model. Each setter and each property-change callback sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the lock and recomputes only the
 * texts whose masks meet them. Bit 0x400, set by invalidateAll from the constructor, makes the
 * first pass fill every text and attach both click listeners.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drareria.iro.BR;
import com.drareria.iro.R;

/**
 * Implements the click Listener so that both callbacks built in the constructor report back into
 * _internalCallbackOnClick with their source id.
 */
public class FragmentValveprogramscreateReviewBindingImpl extends FragmentValveprogramscreateReviewBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression get fixed slots 6 to 8. These come after the root at
        // slot 0 and the five tagged views at slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbar, 6);
        sViewsWithIds.put(R.id.icon, 7);
        sViewsWithIds.put(R.id.summary_label, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentValveprogramscreateReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are requested because the highest index used is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentValveprogramscreateReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed local fields, ids 0 to 5, shared by updateRegistration
        // and onFieldChange. The slot order cast here must match the order the base constructor
        // takes its views in.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (com.drareria.iro.framework.views.DrareriaButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The tags only served to locate these views while mapping, so they are cleared once the
        // slots are filled.
        this.button.setTag(null);
        this.editButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.summaryInterval.setTag(null);
        this.summaryRuns.setTag(null);
        this.title.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Runs after both callbacks exist, because the first binding pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the field rather than OR-ing into it, replacing the initial all-ones
                // value. One bit is enough, since every mask tested in executeBindings (0x442,
                // 0x508, 0x695, 0x400) contains 0x400.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id is routed to its typed setter. The cast throws if a caller pairs
        // an id with an object of the wrong type.
        if (BR.valveProgramsDaySelectionViewModel == variableId) {
            setValveProgramsDaySelectionViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDaySelectionViewModel) variable);
        }
        else if (BR.valveProgramsRunsViewModel == variableId) {
            setValveProgramsRunsViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel) variable);
        }
        else if (BR.valveProgramsDailyIntervalViewModel == variableId) {
            setValveProgramsDailyIntervalViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDailyIntervalViewModel) variable);
        }
        else if (BR.valveProgramsNameViewModel == variableId) {
            setValveProgramsNameViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsNameViewModel) variable);
        }
        else if (BR.valveProgramsIntervalSelectionViewModel == variableId) {
            setValveProgramsIntervalSelectionViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.het.programs.create.viewmodel.ValveProgramsCreateViewModel) variable);
        }
        else {
            // An unknown id changes nothing and reports false so the caller can tell the variable
            // was not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    public void setValveProgramsDaySelectionViewModel(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDaySelectionViewModel ValveProgramsDaySelectionViewModel) {
        // updateRegistration stops observing the previous object in slot 0 and starts observing
        // this one, so its changes come back to onFieldChange with localFieldId 0. Passing null
        // leaves the slot unobserved.
        updateRegistration(0, ValveProgramsDaySelectionViewModel);
        this.mValveProgramsDaySelectionViewModel = ValveProgramsDaySelectionViewModel;
        synchronized(this) {
            // Bit 0x1 lies only in mask 0x695, so replacing this view model recomputes just the
            // interval summary.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the new variable, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.valveProgramsDaySelectionViewModel);
        super.requestRebind();
    }
    public void setValveProgramsRunsViewModel(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel ValveProgramsRunsViewModel) {
        updateRegistration(1, ValveProgramsRunsViewModel);
        this.mValveProgramsRunsViewModel = ValveProgramsRunsViewModel;
        synchronized(this) {
            // Bit 0x2 lies only in mask 0x442, the run summary.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.valveProgramsRunsViewModel);
        super.requestRebind();
    }
    public void setValveProgramsDailyIntervalViewModel(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDailyIntervalViewModel ValveProgramsDailyIntervalViewModel) {
        updateRegistration(2, ValveProgramsDailyIntervalViewModel);
        this.mValveProgramsDailyIntervalViewModel = ValveProgramsDailyIntervalViewModel;
        synchronized(this) {
            // Bit 0x4 lies in mask 0x695, the interval summary.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.valveProgramsDailyIntervalViewModel);
        super.requestRebind();
    }
    public void setValveProgramsNameViewModel(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsNameViewModel ValveProgramsNameViewModel) {
        updateRegistration(3, ValveProgramsNameViewModel);
        this.mValveProgramsNameViewModel = ValveProgramsNameViewModel;
        synchronized(this) {
            // Bit 0x8 lies in mask 0x508, the title.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.valveProgramsNameViewModel);
        super.requestRebind();
    }
    public void setValveProgramsIntervalSelectionViewModel(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel ValveProgramsIntervalSelectionViewModel) {
        updateRegistration(4, ValveProgramsIntervalSelectionViewModel);
        this.mValveProgramsIntervalSelectionViewModel = ValveProgramsIntervalSelectionViewModel;
        synchronized(this) {
            // Bit 0x10 lies in mask 0x695 because the selected interval decides which summary is
            // shown.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.valveProgramsIntervalSelectionViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.drareria.iro.ui.het.programs.create.viewmodel.ValveProgramsCreateViewModel ViewModel) {
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in no mask, so the rebind updates no view. The click handler reads
            // mViewModel at click time and so still picks up the new model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true asks the library
        // for a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeValveProgramsDaySelectionViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDaySelectionViewModel) object, fieldId);
            case 1 :
                return onChangeValveProgramsRunsViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel) object, fieldId);
            case 2 :
                return onChangeValveProgramsDailyIntervalViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDailyIntervalViewModel) object, fieldId);
            case 3 :
                return onChangeValveProgramsNameViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsNameViewModel) object, fieldId);
            case 4 :
                return onChangeValveProgramsIntervalSelectionViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel) object, fieldId);
            case 5 :
                return onChangeViewModel((com.drareria.iro.ui.het.programs.create.viewmodel.ValveProgramsCreateViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValveProgramsDaySelectionViewModel(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDaySelectionViewModel ValveProgramsDaySelectionViewModel, int fieldId) {
        // BR._all means any property may have changed, so it marks the same bit as replacing the
        // view model. Any other field id returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValveProgramsRunsViewModel(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel ValveProgramsRunsViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selectedRuns) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValveProgramsDailyIntervalViewModel(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDailyIntervalViewModel ValveProgramsDailyIntervalViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.summary) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValveProgramsNameViewModel(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsNameViewModel ValveProgramsNameViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.savedName) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValveProgramsIntervalSelectionViewModel(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel ValveProgramsIntervalSelectionViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.selectedInterval) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.het.programs.create.viewmodel.ValveProgramsCreateViewModel ViewModel, int fieldId) {
        // Only BR._all is handled here, and its bit 0x20 drives no view.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the same lock as the setters. A change arriving
            // during this pass therefore sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every view model is read into a local once, so the whole pass uses one consistent set.
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDaySelectionViewModel valveProgramsDaySelectionViewModel = mValveProgramsDaySelectionViewModel;
        java.lang.String summaryDay = null;
        java.lang.String valveProgramsRunsViewModelTotalRunTimeSelectedRuns = null;
        java.util.ArrayList valveProgramsRunsViewModelSelectedRuns = null;
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel valveProgramsRunsViewModel = mValveProgramsRunsViewModel;
        java.lang.String valveProgramsRunsViewModelStartTimeSelectedRuns = null;
        boolean dayOfWeek = false;
        java.lang.String summaryInterval = null;
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDailyIntervalViewModel valveProgramsDailyIntervalViewModel = mValveProgramsDailyIntervalViewModel;
        java.lang.String valveProgramsNameViewModelSavedName = null;
        java.lang.String titleResRes0 = null;
        java.lang.String summaryRunRes0 = null;
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsNameViewModel valveProgramsNameViewModel = mValveProgramsNameViewModel;
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel valveProgramsIntervalSelectionViewModel = mValveProgramsIntervalSelectionViewModel;
        com.drareria.iro.ui.het.programs.edit.model.IntervalType valveProgramsIntervalSelectionViewModelSelectedInterval = null;

        // Mask 0x442 means the runs view model was replaced (0x2), selectedRuns changed (0x40), or
        // the view was fully invalidated (0x400).
        if ((dirtyFlags & 0x442L) != 0) {



                if (valveProgramsRunsViewModel != null) {
                    // read valveProgramsRunsViewModel.selectedRuns
                    valveProgramsRunsViewModelSelectedRuns = valveProgramsRunsViewModel.getSelectedRuns();
                }
            // Total run time and start time are both computed from the same selectedRuns list read
            // just above. With a null runs view model, both stay null and are passed as null into
            // the run summary format string.
            if ((dirtyFlags & 0x442L) != 0) {
                // read valveProgramsRunsViewModel.getTotalRunTime(selectedRuns)
                valveProgramsRunsViewModelTotalRunTimeSelectedRuns = (valveProgramsRunsViewModel != null) ? valveProgramsRunsViewModel.getTotalRunTime(valveProgramsRunsViewModelSelectedRuns) : null;
                // read valveProgramsRunsViewModel.getStartTime(selectedRuns)
                valveProgramsRunsViewModelStartTimeSelectedRuns = (valveProgramsRunsViewModel != null) ? valveProgramsRunsViewModel.getStartTime(valveProgramsRunsViewModelSelectedRuns) : null;
            }


                // read @string/valve_programs_create_review_summary_run(valveProgramsRunsViewModelTotalRunTimeSelectedRuns, valveProgramsRunsViewModelStartTimeSelectedRuns)
                summaryRunRes0 = summaryRuns.getResources().getString(com.drareria.iro.R.string.valve_programs_create_review_summary_run, valveProgramsRunsViewModelTotalRunTimeSelectedRuns, valveProgramsRunsViewModelStartTimeSelectedRuns);
        }
        // Mask 0x508 means the name view model was replaced (0x8), savedName changed (0x100), or
        // the view was fully invalidated.
        if ((dirtyFlags & 0x508L) != 0) {



                // The title string is formatted even when savedName stays null, for example before
                // a name view model is set.
                if (valveProgramsNameViewModel != null) {
                    // read valveProgramsNameViewModel.savedName
                    valveProgramsNameViewModelSavedName = valveProgramsNameViewModel.getSavedName();
                }


                // read @string/valve_programs_create_review_title(valveProgramsNameViewModelSavedName)
                titleResRes0 = title.getResources().getString(com.drareria.iro.R.string.valve_programs_create_review_title, valveProgramsNameViewModelSavedName);
        }
        // Mask 0x695 covers the day selection, daily interval and interval selection view models,
        // the summary and selectedInterval properties, and full invalidation. Any of these can
        // change either the chosen source or its text.
        if ((dirtyFlags & 0x695L) != 0) {


                // With no interval selection view model, the selected interval stays null,
                // dayOfWeek is false, and the daily interval summary is used.
                if (valveProgramsIntervalSelectionViewModel != null) {
                    // read valveProgramsIntervalSelectionViewModel.selectedInterval
                    valveProgramsIntervalSelectionViewModelSelectedInterval = valveProgramsIntervalSelectionViewModel.getSelectedInterval();
                }

                // read valveProgramsIntervalSelectionViewModel.selectedInterval == DAY_OF_WEEK
                dayOfWeek = (valveProgramsIntervalSelectionViewModelSelectedInterval) == (com.drareria.iro.ui.het.programs.edit.model.IntervalType.DAY_OF_WEEK);
            if((dirtyFlags & 0x695L) != 0) {
                // Exactly one of 0x1000 or 0x800 is set, only in the local copy and never in
                // mDirtyFlags, to choose which summary source is read below.
                if(dayOfWeek) {
                        dirtyFlags |= 0x1000L;
                        if ((dirtyFlags & 0x1000L) != 0) {
                            summaryInterval = null;
                        }
                }
                else {
                        dirtyFlags |= 0x800L;
                        if ((dirtyFlags & 0x800L) != 0) {
                            summaryInterval = null;
                        }
                }
            }
        }

        // Reached only when the selected interval is DAY_OF_WEEK, so the brief day summary is
        // read.
        if ((dirtyFlags & 0x1000L) != 0) {


                if (valveProgramsDaySelectionViewModel != null) {
                    // read valveProgramsDaySelectionViewModel.briefSummary
                    summaryDay = valveProgramsDaySelectionViewModel.getBriefSummary();
                }
        }

        // Reached for any other interval, including null, so the daily interval summary is read.
        if ((dirtyFlags & 0x800L) != 0) {


                if (valveProgramsDailyIntervalViewModel != null) {
                    // read valveProgramsDailyIntervalViewModel.summary
                    summaryInterval = valveProgramsDailyIntervalViewModel.getSummary();
                }
        }

        // Final pick. With DAY_OF_WEEK, bit 0x1000 was set, briefSummary was read into summaryDay,
        // and summaryDay is shown. Otherwise summaryInterval keeps the daily summary.
        if ((dirtyFlags & 0x695L) != 0) {

                // read valveProgramsIntervalSelectionViewModel.selectedInterval == DAY_OF_WEEK ? summaryDay : summaryInterval
                summaryInterval = ((dayOfWeek) ? (summaryDay) : (summaryInterval));
        }
        // The listeners never change, so they are attached only on full invalidation.
        if ((dirtyFlags & 0x400L) != 0) {

            this.button.setOnClickListener(mCallback2);
            this.editButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x695L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryInterval, summaryInterval);
        }
        if ((dirtyFlags & 0x442L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryRuns, summaryRunRes0);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleResRes0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.drareria.iro.ui.het.programs.create.viewmodel.ValveProgramsCreateViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local above. A click while it is null is ignored, and an
        // unknown source id does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDoneSelected();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEditClicked();
                }
                break;
            }
            default: {
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): valveProgramsDaySelectionViewModel
        flag 1 (0x2L): valveProgramsRunsViewModel
        flag 2 (0x4L): valveProgramsDailyIntervalViewModel
        flag 3 (0x8L): valveProgramsNameViewModel
        flag 4 (0x10L): valveProgramsIntervalSelectionViewModel
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): valveProgramsRunsViewModel.selectedRuns
        flag 7 (0x80L): valveProgramsDailyIntervalViewModel.summary
        flag 8 (0x100L): valveProgramsNameViewModel.savedName
        flag 9 (0x200L): valveProgramsIntervalSelectionViewModel.selectedInterval
        flag 10 (0x400L): null
        flag 11 (0x800L): !valveProgramsIntervalSelectionViewModel.selectedInterval == DAY_OF_WEEK ? valveProgramsDailyIntervalViewModel.summary : valveProgramsDaySelectionViewModel.briefSummary
        flag 12 (0x1000L): valveProgramsIntervalSelectionViewModel.selectedInterval == DAY_OF_WEEK ? valveProgramsDaySelectionViewModel.briefSummary : valveProgramsDailyIntervalViewModel.summary
    flag mapping end*/
}
