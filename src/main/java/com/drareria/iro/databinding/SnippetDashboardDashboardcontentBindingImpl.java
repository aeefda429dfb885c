/*
 * Binds the dashboard content layout to five view models. It wires three included layouts
 * (notification, future events and usage) and nine views, and turns view-model changes into bits
 * of one shared dirty mask. Setters and onFieldChange only set bits and request a rebind.
 * executeBindings later takes and clears the mask under the lock, recomputes only the values whose
 * masks overlap it, pushes them to views and child bindings, and then flushes those children. Bit
 * 0x2000 stands for full invalidation and is part of every mask, so invalidateAll redraws
 * everything, while two click callbacks route through _internalCallbackOnClick by source id to the
 * weather or usage view model.
 */
package com.drareria.iro.databinding;

import android.view.View;

public class SnippetDashboardDashboardcontentBindingImpl extends SnippetDashboardDashboardcontentBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings where the included layouts go: the usage, future-events and notification
     * includes are stored at slots 11, 10 and 9, nested in the views at slots 8, 3 and 0.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(8, new String[] {"snippet_dashboard_usage"}, new int[] {11}, new int[] {2131427709});
        sIncludes.setIncludes(3, new String[] {"snippet_dashboard_future_events"}, new int[] {10}, new int[] {2131427703});
        sIncludes.setIncludes(0, new String[] {"snippet_dashboard_notification"}, new int[] {9}, new int[] {2131427704});
        sViewsWithIds = null;
    }
    // views
    private final com.drareria.iro.databinding.SnippetDashboardNotificationBinding notificationBinding;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.LinearLayout mboundView3;
    private final com.drareria.iro.ui.dashboard.widget.WeatherWeekForecastWidget mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.LinearLayout mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.FrameLayout mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;

    public SnippetDashboardDashboardcontentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 12-slot array, with views 0 to 8 followed by the three include
        // bindings at 9 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SnippetDashboardDashboardcontentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable local fields, matching ids 0 to 7 in onFieldChange; slots
        // 11 and 10 are the usage and future-events bindings, used later as content and
        // futureEventsWidget.
        super(bindingComponent, root, 8
            , (com.drareria.iro.databinding.SnippetDashboardUsageBinding) bindings[11]
            , (com.drareria.iro.databinding.SnippetDashboardFutureEventsBinding) bindings[10]
            );
        this.notificationBinding = (com.drareria.iro.databinding.SnippetDashboardNotificationBinding) bindings[9];
        // Makes the notification include a child of this binding.
        setContainedBinding(this.notificationBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag drops the marker mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.drareria.iro.ui.dashboard.widget.WeatherWeekForecastWidget) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        // Runs only after every view and listener is stored, so the first pass can reach them all;
        // it also replaces the all-ones starting mask with 0x2000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x2000 alone is enough: every mask tested in
                // executeBindings contains it.
                mDirtyFlags = 0x2000L;
        }
        // The includes are invalidated too, so a full rebind also reaches their views.
        notificationBinding.invalidateAll();
        futureEventsWidget.invalidateAll();
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work means this mask is non-zero or any of the three included bindings still has
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (notificationBinding.hasPendingBindings()) {
            return true;
        }
        if (futureEventsWidget.hasPendingBindings()) {
            return true;
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes a variable id to its typed setter; unknown ids return false, and a value of the
        // wrong type fails at the cast.
        boolean variableSet = true;
        if (169 == variableId) {
            setNotificationViewModel((com.drareria.iro.ui.dashboard.viewmodel.NotificationViewModel) variable);
        }
        else if (280 == variableId) {
            setUsageViewModel((com.drareria.iro.ui.dashboard.viewmodel.UsageViewModel) variable);
        }
        else if (90 == variableId) {
            setFutureEventsViewModel((com.drareria.iro.ui.dashboard.viewmodel.FutureEventsViewModel) variable);
        }
        else if (306 == variableId) {
            setWeatherViewModel((com.drareria.iro.ui.dashboard.viewmodel.WeatherViewModel) variable);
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
    public void setNotificationViewModel(com.drareria.iro.ui.dashboard.viewmodel.NotificationViewModel NotificationViewModel) {
        // Registers the object as local field 0 before storing it, so its change events reach
        // onChangeNotificationViewModel; bit 0x1 drives notificationBinding.setViewModel.
        updateRegistration(0, NotificationViewModel);
        this.mNotificationViewModel = NotificationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    @Override
    public void setUsageViewModel(com.drareria.iro.ui.dashboard.viewmodel.UsageViewModel UsageViewModel) {
        // Local field 2 and bit 0x4; the bit is in the masks for both usage visibility and the
        // Usage state, so both are reread.
        updateRegistration(2, UsageViewModel);
        this.mUsageViewModel = UsageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(280);
        super.requestRebind();
    }
    @Override
    public void setFutureEventsViewModel(com.drareria.iro.ui.dashboard.viewmodel.FutureEventsViewModel FutureEventsViewModel) {
        // Local field 4 and bit 0x10, which only drives futureEventsWidget.setViewModel.
        updateRegistration(4, FutureEventsViewModel);
        this.mFutureEventsViewModel = FutureEventsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setWeatherViewModel(com.drareria.iro.ui.dashboard.viewmodel.WeatherViewModel WeatherViewModel) {
        // Local field 6 and bit 0x40, which sits in every weather mask, so the distance label,
        // title, visibilities and forecast widget are all recomputed.
        updateRegistration(6, WeatherViewModel);
        this.mWeatherViewModel = WeatherViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(306);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel ViewModel) {
        // Only stores the value; it registers nothing, sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id given at registration to its handler; a true result tells the
        // base class the change needs a rebind, and false lets it be ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationViewModel((com.drareria.iro.ui.dashboard.viewmodel.NotificationViewModel) object, fieldId);
            case 1 :
                return onChangeContent((com.drareria.iro.databinding.SnippetDashboardUsageBinding) object, fieldId);
            case 2 :
                return onChangeUsageViewModel((com.drareria.iro.ui.dashboard.viewmodel.UsageViewModel) object, fieldId);
            case 3 :
                return onChangeUsageViewModelUsage((com.drareria.iro.ui.usage.state.Usage) object, fieldId);
            case 4 :
                return onChangeFutureEventsViewModel((com.drareria.iro.ui.dashboard.viewmodel.FutureEventsViewModel) object, fieldId);
            case 5 :
                return onChangeFutureEventsWidget((com.drareria.iro.databinding.SnippetDashboardFutureEventsBinding) object, fieldId);
            case 6 :
                return onChangeWeatherViewModel((com.drareria.iro.ui.dashboard.viewmodel.WeatherViewModel) object, fieldId);
            case 7 :
                return onChangeViewModel((com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotificationViewModel(com.drareria.iro.ui.dashboard.viewmodel.NotificationViewModel NotificationViewModel, int fieldId) {
        // Field id 0 is the whole-object change notification, which rebinds everything this object
        // drives.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContent(com.drareria.iro.databinding.SnippetDashboardUsageBinding Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUsageViewModel(com.drareria.iro.ui.dashboard.viewmodel.UsageViewModel UsageViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 295) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUsageViewModelUsage(com.drareria.iro.ui.usage.state.Usage UsageViewModelUsage, int fieldId) {
        // Bit 0x8 makes the next pass reread the Usage and call content.setState with it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFutureEventsViewModel(com.drareria.iro.ui.dashboard.viewmodel.FutureEventsViewModel FutureEventsViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFutureEventsWidget(com.drareria.iro.databinding.SnippetDashboardFutureEventsBinding FutureEventsWidget, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeatherViewModel(com.drareria.iro.ui.dashboard.viewmodel.WeatherViewModel WeatherViewModel, int fieldId) {
        // Each weather field id gets its own bit, so only the values reading it are redone: 295
        // sets 0x200 for block visibility, 1 sets 0x400 for the title and view 5 visibility, 303
        // sets 0x800 for the distance label and 232 sets 0x1000 for view 5 visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 295) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 303) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 232) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // notificationViewModel
        com.drareria.iro.ui.dashboard.viewmodel.NotificationViewModel notificationViewModel = mNotificationViewModel;
        // usageViewModel
        com.drareria.iro.ui.dashboard.viewmodel.UsageViewModel usageViewModel = mUsageViewModel;
        // futureEventsViewModel
        com.drareria.iro.ui.dashboard.viewmodel.FutureEventsViewModel futureEventsViewModel = mFutureEventsViewModel;
        // weatherViewModel
        com.drareria.iro.ui.dashboard.viewmodel.WeatherViewModel weatherViewModel = mWeatherViewModel;
        // usageViewModel.visible
        boolean usageViewModelVisible = false;
        // usageViewModel.usage
        com.drareria.iro.ui.usage.state.Usage usageViewModelUsage = null;
        // weatherViewModel.WIPlus ? WI Plus title : weather station title
        java.lang.String weatherViewModelWIPlusTitle = null;
        // station distance label
        java.lang.String stationsAwayLabel = null;
        // !(weatherViewModel.WIPlus)
        boolean weatherViewModelWIPlusNot = false;
        // weatherViewModel.visible
        boolean weatherViewModelVisible = false;
        // weatherViewModel.showAllWeatherStations
        boolean weatherViewModelShowAllWeatherStations = false;
        // !(weatherViewModel.WIPlus) ? true : weatherViewModel.showAllWeatherStations
        boolean mboundView5Visible = false;

        // Usage section; 0x210c is the union of the two inner masks below.
        if ((dirtyFlags & 0x210cL) != 0) {
            if ((dirtyFlags & 0x2104L) != 0) {
                if (usageViewModel != null) {
                    // read usageViewModel.visible
                    usageViewModelVisible = usageViewModel.visible;
                }
            }
            if ((dirtyFlags & 0x200cL) != 0) {
                if (usageViewModel != null) {
                    // read usageViewModel.usage
                    usageViewModelUsage = usageViewModel.usage;
                }
                // Re-points local field 3 at the Usage just read, or at null when there is no view
                // model, so later changes to that Usage reach onChangeUsageViewModelUsage as bit
                // 0x8.
                updateRegistration(3, usageViewModelUsage);
            }
        }
        // Weather section; 0x3e40 is the union of the four weather masks below.
        if ((dirtyFlags & 0x3e40L) != 0) {
            if ((dirtyFlags & 0x2840L) != 0) {
                // read weatherViewModel != null ? weatherViewModel.weatherStationDistance : 0
                double weatherViewModelWeatherStationDistance = weatherViewModel != null ? weatherViewModel.weatherStationDistance : 0.0;
                java.lang.String unit = com.drareria.iro.ui.utils.UnitFormatter.formatDistance(getRoot().getContext(), weatherViewModelWeatherStationDistance);
                stationsAwayLabel = mboundView5.getResources().getString(2131689890, unit);
            }
            if ((dirtyFlags & 0x3440L) != 0) {
                boolean weatherViewModelWIPlus = false;
                if (weatherViewModel != null) {
                    // read weatherViewModel.WIPlus
                    weatherViewModelWIPlus = weatherViewModel.WIPlus;
                }
                if ((dirtyFlags & 0x2440L) != 0) {
                    if (weatherViewModelWIPlus) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x2440L) != 0) {
                    // Chooses one of two string resources by WIPlus.
                    weatherViewModelWIPlusTitle = weatherViewModelWIPlus ? mboundView2.getResources().getString(2131689881) : mboundView2.getResources().getString(2131689880);
                }
                // read !(weatherViewModel.WIPlus)
                weatherViewModelWIPlusNot = !weatherViewModelWIPlus;
                // Sets 0x10000 when WIPlus is true and 0x20000 when it is false; only 0x10000 is
                // tested below, to decide whether showAllWeatherStations must be read.
                if ((dirtyFlags & 0x3440L) != 0) {
                    if (weatherViewModelWIPlusNot) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0x2240L) != 0) {
                if (weatherViewModel != null) {
                    // read weatherViewModel.visible
                    weatherViewModelVisible = weatherViewModel.visible;
                }
            }
        }
        // showAllWeatherStations is only read when the station is not a WI Plus
        if ((dirtyFlags & 0x10000L) != 0) {
            // Because 0x10000 marks WIPlus true, this read happens only then, the one case where
            // the ternary below uses the value; for example, WIPlus true with
            // showAllWeatherStations false gives view 5 a visibility value of false.
            if (weatherViewModel != null) {
                // read weatherViewModel.showAllWeatherStations
                weatherViewModelShowAllWeatherStations = weatherViewModel.showAllWeatherStations;
            }
        }
        if ((dirtyFlags & 0x3440L) != 0) {
            // With WIPlus false the result is true whatever showAllWeatherStations holds.
            mboundView5Visible = weatherViewModelWIPlusNot ? true : weatherViewModelShowAllWeatherStations;
        }
        // batch finished
        if ((dirtyFlags & 0x200cL) != 0) {
            // Values are pushed only after all of them are computed, and each push runs only when
            // its own bits are dirty.
            this.content.setState(usageViewModelUsage);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            this.futureEventsWidget.setViewModel(futureEventsViewModel);
        }
        if ((dirtyFlags & 0x2001L) != 0) {
            this.notificationBinding.setViewModel(notificationViewModel);
        }
        if ((dirtyFlags & 0x2240L) != 0) {
            // The weather block is animated by weatherViewModel.visible and reruns on 0x40, 0x200
            // or 0x2000.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.animateViewUp(this.mboundView1, weatherViewModelVisible);
        }
        if ((dirtyFlags & 0x2440L) != 0) {
            com.drareria.iro.framework.databinding.TextViewBinding.setStyledText(this.mboundView2, weatherViewModelWIPlusTitle);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            // The forecast widget receives the weather view model itself whenever bit 0x40 is set.
            this.mboundView4.setViewModel(weatherViewModel);
        }
        // Work tied only to 0x2000 runs once per full invalidation: the click listeners, the
        // compound drawable and the month text, whose date is taken from DateUtil.today() at that
        // moment and is not refreshed by later partial passes.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.mboundView5.setOnClickListener(mCallback5);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setCompoundDrawables(this.mboundView5, 0, 2131230977, 0, 0, 0);
            android.widget.TextView javaLangStringMboundView7View = this.mboundView7;
            java.lang.String mboundView7Month = this.mboundView7.getResources().getString(2131690712, com.drareria.iro.ui.utils.DateFormatter.month(com.drareria.iro.util.DateUtil.today()));
            android.databinding.adapters.TextViewBindingAdapter.setText(javaLangStringMboundView7View, mboundView7Month);
            this.mboundView8.setOnClickListener(mCallback6);
        }
        // Worked example: a weather field 303 change leaves mask 0x800; of the weather masks only
        // 0x2840 overlaps it, so only this setText runs and the WIPlus title, visibilities and
        // forecast widget are left untouched.
        if ((dirtyFlags & 0x2840L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stationsAwayLabel);
        }
        if ((dirtyFlags & 0x3440L) != 0) {
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibilityGone(this.mboundView5, mboundView5Visible);
        }
        if ((dirtyFlags & 0x2104L) != 0) {
            // The usage block is animated by usageViewModel.visible and reruns on 0x4, 0x100 or
            // 0x2000.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.animateViewUp(this.mboundView6, usageViewModelVisible);
        }
        // Flushes the included bindings after their variables were set above, so they update
        // within this same pass.
        executeBindingsOn(notificationBinding);
        executeBindingsOn(futureEventsWidget);
        executeBindingsOn(content);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mCallback5 on view 5 and id 2 from mCallback6 on view 8; each
        // case reads the field at click time and does nothing when the view model is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // weatherViewModel != null
                boolean weatherViewModelJavaLangObjectNull = false;
                // weatherViewModel
                com.drareria.iro.ui.dashboard.viewmodel.WeatherViewModel weatherViewModel = mWeatherViewModel;

                weatherViewModelJavaLangObjectNull = (weatherViewModel) != (null);
                if (weatherViewModelJavaLangObjectNull) {
                    weatherViewModel.onWeatherStationMoreClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // content != null
                boolean contentJavaLangObjectNull = false;
                // usageViewModel
                com.drareria.iro.ui.dashboard.viewmodel.UsageViewModel usageViewModel = mUsageViewModel;
                // content.getRoot()
                android.view.View contentGetRoot = null;
                // usageViewModel != null
                boolean usageViewModelJavaLangObjectNull = false;

                usageViewModelJavaLangObjectNull = (usageViewModel) != (null);
                if (usageViewModelJavaLangObjectNull) {
                    contentJavaLangObjectNull = (content) != (null);
                    if (contentJavaLangObjectNull) {
                        // The usage click hands the root view of the usage include to the view
                        // model.
                        contentGetRoot = this.content.getRoot();
                        usageViewModel.onUsageClicked(contentGetRoot);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
