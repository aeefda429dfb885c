/*
 * Shows a schedule's start and end dates as formatted text and turns taps on the two date grids
 * into calls on the view model. It observes two objects: the view model as local field 1, and that
 * view model's current schedule as local field 0. The schedule is re-registered on every bind, so
 * a replaced schedule is followed. Change notifications set separate bits for the view model, the
 * schedule, the start date and the end date, which lets executeBindings reformat only the date
 * that changed. Clicks reach _internalCallbackOnClick through two listeners created once in the
 * constructor and identified by source ids 1 and 2.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SnippetCreatescheduleDatesBindingImpl extends SnippetCreatescheduleDatesBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout container;
    @NonNull
    private final androidx.gridlayout.widget.GridLayout endDateGrid;
    @NonNull
    private final android.widget.TextView endDateText;
    @NonNull
    private final androidx.gridlayout.widget.GridLayout startDateGrid;
    @NonNull
    private final android.widget.TextView startDateText;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Source id 1 belongs to the start grid and source id 2 to the end grid, both fixed at
     * construction. The listeners read mViewModel only when tapped, so they need no rebinding when
     * the view model changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Bits: 0x1 means the schedule was replaced or all its properties changed, 0x2 the view model,
     * 0x4 the start date, 0x8 the end date, and 0x10 a full invalidation. Starting at -1 keeps all
     * bits set until invalidateAll resets the value to 0x10.
     */
    private long mDirtyFlags = -1L;

    public SnippetCreatescheduleDatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SnippetCreatescheduleDatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the schedule and 1 for the view model.
        super(bindingComponent, root, 2
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.endDateGrid = (androidx.gridlayout.widget.GridLayout) bindings[3];
        this.endDateGrid.setTag(null);
        this.endDateText = (android.widget.TextView) bindings[4];
        this.endDateText.setTag(null);
        this.startDateGrid = (androidx.gridlayout.widget.GridLayout) bindings[1];
        this.startDateGrid.setTag(null);
        this.startDateText = (android.widget.TextView) bindings[2];
        this.startDateText.setTag(null);
        setRootTag(root);
        // Both listeners are created before invalidateAll, so the first bind, which attaches them
        // under bit 0x10, never attaches null.
        mCallback2 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 still refreshes both texts, because the start mask 0x17 and
                // the end mask 0x1b both include it.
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
        // viewModel
        if (474 == variableId) {
            setViewModel((com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.BaseScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.BaseScheduleViewModel ViewModel) {
        // The view model is field 1 here, which leaves field 0 for the schedule that
        // executeBindings registers.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(474);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSchedule((com.drareria.iro.ui.controller.schedules.dashboard.ScheduleCommon.Schedule) object, fieldId);
            case 1 :
                return onChangeViewModel((com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.BaseScheduleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSchedule(com.drareria.iro.ui.controller.schedules.dashboard.ScheduleCommon.Schedule ViewModelSchedule, int fieldId) {
        // any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // start date changed
        else if (fieldId == 387) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // end date changed
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.BaseScheduleViewModel ViewModel, int fieldId) {
        // any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // schedule changed
        else if (fieldId == 319) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.BaseScheduleViewModel viewModel = mViewModel;
        java.lang.String startDateString = null;
        java.lang.String endDateString = null;
        com.drareria.iro.ui.controller.schedules.dashboard.ScheduleCommon.Schedule.RunDate viewModelScheduleGetEndDate = null;
        com.drareria.iro.ui.controller.schedules.dashboard.ScheduleCommon.Schedule.RunDate viewModelScheduleGetStartDate = null;
        com.drareria.iro.ui.controller.schedules.dashboard.ScheduleCommon.Schedule viewModelSchedule = null;
        java.util.TimeZone viewModelScheduleTimeZone = null;

        // The mask 0x1f covers all five bits, so any change reads the schedule and time zone once,
        // to be shared by both dates below.
        if ((dirtyFlags & 0x1fL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.schedule
                        viewModelSchedule = viewModel.getSchedule();
                    }
            // Re-registering on every pass moves the listener to whichever schedule the view model
            // now returns; when that is null, the observation is dropped.
            updateRegistration(0, viewModelSchedule);

                    if (viewModelSchedule != null) {
                        // read viewModel.schedule.timeZone
                        viewModelScheduleTimeZone = viewModelSchedule.timeZone;
                    }

            if ((dirtyFlags & 0x17L) != 0) {
                        int startYear = 0;
                        int startMonth = 0;
                        int startDay = 0;

                        if (viewModelSchedule != null) {
                            // read viewModel.schedule.startDate
                            viewModelScheduleGetStartDate = viewModelSchedule.getStartDate();
                        }
                        // A missing schedule or start date leaves year, month and day at 0, and
                        // those zeros are what DateFormatter receives.
                        if (viewModelScheduleGetStartDate != null) {
                            startDay = viewModelScheduleGetStartDate.day;
                            startYear = viewModelScheduleGetStartDate.year;
                            startMonth = viewModelScheduleGetStartDate.month;
                        }

                        // read DateFormatter.date(startDate.year, startDate.month, startDate.day, viewModel.schedule.timeZone)
                        startDateString = com.drareria.iro.util.DateFormatter.date(startYear, startMonth, startDay, viewModelScheduleTimeZone);
            }
            // Mask 0x1b works like this: an end-date change gives 0x8 & 0x1b = 0x8 and runs this
            // block, while a start-date change gives 0x4 & 0x1b = 0 and skips it.
            if ((dirtyFlags & 0x1bL) != 0) {
                        int endYear = 0;
                        int endMonth = 0;
                        int endDay = 0;

                        if (viewModelSchedule != null) {
                            // read viewModel.schedule.endDate
                            viewModelScheduleGetEndDate = viewModelSchedule.getEndDate();
                        }
                        if (viewModelScheduleGetEndDate != null) {
                            endMonth = viewModelScheduleGetEndDate.month;
                            endDay = viewModelScheduleGetEndDate.day;
                            endYear = viewModelScheduleGetEndDate.year;
                        }

                        // read DateFormatter.date(endDate.year, endDate.month, endDate.day, viewModel.schedule.timeZone)
                        endDateString = com.drareria.iro.util.DateFormatter.date(endYear, endMonth, endDay, viewModelScheduleTimeZone);
            }
        }
        // Listeners are attached only on a full invalidation, since they never change after
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.startDateGrid.setOnClickListener(mCallback1);
            this.endDateGrid.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateText, startDateString);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateText, endDateString);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.BaseScheduleViewModel viewModel = mViewModel;


                // A tap that comes before any view model is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The root view's context is the one handed to the view model for selecting
                    // the start date.
                    viewModel.selectStartDate(getRoot().getContext());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.BaseScheduleViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectEndDate(getRoot().getContext());
                }
                break;
            }
        }
    }
}
