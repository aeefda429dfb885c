/*
 * Declares the typed binding for a calendar day screen: it exposes the forecast container, a ratio
 * image view and the scroll view found in the layout, plus an abstract setter through which a
 * subclass receives its view model.
 */
package com.drareria.iro.databinding;

import android.view.View;

import com.drareria.iro.ui.schedules.viewmodel.CalendarDayViewModel;

public abstract class ActivityCalendardayBinding extends android.databinding.ViewDataBinding  {

    /**
     * Holds the view model last passed to setViewModel, for the subclass to read when binding.
     */
    protected CalendarDayViewModel mViewModel;

    protected ActivityCalendardayBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , android.widget.LinearLayout forecast
        , com.drareria.iro.framework.views.DrareriaRatioImageView image
        , android.support.v4.widget.NestedScrollView scrollview) {
        super(bindingComponent, root_, localFieldCount);
        this.forecast = forecast;
        this.image = image;
        this.scrollview = scrollview;
    }
    public final android.widget.LinearLayout forecast;
    public final com.drareria.iro.framework.views.DrareriaRatioImageView image;
    public final android.support.v4.widget.NestedScrollView scrollview;
    public abstract void setViewModel(CalendarDayViewModel ViewModel);
}
