/*
 * Binds a card holding a progress bar and a calendar view to a CalendarViewModel. setViewModel
 * observes the model in slot 0. The loading flag, the calendar dates and the month view each map
 * to their own bit, while a new model or invalidateAll sets bits that refresh everything.
 * executeBindings takes and clears the bits, reads only the values whose bits are set, and writes
 * them to the progress bar and calendar. The calendar also receives the model itself as its
 * handlers.
 */
package com.drareria.iro.databinding;

import android.view.View;

public class SnippetSchedulesCalendarBindingImpl extends SnippetSchedulesCalendarBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.support.v7.widget.CardView mboundView0;
    private final android.widget.ProgressBar mboundView1;
    private final com.drareria.iro.framework.views.DrareriaCalendarView mboundView2;

    public SnippetSchedulesCalendarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three views: bindings[0] is the root card, bindings[1] the progress bar and bindings[2]
        // the calendar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SnippetSchedulesCalendarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.drareria.iro.framework.views.DrareriaCalendarView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every inner mask of executeBindings, so a full pass writes all
                // progress bar and calendar values.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        // Only id 294 sets the model. Other ids return false, and a value of another type throws
        // ClassCastException.
        case 294 :
            setViewModel((com.drareria.iro.ui.schedules.state.CalendarViewModel) variable);
            break;
        default:
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.drareria.iro.ui.schedules.state.CalendarViewModel ViewModel) {
        // Observes the new model in slot 0. Since 0x1 is in every inner mask, replacing the model
        // rewrites every view.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.schedules.state.CalendarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.schedules.state.CalendarViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole model changed. Ids 20, 19 and 160 set 0x2, 0x4 and 0x8, which
        // executeBindings tests to refresh only loading, dates or month view. Any other field is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 160) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock keeps changes made during the pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float dirtyFlags0xbFloata = 0;
        boolean calendarLoading = false;
        com.drareria.iro.ui.schedules.model.CalendarDates calendarDecorators = null;
        com.drareria.iro.ui.schedules.state.CalendarViewModel viewModel = mViewModel;
        int viewModelCalendarLoadingViewVISIBLEViewINVISIBLE = 0;
        java.util.Calendar viewModelMonthView = null;

        // 0x1f is the union of the inner masks, so a pass with no relevant bit skips all reads.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 is 0x1 | 0x2 | 0x10. Loading true gives a visible progress bar,
            // setLoading(true) and alpha 0.3 on the calendar. False, or a null model, gives an
            // invisible progress bar and alpha 1.
            if ((dirtyFlags & 0x13L) != 0) {

                    // read viewModel.calendarLoading
                    calendarLoading = (viewModel != null) ? viewModel.calendarLoading : false;
                if((dirtyFlags & 0x13L) != 0) {
                    if(calendarLoading) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.calendarLoading ? View.VISIBLE : View.INVISIBLE
                    viewModelCalendarLoadingViewVISIBLEViewINVISIBLE = ((calendarLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                    // read viewModel.calendarLoading ? 0.3f : 1f
                    dirtyFlags0xbFloata = ((calendarLoading) ? (0.3f) : (1f));
            }
            // 0x15 adds the dates bit 0x4; a null model passes null decorators to the calendar.
            if ((dirtyFlags & 0x15L) != 0) {

                    // read viewModel.getCalendarDates()
                    calendarDecorators = ((viewModel != null) ? viewModel.getCalendarDates() : null);
            }
            // 0x19 adds the month bit 0x8; a null model gives a null month.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.monthView
                    viewModelMonthView = ((viewModel != null) ? viewModel.monthView : null);
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.mboundView1.setVisibility(viewModelCalendarLoadingViewVISIBLEViewINVISIBLE);
            this.mboundView2.setLoading(calendarLoading);
            // View.setAlpha exists from API level 11, so older levels skip the alpha while the
            // progress bar and loading flag still update.
            if(getBuildSdkInt() >= 11) {

                this.mboundView2.setAlpha(dirtyFlags0xbFloata);
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView2.setDecorators(calendarDecorators);
        }
        // 0x11 holds no property bit, so the calendar's handlers are replaced only by a new model
        // or a full pass.
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView2.setHandlers(viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView2.setMonthView(viewModelMonthView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.calendarLoading
        flag 2 (0x4L): viewModel.calendarDates
        flag 3 (0x8L): viewModel.monthView
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.calendarLoading ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): viewModel.calendarLoading ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): viewModel.calendarLoading ? 0.3f : 1f
        flag 8 (0x100L): viewModel.calendarLoading ? 0.3f : 1f
    flag mapping end*/
}
