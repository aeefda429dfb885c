/*
 * Connects the schedules page layout to its view models: a create-schedule button, a schedule
 * RecyclerView and a weather adjust button. Each setter stores a view model, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits are set. The weather adjust view model's two flag
 * flows are wrapped as LiveData and registered in observed slots 0 and 1, so a change in either
 * comes back through onFieldChange as a new rebind. Clicks return through
 * _internalCallbackOnClick, which picks the action by the listener's id.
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
 * Binds the schedules page of the dashboard: create a schedule, weather adjust (its adjustments, or
 * adding it where the account offers it), and the schedule list.
 */
public class FragmentDashboardSchedulesBindingImpl extends FragmentDashboardSchedulesBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-tagged views, mapBindings locates the root, the two
        // buttons and the list by their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * LiveData form of the account-level flag, held in observed slot 0 and rebuilt only when the
     * weather adjust view model instance changes.
     */
    @Nullable
    private androidx.lifecycle.LiveData<Boolean> mAccountWeatherAdjust;
    /**
     * LiveData form of the device-level flag, held in observed slot 1 under the same rebuild rule.
     */
    @Nullable
    private androidx.lifecycle.LiveData<Boolean> mDeviceWeatherAdjust;
    /**
     * The instance the two LiveData fields were built from, compared by reference so a rebind with
     * the same view model does not call asLiveData again.
     */
    @Nullable
    private com.drareria.iro.ui.controller.weatheradjust.dashboard.viewmodel.WeatherAdjustDashboardViewModel mWeatherAdjustOf;

    public FragmentDashboardSchedulesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of bound views: the root at index 0, then the create button, the list
        // and the weather adjust button at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardSchedulesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: the account's and the device's weather adjust flags.
        super(bindingComponent, root, 2
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        // Leaves only bit 0x10 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 falls inside every mask executeBindings tests (0x11, 0x12, 0x10), so
                // this pass binds every view even before any view model is set.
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
        // Routes by BR id to the typed setter. An id this layout doesn't declare returns false and
        // changes nothing. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.schedulesViewModel == variableId) {
            setSchedulesViewModel((com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.SchedulesViewModel) variable);
        }
        else if (BR.weatherAdjustDashboardViewModel == variableId) {
            setWeatherAdjustDashboardViewModel((com.drareria.iro.ui.controller.weatheradjust.dashboard.viewmodel.WeatherAdjustDashboardViewModel) variable);
        }
        else if (BR.remoteViewModel == variableId) {
            setRemoteViewModel((com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSchedulesViewModel(@Nullable com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.SchedulesViewModel SchedulesViewModel) {
        this.mSchedulesViewModel = SchedulesViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass rebuild the list adapter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.schedulesViewModel);
        // Several setter calls in a row only add bits, so one later executeBindings pass can apply
        // all of them.
        super.requestRebind();
    }
    public void setWeatherAdjustDashboardViewModel(@Nullable com.drareria.iro.ui.controller.weatheradjust.dashboard.viewmodel.WeatherAdjustDashboardViewModel WeatherAdjustDashboardViewModel) {
        this.mWeatherAdjustDashboardViewModel = WeatherAdjustDashboardViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-wrap the flags if needed and recompute the weather
            // adjust button.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.weatherAdjustDashboardViewModel);
        super.requestRebind();
    }
    public void setRemoteViewModel(@Nullable com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel RemoteViewModel) {
        this.mRemoteViewModel = RemoteViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.remoteViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // a weather adjust flag changed
        synchronized(this) {
            // Both observed slots map to this one bit, so a change in either flag reruns the whole
            // weather adjust block. Returning true tells the base class to rebind.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared inside the lock, so a setter called during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so the whole pass works from one consistent set of view
        // models.
        com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.SchedulesViewModel schedulesViewModel = mSchedulesViewModel;
        com.drareria.iro.ui.controller.weatheradjust.dashboard.viewmodel.WeatherAdjustDashboardViewModel weatherAdjustDashboardViewModel = mWeatherAdjustDashboardViewModel;
        com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel remoteViewModel = mRemoteViewModel;
        com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel viewModel = mViewModel;
        com.drareria.iro.ui.controller.schedules.dashboard.adapter.ScheduleListAdapter schedulesViewModelAdapter = null;

        if ((dirtyFlags & 0x11L) != 0) {
            // With a null schedules view model, the adapter stays null and the list is given null
            // as its adapter.
            if (schedulesViewModel != null) {
                // read com.drareria.iro.ui.controller.schedules.dashboard.adapter.ScheduleListAdapter.createAdapter(schedulesViewModel)
                schedulesViewModelAdapter = com.drareria.iro.ui.controller.schedules.dashboard.adapter.ScheduleListAdapter.createAdapter(schedulesViewModel);
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView2, schedulesViewModelAdapter);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // If the same instance comes back, for example on a pass triggered only by a flag
            // change, the existing LiveData and their observers are kept.
            if (weatherAdjustDashboardViewModel != mWeatherAdjustOf) {
                mWeatherAdjustOf = weatherAdjustDashboardViewModel;
                mAccountWeatherAdjust = weatherAdjustDashboardViewModel != null
                        ? androidx.lifecycle.FlowLiveDataConversions.asLiveData(weatherAdjustDashboardViewModel.getHasAccountLevelFeatureFlag()) : null;
                mDeviceWeatherAdjust = weatherAdjustDashboardViewModel != null
                        ? androidx.lifecycle.FlowLiveDataConversions.asLiveData(weatherAdjustDashboardViewModel.getHasDeviceLevelFeatureFlag()) : null;
            }
            // Registration in the two slots reserved by the constructor is what makes later flag
            // emissions reach onFieldChange.
            updateLiveDataRegistration(0, mAccountWeatherAdjust);
            updateLiveDataRegistration(1, mDeviceWeatherAdjust);
            // Both flags are read from the flows' current values, and a null view model counts as
            // false for each.
            boolean deviceWeatherAdjust = weatherAdjustDashboardViewModel != null && weatherAdjustDashboardViewModel.getHasDeviceLevelFeatureFlag().getValue();
            boolean accountWeatherAdjust = weatherAdjustDashboardViewModel != null && weatherAdjustDashboardViewModel.getHasAccountLevelFeatureFlag().getValue();
            // Device true: the button is visible and reads weather_adjust_label. Device false with
            // account true: visible, reading dashboard_add_weather_adjust. Both false: hidden,
            // though the add label is still set.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView3, deviceWeatherAdjust || accountWeatherAdjust);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3.getResources().getString(deviceWeatherAdjust ? com.drareria.iro.R.string.weather_adjust_label : com.drareria.iro.R.string.dashboard_add_weather_adjust));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on passes carrying 0x10. They read the current view
            // model at click time, so later setter calls need no reattachment.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.SchedulesViewModel schedulesViewModel = mSchedulesViewModel;
                // Does nothing when no schedules view model is set.
                if ((schedulesViewModel) != (null)) {
                    schedulesViewModel.createSchedule();
                }
                break;
            }
            case 2: {
                com.drareria.iro.ui.controller.weatheradjust.dashboard.viewmodel.WeatherAdjustDashboardViewModel weatherAdjustDashboardViewModel = mWeatherAdjustDashboardViewModel;
                if (weatherAdjustDashboardViewModel != null) {
                    // The device flag that chose the button text also chooses the action. True
                    // opens weather adjust; false starts the add flow from schedules.
                    if (weatherAdjustDashboardViewModel.getHasDeviceLevelFeatureFlag().getValue()) {
                        weatherAdjustDashboardViewModel.onWeatherAdjustClicked();
                    } else {
                        weatherAdjustDashboardViewModel.onAddWeatherAdjustClickedFromSchedules();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): schedulesViewModel
        flag 1 (0x2L): weatherAdjustDashboardViewModel
        flag 2 (0x4L): remoteViewModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
