/*
 * Keeps a zone detail screen's views in step with a ZoneViewViewModel and the observables it
 * exposes, and sends five view clicks back to that view model. setViewModel and onFieldChange only
 * record which inputs changed, as bits in dirtyFlags, and ask for a rebind. executeBindings later
 * takes and clears those bits under the object lock, recomputes only the values whose masks match,
 * pushes them into views, and then flushes the five included layout bindings. Each observable read
 * while binding is registered under a local id from 0 to 11, so its later changes come back
 * through onFieldChange with that id. Bit 0x80000, set by invalidateAll, is part of every mask and
 * forces a full refresh.
 */
package com.drareria.iro.databinding;

import android.content.res.Resources;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableDouble;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.drareria.iro.framework.databinding.DrareriaBindingAdapters;
import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.state.ObservableString;
import com.drareria.iro.ui.dashboard.adapter.ZoneAdapter;
import com.drareria.iro.ui.schedules.adapter.PlainScheduleAdapter;
import com.drareria.iro.ui.schedules.adapter.ScheduleAdapter;
import com.drareria.iro.ui.usage.adapter.UsageDayAdapter;
import com.drareria.iro.ui.usage.state.Usage;
import com.drareria.iro.ui.usage.state.UsageDay;
import com.drareria.iro.ui.utils.DateFormatter;
import com.drareria.iro.ui.utils.UnitFormatter;
import com.drareria.iro.ui.zones.viewmodel.ZoneViewViewModel;

import java.util.Calendar;

/**
 * Holds the views of the zone screen layout and the five included snippet bindings. It also serves
 * as the target of the callback OnClickListener wrappers, which route clicks by source id into
 * _internalCallbackOnClick.
 */
