/*
 * Binds the dashboard bottom sheet's 25 views to the remote, day view, quick start guide and
 * adjust watering view models. Setters store a model, register it for change callbacks where it is
 * observable, set a dirty bit and request a rebind, and onFieldChange sets bits when an observed
 * model or LiveData reports a change. executeBindings reads and clears those bits under the lock,
 * then pushes text, visibility, enabled state and adapters into the views. It attaches the click
 * listeners only on a full rebind. Clicks come back as numbered callbacks to
 * _internalCallbackOnClick, which routes each one to a view model method. The bits in mDirtyFlags,
 * guarded by synchronized(this), are the state every path shares.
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
 * The dashboard's sheets. The player: the zone watering and its time left, stop, pause or resume,
 * previous and skip, and its now playing and queue pages. The day view: the day, its weather, its
 * runs and its skips. The quick start guide: its steps, each done or to do, and its add-ons with
 * their prices. The adjust watering sheet: its run times and interval pages, cancel and save.
 */
public class FragmentDashboardBottomsheetBindingImpl extends FragmentDashboardBottomsheetBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings has no included layouts and no id-only views to map besides
     * the tagged ones.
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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Stop button; its click is callback 1.
     */
    @NonNull
    private final android.widget.Button mboundView3;
    /**
     * Pause button, shown only while the run is not paused; its click is callback 2.
     */
    @NonNull
    private final android.widget.Button mboundView4;
    /**
     * Play button, shown only while paused; its click is callback 3. It and the pause button never
     * show together.
     */
    @NonNull
    private final android.widget.Button mboundView5;
    /**
     * Previous button, enabled by the remote model; its click is callback 4.
     */
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    /**
     * Tabs for the remote pager next to them. A TabLayoutMediator ties the two together once.
     */
    @NonNull
    private final com.google.android.material.tabs.TabLayout mboundView8;
    @NonNull
    private final androidx.viewpager2.widget.ViewPager2 mboundView9;
    /**
     * Day view date text, then the weather text, then two lists: the day's runs and its skips.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView12;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView13;
    /**
     * The views from 14 to 22 are clickable guide rows and the adjust watering tab rows, wired to
     * callbacks 6 to 14 in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * Adjust watering pager. Its adapter follows the model's schedule, and its page follows the
     * tab position.
     */
    @NonNull
    private final androidx.viewpager2.widget.ViewPager2 mboundView23;
    @NonNull
    private final android.widget.Button mboundView24;
    @NonNull
    private final android.widget.Button mboundView25;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each listener carries its number, 1 to 16, and that number comes back as sourceId in
     * _internalCallbackOnClick. The pairing of view and number in executeBindings must match the
     * switch there.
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
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    // the quick start guide's values as LiveData, made once for the view model they come from
    @Nullable
    private QuickStartGuideViewModelValues mGuideValues;
    // the day view the day's lists were made for
    @Nullable
    private com.drareria.iro.ui.controller.dayview.model.DayViewModel mShownDayView;
    // the schedule the adjust watering pages were made for
    @Nullable
    private com.drareria.iro.ui.controller.schedules.generic.model.Schedule mShownAdjustSchedule;

    /**
     * mapBindings collects 26 views from root into an array: index 0 is the root and 1 to 25 are
     * the bound views.
     */
    public FragmentDashboardBottomsheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The 14 slots are used as follows: 0 holds the remote model, 1 the day view model, 2 to 12
     * the 11 guide LiveData values, and 13 the adjust watering model.
     */
    private FragmentDashboardBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            );
        ((View) bindings[0]).setTag(null);
        // Index N of bindings becomes mboundViewN. Setting the tag to null removes the layout's
        // binding tag once the view has been found.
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
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.tabs.TabLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.viewpager2.widget.ViewPager2) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.recyclerview.widget.RecyclerView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.recyclerview.widget.RecyclerView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.viewpager2.widget.ViewPager2) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.Button) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.Button) bindings[25];
        this.mboundView25.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up from the view.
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
        mCallback12 = new com.drareria.iro.generated.callback.OnClickListener(this, 12);
        mCallback13 = new com.drareria.iro.generated.callback.OnClickListener(this, 13);
        mCallback14 = new com.drareria.iro.generated.callback.OnClickListener(this, 14);
        mCallback15 = new com.drareria.iro.generated.callback.OnClickListener(this, 15);
        mCallback16 = new com.drareria.iro.generated.callback.OnClickListener(this, 16);
        // Sets only flag 0x40, so the first executeBindings attaches the listeners and runs every
        // block.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x40 rather than OR-ing it in. That is enough because 0x40 & 0x48
     * and 0x40 & 0xff are both non-zero, so every block in executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, meaning executeBindings has work left. The read is under
     * the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a BR variable id to its setter. An unknown id returns false and stores nothing. A value
     * of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.quickRunViewModel == variableId) {
            setQuickRunViewModel((com.drareria.iro.ui.controller.quickrun.viewmodel.QuickRunViewModel) variable);
        }
        else if (BR.remoteViewModel == variableId) {
            setRemoteViewModel((com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel) variable);
        }
        else if (BR.dayViewViewModel == variableId) {
            setDayViewViewModel((com.drareria.iro.ui.controller.dayview.viewmodel.DayViewViewModel) variable);
        }
        else if (BR.adjustWateringViewModel == variableId) {
            setAdjustWateringViewModel((com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.AdjustWateringViewModel) variable);
        }
        else if (BR.quickStartGuideViewModel == variableId) {
            setQuickStartGuideViewModel((com.drareria.iro.ui.controller.quickstartguide.viewmodel.QuickStartGuideViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No updateRegistration here, so flag 0x1 is set only by this setter. Changes inside the model
     * itself never trigger a rebind.
     */
    public void setQuickRunViewModel(@Nullable com.drareria.iro.ui.controller.quickrun.viewmodel.QuickRunViewModel QuickRunViewModel) {
        this.mQuickRunViewModel = QuickRunViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.quickRunViewModel);
        super.requestRebind();
    }
    /**
     * updateRegistration swaps the object observed in slot 0, and a null drops the old observer.
     * onFieldChange maps later changes in slot 0 back to flag 0x2.
     */
    public void setRemoteViewModel(@Nullable com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel RemoteViewModel) {
        updateRegistration(0, RemoteViewModel);
        this.mRemoteViewModel = RemoteViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.remoteViewModel);
        super.requestRebind();
    }
    /**
     * Observed in slot 1, whose changes set flag 0x4, the same bit this setter sets.
     */
    public void setDayViewViewModel(@Nullable com.drareria.iro.ui.controller.dayview.viewmodel.DayViewViewModel DayViewViewModel) {
        updateRegistration(1, DayViewViewModel);
        this.mDayViewViewModel = DayViewViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dayViewViewModel);
        super.requestRebind();
    }
    /**
     * Uses slot 13, the last of the 14, so its changes set 0x8. That bit feeds the 0x48 test that
     * rebuilds or moves the pager.
     */
    public void setAdjustWateringViewModel(@Nullable com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.AdjustWateringViewModel AdjustWateringViewModel) {
        updateRegistration(13, AdjustWateringViewModel);
        this.mAdjustWateringViewModel = AdjustWateringViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adjustWateringViewModel);
        super.requestRebind();
    }
    /**
     * The model itself is not observed. Its values are watched through the LiveData slots 2 to 12
     * that executeBindings registers.
     */
    public void setQuickStartGuideViewModel(@Nullable com.drareria.iro.ui.controller.quickstartguide.viewmodel.QuickStartGuideViewModel QuickStartGuideViewModel) {
        this.mQuickStartGuideViewModel = QuickStartGuideViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.quickStartGuideViewModel);
        super.requestRebind();
    }
    /**
     * Only sets flag 0x20. Any bit makes the 0xff block rerun, so setting this still refreshes the
     * remote, day and guide views.
     */
    public void setViewModel(@Nullable com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Returning true counts the change and leads to a rebind. For example, slot 1 (day view) sets
     * 0x4, and slot 5 (a guide value, i = 3) falls through to 0x80.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            case 1 :
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            case 13 :
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
        }
        // a value the layout observes through LiveData changed
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * Runs on the rebind that the setters and onFieldChange request, and applies all pending
     * changes in one pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them in one locked step. A change that arrives during
            // binding sets fresh bits and leads to another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals fix each model for this pass, so a setter that runs concurrently cannot swap a
        // model halfway through.
        final com.drareria.iro.ui.controller.quickrun.viewmodel.QuickRunViewModel quickRunViewModel = mQuickRunViewModel;
        final com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel remoteViewModel = mRemoteViewModel;
        final com.drareria.iro.ui.controller.dayview.viewmodel.DayViewViewModel dayViewViewModel = mDayViewViewModel;
        final com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.AdjustWateringViewModel adjustWateringViewModel = mAdjustWateringViewModel;
        final com.drareria.iro.ui.controller.quickstartguide.viewmodel.QuickStartGuideViewModel quickStartGuideViewModel = mQuickStartGuideViewModel;
        final com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel viewModel = mViewModel;
        final android.content.Context context = getRoot().getContext();
        // Listeners attach only on a full rebind. The click handler reads the model fields at
        // click time, so swapping a model needs no new listener.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback5);
            this.mboundView14.setOnClickListener(mCallback6);
            this.mboundView15.setOnClickListener(mCallback7);
            this.mboundView16.setOnClickListener(mCallback8);
            this.mboundView17.setOnClickListener(mCallback9);
            this.mboundView18.setOnClickListener(mCallback10);
            this.mboundView19.setOnClickListener(mCallback11);
            this.mboundView20.setOnClickListener(mCallback12);
            this.mboundView21.setOnClickListener(mCallback13);
            this.mboundView22.setOnClickListener(mCallback14);
            this.mboundView24.setOnClickListener(mCallback15);
            this.mboundView25.setOnClickListener(mCallback16);
        }
        // Runs on a full rebind or when the adjust model was set or changed. With a null model the
        // pager keeps its adapter and page.
        if ((dirtyFlags & 0x48L) != 0 && adjustWateringViewModel != null) {
            // the pages follow the schedule the sheet shows, the page its tab
            if (adjustWateringViewModel.getSchedule() != mShownAdjustSchedule) {
                mShownAdjustSchedule = adjustWateringViewModel.getSchedule();
                // The test is by reference: a new adapter is made only when the model returns a
                // different Schedule object. A change made inside the same schedule keeps the old
                // pages.
                this.mboundView23.setAdapter(adjustWateringViewModel.createPagerAdapter(context, mShownAdjustSchedule));
            }
            // Set on every pass, so the pager follows the model's tab position, 0 or 1, after the
            // tab row clicks.
            this.mboundView23.setCurrentItem(adjustWateringViewModel.getScheduleAdjustWateringTabPosition());
        }
        // The mask 0xff covers flags 0 to 7, so any dirty bit reruns everything below. A change in
        // one guide value alone still rebinds the remote and day texts.
        if ((dirtyFlags & 0xffL) != 0) {
            // With no model or no current run, the name text is set to null.
            com.drareria.iro.ui.controller.remote.model.RemoteRun currentRun = remoteViewModel != null ? remoteViewModel.getCurrentRun() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, currentRun != null ? currentRun.getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, remoteViewModel != null
                    ? com.drareria.iro.util.UnitFormatter.formatDuration(context, remoteViewModel.getRemainingTime()) : null);
            // With no model, paused is false, so the pause button shows and play hides.
            boolean paused = remoteViewModel != null && remoteViewModel.isPaused();
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView4, !paused);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView5, paused);
            // Without a model, both previous and next are disabled.
            this.mboundView6.setEnabled(remoteViewModel != null && remoteViewModel.isPrevButtonEnabled());
            this.mboundView7.setEnabled(remoteViewModel != null && remoteViewModel.isNextButtonEnabled());
            // The null-adapter check makes this run once per view. Later passes keep the adapter
            // and attach no second mediator.
            if (remoteViewModel != null && this.mboundView9.getAdapter() == null) {
                this.mboundView9.setAdapter(com.drareria.iro.ui.controller.remote.fragment.RemoteFragmentBuilder.getPagerAdapter(context));
                // Position 0 is titled now playing, and every other position is titled queue.
                new com.google.android.material.tabs.TabLayoutMediator(this.mboundView8, this.mboundView9, (tab, position) ->
                        tab.setText(position == 0 ? com.drareria.iro.R.string.dashboard_now_playing : com.drareria.iro.R.string.dashboard_queue)).attach();
            }

            com.drareria.iro.ui.controller.dayview.model.DayViewModel dayView = dayViewViewModel != null ? dayViewViewModel.getDayView() : null;
            String dayText = null;
            String weatherText = null;
            if (dayView != null) {
                // A pattern such as "EEEE, MMMM d" prints the weekday, the month name and the day
                // number. The day view's own time zone is used, not the device's, so the date
                // matches the day the view describes.
                java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("EEEE, MMMM d", java.util.Locale.getDefault());
                format.setTimeZone(dayView.getTimeZone());
                dayText = format.format(dayView.getDate());
                // Summary and temperatures are joined by two spaces. The text stays null when
                // there is no day view.
                weatherText = dayView.getWeatherSummary() + "  " + com.drareria.iro.ui.utils.UnitFormatter.formatMaxMinTemp(context, dayView.maxTemp, dayView.minTemp);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dayText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, weatherText);
            // A reference comparison: the lists are rebuilt only when a different DayViewModel
            // object arrives. A null day view clears both adapters.
            if (dayView != mShownDayView) {
                mShownDayView = dayView;
                com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView12, dayView == null ? null
                        : com.drareria.iro.ui.controller.dayview.adapter.DayViewWateredAdapter.createAdapter(dayViewViewModel, dayView.getScheduleRuns(), dayView.getQuickRuns()));
                com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView13, dayView == null ? null
                        : com.drareria.iro.ui.controller.dayview.adapter.DayViewSkipAdapter.createAdapter(dayViewViewModel, dayView.getSkips()));
            }

            // The LiveData wrappers are made once per guide model and remade only when a different
            // model object is set, so rebinds don't create new LiveData each pass.
            if (quickStartGuideViewModel != null && (mGuideValues == null || mGuideValues.viewModel != quickStartGuideViewModel)) {
                mGuideValues = new QuickStartGuideViewModelValues(quickStartGuideViewModel);
            }
            // With no guide model, an array of 11 nulls is registered instead, which drops any
            // observers left from an earlier model.
            androidx.lifecycle.LiveData<?>[] values = mGuideValues != null ? mGuideValues.values : new androidx.lifecycle.LiveData<?>[11];
            for (int i = 0; i < values.length; i++) {
                // Slot 2 + i runs from 2 (i = 0) to 12 (i = 10). A twelfth value would land on
                // slot 13, which adjust watering already uses.
                updateLiveDataRegistration(2 + i, values[i]);
            }
            if (quickStartGuideViewModel != null) {
                // Current values are read straight from the model; the registered LiveData only
                // decides when this pass runs.
                boolean valveMonitoring = quickStartGuideViewModel.getValveMonitoringEnabled().getValue();
                boolean heatWaveBoost = quickStartGuideViewModel.getHeatWaveBoostEnabled().getValue();
                String savings = quickStartGuideViewModel.getBundleSavings().getValue();
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, step(context, com.drareria.iro.R.string.quick_start_guide_setup_zones,
                        quickStartGuideViewModel.getSetupZonesComplete().getValue()));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, step(context, com.drareria.iro.R.string.quick_start_guide_create_schedule,
                        quickStartGuideViewModel.getCreateScheduleComplete().getValue()));
                // An enabled add-on shows as a setup step marked done or not. Otherwise its offer
                // text is shown with its price.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, valveMonitoring
                        ? step(context, com.drareria.iro.R.string.quick_start_guide_valve_monitoring_setup, quickStartGuideViewModel.getValveMonitoringSetupCompleted().getValue())
                        : context.getString(com.drareria.iro.R.string.quick_start_guide_valve_monitoring, quickStartGuideViewModel.getValveMonitoringPrice().getValue()));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, heatWaveBoost
                        ? step(context, com.drareria.iro.R.string.quick_start_guide_heat_wave_boost_setup, quickStartGuideViewModel.getHeatWaveBoostSetupCompleted().getValue())
                        : context.getString(com.drareria.iro.R.string.quick_start_guide_heat_wave_boost, quickStartGuideViewModel.getHeatWaveBoostPrice().getValue()));
                // The bundle text is formatted with its price and the savings. Null savings gives
                // null text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, savings == null ? null
                        : context.getString(com.drareria.iro.R.string.quick_start_guide_bundle, quickStartGuideViewModel.getBundlePrice().getValue(), savings));
                // The bundle row shows only when neither add-on is enabled and savings exist.
                com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView19, !valveMonitoring && !heatWaveBoost && savings != null);
            }
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Models are read at click time, so a click goes to whichever model was set last. A null
        // model makes the click do nothing.
        com.drareria.iro.ui.controller.quickrun.viewmodel.QuickRunViewModel quickRunViewModel = mQuickRunViewModel;
        com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel remoteViewModel = mRemoteViewModel;
        com.drareria.iro.ui.controller.dayview.viewmodel.DayViewViewModel dayViewViewModel = mDayViewViewModel;
        com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.AdjustWateringViewModel adjustWateringViewModel = mAdjustWateringViewModel;
        com.drareria.iro.ui.controller.quickstartguide.viewmodel.QuickStartGuideViewModel quickStartGuideViewModel = mQuickStartGuideViewModel;
        com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel viewModel = mViewModel;
        // Cases 1 to 5 go to the remote, 6 to 12 to the guide, and 13 to 16 to adjust watering.
        // The numbers match the listener pairing in executeBindings.
        switch(sourceId) {
            case 1: {
                if (remoteViewModel != null) {
                    remoteViewModel.onRemoteStopClicked();
                }
                break;
            }
            case 2: {
                if (remoteViewModel != null) {
                    remoteViewModel.onRemotePauseClicked();
                }
                break;
            }
            case 3: {
                if (remoteViewModel != null) {
                    remoteViewModel.onRemotePlayClicked();
                }
                break;
            }
            case 4: {
                if (remoteViewModel != null) {
                    remoteViewModel.onRemotePrevClicked();
                }
                break;
            }
            case 5: {
                if (remoteViewModel != null) {
                    remoteViewModel.onRemoteNextClicked();
                }
                break;
            }
            case 6: {
                if (quickStartGuideViewModel != null) {
                    quickStartGuideViewModel.onSetupZonesClicked();
                }
                break;
            }
            case 7: {
                if (quickStartGuideViewModel != null) {
                    quickStartGuideViewModel.onCreateScheduleClicked();
                }
                break;
            }
            case 8: {
                if (quickStartGuideViewModel != null) {
                    quickStartGuideViewModel.onShareControllerClicked();
                }
                break;
            }
            case 9: {
                if (quickStartGuideViewModel != null) {
                    quickStartGuideViewModel.onValveMonitoringClicked();
                }
                break;
            }
            case 10: {
                if (quickStartGuideViewModel != null) {
                    quickStartGuideViewModel.onHeatWaveBoostClicked();
                }
                break;
            }
            case 11: {
                if (quickStartGuideViewModel != null) {
                    quickStartGuideViewModel.onPurchaseBundleClicked();
                }
                break;
            }
            case 12: {
                if (quickStartGuideViewModel != null) {
                    quickStartGuideViewModel.onShopTempestWeatherStationClicked();
                }
                break;
            }
            // This only sets the tab position on the model. The pager moves when that change
            // reaches slot 13 and sets 0x8.
            case 13: {
                if (adjustWateringViewModel != null) {
                    adjustWateringViewModel.setScheduleAdjustWateringTabPosition(0);
                }
                break;
            }
            case 14: {
                if (adjustWateringViewModel != null) {
                    adjustWateringViewModel.setScheduleAdjustWateringTabPosition(1);
                }
                break;
            }
            // Cancel and save go to the model; this binding changes no view here.
            case 15: {
                if (adjustWateringViewModel != null) {
                    adjustWateringViewModel.onCancelClicked();
                }
                break;
            }
            case 16: {
                if (adjustWateringViewModel != null) {
                    adjustWateringViewModel.onSaveClicked();
                }
                break;
            }
        }
    }
    /**
     * A step of the guide, marked when done.
     */
    private static String step(android.content.Context context, int text, boolean done) {
        // When done is true, the step text is passed as the argument of the done string. Otherwise
        // the step text is returned as is.
        return done ? context.getString(com.drareria.iro.R.string.quick_start_guide_done, context.getString(text)) : context.getString(text);
    }

    /**
     * The guide's values the layout shows, each as LiveData so that a change rebinds.
     */
    private static final class QuickStartGuideViewModelValues {
        /**
         * Kept so executeBindings can tell, by reference, whether the guide model changed since
         * these values were made.
         */
        final com.drareria.iro.ui.controller.quickstartguide.viewmodel.QuickStartGuideViewModel viewModel;
        /**
         * The order fixes the slots: index i is registered as slot 2 + i, so index 0 is slot 2 and
         * index 10 is slot 12.
         */
        final androidx.lifecycle.LiveData<?>[] values;

        /**
         * The first eight are converted with asLiveData. The three prices are taken as LiveData as
         * they are, giving 11 values that match the 11 nulls used when there is no model.
         */
        QuickStartGuideViewModelValues(com.drareria.iro.ui.controller.quickstartguide.viewmodel.QuickStartGuideViewModel viewModel) {
            this.viewModel = viewModel;
            this.values = new androidx.lifecycle.LiveData<?>[] {
                    androidx.lifecycle.FlowLiveDataConversions.asLiveData(viewModel.getShowQuickStartGuide()),
                    androidx.lifecycle.FlowLiveDataConversions.asLiveData(viewModel.getSetupZonesComplete()),
                    androidx.lifecycle.FlowLiveDataConversions.asLiveData(viewModel.getCreateScheduleComplete()),
                    androidx.lifecycle.FlowLiveDataConversions.asLiveData(viewModel.getValveMonitoringEnabled()),
                    androidx.lifecycle.FlowLiveDataConversions.asLiveData(viewModel.getValveMonitoringSetupCompleted()),
                    androidx.lifecycle.FlowLiveDataConversions.asLiveData(viewModel.getHeatWaveBoostEnabled()),
                    androidx.lifecycle.FlowLiveDataConversions.asLiveData(viewModel.getHeatWaveBoostSetupCompleted()),
                    androidx.lifecycle.FlowLiveDataConversions.asLiveData(viewModel.getBundleSavings()),
                    viewModel.getValveMonitoringPrice(),
                    viewModel.getHeatWaveBoostPrice(),
                    viewModel.getBundlePrice()};
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quickRunViewModel
        flag 1 (0x2L): remoteViewModel
        flag 2 (0x4L): dayViewViewModel
        flag 3 (0x8L): adjustWateringViewModel (set or changed)
        flag 4 (0x10L): quickStartGuideViewModel
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): an observed LiveData
    flag mapping end*/
}
