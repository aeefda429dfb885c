/*
 * Binds a calendar-day screen to a CalendarDayViewModel: a header image, day-of-month text,
 * forecast texts, a weather-station distance row, an events list and a no-events placeholder.
 * Setters and change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits, recomputes only the values whose bits are set, and then
 * pushes them into the views. Three observation slots feed onFieldChange: slot 0 holds the
 * allWeatherStations boolean, slot 1 the futureEvents list and slot 2 the view model itself. Two
 * click listeners lead through _internalCallbackOnClick back to view model methods.
 */
package com.drareria.iro.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.drareria.iro.framework.databinding.ImageViewBindingAdapters;
import com.drareria.iro.framework.databinding.DrareriaBindingAdapters;
import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.framework.databinding.TextViewBinding;
import com.drareria.iro.framework.state.StateWithEvents;
import com.drareria.iro.ui.dashboard.adapter.FutureEventInCardAdapter;
import com.drareria.iro.ui.dashboard.adapter.WeatherForecastAdapter;
import com.drareria.iro.ui.utils.DateFormatter;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;
import com.drareria.iro.ui.utils.UnitFormatter;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Implementing the callback Listener lets both click listeners below call back into this binding
 * with a source id instead of holding their own logic.
 */
public class ActivityCalendardayBindingImpl extends ActivityCalendardayBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots in the bindings array;
        // slots 12 and 13 are the ones the private constructor hands to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296706, 12);
        sViewsWithIds.put(2131296494, 13);
    }
    // views
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    private final com.drareria.iro.framework.views.DrareriaRatioImageView mboundView2;
    private final android.widget.FrameLayout mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.ImageView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final com.drareria.iro.framework.views.DrareriaRecyclerView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback174;
    private final android.view.View.OnClickListener mCallback173;
    // pending rebind flags, one bit per observed field
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCalendardayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a 14-slot array indexed the same way
        // as the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCalendardayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observation slots, matching slots 0 to 2 handled in
        // onFieldChange; bindings 13, 1 and 12 become the base class view fields.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[13]
            , (com.drareria.iro.framework.views.DrareriaRatioImageView) bindings[1]
            , (android.support.v4.widget.NestedScrollView) bindings[12]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so the views
        // keep no stray tag values.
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
        mCallback174 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 for
        // this listener, 2 for mCallback174.
        mCallback173 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // This replaces the all-ones starting value with the full-invalidation bit alone, so the
        // first pass sets every view, including the listeners, drawable and tint.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 appears in every mask in executeBindings and is the only bit that
                // triggers the block wiring click listeners, the left drawable and its tint.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This reports true from construction until the first executeBindings pass clears the
            // flags, and again after any setter or change callback.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 294 belongs to this layout; any other id returns false so the caller
        // learns the variable was not taken.
        if (294 == variableId) {
            setViewModel((com.drareria.iro.ui.schedules.viewmodel.CalendarDayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.drareria.iro.ui.schedules.viewmodel.CalendarDayViewModel ViewModel) {
        // Registering in slot 2 routes later property notifications from this view model to
        // onFieldChange case 2.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of every recompute mask, so a new view model refreshes every bound
            // value except the listener block, which needs 0x20.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the object was registered in; returning true tells the base
        // class the change matters and a rebind should be scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAllWeatherStations((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelFutureEvents((android.databinding.ObservableList<StateWithEvents.FutureEvent>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.drareria.iro.ui.schedules.viewmodel.CalendarDayViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAllWeatherStations(android.databinding.ObservableBoolean ViewModelAllWeatherStations, int fieldId) {
        // fieldId 0 is the whole-object notification that ObservableBoolean sends on set; it sets
        // 0x1, which feeds the weather-station visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFutureEvents(android.databinding.ObservableList<StateWithEvents.FutureEvent> ViewModelFutureEvents, int fieldId) {
        // List changes arrive as fieldId 0 and set 0x2, which only re-reads the list size and the
        // empty check.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.schedules.viewmodel.CalendarDayViewModel ViewModel, int fieldId) {
        // fieldId 0 treats a whole-object change like a replaced view model; 83 sets 0x8, which
        // only the forecast masks include, and 89 sets 0x10, which only the 0x36 masks include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.schedules.viewmodel.CalendarDayViewModel viewModel = mViewModel;
        java.lang.String viewModelForecastHeaderImage = null;
        java.lang.String unitFormatterFormatMaxMinTemp = null;
        boolean viewModelForecastNotNull = false;
        java.lang.String viewModelForecastWeatherTypeString = null;
        boolean viewModelInWindowInverted = false;
        java.lang.String dateFormatterDayOfMonth = null;
        java.lang.String rainProbabilityText = null;
        java.lang.String weatherStationDistanceText = null;
        boolean viewModelFutureEventsNotEmpty = false;
        boolean viewModelFutureEventsLoaded = false;
        FutureEventInCardAdapter futureEventInCardAdapter = null;
        boolean viewModelHaveWIPInverted = false;
        int viewModelFutureEventsSize = 0;
        ObservableList<StateWithEvents.FutureEvent> viewModelFutureEvents = null;
        boolean viewModelAllWeatherStationsGet = false;
        boolean viewModelFutureEventsEmpty = false;
        boolean weatherStationVisible = false;
        boolean noEventsVisible = false;

        // 0x3f covers the six source bits 0x1 to 0x20; the derived bits 0x40 to 0x200 are added
        // later to the local copy only, never to mDirtyFlags.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Calendar, distance, inWindow and the adapter refresh only on a new view model or
            // full invalidation, because no property notification sets 0x4 or 0x20 alone for them.
            if ((dirtyFlags & 0x24L) != 0) {
                double viewModelWeatherStationDistance = 0;
                Calendar viewModelCalendar = null;
                boolean viewModelInWindow = false;
                if (viewModel != null) {
                    // read viewModel.calendar
                    viewModelCalendar = viewModel.calendar;
                    // read viewModel.weatherStationDistance
                    viewModelWeatherStationDistance = viewModel.weatherStationDistance;
                    // read viewModel.inWindow
                    viewModelInWindow = viewModel.inWindow;
                }
                FutureEventInCardAdapter.createAdapter(viewModel, viewModel);
                futureEventInCardAdapter = FutureEventInCardAdapter.createAdapter(viewModel, viewModel);
                Date viewModelCalendarGetTime = null;
                TimeZone viewModelCalendarGetTimeZone = null;
                // With a null calendar, both the time and the zone stay null and are passed to
                // DateFormatter.dayOfMonth as they are.
                if (viewModelCalendar != null) {
                    // read viewModel.calendar.getTime()
                    viewModelCalendarGetTime = viewModelCalendar.getTime();
                    // read viewModel.calendar.getTimeZone()
                    viewModelCalendarGetTimeZone = viewModelCalendar.getTimeZone();
                }
                // With a null view model the distance stays 0, and that zero is still formatted
                // and shown.
                java.lang.String unitFormatterFormatDistance = UnitFormatter.formatDistance(getRoot().getContext(), viewModelWeatherStationDistance);
                viewModelInWindowInverted = !viewModelInWindow;
                dateFormatterDayOfMonth = DateFormatter.dayOfMonth(viewModelCalendarGetTime, viewModelCalendarGetTimeZone);
                // The formatted distance is inserted as the format argument of a string resource,
                // so a unit change shows up in the row text.
                weatherStationDistanceText = mboundView8.getResources().getString(2131689656, unitFormatterFormatDistance);
            }
            // The loaded state selects a derived bit: 0x200 when loaded, which later gates the
            // re-read of the list for the empty check, and 0x100 otherwise.
            if ((dirtyFlags & 0x36L) != 0) {
                if (viewModel != null) {
                    // read viewModel.futureEventsLoaded
                    viewModelFutureEventsLoaded = viewModel.futureEventsLoaded;
                }
                if (viewModelFutureEventsLoaded) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // A null list leaves the size at 0, so viewModelFutureEventsNotEmpty comes out false.
            if ((dirtyFlags & 0x26L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getFutureEvents()
                    viewModelFutureEvents = viewModel.getFutureEvents();
                }
                // Slot 1 is pointed at the current list, so later changes to this list set 0x2
                // through onFieldChange.
                updateRegistration(1, viewModelFutureEvents);
                if (viewModelFutureEvents != null) {
                    viewModelFutureEventsSize = viewModelFutureEvents.size();
                }
                viewModelFutureEventsNotEmpty = viewModelFutureEventsSize != 0;
            }
            if ((dirtyFlags & 0x25L) != 0) {
                // read !viewModel.haveWIP
                viewModelHaveWIPInverted = viewModel == null || !viewModel.haveWIP;
                if (viewModelHaveWIPInverted) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                WeatherForecastAdapter.Forecast viewModelForecast = null;
                double viewModelForecastMaxTemp = 0;
                double viewModelForecastRainProbability = 0;
                double viewModelForecastMinTemp = 0;
                EnumWithResourcesUtil.EnumWithResources viewModelForecastGetWeatherType = null;
                if (viewModel != null) {
                    // read viewModel.forecast
                    viewModelForecast = viewModel.forecast;
                }
                if (viewModelForecast != null) {
                    viewModelForecastRainProbability = viewModelForecast.rainProbability;
                    viewModelForecastMaxTemp = viewModelForecast.maxTemp;
                    viewModelForecastHeaderImage = viewModelForecast.headerImage;
                    viewModelForecastMinTemp = viewModelForecast.minTemp;
                    viewModelForecastGetWeatherType = viewModelForecast.getWeatherType();
                }
                // With a null forecast the temperatures and rain probability stay 0, the strings
                // stay null, and false is passed for all three forecast rows.
                viewModelForecastNotNull = viewModelForecast != null;
                unitFormatterFormatMaxMinTemp = UnitFormatter.formatMaxMinTemp(getRoot().getContext(), viewModelForecastMaxTemp, viewModelForecastMinTemp);
                viewModelForecastWeatherTypeString = viewModelForecastGetWeatherType != null ? viewModelForecastGetWeatherType.getString(getRoot().getContext()) : null;
                // The probability is scaled by 100 before formatting, for example 0.35 becomes
                // 35.0 as the format argument.
                rainProbabilityText = mboundView7.getResources().getString(2131689655, Double.valueOf(viewModelForecastRainProbability * 100.0));
            }
        }
        // only read while a WIP is present
        if ((dirtyFlags & 0x40L) != 0) {
            ObservableBoolean viewModelAllWeatherStations = null;
            if (viewModel != null) {
                // read viewModel.allWeatherStations
                viewModelAllWeatherStations = viewModel.allWeatherStations;
            }
            // Slot 0 is registered here only on passes where haveWIP is true, because that is the
            // only case in which the boolean affects what is shown.
            updateRegistration(0, viewModelAllWeatherStations);
            if (viewModelAllWeatherStations != null) {
                viewModelAllWeatherStationsGet = viewModelAllWeatherStations.get();
            }
        }
        // only read once future events have been loaded
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                viewModelFutureEvents = viewModel.getFutureEvents();
            }
            updateRegistration(1, viewModelFutureEvents);
            // When the list is null, the size from the 0x26 block (0 in that case) is used, so a
            // loaded but absent list counts as empty.
            viewModelFutureEventsEmpty = (viewModelFutureEvents != null ? viewModelFutureEvents.size() : viewModelFutureEventsSize) == 0;
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Without a WIP the row is always visible; with one it follows allWeatherStations, for
            // example haveWIP true and allWeatherStations false gives false.
            weatherStationVisible = viewModelHaveWIPInverted || viewModelAllWeatherStationsGet;
        }
        if ((dirtyFlags & 0x36L) != 0) {
            // While events are still loading the placeholder gets false; once loaded with 0 events
            // it gets true.
            noEventsVisible = viewModelFutureEventsLoaded ? viewModelFutureEventsEmpty : false;
        }

        // Each view block uses the same mask as the computation that fills its values, so
        // default-initialized locals are never pushed into views.
        if ((dirtyFlags & 0x2cL) != 0) {
            ImageViewBindingAdapters.setDrawable(this.image, viewModelForecastHeaderImage);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelForecastWeatherTypeString);
            DrareriaBindingAdapters.setVisibilityGone(this.mboundView5, viewModelForecastNotNull);
            TextViewBindingAdapter.setText(this.mboundView6, unitFormatterFormatMaxMinTemp);
            DrareriaBindingAdapters.setVisibilityGone(this.mboundView6, viewModelForecastNotNull);
            TextViewBindingAdapter.setText(this.mboundView7, rainProbabilityText);
            DrareriaBindingAdapters.setVisibilityGone(this.mboundView7, viewModelForecastNotNull);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            // The placeholder container and its text share one flag so they appear and disappear
            // together.
            DrareriaBindingAdapters.setVisibilityGone(this.mboundView10, noEventsVisible);
            DrareriaBindingAdapters.setVisibilityGone(this.mboundView11, noEventsVisible);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            DrareriaBindingAdapters.setVisibilityGone(this.mboundView2, viewModelInWindowInverted);
            TextViewBindingAdapter.setText(this.mboundView4, dateFormatterDayOfMonth);
            TextViewBindingAdapter.setText(this.mboundView8, weatherStationDistanceText);
            // A new adapter is created only on 0x24 passes; later list changes through slot 1 only
            // toggle the list's visibility.
            RecyclerViewBindingAdapter.setAdapter(this.mboundView9, futureEventInCardAdapter);
        }
        // These settings do not depend on the view model, so they run only on full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView3.setOnClickListener(mCallback173);
            TextViewBindingAdapter.setDrawableLeft(this.mboundView8, getDrawableFromResource(this.mboundView8, 2131231173));
            this.mboundView8.setOnClickListener(mCallback174);
            TextViewBinding.setDrawableTintCompat(this.mboundView8, getColorFromResource(this.mboundView8, 2131099853));
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // The distance row gets its text on 0x24 passes but its visibility on 0x25 passes,
            // because visibility also depends on haveWIP and allWeatherStations.
            DrareriaBindingAdapters.setVisibilityGone(this.mboundView8, weatherStationVisible);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // The list view is passed true only when the list has at least one event.
            DrareriaBindingAdapters.setVisibilityGone(this.mboundView9, viewModelFutureEventsNotEmpty);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel once into a local and does nothing when it is null, so a
        // click before a view model is set is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.drareria.iro.ui.schedules.viewmodel.CalendarDayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 1 comes from mCallback173, which is attached to mboundView3.
                    viewModel.onCollapseClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.drareria.iro.ui.schedules.viewmodel.CalendarDayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 2 comes from mCallback174, which is attached to the distance row
                    // mboundView8.
                    viewModel.onWeatherStationClicked();
                }
                break;
            }
        }
    }
}
