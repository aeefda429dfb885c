/*
 * Binds one calendar view to the calendar view model and redraws it whenever anything changes.
 * Setters and property changes on the observed calendar model raise bits in mDirtyFlags and
 * request a rebind. executeBindings takes those bits and, if any of the six is set, refreshes the
 * calendar. The calendar's range, handler, scroll listener and starting month are applied only the
 * first time a given calendar model instance is seen, tracked in mCalendarSetUp.
 * notifyCalendarChanged runs on every pass.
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
 * The calendar page of the schedules tab: the months around this one, each day marked when
 * something runs or was skipped; scrolling to a month loads it, and a tapped day opens its day
 * view.
 */
public class FragmentDashboardCalendarBindingImpl extends FragmentDashboardCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts and no views mapped by id only, so mapBindings gets
        // null for both tables.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaCalendarView mboundView1;
    // the calendar view model the calendar was set up for
    @Nullable
    private com.drareria.iro.ui.controller.dashboard.viewmodel.CalendarViewModel mCalendarSetUp;

    public FragmentDashboardCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two entries: the root at index 0 and the calendar view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, slot 0, which setCalendarViewModel fills with the calendar
        // view model.
        super(bindingComponent, root, 1
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (com.drareria.iro.framework.views.DrareriaCalendarView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Raises flag 5, so the first pass runs the calendar block even if no variable has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 5 alone passes the 0x3f test, so the whole block
                // reruns.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag is still waiting for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves every slot untouched and returns false, so the caller can tell the
        // variable was not taken.
        boolean variableSet = true;
        if (BR.locationViewModel == variableId) {
            setLocationViewModel((com.drareria.iro.ui.controller.dashboard.viewmodel.LocationViewModel) variable);
        }
        else if (BR.calendarViewModel == variableId) {
            setCalendarViewModel((com.drareria.iro.ui.controller.dashboard.viewmodel.CalendarViewModel) variable);
        }
        else if (BR.controllerStateViewModel == variableId) {
            setControllerStateViewModel((com.drareria.iro.ui.controller.dashboard.viewmodel.ControllerStateViewModel) variable);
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

    public void setLocationViewModel(@Nullable com.drareria.iro.ui.controller.dashboard.viewmodel.LocationViewModel LocationViewModel) {
        this.mLocationViewModel = LocationViewModel;
        synchronized(this) {
            // Any of the six low bits makes the next pass refresh the calendar.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.locationViewModel);
        super.requestRebind();
    }
    public void setCalendarViewModel(@Nullable com.drareria.iro.ui.controller.dashboard.viewmodel.CalendarViewModel CalendarViewModel) {
        // Moves the observer from the previous calendar model to this one before storing it, so
        // only the current model's changes reach onFieldChange.
        updateRegistration(0, CalendarViewModel);
        this.mCalendarViewModel = CalendarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.calendarViewModel);
        super.requestRebind();
    }
    public void setControllerStateViewModel(@Nullable com.drareria.iro.ui.controller.dashboard.viewmodel.ControllerStateViewModel ControllerStateViewModel) {
        this.mControllerStateViewModel = ControllerStateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.controllerStateViewModel);
        super.requestRebind();
    }
    public void setRemoteViewModel(@Nullable com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel RemoteViewModel) {
        this.mRemoteViewModel = RemoteViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.remoteViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the calendar view model. A property change on it raises its bit 0x2 and
        // returns true, so a rebind follows; any other id returns false.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A change that arrives mid-pass sets new bits
        // and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.drareria.iro.ui.controller.dashboard.viewmodel.LocationViewModel locationViewModel = mLocationViewModel;
        final com.drareria.iro.ui.controller.dashboard.viewmodel.CalendarViewModel calendarViewModel = mCalendarViewModel;
        final com.drareria.iro.ui.controller.dashboard.viewmodel.ControllerStateViewModel controllerStateViewModel = mControllerStateViewModel;
        final com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel remoteViewModel = mRemoteViewModel;
        final com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel viewModel = mViewModel;
        final android.content.Context context = getRoot().getContext();
        // 0x3f covers all six bits, so a setter, a calendar model change or invalidateAll each
        // reach this block.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Setup runs once per model instance, compared by identity. Rebinding the same
            // instance skips it, and a null model leaves whatever the calendar already had.
            if (calendarViewModel != null && calendarViewModel != mCalendarSetUp) {
                mCalendarSetUp = calendarViewModel;
                java.time.YearMonth thisMonth = calendarViewModel.getFirstDayOfMonth();
                // For model month M the calendar spans M minus 12 through M plus 12, which is 25
                // months, with weeks starting on Sunday.
                this.mboundView1.setup(thisMonth.minusMonths(12), thisMonth.plusMonths(12), java.time.DayOfWeek.SUNDAY);
                this.mboundView1.setHandler(calendarViewModel);
                this.mboundView1.setMonthScrollListener(calendarViewModel::onCalendarScroll);
                // Runs after setup, so the range already exists when the calendar scrolls to the
                // model's getMonthInView.
                this.mboundView1.scrollToMonth(calendarViewModel.getMonthInView());
            }
            // Sits outside the setup check, so every pass redraws the days, including passes with
            // no calendar model.
            this.mboundView1.notifyCalendarChanged();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): locationViewModel
        flag 1 (0x2L): calendarViewModel
        flag 2 (0x4L): controllerStateViewModel
        flag 3 (0x8L): remoteViewModel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