public class ActivityZoneviewBindingImpl extends ActivityZoneviewBinding  implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    /**
     * Describes which slots of the mapped bindings array are filled by included layouts instead of
     * plain views.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their slot in the bindings array, so the
     * constructor can still fetch those views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 34 must match the count passed to mapBindings in the public
        // constructor and the highest slot used, which is 33.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(34);
        // The layout view in slot 18 hosts the month selector snippet, and its binding is stored
        // in slot 29.
        sIncludes.setIncludes(18, 
            new String[] {"snippet_zoneview_usagemonthselect"},
            new int[] {29},
            new int[] {com.drareria.iro.R.layout.snippet_zoneview_usagemonthselect});
        // The view in slot 19 hosts three usage snippets, stored in slots 30, 31 and 32 in the
        // order their names are given.
        sIncludes.setIncludes(19, 
            new String[] {"snippet_usage_top", "snippet_usage_wi", "snippet_usage_graph"},
            new int[] {30, 31, 32},
            new int[] {com.drareria.iro.R.layout.snippet_usage_top,
                com.drareria.iro.R.layout.snippet_usage_wi,
                com.drareria.iro.R.layout.snippet_usage_graph});
        // Slot 1, the header frame, hosts the zone header snippet, and its binding lands in slot
        // 28.
        sIncludes.setIncludes(1, 
            new String[] {"snippet_zone_header"},
            new int[] {28},
            new int[] {com.drareria.iro.R.layout.snippet_zone_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // The root id carries no expression, so this entry alone puts that view into slot 33,
        // which the constructor passes to the superclass.
        sViewsWithIds.put(com.drareria.iro.R.id.root, 33);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final android.widget.FrameLayout headerFrame;
    /**
     * Included bindings such as this one are not views: executeBindings hands them state, and
     * hasPendingBindings and invalidateAll forward to them.
     */
    @NonNull
    private final com.drareria.iro.databinding.SnippetZoneHeaderBinding zoneHeader;
    @NonNull
    private final android.widget.TextView nextRunText;
    @NonNull
    private final android.widget.TextView moistureLabel;
    @NonNull
    private final android.support.v7.widget.CardView moistureCard;
    @NonNull
    private final android.widget.TextView soilMoistureText;
    @NonNull
    private final android.widget.LinearLayout scheduleContainer;
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaRecyclerView scheduleList;
    @NonNull
    private final android.widget.LinearLayout usageContainer;
    @NonNull
    private final com.drareria.iro.databinding.SnippetZoneviewUsagemonthselectBinding usageMonthSelect;
    @NonNull
    private final android.widget.LinearLayout usageSection;
    @NonNull
    private final com.drareria.iro.databinding.SnippetUsageTopBinding usageTop;
    @NonNull
    private final com.drareria.iro.databinding.SnippetUsageWiBinding usageWi;
    @NonNull
    private final com.drareria.iro.databinding.SnippetUsageGraphBinding usageGraph;
    @NonNull
    private final android.widget.ImageView collapseIcon;
    @NonNull
    private final android.widget.TextView usageMonthText;
    @NonNull
    private final android.view.View usageDivider;
    @NonNull
    private final android.widget.LinearLayout usageDayListContainer;
    @NonNull
    private final android.widget.TextView usageHeaderText;
    @NonNull
    private final android.widget.LinearLayout usageFlowContainer;
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaRecyclerView usageDayList;
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaProcessOverlay busyOverlay;
    @NonNull
    private final android.widget.LinearLayout alertContainer;
    @NonNull
    private final android.widget.TextView alertText;
    @NonNull
    private final android.widget.FrameLayout enableFrame;
    @NonNull
    private final android.support.v7.widget.SwitchCompat enableSwitch;
    @NonNull
    private final android.widget.TextView enabledStatusText;
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaButton editButton;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener enableClickListener;
    /**
     * Each listener field wraps this binding with a fixed source id. The id selects the case in
     * _internalCallbackOnClick, so ids and handlers must stay paired: 1 is collapse, 2 is enable,
     * 3 is edit, 4 is soil moisture and 5 is quick run.
     */
    @Nullable
    private final android.view.View.OnClickListener editClickListener;
    @Nullable
    private final android.view.View.OnClickListener collapseClickListener;
    @Nullable
    private final android.view.View.OnClickListener soilMoistureClickListener;
    @Nullable
    private final android.view.View.OnClickListener quickRunClickListener;

    /**
     * Bit set of inputs that have changed since the last executeBindings. The low bits map to
     * local observable ids 0 to 11, and higher bits map to single properties. The starting value
     * of -1 is replaced as soon as the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    /**
     * Inflated layouts come in through here. mapBindings walks the view tree once and fills an
     * array of 34 slots, which the private constructor then unpacks.
     */
    public ActivityZoneviewBindingImpl(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type. A slot index that does not match the layout would
     * fail here with a ClassCastException.
     */
    private ActivityZoneviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 12 is the number of local observable ids (0 to 11) used by updateRegistration
        // and onFieldChange. The five views passed on become fields of the superclass, which this
        // class later reads as flowBaseline, lastrun, name and playFab.
        super(bindingComponent, root, 12
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[26]
            );
        // Clearing each tag removes the layout marker that mapBindings used to find the view, so
        // the tag is free for other uses afterwards.
        this.busyOverlay = (com.drareria.iro.framework.views.DrareriaProcessOverlay) bindings[27];
        this.busyOverlay.setTag(null);
        this.alertContainer = (android.widget.LinearLayout) bindings[3];
        this.alertContainer.setTag(null);
        this.alertText = (android.widget.TextView) bindings[4];
        this.alertText.setTag(null);
        this.enableFrame = (android.widget.FrameLayout) bindings[5];
        this.enableFrame.setTag(null);
        this.enableSwitch = (android.support.v7.widget.SwitchCompat) bindings[6];
        this.enableSwitch.setTag(null);
        this.enabledStatusText = (android.widget.TextView) bindings[7];
        this.enabledStatusText.setTag(null);
        this.editButton = (com.drareria.iro.framework.views.DrareriaButton) bindings[8];
        this.editButton.setTag(null);
        // These views are held by the superclass, which received them from the super call above,
        // so only their tags are cleared here.
        this.flowBaseline.setTag(null);
        this.lastrun.setTag(null);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.headerFrame = (android.widget.FrameLayout) bindings[1];
        this.headerFrame.setTag(null);
        this.zoneHeader = (com.drareria.iro.databinding.SnippetZoneHeaderBinding) bindings[28];
        // Linking the included binding makes it a child of this one, so that its pending state and
        // its rebinds follow this binding.
        setContainedBinding(this.zoneHeader);
        this.name.setTag(null);
        this.nextRunText = (android.widget.TextView) bindings[12];
        this.nextRunText.setTag(null);
        this.moistureLabel = (android.widget.TextView) bindings[13];
        this.moistureLabel.setTag(null);
        this.moistureCard = (android.support.v7.widget.CardView) bindings[14];
        this.moistureCard.setTag(null);
        this.soilMoistureText = (android.widget.TextView) bindings[15];
        this.soilMoistureText.setTag(null);
        this.scheduleContainer = (android.widget.LinearLayout) bindings[16];
        this.scheduleContainer.setTag(null);
        this.scheduleList = (com.drareria.iro.framework.views.DrareriaRecyclerView) bindings[17];
        this.scheduleList.setTag(null);
        this.usageContainer = (android.widget.LinearLayout) bindings[18];
        this.usageContainer.setTag(null);
        this.usageMonthSelect = (com.drareria.iro.databinding.SnippetZoneviewUsagemonthselectBinding) bindings[29];
        setContainedBinding(this.usageMonthSelect);
        this.usageSection = (android.widget.LinearLayout) bindings[19];
        this.usageSection.setTag(null);
        this.usageTop = (com.drareria.iro.databinding.SnippetUsageTopBinding) bindings[30];
        setContainedBinding(this.usageTop);
        this.usageWi = (com.drareria.iro.databinding.SnippetUsageWiBinding) bindings[31];
        setContainedBinding(this.usageWi);
        this.usageGraph = (com.drareria.iro.databinding.SnippetUsageGraphBinding) bindings[32];
        setContainedBinding(this.usageGraph);
        this.collapseIcon = (android.widget.ImageView) bindings[2];
        this.collapseIcon.setTag(null);
        this.usageMonthText = (android.widget.TextView) bindings[20];
        this.usageMonthText.setTag(null);
        this.usageDivider = (android.view.View) bindings[21];
        this.usageDivider.setTag(null);
        this.usageDayListContainer = (android.widget.LinearLayout) bindings[22];
        this.usageDayListContainer.setTag(null);
        this.usageHeaderText = (android.widget.TextView) bindings[23];
        this.usageHeaderText.setTag(null);
        this.usageFlowContainer = (android.widget.LinearLayout) bindings[24];
        this.usageFlowContainer.setTag(null);
        this.usageDayList = (com.drareria.iro.framework.views.DrareriaRecyclerView) bindings[25];
        this.usageDayList.setTag(null);
        this.playFab.setTag(null);
        // Tagging the root lets the binding be found again from its root view.
        setRootTag(root);
        // listeners
        enableClickListener = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        // The listeners are built after every view field is set and before invalidateAll, because
        // the first executeBindings attaches them to their views.
        editClickListener = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        collapseClickListener = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        soilMoistureClickListener = new com.drareria.iro.generated.callback.OnClickListener(this, 4);
        quickRunClickListener = new com.drareria.iro.generated.callback.OnClickListener(this, 5);
        // Starting with every bit dirty makes the first executeBindings fill all views and attach
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x80000L;
        }
        // The children must be invalidated here because executeBindingsOn at the end of
        // executeBindings only rebinds children that have pending work.
        zoneHeader.invalidateAll();
        usageMonthSelect.invalidateAll();
        usageTop.invalidateAll();
        usageWi.invalidateAll();
        usageGraph.invalidateAll();
        // Only schedules a rebind; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (zoneHeader.hasPendingBindings()) {
            return true;
        }
        if (usageMonthSelect.hasPendingBindings()) {
            return true;
        }
        if (usageTop.hasPendingBindings()) {
            return true;
        }
        if (usageWi.hasPendingBindings()) {
            return true;
        }
        if (usageGraph.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (294 == variableId) {
            setViewModel((com.drareria.iro.ui.zones.viewmodel.ZoneViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drareria.iro.ui.zones.viewmodel.ZoneViewViewModel ViewModel) {
        // Registering before the field is assigned moves the listener off the old model, so a
        // replaced model can no longer mark this binding dirty.
        updateRegistration(11, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that variable 294 changed, so two-way or chained
        // bindings can react.
        notifyPropertyChanged(294);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelZoneFlowBaseLine((android.databinding.ObservableDouble) object, fieldId);
            case 1 :
                return onChangeViewModelZoneZoneName((com.drareria.iro.state.ObservableString) object, fieldId);
            case 2 :
                return onChangeViewModelUsage((com.drareria.iro.ui.usage.state.Usage) object, fieldId);
            case 3 :
                return onChangeViewModelGetSchedules((android.databinding.ObservableArrayList<com.drareria.iro.ui.schedules.adapter.ScheduleAdapter.State.Schedule>) object, fieldId);
            case 4 :
                return onChangeViewModelZone((com.drareria.iro.ui.dashboard.adapter.ZoneAdapter.Zone) object, fieldId);
            case 5 :
                return onChangeViewModelZoneAlert((com.drareria.iro.state.ObservableString) object, fieldId);
            case 6 :
                return onChangeViewModelZoneFlowCalibrated((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelZoneHasMoistureData((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelZoneSoilMoisture((android.databinding.ObservableDouble) object, fieldId);
            case 9 :
                return onChangeViewModelSchedules((android.databinding.ObservableArrayList<com.drareria.iro.ui.schedules.adapter.ScheduleAdapter.State.Schedule>) object, fieldId);
            case 10 :
                return onChangeViewModelUsageDays((android.databinding.ObservableArrayList<com.drareria.iro.ui.usage.state.UsageDay>) object, fieldId);
            case 11 :
                return onChangeViewModel((com.drareria.iro.ui.zones.viewmodel.ZoneViewViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 on the flow baseline observable sets 0x1, and the pass then reformats only the
     * flowBaseline text.
     */
    private boolean onChangeViewModelZoneFlowBaseLine(android.databinding.ObservableDouble ViewModelZoneFlowBaseLine, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelZoneZoneName(com.drareria.iro.state.ObservableString ViewModelZoneZoneName, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * Field id 0 sets 0x4, which hands the usage object to the three usage snippets and rereads
     * the flow flag. Field id 96 sets 0x1000, which appears only in mask 0x81804, so it refreshes
     * the usageFlowContainer visibility and not the snippets.
     */
    private boolean onChangeViewModelUsage(com.drareria.iro.ui.usage.state.Usage ViewModelUsage, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            case 96:
                synchronized(this) {
                    dirtyFlags |= 0x1000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Local ids 3 and 9 both watch the list returned by getSchedules(). Id 3 (0x8) rebuilds the
     * schedule adapter, while id 9 (0x200) only rechecks the list size to fade the schedule
     * container.
     */
    private boolean onChangeViewModelGetSchedules(android.databinding.ObservableArrayList<com.drareria.iro.ui.schedules.adapter.ScheduleAdapter.State.Schedule> ViewModelGetSchedules, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    /**
     * Field id 0 sets 0x10, which every zone-derived mask contains, so the whole zone is reread.
     * The other ids each refresh a single field: 315 sets 0x2000 for the enabled switch and
     * status, 128 sets 0x4000 for lastRun, and 168 sets 0x8000 for nextRun.
     */
    private boolean onChangeViewModelZone(com.drareria.iro.ui.dashboard.adapter.ZoneAdapter.Zone ViewModelZone, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            case 315:
                synchronized(this) {
                    dirtyFlags |= 0x2000L;
                }
                return true;
            case 128:
                synchronized(this) {
                    dirtyFlags |= 0x4000L;
                }
                return true;
            case 168:
                synchronized(this) {
                    dirtyFlags |= 0x8000L;
                }
                return true;
        }
        return false;
    }
    /**
     * An alert change sets 0x20, which is tested only by mask 0x80830, so it updates the alert
     * text and its container visibility.
     */
    private boolean onChangeViewModelZoneAlert(com.drareria.iro.state.ObservableString ViewModelZoneAlert, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelZoneFlowCalibrated(android.databinding.ObservableBoolean ViewModelZoneFlowCalibrated, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    /**
     * Sets 0x80, which drives whether the moisture label and the moisture card are shown.
     */
    private boolean onChangeViewModelZoneHasMoistureData(android.databinding.ObservableBoolean ViewModelZoneHasMoistureData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelZoneSoilMoisture(android.databinding.ObservableDouble ViewModelZoneSoilMoisture, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelSchedules(android.databinding.ObservableArrayList<com.drareria.iro.ui.schedules.adapter.ScheduleAdapter.State.Schedule> ViewModelSchedules, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }
    /**
     * Sets 0x400, which rebuilds the usage day adapter and the visibility of the views that depend
     * on the list size.
     */
    private boolean onChangeViewModelUsageDays(android.databinding.ObservableArrayList<com.drareria.iro.ui.usage.state.UsageDay> ViewModelUsageDays, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 0x400L;
                }
                return true;
        }
        return false;
    }
    /**
     * Field id 0 (0x800) rereads everything from the view model. Id 281 sets 0x10000, which only
     * mask 0x90800 contains, and that mask drives usageVisible. Id 277 sets 0x20000 for the month
     * title and header. Id 17 sets 0x40000, which only mask 0xc0800 contains, and that mask drives
     * the busy overlay.
     */
    private boolean onChangeViewModel(com.drareria.iro.ui.zones.viewmodel.ZoneViewViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 0x800L;
                }
                return true;
            case 281:
                synchronized(this) {
                    dirtyFlags |= 0x10000L;
                }
                return true;
            case 277:
                synchronized(this) {
                    dirtyFlags |= 0x20000L;
                }
                return true;
            case 17:
                synchronized(this) {
                    dirtyFlags |= 0x40000L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives while views
        // are being updated sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is read once, so that one pass works on one model even if setViewModel
        // runs at the same time.
        ZoneViewViewModel viewModel = mViewModel;
        float collapseIconPaddingLeft = 0.0f;
        String viewModelZoneFlowBaseLineText;
        String viewModelZoneNextRun;
        String viewModelZoneSoilMoistureText;
        String viewModelZoneLastRun;
        PlainScheduleAdapter schedulePlainScheduleAdapter;
        ZoneAdapter.Zone viewModelZone;
        String usageMonthTitle;
        UsageDayAdapter usageDayAdapter;
        String usageHeader;
        String viewModelZoneAlertValue;
        String zoneEnabledStatus;
        String viewModelZoneZoneNameValue;
        boolean viewModelZoneFlowCalibrated;
        boolean viewModelZoneHasMoistureData;
        boolean viewModelHasSchedules;
        boolean viewModelUsageVisible;
        int collapseIconRotation;
        boolean viewModelUsageDaysNotEmpty;
        boolean viewModelUsageHasFlow;
        boolean viewModelIsBusy;
        boolean viewModelZoneHasAlert;
        boolean viewModelZoneZoneEnabled;
        int zoneEnabledStatusColor;
        boolean viewModelHasUsageDays;
        Usage viewModelUsage;

        // 0xfffff covers all twenty dirty bits used in the flags, 0x1 through 0x80000. If none is
        // set, the else branch only gives the locals defaults, and no view write below runs.
        if ((dirtyFlags & 0xfffffL) != 0) {

            // A null view model gives false, which the usageContainer fade later treats as hidden.
            if (((dirtyFlags & 0x90800L) != 0) && viewModel != null) {
                // read viewModel.usageVisible
                viewModelUsageVisible = viewModel.usageVisible;
            } else {
                viewModelUsageVisible = false;
            }
            // Only a full refresh or a new view model reread chained. This value decides both the
            // collapse icon padding and its rotation.
            long chainedFlags = dirtyFlags & 0x80800L;
            if (chainedFlags != 0) {
                boolean viewModelChained;
                if (viewModel != null) {
                    // read viewModel.chained
                    viewModelChained = viewModel.chained;
                } else {
                    viewModelChained = false;
                }
                if (chainedFlags != 0) {
                    if (viewModelChained) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if (viewModelChained) {
                    // With chained set, the left padding comes from a dimension resource.
                    // Otherwise it keeps the 0.0f from the top of the method, so a false value
                    // also clears padding set by an earlier pass.
                    collapseIconPaddingLeft = collapseIcon.getResources().getDimension(2131165460);
                }
                // chained items show the collapse icon rotated
                if (viewModelChained) {
                    // Example: chained true gives a rotation of 90 degrees and false gives 0, and
                    // the write below applies one of them each time it runs.
                    collapseIconRotation = 90;
                } else {
                    collapseIconRotation = 0;
                }
            } else {
                collapseIconRotation = 0;
            }
            // Mask 0x81804 joins a full refresh, a new view model, a usage object change (0x4) and
            // usage field 96 (0x1000).
            if ((dirtyFlags & 0x81804L) != 0) {
                if (viewModel != null) {
                    // read viewModel.usage
                    viewModelUsage = viewModel.usage;
                } else {
                    viewModelUsage = null;
                }
                // Re-registering under id 2 on each read moves the listener to the current usage
                // object. A null value clears the registration.
                updateRegistration(2, viewModelUsage);
                if (viewModelUsage != null) {
                    // read viewModel.usage.hasFlow
                    viewModelUsageHasFlow = viewModelUsage.hasFlow;
                } else {
                    viewModelUsageHasFlow = false;
                }
            } else {
                viewModelUsage = null;
                viewModelUsageHasFlow = false;
            }
            // A new adapter is created from the current list and view model each time this block
            // runs; it is not reused.
            if ((dirtyFlags & 0x80808L) != 0) {
                ObservableArrayList<ScheduleAdapter.State.Schedule> viewModelGetSchedules;
                if (viewModel != null) {
                    // read viewModel.getSchedules()
                    viewModelGetSchedules = viewModel.getSchedules();
                } else {
                    viewModelGetSchedules = null;
                }
                updateRegistration(3, viewModelGetSchedules);
                schedulePlainScheduleAdapter = PlainScheduleAdapter.createAdapter(viewModelGetSchedules, viewModel);
            } else {
                schedulePlainScheduleAdapter = null;
            }
            // Mask 0xae9f3 joins every bit that needs the zone: its own observables (0x1, 0x2,
            // 0x10, 0x20, 0x40, 0x80, 0x100), the zone properties (0x2000, 0x4000, 0x8000) and
            // 0x20000, because the month title needs the zone name.
            if ((dirtyFlags & 0xae9f3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.zone
                    viewModelZone = viewModel.zone;
                } else {
                    viewModelZone = null;
                }
                // Id 4 now follows the current zone, so changes on a zone that has been replaced
                // no longer reach onFieldChange.
                updateRegistration(4, viewModelZone);
                if ((dirtyFlags & 0x80811L) != 0) {
                    ObservableDouble viewModelZoneFlowBaseLine;
                    if (viewModelZone != null) {
                        // read viewModel.zone.flowBaseLine
                        viewModelZoneFlowBaseLine = viewModelZone.flowBaseLine;
                    } else {
                        viewModelZoneFlowBaseLine = null;
                    }
                    updateRegistration(0, viewModelZoneFlowBaseLine);
                    // A missing baseline observable is formatted as 0.0 and not left null, so the
                    // flowBaseline view still gets text.
                    double flowBaseLineValue = viewModelZoneFlowBaseLine != null ? viewModelZoneFlowBaseLine.get() : 0.0;
                    viewModelZoneFlowBaseLineText = UnitFormatter.formatFlowUsage(getRoot().getContext(), flowBaseLineValue, 2, UnitFormatter.Level.LONG);
                } else {
                    viewModelZoneFlowBaseLineText = null;
                }
                // Enabled state, status string and status color are derived together, so that the
                // switch, the text and the color always come from the same read.
                long zoneEnabledFlags = dirtyFlags & 0x82810L;
                if (zoneEnabledFlags != 0) {
                    if (viewModelZone != null) {
                        // read viewModel.zone.zoneEnabled
                        viewModelZoneZoneEnabled = viewModelZone.isZoneEnabled();
                    } else {
                        viewModelZoneZoneEnabled = false;
                    }
                    if (zoneEnabledFlags != 0) {
                        if (viewModelZoneZoneEnabled) {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    Resources resources;
                    int statusStringId;
                    // Two string resources are chosen by the enabled flag. A null zone counts as
                    // disabled, so it shows the second string and color.
                    if (viewModelZoneZoneEnabled) {
                        resources = this.enabledStatusText.getResources();
                        statusStringId = 2131690889;
                    } else {
                        resources = this.enabledStatusText.getResources();
                        statusStringId = 2131690888;
                    }
                    zoneEnabledStatus = resources.getString(statusStringId);
                    TextView statusView;
                    int statusColorId;
                    if (viewModelZoneZoneEnabled) {
                        statusView = this.enabledStatusText;
                        statusColorId = 2131099853;
                    } else {
                        statusView = this.enabledStatusText;
                        statusColorId = 2131099840;
                    }
                    // The color is resolved against enabledStatusText, so it follows that view's
                    // theme and resources.
                    zoneEnabledStatusColor = getColorFromResource(statusView, statusColorId);
                } else {
                    zoneEnabledStatus = null;
                    viewModelZoneZoneEnabled = false;
                    zoneEnabledStatusColor = 0;
                }
                // The zone name is read for the name view and also for the month title. For that
                // reason this mask includes 0x20000, which alone does not touch the name view.
                if ((dirtyFlags & 0xa0812L) != 0) {
                    ObservableString viewModelZoneZoneName;
                    if (viewModelZone != null) {
                        // read viewModel.zone.zoneName
                        viewModelZoneZoneName = viewModelZone.zoneName;
                    } else {
                        viewModelZoneZoneName = null;
                    }
                    updateRegistration(1, viewModelZoneZoneName);
                    if (viewModelZoneZoneName != null) {
                        viewModelZoneZoneNameValue = viewModelZoneZoneName.get();
                    } else {
                        viewModelZoneZoneNameValue = null;
                    }
                } else {
                    viewModelZoneZoneNameValue = null;
                }
                // read viewModel.zone.lastRun
                viewModelZoneLastRun = (dirtyFlags & 0x84810L) != 0 && viewModelZone != null ? viewModelZone.getLastRun() : null;
                if ((dirtyFlags & 0x80830L) != 0) {
                    ObservableString viewModelZoneAlert;
                    if (viewModelZone != null) {
                        // read viewModel.zone.alert
                        viewModelZoneAlert = viewModelZone.alert;
                    } else {
                        viewModelZoneAlert = null;
                    }
                    updateRegistration(5, viewModelZoneAlert);
                    if (viewModelZoneAlert != null) {
                        viewModelZoneAlertValue = viewModelZoneAlert.get();
                    } else {
                        viewModelZoneAlertValue = null;
                    }
                    // TextUtils.isEmpty treats both null and "" as empty. For example, a null
                    // alert and an alert of "" both give false and hide the alert container.
                    viewModelZoneHasAlert = !TextUtils.isEmpty(viewModelZoneAlertValue);
                } else {
                    viewModelZoneAlertValue = null;
                    viewModelZoneHasAlert = false;
                }
                // A null zone or observable gives false, and the flowBaseline visibility later
                // acts on that false.
                if ((dirtyFlags & 0x80850L) != 0) {
                    ObservableBoolean flowCalibrated;
                    if (viewModelZone != null) {
                        // read viewModel.zone.flowCalibrated
                        flowCalibrated = viewModelZone.flowCalibrated;
                    } else {
                        flowCalibrated = null;
                    }
                    updateRegistration(6, flowCalibrated);
                    if (flowCalibrated != null) {
                        viewModelZoneFlowCalibrated = flowCalibrated.get();
                    } else {
                        viewModelZoneFlowCalibrated = false;
                    }
                } else {
                    viewModelZoneFlowCalibrated = false;
                }
                if ((dirtyFlags & 0x80890L) != 0) {
                    ObservableBoolean hasMoistureData;
                    if (viewModelZone != null) {
                        // read viewModel.zone.hasMoistureData
                        hasMoistureData = viewModelZone.hasMoistureData;
                    } else {
                        hasMoistureData = null;
                    }
                    updateRegistration(7, hasMoistureData);
                    if (hasMoistureData != null) {
                        viewModelZoneHasMoistureData = hasMoistureData.get();
                    } else {
                        viewModelZoneHasMoistureData = false;
                    }
                } else {
                    viewModelZoneHasMoistureData = false;
                }
                // nextRun is a plain getter, not an observable, so nothing is registered. It
                // changes only through zone property id 168 (0x8000) or a full zone change.
                if (((dirtyFlags & 0x88810L) != 0) && viewModelZone != null) {
                    // read viewModel.zone.nextRun
                    viewModelZoneNextRun = viewModelZone.getNextRun();
                } else {
                    viewModelZoneNextRun = null;
                }
                if ((dirtyFlags & 0x80910L) != 0) {
                    ObservableDouble viewModelZoneSoilMoisture;
                    if (viewModelZone != null) {
                        // read viewModel.zone.soilMoisture
                        viewModelZoneSoilMoisture = viewModelZone.soilMoisture;
                    } else {
                        viewModelZoneSoilMoisture = null;
                    }
                    updateRegistration(8, viewModelZoneSoilMoisture);
                    // Formats with no decimals and a percent sign. For example, 42.6 becomes
                    // "43%", and a missing observable gives "0%".
                    viewModelZoneSoilMoistureText = String.format("%.0f%%", Double.valueOf(viewModelZoneSoilMoisture != null ? viewModelZoneSoilMoisture.get() : 0.0));
                } else {
                    viewModelZoneSoilMoistureText = null;
                }
            } else {
                // Reached when no zone input is dirty. The defaults are not written out, because
                // every zone write below needs one of the bits that would have entered the block.
                viewModelZoneSoilMoistureText = null;
                viewModelZoneLastRun = null;
                viewModelZone = null;
                viewModelZoneFlowBaseLineText = null;
                viewModelZoneZoneNameValue = null;
                zoneEnabledStatus = null;
                viewModelZoneAlertValue = null;
                viewModelZoneNextRun = null;
                viewModelZoneZoneEnabled = false;
                viewModelZoneFlowCalibrated = false;
                zoneEnabledStatusColor = 0;
                viewModelZoneHasAlert = false;
                viewModelZoneHasMoistureData = false;
            }
            // Busy is read only for a full refresh, a new view model or view model property 17
            // (0x40000).
            if (((dirtyFlags & 0xc0800L) != 0) && viewModel != null) {
                // read viewModel.busy
                viewModelIsBusy = viewModel.isBusy();
            } else {
                viewModelIsBusy = false;
            }
            // Example: the month name from the usage calendar and the zone name both fill one
            // format string. A null calendar passes null to DateFormatter.month, and whatever it
            // returns is used as the month name.
            if ((dirtyFlags & 0xa0812L) != 0) {
                Calendar viewModelUsageCalendar;
                if (viewModel != null) {
                    // read viewModel.usageCalendar
                    viewModelUsageCalendar = viewModel.usageCalendar;
                } else {
                    viewModelUsageCalendar = null;
                }
                String monthName = DateFormatter.month(viewModelUsageCalendar != null ? viewModelUsageCalendar.getTime() : null);
                usageMonthTitle = usageMonthText.getResources().getString(2131690903, monthName, viewModelZoneZoneNameValue);
                // The header uses only the month, so a zone name change alone (0x2 or 0x10) skips
                // this and rebuilds only the month title.
                if ((dirtyFlags & 0xa0800L) != 0) {
                    usageHeader = usageHeaderText.getResources().getString(2131690900, monthName);
                } else {
                    usageHeader = null;
                }
            } else {
                usageHeader = null;
                usageMonthTitle = null;
            }
            // An empty list and a null list both give false. For example, a list of 0 items gives
            // false and the schedule container is faded out.
            if ((dirtyFlags & 0x80a00L) != 0) {
                ObservableArrayList<ScheduleAdapter.State.Schedule> viewModelSchedules;
                if (viewModel != null) {
                    // read viewModel.getSchedules()
                    viewModelSchedules = viewModel.getSchedules();
                } else {
                    viewModelSchedules = null;
                }
                updateRegistration(9, viewModelSchedules);
                // read viewModel.getSchedules().size() > 0
                if ((viewModelSchedules != null ? viewModelSchedules.size() : 0) > 0) {
                    viewModelHasSchedules = true;
                } else {
                    viewModelHasSchedules = false;
                }
            } else {
                viewModelHasSchedules = false;
            }
            if ((dirtyFlags & 0x80c00L) != 0) {
                ObservableArrayList<UsageDay> viewModelUsageDays;
                if (viewModel != null) {
                    // read viewModel.usageDays
                    viewModelUsageDays = viewModel.usageDays;
                } else {
                    viewModelUsageDays = null;
                }
                // Registered under id 10, so adding or removing days sets 0x400 and this block
                // runs again.
                updateRegistration(10, viewModelUsageDays);
                int viewModelUsageDaysSize;
                int viewModelUsageDaysSize1;
                if (viewModelUsageDays != null) {
                    // read viewModel.usageDays.size()
                    viewModelUsageDaysSize = viewModelUsageDays.size();
                    viewModelUsageDaysSize1 = viewModelUsageDays.size();
                } else {
                    viewModelUsageDaysSize = 0;
                    viewModelUsageDaysSize1 = 0;
                }
                // Rebuilt from the current list each time the list or view model changes. A null
                // list is passed through to createAdapter.
                usageDayAdapter = UsageDayAdapter.createAdapter(viewModelUsageDays);
                // read viewModel.usageDays.size() > 0
                viewModelUsageDaysNotEmpty = viewModelUsageDaysSize1 > 0;
                // Both flags are true exactly when at least one usage day exists. They drive the
                // day list views through different visibility adapters.
                viewModelHasUsageDays = viewModelUsageDaysSize > 0;
            } else {
                usageDayAdapter = null;
                viewModelHasUsageDays = false;
                viewModelUsageDaysNotEmpty = false;
            }
        } else {
            // No bit was dirty, so every local gets a default only to satisfy definite assignment,
            // and the view writes below are skipped.
            viewModelZoneFlowBaseLineText = null;
            viewModelZoneNextRun = null;
            viewModelZoneSoilMoistureText = null;
            viewModelZoneLastRun = null;
            schedulePlainScheduleAdapter = null;
            viewModelZone = null;
            viewModelUsage = null;
            usageMonthTitle = null;
            usageDayAdapter = null;
            usageHeader = null;
            viewModelZoneAlertValue = null;
            zoneEnabledStatus = null;
            viewModelZoneZoneNameValue = null;
            viewModelZoneFlowCalibrated = false;
            viewModelZoneHasMoistureData = false;
            viewModelHasSchedules = false;
            viewModelUsageVisible = false;
            collapseIconPaddingLeft = 0.0f;
            collapseIconRotation = 0;
            viewModelHasUsageDays = false;
            viewModelUsageDaysNotEmpty = false;
            viewModelUsageHasFlow = false;
            viewModelIsBusy = false;
            viewModelZoneHasAlert = false;
            viewModelZoneZoneEnabled = false;
            zoneEnabledStatusColor = 0;
        }

        // From here on, each view is written only when its mask matches. Each write mask matches
        // the mask that derived its value above.
        if ((dirtyFlags & 0x80811L) != 0) {
                TextViewBindingAdapter.setText(this.flowBaseline, viewModelZoneFlowBaseLineText);
        }
        if ((dirtyFlags & 0x80850L) != 0) {
                // setVisibility and setVisibilityGone are separate adapters, and each view keeps
                // the one it is given here.
                DrareriaBindingAdapters.setVisibility(this.flowBaseline, viewModelZoneFlowCalibrated);
        }
        if ((dirtyFlags & 0x84810L) != 0) {
                TextViewBindingAdapter.setText(this.lastrun, viewModelZoneLastRun);
        }
        if ((dirtyFlags & 0x80810L) != 0) {
                // The zone header gets the whole zone object, including null, and derives its own
                // views from it.
                this.zoneHeader.setState(viewModelZone);
        }
        if ((dirtyFlags & 0x88810L) != 0) {
                TextViewBindingAdapter.setText(this.nextRunText, viewModelZoneNextRun);
        }
        if ((dirtyFlags & 0x80890L) != 0) {
                // Label and card share one flag, so they are shown or hidden together.
                DrareriaBindingAdapters.setVisibilityGone(this.moistureLabel, viewModelZoneHasMoistureData);
                DrareriaBindingAdapters.setVisibilityGone(this.moistureCard, viewModelZoneHasMoistureData);
        }
        // Only a full refresh attaches listeners, sets the alert transition name and applies the
        // fixed drawable resource to the alert text, because these do not depend on any data.
        if ((dirtyFlags & 0x80000L) != 0) {
                this.moistureCard.setOnClickListener(soilMoistureClickListener);
                this.collapseIcon.setOnClickListener(collapseClickListener);
                DrareriaBindingAdapters.transitionName(this.alertContainer, "zoneAlert");
                DrareriaBindingAdapters.setCompoundDrawables(this.alertText, 2131231169, 0, 0, 0, 0);
                this.enableFrame.setOnClickListener(enableClickListener);
                this.editButton.setOnClickListener(editClickListener);
                // Every listener calls the current mViewModel when clicked, so attaching them once
                // is enough even if the view model is replaced later.
                this.playFab.setOnClickListener(quickRunClickListener);
        }
        if ((dirtyFlags & 0x80910L) != 0) {
                TextViewBindingAdapter.setText(this.soilMoistureText, viewModelZoneSoilMoistureText);
        }
        if ((dirtyFlags & 0x80a00L) != 0) {
                // Fading is driven by schedule count, separately from the adapter rebuild under
                // 0x80808.
                DrareriaBindingAdapters.fadeViewIn(this.scheduleContainer, viewModelHasSchedules);
        }
        if ((dirtyFlags & 0x80808L) != 0) {
                RecyclerViewBindingAdapter.setAdapter(this.scheduleList, schedulePlainScheduleAdapter);
        }
        if ((dirtyFlags & 0x90800L) != 0) {
                DrareriaBindingAdapters.fadeViewIn(this.usageContainer, viewModelUsageVisible);
        }
        if ((dirtyFlags & 0x80800L) != 0) {
                // The month selector binds to the view model directly and not to a derived value,
                // so it is rebound only when the view model changes.
                this.usageMonthSelect.setViewModel(viewModel);
                ViewBindingAdapter.setPaddingLeft(this.collapseIcon, collapseIconPaddingLeft);
            // View.setRotation exists from API 11, so older platforms keep the icon unrotated.
            if(getBuildSdkInt() >= 11) {
                this.collapseIcon.setRotation(collapseIconRotation);
            }
        }
        if ((dirtyFlags & 0x80804L) != 0) {
                // The three usage snippets get the same Usage object, which may be null when no
                // view model is set.
                this.usageTop.setState(viewModelUsage);
                this.usageWi.setState(viewModelUsage);
                this.usageGraph.setState(viewModelUsage);
        }
        // The mask includes the zone name bits, so renaming the zone updates this title.
        if ((dirtyFlags & 0xa0812L) != 0) {
                TextViewBindingAdapter.setText(this.usageMonthText, usageMonthTitle);
        }
        if ((dirtyFlags & 0x80c00L) != 0) {
                DrareriaBindingAdapters.setVisibilityGone(this.usageMonthText, viewModelHasUsageDays);
                DrareriaBindingAdapters.setVisibilityGone(this.usageDivider, viewModelHasUsageDays);
                // The container uses setVisibility while the other views use setVisibilityGone,
                // even though the same size test drives them.
                DrareriaBindingAdapters.setVisibility(this.usageDayListContainer, viewModelUsageDaysNotEmpty);
                RecyclerViewBindingAdapter.setAdapter(this.usageDayList, usageDayAdapter);
                DrareriaBindingAdapters.setVisibilityGone(this.usageDayList, viewModelHasUsageDays);
        }
        if ((dirtyFlags & 0xa0800L) != 0) {
                TextViewBindingAdapter.setText(this.usageHeaderText, usageHeader);
        }
        if ((dirtyFlags & 0x81804L) != 0) {
                // Driven by usage.hasFlow, which usage field 96 (0x1000) alone can refresh.
                DrareriaBindingAdapters.setVisibility(this.usageFlowContainer, viewModelUsageHasFlow);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {
                // Busy is true only when a view model is set and reports busy, so a null model
                // hides the overlay.
                DrareriaBindingAdapters.setVisibilityGone(this.busyOverlay, viewModelIsBusy);
        }
        if ((dirtyFlags & 0x80830L) != 0) {
                // Visibility and text update together, so the container never shows stale alert
                // text.
                DrareriaBindingAdapters.setVisibility(this.alertContainer, viewModelZoneHasAlert);
                TextViewBindingAdapter.setText(this.alertText, viewModelZoneAlertValue);
        }
        if ((dirtyFlags & 0x82810L) != 0) {
                // The switch state comes from the model, so the enable frame's click handler is
                // expected to change the model, after which the 0x2000 or 0x10 path updates the
                // switch.
                CompoundButtonBindingAdapter.setChecked(this.enableSwitch, viewModelZoneZoneEnabled);
                TextViewBindingAdapter.setText(this.enabledStatusText, zoneEnabledStatus);
                this.enabledStatusText.setTextColor(zoneEnabledStatusColor);
        }
        // Uses mask 0x80812, a subset of the one that derived the name, so a calendar change
        // (0x20000) recomputes the name for the title without rewriting this view.
        if ((dirtyFlags & 0x80812L) != 0) {
                TextViewBindingAdapter.setText(this.name, viewModelZoneZoneNameValue);
        }

        // Child bindings run after this binding's own writes, so they see the state just passed to
        // them with setState or setViewModel.
        executeBindingsOn(zoneHeader);
        executeBindingsOn(usageMonthSelect);
        executeBindingsOn(usageTop);
        executeBindingsOn(usageWi);
        executeBindingsOn(usageGraph);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.drareria.iro.ui.zones.viewmodel.ZoneViewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The local copy keeps the null check and the call on the same object, even if
                // setViewModel swaps the model on another thread.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 1 comes from the collapse icon listener.
                    viewModel.onCollapseClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.drareria.iro.ui.zones.viewmodel.ZoneViewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 2 comes from the enable frame listener, attached to the frame and
                    // not to the switch itself.
                    viewModel.onEnableClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.drareria.iro.ui.zones.viewmodel.ZoneViewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 3 comes from the edit button listener.
                    viewModel.onEditClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.drareria.iro.ui.zones.viewmodel.ZoneViewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 4 comes from the moisture card listener; the card can be hidden
                    // when the zone has no moisture data.
                    viewModel.onSoilMoistureClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.drareria.iro.ui.zones.viewmodel.ZoneViewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 5 comes from the playFab listener.
                    viewModel.onQuickRunClicked();
                }
                break;
            }
        }
    }
}
