/*
 * Fills a zone detail screen from a ZoneDetailViewModel and sends its clicks back to that view
 * model. Setters and property changes reported by the view model set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the lock and, if any are
 * set, redraws every text, enabled state and visibility from the current view model. The seven
 * click listeners are attached only on a pass after invalidateAll, and each reaches
 * _internalCallbackOnClick with its own number.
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
 * A zone's detail: its name and run button, its alert or runs, edit (its settings) and turn off or
 * on, its soil moisture (opening the graph), valve monitoring, its usage a month at a time with
 * the month's days, and its schedules.
 */
public class FragmentZonedetailOverviewBindingImpl extends FragmentZonedetailOverviewBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings is given no included layouts and no extra views with ids,
     * only the views it places in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * The quick-run image: a tap on it reaches onQuickRunClicked through mCallback1.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView12;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView13;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback is built with this binding as listener and its own number, 1 to 7, which
     * _internalCallbackOnClick switches on to pick the view model method.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // the view model the lists were made for
    @Nullable
    private com.drareria.iro.ui.controller.zones.details.viewmodel.ZoneDetailViewModel mListsOf;

    /**
     * mapBindings returns 14 entries: the root at index 0 and the 13 bound views at 1 to 13, which
     * the private constructor casts and stores.
     */
    public FragmentZonedetailOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentZonedetailOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One slot for watched objects, slot 0, which setViewModel uses to follow the
        // ZoneDetailViewModel.
        super(bindingComponent, root, 1
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.recyclerview.widget.RecyclerView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.recyclerview.widget.RecyclerView) bindings[13];
        this.mboundView13.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.drareria.iro.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.drareria.iro.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.drareria.iro.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.drareria.iro.generated.callback.OnClickListener(this, 7);
        // Every view and callback is stored before this call, so the rebind it asks for finds them
        // in place.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x4 rather than ORing it in; 0x4 is the one bit that makes
     * executeBindings attach the listeners, and it also falls inside the 0x7 mask, so the next
     * pass redoes every view as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * An id matching neither variable returns false and changes nothing; a value of the wrong type
     * fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.remoteViewModel == variableId) {
            setRemoteViewModel((com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.zones.details.viewmodel.ZoneDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The RemoteViewModel is stored but not watched, so only this call sets bit 0x1. That bit
     * still passes the 0x7 mask, so every view is redrawn, while the lists get new adapters only
     * if the ZoneDetailViewModel changed.
     */
    public void setRemoteViewModel(@Nullable com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel RemoteViewModel) {
        this.mRemoteViewModel = RemoteViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.remoteViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.drareria.iro.ui.controller.zones.details.viewmodel.ZoneDetailViewModel ViewModel) {
        // Moves the slot 0 watch from the previous view model to this one, so its property changes
        // reach onFieldChange; passing null just drops the old watch.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the ZoneDetailViewModel, so any change it reports sets bit 0x2, the same bit a new
     * view model sets, and returning true lets the base class ask for the rebind; any other slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Flags are copied and zeroed together under the lock, so bits set while this pass runs
        // are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel remoteViewModel = mRemoteViewModel;
        final com.drareria.iro.ui.controller.zones.details.viewmodel.ZoneDetailViewModel viewModel = mViewModel;
        final android.content.Context context = getRoot().getContext();
        // Only invalidateAll sets 0x4. For example, after setViewModel the flags are 0x2: 0x2 &
        // 0x4 is 0, so the listeners are left alone, while 0x2 & 0x7 is 2, so the block below
        // redraws the views.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback5);
            this.mboundView8.setOnClickListener(mCallback6);
            this.mboundView10.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // zone is null when there is no view model or it has no zone; the lines below then
            // give null text, the disable label and a hidden soil moisture line.
            com.drareria.iro.ui.controller.zones.details.model.ZoneDetail zone = viewModel != null ? viewModel.getZone() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, zone != null ? zone.getName() : null);
            // A non-empty alert takes the place of the run times; with no alert the text is the
            // last run, a line break, then the next run.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, zone == null ? null : !android.text.TextUtils.isEmpty(zone.getAlert()) ? zone.getAlert() : zone.getLastRun() + "\n" + zone.getNextRun());
            // The label reads enable only for a zone that is present and turned off; with no zone
            // it reads zone_detail_disable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, context.getString(zone != null && !zone.getEnabled() ? com.drareria.iro.R.string.enable : com.drareria.iro.R.string.zone_detail_disable));
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView6, zone != null && zone.getHasSoilMoisture());
            // The text is set for any zone, even one without soil moisture, and the line above
            // decides whether it shows. The percentage is rounded before formatting, so 42.5 gives
            // 43 and 42.4 gives 42; the int cast narrows the long that Math.round returns.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, zone != null ? context.getString(com.drareria.iro.R.string.zone_detail_soil_moisture, (int) Math.round(zone.getSoilMoisturePct())) : null);
            // The usage calendar is formatted as the full month name and the four-digit year and
            // placed into zone_detail_usage_month.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModel == null ? null : context.getString(com.drareria.iro.R.string.zone_detail_usage_month,
                    android.text.format.DateFormat.format("MMMM yyyy", viewModel.getUsageCalendar())));
            // The previous-month button (mCallback6, onMonthDec) is off in the first month and the
            // next-month button (mCallback7, onMonthInc) in the current month; with no view model
            // both are off.
            this.mboundView8.setEnabled(viewModel != null && !viewModel.isFirstMonth());
            this.mboundView10.setEnabled(viewModel != null && !viewModel.isCurrentMonth());
            // A negative totalUsed clears the text: a total of -1 gives null, while 0 or more
            // gives the usage's formatted label for that total.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModel != null && viewModel.getUsage().totalUsed >= 0 ? viewModel.getUsage().getFormattedLabel(context, viewModel.getUsage().totalUsed) : null);
            // Adapters are built once for each view model instance. A change reported by the same
            // view model redraws the texts above but keeps both lists' adapters, and a null view
            // model leaves the last adapters in place.
            if (viewModel != null && viewModel != mListsOf) {
                mListsOf = viewModel;
                // The days adapter takes the list that getUsageDays returns at this moment, while
                // the schedules adapter is given the whole view model.
                com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView12, com.drareria.iro.ui.controller.usage.adapter.UsageDayAdapter.createAdapter(viewModel.getUsageDays()));
                com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView13, com.drareria.iro.ui.controller.zones.details.adapter.ZoneDetailSchedulesAdapter.createAdapter(viewModel));
            }
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, so a click reaches the one set most recently; with
        // none set the click does nothing.
        com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel remoteViewModel = mRemoteViewModel;
        com.drareria.iro.ui.controller.zones.details.viewmodel.ZoneDetailViewModel viewModel = mViewModel;
        // Numbers match the views: 1 mboundView2, 2 mboundView4, 3 mboundView5, 4 mboundView6, 5
        // mboundView7, 6 mboundView8, 7 mboundView10.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onQuickRunClicked();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onEditClicked();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.onEnableClicked();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.onSoilMoistureClicked();
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    viewModel.onValveMonitoringClicked();
                }
                break;
            }
            case 6: {
                if (viewModel != null) {
                    viewModel.onMonthDec();
                }
                break;
            }
            case 7: {
                if (viewModel != null) {
                    viewModel.onMonthInc();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): remoteViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
