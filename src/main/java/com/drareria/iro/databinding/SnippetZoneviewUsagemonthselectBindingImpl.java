/*
 * Binds a month picker to a ZoneViewViewModel. A TextView shows the selected month, a ProgressBar
 * and the picker row get opposite visibility flags from the loading state, and two ImageViews step
 * the month back or forward. setViewModel registers the model in observable slot 0, and
 * onChangeViewModel maps each notified field id to its own dirty bit, so executeBindings
 * recomputes only the views that depend on that field. Clicks come back through the
 * OnClickListener instances into _internalCallbackOnClick, which calls onMonthDec or onMonthInc on
 * the model that is current at click time.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.zones.viewmodel.ZoneViewViewModel;

public class SnippetZoneviewUsagemonthselectBindingImpl extends SnippetZoneviewUsagemonthselectBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 is the whole view model, 0x2 is field 277, 0x4 is field 278, 0x8 is field 74, 0x10
     * is field 36 and 0x20 is a full invalidation; the masks in executeBindings combine these, for
     * example 0x25 = 0x20 | 0x4 | 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.ProgressBar mboundView2;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.ImageView mboundView4;
    private final android.widget.ImageView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Source id 1; it is attached to mboundView4 and leads to onMonthDec.
     */
    private final android.view.View.OnClickListener mCallback3;

    public SnippetZoneviewUsagemonthselectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six view slots, indexes 0 to 5, one for each bound view field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SnippetZoneviewUsagemonthselectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);

        setRootTag(root);
        // listeners
        mCallback4 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the only bit that attaches the click listeners, so it must be set before
                // the first bind.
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
        // Id 294 is the only variable this layout accepts; any other id returns false.
        if (294 == variableId) {
            setViewModel((ZoneViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ZoneViewViewModel ViewModel) {
        // Slot 0 matches the localFieldCount of 1 passed to the base class, and onFieldChange
        // routes slot 0 to onChangeViewModel.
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
                return onChangeViewModel((ZoneViewViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognised field id sets its own bit and returns true to request a rebind; an unknown
     * id returns false and leaves the views as they are.
     */
    private boolean onChangeViewModel(ZoneViewViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field 277 feeds the month label through mask 0x23.
            case 277: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Field 278 feeds the loading visibility through mask 0x25.
            case 278: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Field 74 feeds the previous-month button's enabled state through mask 0x29.
            case 74: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // Field 36 feeds the next-month button's enabled state through mask 0x31.
            case 36: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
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
        com.drareria.iro.ui.zones.viewmodel.ZoneViewViewModel viewModel = mViewModel;
        java.lang.String usageMonthText = null;
        java.util.Date viewModelUsageCalendarGetTime = null;
        android.content.res.Resources mboundView1Resources = null;
        java.lang.String viewModelUsageCalendarViewModelGetTimeEmptyViewModelMonth = null;
        java.util.Calendar viewModelUsageCalendar = null;
        boolean notViewModelUsageLoading = false;
        boolean viewModelIsFirstMonth = false;
        boolean viewModelUsageLoading = false;
        boolean viewModelIsCurrentMonth = false;

        // 0x3f covers every bit, so any pending change enters the read phase; the inner masks then
        // choose which values to read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // With a null view model, usageLoading stays false and its negation is true, so the
            // two views get false and true respectively.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.usageLoading
                        viewModelUsageLoading = viewModel.usageLoading;
                    }
                    // read !(viewModel.usageLoading)
                    notViewModelUsageLoading = !viewModelUsageLoading;
            }
            // A null model or a null calendar passes a null date to DateFormatter.month, and its
            // result is formatted into the string resource in either case, so the label is set
            // whenever this block runs.
            if ((dirtyFlags & 0x23L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.usageCalendar
                        viewModelUsageCalendar = viewModel.usageCalendar;
                    }


                    if (viewModelUsageCalendar != null) {
                        // read viewModel.usageCalendar.getTime()
                        viewModelUsageCalendarGetTime = viewModelUsageCalendar.getTime();
                    }


                    // read com.drareria.iro.ui.utils.DateFormatter.month(viewModel.usageCalendar != null ? viewModel.usageCalendar.getTime() : null)
                    viewModelUsageCalendarViewModelGetTimeEmptyViewModelMonth = com.drareria.iro.ui.utils.DateFormatter.month(viewModelUsageCalendarGetTime);


                    // read mboundView1.getResources()
                    mboundView1Resources = mboundView1.getResources();


                    // read the formatted month label from mboundView1's resources
                    usageMonthText = mboundView1Resources.getString(2131690713, viewModelUsageCalendarViewModelGetTimeEmptyViewModelMonth);
            }
            // The local is reused to hold the negated flag, so the previous-month button is
            // enabled only when the model is not on its first month; with a null model the flag
            // reads false and is negated to true, which leaves the button enabled.
            if ((dirtyFlags & 0x29L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isFirstMonth()
                        viewModelIsFirstMonth = viewModel.isFirstMonth();
                    }
                    // read !(viewModel.isFirstMonth())
                    viewModelIsFirstMonth = !viewModelIsFirstMonth;
            }
            // The same reuse and negation apply here: the next-month button is enabled only when
            // the model is not on the current month, and a null model leaves it enabled.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isCurrentMonth()
                        viewModelIsCurrentMonth = viewModel.isCurrentMonth();
                    }
                    // read !(viewModel.isCurrentMonth())
                    viewModelIsCurrentMonth = !viewModelIsCurrentMonth;
            }
        }
        // The apply phase reuses the read-phase masks, so a view changes only when a value it
        // depends on was recomputed; for example, a change to field 74 alone gives dirtyFlags 0x8,
        // which passes 0x29 but not 0x23 or 0x25, so only mboundView4's enabled state is touched.
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, usageMonthText);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The ProgressBar and the picker row receive opposite flags from the same loading
            // value.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView2, viewModelUsageLoading);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView3, notViewModelUsageLoading);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView4.setEnabled(viewModelIsFirstMonth);
        }
        // Only the full-invalidation bit reaches this block, so a per-field update never re-sets
        // the listeners.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView5.setEnabled(viewModelIsCurrentMonth);
        }
    }
    /**
     * sourceId is the id given to each OnClickListener in the constructor: 1 for month back and 2
     * for month forward.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                ZoneViewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click before any view model is set, or after it has been set to null, does
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMonthDec();
                }
                break;
            }
            case 2: {
                ZoneViewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMonthInc();
                }
                break;
            }
        }
    }
}
