/*
 * Binds a single DrareriaRecyclerView root to a WeatherViewModel. It builds the forecast adapter,
 * shows and fades the list in according to the loaded LiveData, and passes the starting point and
 * triggerScroll flag to scroll adapters. The weather view model is observed in slot 0 and its
 * loaded LiveData in slot 1. Their notifications set dirty bits that executeBindings takes under
 * the lock and tests against masks, so only affected steps rerun. setViewModel only stores the
 * dashboard view model reference, without registering an observer or requesting a rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;
import com.drareria.iro.BR;

/**
 * Dirty bits: 0x1 weather view model replaced, 0x2 loaded LiveData changed, 0x4 dashboard view
 * model changed, 0x8 startingPoint, 0x10 triggerScroll, 0x20 full rebind.
 */
public  class WidgetDashboardWeatherWeekforecastBindingImpl extends WidgetDashboardWeatherWeekforecastBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public WidgetDashboardWeatherWeekforecastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The single binding slot is the root recycler view, read as bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private WidgetDashboardWeatherWeekforecastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots match the three cases in onFieldChange: weather view model, its
        // loaded LiveData, and the dashboard view model.
        super(bindingComponent, root, 3
        )
        ;
        this.mboundView0 = (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x20, so this one bit forces all
                // steps to run.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.weatherViewModel == variableId) {
            setWeatherViewModel((com.drareria.iro.ui.controller.weather.viewmodel.WeatherViewModel) variable);
        }
        else if (560 == variableId) {
            setViewModel((com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWeatherViewModel(com.drareria.iro.ui.controller.weather.viewmodel.WeatherViewModel WeatherViewModel) {
        // Registers the new weather view model in slot 0, so that startingPoint and triggerScroll
        // notifications reach onChangeWeatherViewModel.
        updateRegistration(0, WeatherViewModel);
        this.mWeatherViewModel = WeatherViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.weatherViewModel);
        super.requestRebind();
    }
    public void setViewModel(com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWeatherViewModel((com.drareria.iro.ui.controller.weather.viewmodel.WeatherViewModel) object, fieldId);
            case 1 :
                return onChangeWeatherViewModelLoaded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWeatherViewModel(com.drareria.iro.ui.controller.weather.viewmodel.WeatherViewModel WeatherViewModel, int fieldId) {
        // A whole-object change is treated like a replacement (0x1), which recreates the adapter
        // and rereads every value.
        if (fieldId == com.drareria.iro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.startingPoint) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.triggerScroll) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeatherViewModelLoaded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> WeatherViewModelLoaded, int fieldId) {
        // The LiveData observer reports through _all, which maps to bit 0x2 and reruns only the
        // visibility and fade step.
        if (fieldId == com.drareria.iro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel ViewModel, int fieldId) {
        if (fieldId == com.drareria.iro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> weatherViewModelLoaded = null;
        int weatherViewModelStartingPoint = 0;
        com.drareria.iro.ui.controller.weather.viewmodel.WeatherViewModel weatherViewModel = mWeatherViewModel;
        com.drareria.iro.ui.controller.weather.adapter.WeatherForecastAdapter weatherForecastAdapterCreateAdapterWeatherViewModel = null;
        boolean weatherViewModelTriggerScroll = false;
        boolean weatherViewModelLoadedGetValueSafeUnboxWeatherViewModelLoaded = false;

        // Example: only triggerScroll changed, giving 0x10. 0x10 & 0x31 is nonzero, so
        // isTriggerScroll is read, while the 0x21, 0x23 and 0x29 tests fail. The adapter,
        // visibility and starting point are then left as they are.
        if ((dirtyFlags & 0x3bL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (weatherViewModel != null) {
                        // read weatherViewModel.isTriggerScroll()
                        weatherViewModelTriggerScroll = weatherViewModel.isTriggerScroll();
                }
            }
            if ((dirtyFlags & 0x21L) != 0) {
                // The adapter is rebuilt only on view model replacement or full rebind, so loaded
                // or scroll updates never reset it. A null view model is passed straight to
                // createAdapter.
                weatherForecastAdapterCreateAdapterWeatherViewModel = com.drareria.iro.ui.controller.weather.adapter.WeatherForecastAdapter.createAdapter(weatherViewModel);
            }
            if((dirtyFlags & 0x23L) != 0) {
                if (weatherViewModel != null) {
                    // read weatherViewModel.loaded
                    weatherViewModelLoaded = weatherViewModel.loaded;
                }
                // Moves the slot 1 observer to the current loaded LiveData. With a null view
                // model, null is passed, and the slot stops observing.
                updateLiveDataRegistration(1, weatherViewModelLoaded);


                    if (weatherViewModelLoaded != null) {
                        // read weatherViewModel.loaded.getValue()
                        weatherViewModelLoadedGetValueSafeUnboxWeatherViewModelLoaded = androidx.databinding.ViewDataBinding.safeUnbox(weatherViewModelLoaded.getValue());
                    }
            }
            // 0x29 combines startingPoint with view model replacement and full rebind.
            if ((dirtyFlags & 0x29L) != 0) {
                if (weatherViewModel != null) {
                        // read weatherViewModel.getStartingPoint()
                        weatherViewModelStartingPoint = weatherViewModel.getStartingPoint();
                }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Visibility and the fade-in both take the same unboxed loaded flag.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView0, weatherViewModelLoadedGetValueSafeUnboxWeatherViewModelLoaded);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.fadeViewIn(this.mboundView0, weatherViewModelLoadedGetValueSafeUnboxWeatherViewModelLoaded, 0, 0);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView0.setAdapter(weatherForecastAdapterCreateAdapterWeatherViewModel);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Without a view model, the starting point stays at its default of 0.
            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setScrollToMiddlePosition(this.mboundView0, weatherViewModelStartingPoint);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Driven by triggerScroll (0x10), together with view model replacement and full rebind.
            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setTriggerScroll(this.mboundView0, weatherViewModelTriggerScroll);
        }
    }
}
