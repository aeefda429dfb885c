/*
 * Connects a schedules screen layout to four view models through Android data binding. Each setter
 * stores its model, registers it for change events and sets a dirty bit. onFieldChange turns
 * change events from registered observables into more dirty bits. executeBindings takes and clears
 * the bits under a lock and pushes only the affected values into views and the three included
 * sub-bindings. Both click listeners report back through _internalCallbackOnClick, which asks the
 * current schedule model to create a schedule.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zendesk.sdk.R;

/**
 * Implements the callback Listener so the two click listeners built in the constructor can report
 * clicks back here, tagged with their ids.
 */
public class FragmentSchedulesSchedulelistBindingImpl extends FragmentSchedulesSchedulelistBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots, matching the 13 passed to mapBindings. Slot 0, the root, includes one
        // layout bound into slot 9. The view in slot 4 includes two layouts bound into slots 10
        // and 11; the constructor casts those slots to sub-bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"snippet_schedules_toolbar"},
            new int[] {9},
            new int[] {2131427746});
        sIncludes.setIncludes(4, 
            new String[] {"snippet_schedules_calendar", "snippet_schedules_schedulelist"},
            new int[] {10, 11},
            new int[] {2131427744,
                2131427745});
        // Maps the bannerFL id to slot 12, which the constructor passes first to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drareria.iro.R.id.bannerFL, 12);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.drareria.iro.databinding.SnippetSchedulesToolbarBinding mboundView01;
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView2;
    @NonNull
    private final com.drareria.iro.framework.views.BottomNavigationFrameLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.drareria.iro.databinding.SnippetSchedulesCalendarBinding mboundView41;
    @NonNull
    private final com.drareria.iro.databinding.SnippetSchedulesSchedulelistBinding mboundView42;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaButton mboundView6;
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaProcessOverlay mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback246;
    @Nullable
    private final android.view.View.OnClickListener mCallback247;
    @Nullable
    private OnScrollChangeListenerImpl mViewModelOnScrollChangeAndroidSupportV4WidgetNestedScrollViewOnScrollChangeListener;

    /**
     * mapBindings walks the root view into a 13-entry array using the include and id tables, then
     * delegates to the private constructor.
     */
    public FragmentSchedulesSchedulelistBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSchedulesSchedulelistBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, matching registration ids 0 to 6 handled in onFieldChange. The views
        // in slots 12, 7 and 1 go to superclass fields.
        super(bindingComponent, root, 7
            , (com.nvanbenschoten.motion.ParallaxImageView) bindings[12]
            , (android.support.design.widget.FloatingActionButton) bindings[7]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[1]
            );
        // Clears the binding tag that mapBindings used to locate the view, so the tag no longer
        // carries binding data.
        this.createScheduleFab.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.drareria.iro.databinding.SnippetSchedulesToolbarBinding) bindings[9];
        // Links the included toolbar binding as a child of this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.support.v4.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.drareria.iro.framework.views.BottomNavigationFrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.drareria.iro.databinding.SnippetSchedulesCalendarBinding) bindings[10];
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (com.drareria.iro.databinding.SnippetSchedulesSchedulelistBinding) bindings[11];
        setContainedBinding(this.mboundView42);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.drareria.iro.framework.views.DrareriaButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.drareria.iro.framework.views.DrareriaProcessOverlay) bindings[8];
        this.mboundView8.setTag(null);
        this.swiperefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback246 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 are the sourceId values switched on in _internalCallbackOnClick.
        // mCallback246 is attached to mboundView6 and mCallback247 to createScheduleFab during the
        // first executeBindings.
        mCallback247 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        // Must run last, because invalidateAll calls into the three sub-bindings and would fail on
        // a null field if they were not assigned yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so it replaces the all-ones start value. 0x100 is the
                // initial bit, and every mask tested in executeBindings except 0x1000 includes it,
                // so this single bit makes every section run, including the one-time setup.
                mDirtyFlags = 0x100L;
        }
        mboundView01.invalidateAll();
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit, or if any of the three
        // sub-bindings does. It stops at the first one found.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each recognised id is routed to its typed setter, and the cast fails if the object is of
        // the wrong type. An unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (21 == variableId) {
            setCalendarViewModel((com.drareria.iro.ui.schedules.state.CalendarViewModel) variable);
        }
        else if (206 == variableId) {
            setRemoteViewModel((com.drareria.iro.ui.remote.viewmodel.RemoteViewModel) variable);
        }
        else if (215 == variableId) {
            setScheduleViewModel((com.drareria.iro.ui.dashboard.viewmodel.ScheduleViewModel) variable);
        }
        else if (294 == variableId) {
            setViewModel((com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCalendarViewModel(@Nullable com.drareria.iro.ui.schedules.state.CalendarViewModel CalendarViewModel) {
        // Registers the calendar model as local field 2 so its change events reach onFieldChange
        // case 2. It then sets bit 0x4, which the 0x104 section uses to pass the model to the
        // calendar sub-binding.
        updateRegistration(2, CalendarViewModel);
        this.mCalendarViewModel = CalendarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setRemoteViewModel(@Nullable com.drareria.iro.ui.remote.viewmodel.RemoteViewModel RemoteViewModel) {
        // Local field 3 and bit 0x8. The 0x188 section reads this model to compute the root bottom
        // margin.
        updateRegistration(3, RemoteViewModel);
        this.mRemoteViewModel = RemoteViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }
    @Override
    public void setScheduleViewModel(@Nullable com.drareria.iro.ui.dashboard.viewmodel.ScheduleViewModel ScheduleViewModel) {
        // Local field 4 and bit 0x10. That bit falls in the loaded, schedules and loading masks,
        // so all three are read again from the new model.
        updateRegistration(4, ScheduleViewModel);
        this.mScheduleViewModel = ScheduleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel ViewModel) {
        // Local field 5 and bit 0x20. This drives the 0x120 section, which hands the model to the
        // toolbar, the scroll listener and the navigation frame.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slots 2 to 5 are registered by the
        // setters; slots 0, 1 and 6 are the nested observables registered inside executeBindings.
        // A true return tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeScheduleViewModelLoaded((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeScheduleViewModelGetSchedules((android.databinding.ObservableArrayList<com.drareria.iro.ui.schedules.adapter.ScheduleAdapter.State.Schedule>) object, fieldId);
            case 2 :
                return onChangeCalendarViewModel((com.drareria.iro.ui.schedules.state.CalendarViewModel) object, fieldId);
            case 3 :
                return onChangeRemoteViewModel((com.drareria.iro.ui.remote.viewmodel.RemoteViewModel) object, fieldId);
            case 4 :
                return onChangeScheduleViewModel((com.drareria.iro.ui.dashboard.viewmodel.ScheduleViewModel) object, fieldId);
            case 5 :
                return onChangeViewModel((com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel) object, fieldId);
            case 6 :
                return onChangeScheduleViewModelLoading((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScheduleViewModelLoaded(android.databinding.ObservableBoolean ScheduleViewModelLoaded, int fieldId) {
        // fieldId 0 signals a change of the whole observable. Any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScheduleViewModelGetSchedules(android.databinding.ObservableArrayList<com.drareria.iro.ui.schedules.adapter.ScheduleAdapter.State.Schedule> ScheduleViewModelGetSchedules, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalendarViewModel(com.drareria.iro.ui.schedules.state.CalendarViewModel CalendarViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRemoteViewModel(com.drareria.iro.ui.remote.viewmodel.RemoteViewModel RemoteViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 295) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScheduleViewModel(com.drareria.iro.ui.dashboard.viewmodel.ScheduleViewModel ScheduleViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 137) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 136) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScheduleViewModelLoading(android.databinding.ObservableBoolean ScheduleViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets the bits under the lock, so a change arriving during the
            // binding pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stand for null models: false flags, size 0 and a null listener. A missing model
        // therefore leaves views hidden or unset rather than throwing.
        boolean viewModelGetScheduleEmptyBoolean = false;
        int scheduleViewModelGetSchedulesSizeInt0 = 0;
        com.drareria.iro.ui.schedules.state.CalendarViewModel calendarViewModel = mCalendarViewModel;
        com.drareria.iro.ui.remote.viewmodel.RemoteViewModel remoteViewModel = mRemoteViewModel;
        boolean scheduleViewModelGetSchedulesSizeInt0IntegerParseIntscheduleViewModelGetSchedulesSizeGreaterThan01 = false;
        boolean scheduleViewModelLoadedBoolean = false;
        com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel viewModel = mViewModel;
        android.databinding.ObservableBoolean scheduleViewModelLoading = null;
        boolean remoteViewModelVisible = false;
        com.drareria.iro.ui.dashboard.viewmodel.ScheduleViewModel scheduleViewModel = mScheduleViewModel;
        boolean scheduleViewModelLoadingBoolean = false;
        android.databinding.ObservableArrayList<com.drareria.iro.ui.schedules.adapter.ScheduleAdapter.State.Schedule> scheduleViewModelGetSchedules = null;
        OnScrollChangeListenerImpl viewModelOnScrollChangeAndroidSupportV4WidgetNestedScrollViewOnScrollChangeListener = null;
        android.databinding.ObservableBoolean scheduleViewModelLoaded = null;
        float remoteViewModelVisibleBannerFLAndroidDimenBanner_heightLayoutBottomMarginFloat = 0f;
        boolean scheduleViewModelLoadedScheduleViewModelGetSchedulesSizeGreaterThan01 = false;
        boolean scheduleViewModelGetScheduleEmptyBoolean = false;

        // 0x188 is initial, remote model or remote visibility. Example: visible true makes the
        // margin the dimension resource read from the root's resources; a false or null model
        // gives 0f. The value is applied to the root at the 0x188 write below.
        if ((dirtyFlags & 0x188L) != 0) {
                if (remoteViewModel != null) {
                    // read remoteViewModel.visible
                    remoteViewModelVisible = remoteViewModel.isVisible();
                }
            if((dirtyFlags & 0x188L) != 0) {
                if(remoteViewModelVisible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read remoteViewModel.visible ? bottom margin dimension : 0
            remoteViewModelVisibleBannerFLAndroidDimenBanner_heightLayoutBottomMarginFloat = ((remoteViewModelVisible) ? (mboundView0.getResources().getDimension(2131165475)) : (0.0f));
        }
        // 0x153 is the union of the loaded (0x111), schedules (0x113) and loading (0x150) masks,
        // so the block is skipped when none of them is dirty.
        if ((dirtyFlags & 0x153L) != 0) {

                if ((dirtyFlags & 0x111L) != 0) {

                        if (scheduleViewModel != null) {
                            // read scheduleViewModel.loaded
                            scheduleViewModelLoaded = scheduleViewModel.loaded;
                        }
                    // Re-registers the nested ObservableBoolean on each pass, so a replaced loaded
                    // instance is watched and the old one dropped.
                    updateRegistration(0, scheduleViewModelLoaded);


                        // The long-named local receives the negation of loaded. Later it controls
                        // mboundView8, which is made visible while the schedule model is not
                        // loaded.
                        if (scheduleViewModelLoaded != null) {
                            // read scheduleViewModel.loaded.get()
                            scheduleViewModelLoadedBoolean = scheduleViewModelLoaded.get();
                        }
                    // read !scheduleViewModel.loaded.get()
                    scheduleViewModelLoadedScheduleViewModelGetSchedulesSizeGreaterThan01 = !scheduleViewModelLoadedBoolean;
                }
                // Includes bit 0x1 because the FAB visibility computed later depends on both list
                // size and loaded.
                if ((dirtyFlags & 0x113L) != 0) {

                        // A null model or null list counts as size 0 in the next step.
                        if (scheduleViewModel != null) {
                            // read scheduleViewModel.getSchedules()
                            scheduleViewModelGetSchedules = scheduleViewModel.getSchedules();
                        }
                    updateRegistration(1, scheduleViewModelGetSchedules);


                        // read scheduleViewModel.getSchedules().size()
                        scheduleViewModelGetSchedulesSizeInt0 = scheduleViewModelGetSchedules != null ? scheduleViewModelGetSchedules.size() : 0;
                    // The empty flag is only needed by the 0x112 view writes, which do not involve
                    // loaded.
                    if((dirtyFlags & 0x112L) != 0) {

                            // read scheduleViewModel.getSchedules().size() == 0
                            scheduleViewModelGetScheduleEmptyBoolean = scheduleViewModelGetSchedulesSizeInt0 == 0;
                    }

                        // read scheduleViewModel.getSchedules().size() > 0
                        scheduleViewModelGetSchedulesSizeInt0IntegerParseIntscheduleViewModelGetSchedulesSizeGreaterThan01 = (scheduleViewModelGetSchedulesSizeInt0) > (java.lang.Integer.parseInt("0"));
                    // parseInt of "0" yields 0, so the test is size greater than 0. Example: 3
                    // items set 0x1000, which triggers the second read of loaded below; 0 items
                    // set 0x800.
                    if((dirtyFlags & 0x113L) != 0) {
                            if(scheduleViewModelGetSchedulesSizeInt0IntegerParseIntscheduleViewModelGetSchedulesSizeGreaterThan01) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                    }
                }
                // Re-registers loading as local field 6 and reads its value for the refresh
                // spinner.
                if ((dirtyFlags & 0x150L) != 0) {

                        if (scheduleViewModel != null) {
                            // read scheduleViewModel.loading
                            scheduleViewModelLoading = scheduleViewModel.loading;
                        }
                    updateRegistration(6, scheduleViewModelLoading);


                        if (scheduleViewModelLoading != null) {
                            // read scheduleViewModel.loading.get()
                            scheduleViewModelLoadingBoolean = scheduleViewModelLoading.get();
                        }
                }
        }
        // Reuses one OnScrollChangeListenerImpl across passes. setValue returns null for a null
        // model, so the scroll view then gets a null listener.
        if ((dirtyFlags & 0x120L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onScrollChange
                    viewModelOnScrollChangeAndroidSupportV4WidgetNestedScrollViewOnScrollChangeListener = (((mViewModelOnScrollChangeAndroidSupportV4WidgetNestedScrollViewOnScrollChangeListener == null) ? (mViewModelOnScrollChangeAndroidSupportV4WidgetNestedScrollViewOnScrollChangeListener = new OnScrollChangeListenerImpl()) : mViewModelOnScrollChangeAndroidSupportV4WidgetNestedScrollViewOnScrollChangeListener).setValue(viewModel));
                }
        }
        // Runs whenever the list is non-empty. It reads loaded even when only the list changed
        // (bit 0x2), where the 0x111 block was skipped and loaded would otherwise still read
        // false.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (scheduleViewModel != null) {
                    // read scheduleViewModel.loaded
                    scheduleViewModelLoaded = scheduleViewModel.loaded;
                }
            updateRegistration(0, scheduleViewModelLoaded);


                if (scheduleViewModelLoaded != null) {
                    // read scheduleViewModel.loaded.get()
                    scheduleViewModelLoadedBoolean = scheduleViewModelLoaded.get();
                }
        }
        // The FAB shows only for a non-empty, loaded list. Example: size 0 gives false whatever
        // loaded is; size 2 with loaded true gives true.
        if ((dirtyFlags & 0x113L) != 0) {

                // read scheduleViewModel.getSchedules().size() > 0 ? scheduleViewModel.loaded.get() : false
                viewModelGetScheduleEmptyBoolean = ((scheduleViewModelGetSchedulesSizeInt0IntegerParseIntscheduleViewModelGetSchedulesSizeGreaterThan01) ? (scheduleViewModelLoadedBoolean) : (false));
        }

        // One-time setup, only on the initial bit. It sets the FAB bottom margin to the
        // bottom-navigation height plus another dimension, wires both click callbacks, sets the
        // navigation frame flags and sets the swipe-refresh height.
        if ((dirtyFlags & 0x100L) != 0) {

            com.drareria.iro.framework.databinding.MarginBindingAdapter.setLayoutMarginBottom(this.createScheduleFab, this.createScheduleFab.getResources().getDimension(R.dimen.design_bottom_navigation_height) + this.createScheduleFab.getResources().getDimension(2131165460));
            this.createScheduleFab.setOnClickListener(mCallback247);
            this.mboundView3.setHasFab(true);
            this.mboundView3.setHideNavBars(true);
            this.mboundView6.setOnClickListener(mCallback246);
            com.drareria.iro.framework.databinding.SwipeRefreshBinding.setSwipeRefreshLayoutHeight(this.swiperefresh, this.swiperefresh.getResources().getDimension(2131165509));
        }
        if ((dirtyFlags & 0x113L) != 0) {

            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.createScheduleFab, viewModelGetScheduleEmptyBoolean);
        }
        // Applies the banner margin computed above to the root layout.
        if ((dirtyFlags & 0x188L) != 0) {

            com.drareria.iro.framework.databinding.MarginBindingAdapter.setLayoutMarginBottom(this.mboundView0, remoteViewModelVisibleBannerFLAndroidDimenBanner_heightLayoutBottomMarginFloat);
        }
        // The toolbar and the navigation frame both receive the dashboard model as handlers.
        if ((dirtyFlags & 0x120L) != 0) {

            this.mboundView01.setHandlers(viewModel);
            this.mboundView2.setOnScrollChangeListener(viewModelOnScrollChangeAndroidSupportV4WidgetNestedScrollViewOnScrollChangeListener);
            this.mboundView3.setHandlers(viewModel);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            this.mboundView41.setViewModel(calendarViewModel);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.mboundView42.setViewModel(scheduleViewModel);
        }
        // mboundView5 follows the empty flag and swiperefresh follows the non-empty flag. The two
        // views are always given opposite values.
        if ((dirtyFlags & 0x112L) != 0) {

            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView5, scheduleViewModelGetScheduleEmptyBoolean);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.swiperefresh, scheduleViewModelGetSchedulesSizeInt0IntegerParseIntscheduleViewModelGetSchedulesSizeGreaterThan01);
        }
        // Overlay visibility uses the negated loaded value.
        if ((dirtyFlags & 0x111L) != 0) {

            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView8, scheduleViewModelLoadedScheduleViewModelGetSchedulesSizeGreaterThan01);
        }
        // The spinner tracks loading. A null model or null observable passes false.
        if ((dirtyFlags & 0x150L) != 0) {

            this.swiperefresh.setRefreshing(scheduleViewModelLoadingBoolean);
        }
        // Runs the children after their models were set above, so they bind the new values in the
        // same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // scheduleViewModel != null
        boolean scheduleViewModelJavaLangObjectNull = false;
        // scheduleViewModel
        com.drareria.iro.ui.dashboard.viewmodel.ScheduleViewModel scheduleViewModel = mScheduleViewModel;


        // Both source ids perform the same action. A click while no schedule model is set is
        // ignored.
        switch(sourceId) {
            case 1: {
                scheduleViewModelJavaLangObjectNull = (scheduleViewModel) != (null);
                if (scheduleViewModelJavaLangObjectNull) {


                    scheduleViewModel.createSchedule();
                }
                break;
            }
            case 2: {
                scheduleViewModelJavaLangObjectNull = (scheduleViewModel) != (null);
                if (scheduleViewModelJavaLangObjectNull) {


                    scheduleViewModel.createSchedule();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Holds the dashboard model and forwards each scroll event to it. It is only installed after
     * setValue was given a non-null model, since setValue returns null otherwise.
     */
    public static class OnScrollChangeListenerImpl implements android.support.v4.widget.NestedScrollView.OnScrollChangeListener{
        private com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel value;
        public OnScrollChangeListenerImpl setValue(com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onScrollChange(android.support.v4.widget.NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            this.value.onScrollChange(view, scrollX, scrollY, oldScrollX, oldScrollY); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): scheduleViewModel.loaded
        flag 1 (0x2L): scheduleViewModel.getSchedules()
        flag 2 (0x4L): calendarViewModel
        flag 3 (0x8L): remoteViewModel
        flag 4 (0x10L): scheduleViewModel
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): scheduleViewModel.loading
        flag 7 (0x80L): remoteViewModel.visible
        flag 8 (0x100L): null
        flag 9 (0x200L): remoteViewModel.visible is false
        flag 10 (0x400L): remoteViewModel.visible is true
        flag 11 (0x800L): scheduleViewModel.getSchedules().size() > 0 is false
        flag 12 (0x1000L): scheduleViewModel.getSchedules().size() > 0 is true
    flag mapping end*/
}
