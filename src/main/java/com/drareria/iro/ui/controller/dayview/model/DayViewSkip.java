/*
 * Turns one SkipView into DayView skip state. It converts start and end times from seconds to
 * milliseconds and formats the start time in the given zone, with whitespace removed. It maps the
 * skip cause to a localized title. The card's expanded flag is the only mutable field. Its setter
 * raises a data-binding notification so bound views refresh. equals matches skips by name, start,
 * end and formatted run time.
 */
package com.drareria.iro.ui.controller.dayview.model;

import androidx.databinding.BaseObservable;

import com.drareria.api.event.model.ActivityAction;
import com.drareria.api.event.model.SkipView;
import com.drareria.iro.R;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.util.DateFormatter;

import java.util.Date;
import java.util.Objects;
import java.util.TimeZone;

public class DayViewSkip extends BaseObservable implements DayViewEvent
{
    //region Members
    private String name;
    private ActivityAction activityAction;
    private String summary;
    private String skipTitle;

    private SkipView.SkipCause skipCause;

    private String scheduleId;

    private long startTime;
    private long endTime;

    private String runTime;

    /**
     * UI-only flag that does not come from SkipView. It starts false and changes only through
     * setCardExpanded.
     */
    private boolean cardExpanded;
//endregion

    //region Construction
    public static DayViewSkip from(SkipView state, TimeZone timeZone)
    {
        DayViewSkip vm = new DayViewSkip();
        vm.scheduleId = state.getScheduleId();
        vm.name = state.getName();
        // Seconds times 1000 gives epoch milliseconds, the unit getStartTime and getEndTime return
        // and DayViewSkipAdapter sorts on.
        vm.startTime = state.getStartTime().getSeconds()*1000;
        vm.endTime = state.getEndTime().getSeconds()*1000;
        vm.activityAction = state.getActivityAction();

        // The "%1$s" format just yields DateFormatter's string. replaceAll then strips every
        // whitespace run, so a result of "7:00 AM" would become "7:00AM".
        vm.runTime = String.format("%1$s", DateFormatter.time(new Date(state.getStartTime().getSeconds() * 1000), timeZone)).replaceAll("\\s+","");

        vm.skipCause = state.getSkipCause();

        // Five causes have titles from the application's string resources. Any other cause leaves
        // skipTitle null.
        switch (state.getSkipCause())
        {
            case MANUAL:
                vm.skipTitle = DrareriaApplication.getInstance().getString(R.string.dayview_skip_manual);
                break;
            case FREEZE:
                vm.skipTitle = DrareriaApplication.getInstance().getString(R.string.dayview_skip_freeze);
                break;
            case RAIN:
                vm.skipTitle = DrareriaApplication.getInstance().getString(R.string.dayview_skip_rain);
                break;
            case CLIMATE:
                vm.skipTitle = DrareriaApplication.getInstance().getString(R.string.dayview_skip_saturation);
                break;
            case WIND:
                vm.skipTitle = DrareriaApplication.getInstance().getString(R.string.dayview_skip_wind);
                break;
            default:
                break;
        }
        // The summary is copied as given, whatever the cause.
        vm.summary = state.getSummary();
        return vm;
    }
    //endregion

    //region Accessors
    public String getName()
    {
        return name;
    }

    public ActivityAction getActivityAction()
    {
        return activityAction;
    }

    public String getSummary()
    {
        return summary;
    }

    public String getSkipTitle()
    {
        return skipTitle;
    }

    public long getEndTime()
    {
        return endTime;
    }

    public SkipView.SkipCause getSkipCause()
    {
        return skipCause;
    }

    public String getScheduleId()
    {
        return scheduleId;
    }

    @Override
    public long getStartTime()
    {
        return startTime;
    }

    public String getRunTime()
    {
        return runTime;
    }

    public boolean isCardExpanded()
    {
        return cardExpanded;
    }

    public void setCardExpanded(boolean expanded)
    {
        this.cardExpanded = expanded;
        // Raises the data-binding change for the fixed property id, so bound views re-read the
        // expanded state.
        notifyPropertyChanged(54);
    }
    //endregion

    //region Equals
    @Override
    public boolean equals(Object o)
    {
        // Cause, title, summary and expanded state are ignored. name must be non-null on this
        // instance, or the comparison throws.
        if (this == o)
            return true;
        if (!(o instanceof DayViewSkip))
            return false;

        DayViewSkip that = (DayViewSkip)o;
        if (!name.equals(that.name))
            return false;
        if (endTime != that.endTime)
            return false;
        if (startTime != that.startTime)
            return false;

        // Objects.equals lets two null run times count as equal.
        return Objects.equals(runTime, that.runTime);
    }
    //endregion
}
