/*
 * Binds one calendar-day screen to a CalendarDayViewModel: the day of month, forecast texts and
 * image, weather-station distance, a future-events list with its adapter, and two click actions.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, recomputes only the value groups whose
 * mask matches, then writes them to the views. Bit 0x1 tracks the observed future-events list
 * (slot 0), 0x2 the view model itself (slot 1), 0x4 its property 83, and 0x8 a full invalidation,
 * which every group mask includes.
 */
package com.drareria.iro.databinding;

import android.view.View;

import com.drareria.iro.BR;
import com.drareria.iro.R;

public class FragmentCalendardayDayviewBindingImpl extends FragmentCalendardayDayviewBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings creates no nested bindings for this layout.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the forecast layout is located by its id, at index 12; the other views are matched
        // by their binding tags, which the constructor then clears one by one.
        sViewsWithIds.put(R.id.forecast, 12);
    }
    // views
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    private final android.widget.FrameLayout mboundView10;
    private final android.widget.TextView mboundView11;
    private final com.drareria.iro.framework.views.DrareriaRatioImageView mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final com.drareria.iro.framework.views.DrareriaRecyclerView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback87;
    /**
     * Source id 2; attached to the station-distance TextView and forwards to
     * onWeatherStationClicked.
     */
    private final android.view.View.OnClickListener mCallback88;

    public FragmentCalendardayDayviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the number of slots in the bindings array, indices 0 to 12, matching the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCalendardayDayviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: 0 for the future-events list and 1 for the view model, as dispatched
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[12]
            , (com.drareria.iro.framework.views.DrareriaRatioImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (com.drareria.iro.framework.views.DrareriaRatioImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.drareria.iro.framework.views.DrareriaRecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback88 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; before this call the field initializer had every dirty
        // bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough because each group mask (0xa, 0xb,
                // 0xe) and the listener step all test it, so one pass recomputes and writes
                // everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 294 is this layout's id for its viewModel variable; any other id is reported as
        // unhandled by returning false.
        if (294 == variableId) {
            setViewModel((com.drareria.iro.ui.schedules.viewmodel.CalendarDayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.drareria.iro.ui.schedules.viewmodel.CalendarDayViewModel ViewModel) {
        // Moves observation slot 1 to the new model, or clears it for null, so changes from the
        // previous model stop marking this binding dirty.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in masks 0xa, 0xb and 0xe, so a new model refreshes every value group
            // but not the one-time listener setup.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; a true return tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFutureEvents((android.databinding.ObservableList<com.drareria.iro.framework.state.StateWithEvents.FutureEvent>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.drareria.iro.ui.schedules.viewmodel.CalendarDayViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFutureEvents(android.databinding.ObservableList<com.drareria.iro.framework.state.StateWithEvents.FutureEvent> ViewModelFutureEvents, int fieldId) {
        // A change carrying any other field id returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is only in mask 0xb, so a list change re-reads its size and
                    // visibilities without recomputing the forecast or date.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.schedules.viewmodel.CalendarDayViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // property change that refreshes the forecast views
        else if (fieldId == 83) {
            synchronized(this) {
                    // Bit 0x4 is only in mask 0xe, so property 83 refreshes just the forecast
                    // group; the date, distance and future-events groups keep their values.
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
            // Copy and clear under the lock so a change arriving while views are being written
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        com.drareria.iro.ui.schedules.viewmodel.CalendarDayViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the model or a nested value is null.
        boolean forecastVisible = false;
        java.lang.String weatherTypeText = null;
        java.lang.String rainProbabilityText = null;
        boolean futureEventsEmpty = false;
        java.lang.String dayOfMonth = null;
        boolean notInWindow = false;
        java.lang.String weatherStationDistanceText = null;
        boolean noWIP = false;
        boolean haveFutureEvents = false;
        java.lang.String headerImage = null;
        java.lang.String maxMinTempText = null;
        com.drareria.iro.ui.dashboard.adapter.FutureEventInCardAdapter futureEventsAdapter = null;

        // 0xf covers all four bits; with none set, nothing is computed.
        if ((dirtyFlags & 0xfL) != 0) {
                double rainProbability = 0;

                // 0xa means the model was replaced or fully invalidated; these values are plain
                // fields, so a property-83 or list change does not recompute them.
                if ((dirtyFlags & 0xaL) != 0) {
                        java.util.Calendar calendar = null;
                        double weatherStationDistance = 0;
                        boolean haveWIP = false;
                        boolean inWindow = false;
                        // With a null model every read is skipped: distance stays 0 and both
                        // booleans stay false, so noWIP and notInWindow become true and the
                        // calendar stays null.
                        if (viewModel != null) {
                            // read viewModel.calendar
                            calendar = viewModel.calendar;
                            // read viewModel.weatherStationDistance
                            weatherStationDistance = viewModel.weatherStationDistance;
                            // read viewModel.haveWIP
                            haveWIP = viewModel.haveWIP;
                            // read viewModel.inWindow
                            inWindow = viewModel.inWindow;
                        }

                        // read FutureEventInCardAdapter.createAdapter(viewModel, viewModel)
                        com.drareria.iro.ui.dashboard.adapter.FutureEventInCardAdapter.createAdapter(viewModel, viewModel);
                        futureEventsAdapter = com.drareria.iro.ui.dashboard.adapter.FutureEventInCardAdapter.createAdapter(viewModel, viewModel);
                        java.util.Date calendarTime = null;
                        java.util.TimeZone calendarTimeZone = null;
                        // A null calendar passes a null date and time zone to
                        // DateFormatter.dayOfMonth.
                        if (calendar != null) {
                            // read viewModel.calendar.getTime()
                            calendarTime = calendar.getTime();
                            // read viewModel.calendar.getTimeZone()
                            calendarTimeZone = calendar.getTimeZone();
                        }
                        // read UnitFormatter.formatDistance(getRoot().getContext(), viewModel.weatherStationDistance)
                        java.lang.String weatherStationDistanceFormatted = com.drareria.iro.ui.utils.UnitFormatter.formatDistance(getRoot().getContext(), weatherStationDistance);
                        // read !viewModel.haveWIP
                        noWIP = !haveWIP;
                        // read !viewModel.inWindow
                        notInWindow = !inWindow;
                        // read DateFormatter.dayOfMonth(viewModel.calendar.getTime(), viewModel.calendar.getTimeZone())
                        dayOfMonth = com.drareria.iro.ui.utils.DateFormatter.dayOfMonth(calendarTime, calendarTimeZone);
                        // The formatted distance fills the format argument of a string resource,
                        // looked up through mboundView8's resources.
                        weatherStationDistanceText = mboundView8.getResources().getString(2131689656, weatherStationDistanceFormatted);
                }
                // 0xb means the list changed (0x1) or the model changed; the list is fetched again
                // because a new model may return a different list.
                if ((dirtyFlags & 0xbL) != 0) {
                        android.databinding.ObservableList<com.drareria.iro.framework.state.StateWithEvents.FutureEvent> viewModelFutureEvents = null;
                        if (viewModel != null) {
                            // read viewModel.getFutureEvents()
                            viewModelFutureEvents = viewModel.getFutureEvents();
                        }
                        // Re-points observation slot 0 at the list just read, so later list
                        // changes reach onChangeViewModelFutureEvents; a null list leaves the slot
                        // unobserved.
                        updateRegistration(0, viewModelFutureEvents);

                        int viewModelFutureEventsSize = 0;
                        if (viewModelFutureEvents != null) {
                            // read viewModel.getFutureEvents().size()
                            viewModelFutureEventsSize = viewModelFutureEvents.size();
                        }
                        // A null list counts as size 0. For example, 3 events give
                        // haveFutureEvents true and futureEventsEmpty false, while 0 events give
                        // the opposite.
                        haveFutureEvents = viewModelFutureEventsSize != 0;
                        futureEventsEmpty = viewModelFutureEventsSize == 0;
                }
                // 0xe means property 83 changed (0x4) or the model changed; forecast is re-read
                // from the model each time.
                if ((dirtyFlags & 0xeL) != 0) {
                        com.drareria.iro.ui.dashboard.adapter.WeatherForecastAdapter.Forecast viewModelForecast = null;
                        if (viewModel != null) {
                            // read viewModel.forecast
                            viewModelForecast = viewModel.forecast;
                        }

                        double maxTemp = 0;
                        double minTemp = 0;
                        com.drareria.iro.ui.utils.EnumWithResourcesUtil.EnumWithResources viewModelForecastGetWeatherType = null;
                        // A null forecast leaves the probability and both temperatures at 0,
                        // headerImage null and the weather type null.
                        if (viewModelForecast != null) {
                            // read viewModel.forecast.rainProbability
                            rainProbability = viewModelForecast.rainProbability;
                            // read viewModel.forecast.maxTemp
                            maxTemp = viewModelForecast.maxTemp;
                            // read viewModel.forecast.headerImage
                            headerImage = viewModelForecast.headerImage;
                            // read viewModel.forecast.minTemp
                            minTemp = viewModelForecast.minTemp;
                            // read viewModel.forecast.getWeatherType()
                            viewModelForecastGetWeatherType = viewModelForecast.getWeatherType();
                        }
                        // When this is false, the texts are still built from the zero defaults, so
                        // visibility is what separates a missing forecast from one whose values
                        // are 0.
                        forecastVisible = viewModelForecast != null;
                        // read (viewModel.forecast.rainProbability) * (100.0)
                        double rainPercentage = rainProbability * 100.0;
                        // read UnitFormatter.formatMaxMinTemp(getRoot().getContext(), viewModel.forecast.maxTemp, viewModel.forecast.minTemp)
                        maxMinTempText = com.drareria.iro.ui.utils.UnitFormatter.formatMaxMinTemp(getRoot().getContext(), maxTemp, minTemp);
                        // read viewModel.forecast.getWeatherType().getString(getRoot().getContext())
                        weatherTypeText = viewModelForecastGetWeatherType != null ? viewModelForecastGetWeatherType.getString(getRoot().getContext()) : null;
                        rainProbabilityText = mboundView7.getResources().getString(2131689655, rainPercentage);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // Views are written only after every value is computed, each group under the same mask
            // that computed it, so no group receives defaults it did not recompute.
            com.drareria.iro.framework.databinding.ImageViewBindingAdapters.setDrawable(this.image, headerImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, weatherTypeText);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibilityGone(this.mboundView5, forecastVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, maxMinTempText);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibilityGone(this.mboundView6, forecastVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, rainProbabilityText);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibilityGone(this.mboundView7, forecastVisible);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The empty-state container and its text get futureEventsEmpty while the list gets
            // haveFutureEvents, so the two sides always receive opposite flags.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibilityGone(this.mboundView10, futureEventsEmpty);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibilityGone(this.mboundView11, futureEventsEmpty);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibilityGone(this.mboundView9, haveFutureEvents);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibilityGone(this.mboundView2, notInWindow);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dayOfMonth);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, weatherStationDistanceText);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibilityGone(this.mboundView8, noWIP);
            // The adapter is replaced only when the model changes or on a full invalidation, not
            // on a list change.
            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView9, futureEventsAdapter);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // 0x8 is set only by invalidateAll and the initial all-ones value, so listeners and
            // the drawable tint are applied once per full invalidation and do not depend on the
            // model.
            this.mboundView3.setOnClickListener(mCallback87);
            this.mboundView8.setOnClickListener(mCallback88);
            com.drareria.iro.framework.databinding.TextViewBinding.setDrawableTintCompat(this.mboundView8, getColorFromResource(mboundView8, 2131099853));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number passed to each OnClickListener: 1 for the ImageView at index 3, 2
        // for the distance TextView.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.drareria.iro.ui.schedules.viewmodel.CalendarDayViewModel ViewModel = mViewModel;



                boolean androidxDatabindingExpressionViewModelNullViewModelOnCollapseClick = false;
                // viewModel != null
                androidxDatabindingExpressionViewModelNullViewModelOnCollapseClick = (ViewModel) != (null);
                // A click while no model is set does nothing.
                if (androidxDatabindingExpressionViewModelNullViewModelOnCollapseClick) {



                    // viewModel.onCollapseClicked()
                    ViewModel.onCollapseClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.drareria.iro.ui.schedules.viewmodel.CalendarDayViewModel ViewModel = mViewModel;



                boolean androidxDatabindingExpressionViewModelNullViewModelOnWeatherStationClick = false;
                // viewModel != null
                androidxDatabindingExpressionViewModelNullViewModelOnWeatherStationClick = (ViewModel) != (null);
                // Same null check as case 1, so a weather-station tap before setViewModel is
                // ignored.
                if (androidxDatabindingExpressionViewModelNullViewModelOnWeatherStationClick) {



                    // viewModel.onWeatherStationClicked()
                    ViewModel.onWeatherStationClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
