/*
 * Binds the valve program edit overview, a vertical layout of six included rows (name, color,
 * interval, run duration, start/end dates and rain skip), to nine observable view models. Each
 * setter registers its view model in a numbered slot and sets that slot's bit in mDirtyFlags, and
 * property changes arrive through onFieldChange and set finer bits. executeBindings takes and
 * clears those bits, recomputes only the row values whose mask overlaps them, pushes them into the
 * included bindings and then runs those bindings. Taps on the rows come back through
 * _internalCallbackOnClick, which forwards to the edit view model or, for rain skip, to the rain
 * skip view model.
 */
package com.drareria.iro.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.drareria.iro.BR;
import com.drareria.iro.R;
import com.drareria.iro.framework.viewmodel.BaseToggleViewModel;
import com.drareria.iro.generated.callback.OnClickListener;
import com.drareria.iro.ui.het.programs.edit.model.IntervalType;
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsColorViewModel;
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDailyIntervalViewModel;
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDaySelectionViewModel;
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsEditViewModel;
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel;
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsNameViewModel;
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRainSkipViewModel;
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel;
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsStartEndViewModel;
import com.drareria.iro.util.DateFormatter;

import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

/**
 * Also acts as the listener for the six click callbacks, so each row's click is routed back into
 * this binding by its source id.
 */
public class SnippetValveprogramseditOverviewBindingImpl extends SnippetValveprogramseditOverviewBinding implements OnClickListener.Listener {

    /**
     * Describes the six layouts included into the root layout (binding index 0) and the binding
     * array indices they occupy.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Stays null because every view this class touches is either the root or one of the included
     * bindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven is the size of the binding array: the root at index 0 plus the six included rows
        // at indices 1 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The three arrays are parallel: entry i names the layout, its binding index and its
        // resource id, so the selected-color row lands at index 2 and the radio row at index 6.
        sIncludes.setIncludes(0,
                new String[] {"viewholder_framework_twolinechevron", "viewholder_valveprograms_selectedcolor", "viewholder_framework_twolinechevron", "viewholder_framework_twolinechevron", "viewholder_framework_twolinechevron", "viewholder_framework_onelineradio"},
                new int[] {1, 2, 3, 4, 5, 6},
                new int[] {R.layout.viewholder_framework_twolinechevron, R.layout.viewholder_valveprograms_selectedcolor, R.layout.viewholder_framework_twolinechevron, R.layout.viewholder_framework_twolinechevron, R.layout.viewholder_framework_twolinechevron, R.layout.viewholder_framework_onelineradio});
        // No plain views with ids are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ViewholderFrameworkTwolinechevronBinding nameView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ViewholderFrameworkTwolinechevronBinding intervalView;
    @NonNull
    private final ViewholderFrameworkTwolinechevronBinding startEndView;
    @NonNull
    private final ViewholderFrameworkOnelineradioBinding rainSkipView;
    @NonNull
    private final ViewholderValveprogramsSelectedcolorBinding colorView;
    @NonNull
    private final ViewholderFrameworkTwolinechevronBinding durationView;

    /**
     * Inflation entry point: mapBindings walks the view tree and returns the seven-slot array that
     * the private constructor unpacks by index.
     */
    public SnippetValveprogramseditOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SnippetValveprogramseditOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine is the number of observable slots; it must match the slot numbers 0 to 8 used by
        // updateRegistration in the setters and by onFieldChange.
        super(bindingComponent, root, 9
            );
        // Each cast relies on the index order fixed in sIncludes, so reordering the includes there
        // would put the wrong binding into these fields.
        this.nameView = (ViewholderFrameworkTwolinechevronBinding) bindings[1];
        // Registering each included binding as contained lets this binding drive its rebinds and
        // lifecycle.
        setContainedBinding(this.nameView);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root, before setRootTag attaches
        // this binding to it.
        this.rootLayout.setTag(null);
        this.colorView = (ViewholderValveprogramsSelectedcolorBinding) bindings[2];
        setContainedBinding(this.colorView);
        this.intervalView = (ViewholderFrameworkTwolinechevronBinding) bindings[3];
        setContainedBinding(this.intervalView);
        this.durationView = (ViewholderFrameworkTwolinechevronBinding) bindings[4];
        setContainedBinding(this.durationView);
        this.startEndView = (ViewholderFrameworkTwolinechevronBinding) bindings[5];
        setContainedBinding(this.startEndView);
        this.rainSkipView = (ViewholderFrameworkOnelineradioBinding) bindings[6];
        setContainedBinding(this.rainSkipView);
        // Lets the root view be mapped back to this binding later.
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 2);
        mCallback52 = new OnClickListener(this, 5);
        mCallback50 = new OnClickListener(this, 3);
        mCallback53 = new OnClickListener(this, 6);
        mCallback51 = new OnClickListener(this, 4);
        mCallback48 = new OnClickListener(this, 1);
        // Runs last so the first pass, with the all-rows flag, sees every callback already
        // created; it also overwrites the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and all six rows.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x40000 alone is enough because it is part
                // of every row's mask in executeBindings and also triggers the one-time title and
                // click-listener setup.
                mDirtyFlags = 0x40000L;
        }
        nameView.invalidateAll();
        colorView.invalidateAll();
        intervalView.invalidateAll();
        durationView.invalidateAll();
        startEndView.invalidateAll();
        rainSkipView.invalidateAll();
        // Only schedules the rebind; the texts change when executeBindings runs.
        requestRebind();
    }

    /**
     * Reports true as soon as this binding or any included row still has work, checking this
     * binding's own flags first and stopping at the first row that is pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nameView.hasPendingBindings()) {
            return true;
        }
        if (colorView.hasPendingBindings()) {
            return true;
        }
        if (intervalView.hasPendingBindings()) {
            return true;
        }
        if (durationView.hasPendingBindings()) {
            return true;
        }
        if (startEndView.hasPendingBindings()) {
            return true;
        }
        if (rainSkipView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used by variable id; it returns false for an id this layout doesn't declare
     * so the caller can tell the value was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type for a matched id fails with a ClassCastException at the cast.
        if (BR.valveProgramsDaySelectionViewModel == variableId) {
            setValveProgramsDaySelectionViewModel((ValveProgramsDaySelectionViewModel) variable);
        }
        else if (BR.valveProgramsStartEndViewModel == variableId) {
            setValveProgramsStartEndViewModel((ValveProgramsStartEndViewModel) variable);
        }
        else if (BR.valveProgramsRainSkipViewModel == variableId) {
            setValveProgramsRainSkipViewModel((ValveProgramsRainSkipViewModel) variable);
        }
        else if (BR.valveProgramsColorViewModel == variableId) {
            setValveProgramsColorViewModel((ValveProgramsColorViewModel) variable);
        }
        else if (BR.valveProgramsIntervalSelectionViewModel == variableId) {
            setValveProgramsIntervalSelectionViewModel((ValveProgramsIntervalSelectionViewModel) variable);
        }
        else if (BR.valveProgramsRunsViewModel == variableId) {
            setValveProgramsRunsViewModel((ValveProgramsRunsViewModel) variable);
        }
        else if (BR.valveProgramsDailyIntervalViewModel == variableId) {
            setValveProgramsDailyIntervalViewModel((ValveProgramsDailyIntervalViewModel) variable);
        }
        else if (BR.valveProgramsNameViewModel == variableId) {
            setValveProgramsNameViewModel((ValveProgramsNameViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ValveProgramsEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: re-register the observable in its slot, store it, set
     * the slot's bit (bit number equals slot number), announce the change and schedule a rebind.
     */
    @Override
    public void setValveProgramsDaySelectionViewModel(@Nullable ValveProgramsDaySelectionViewModel daySelectionVM) {
        // Slot 0 is the id that onFieldChange later receives for changes raised by this view
        // model; passing null drops the old listener.
        updateRegistration(0, daySelectionVM);
        this.mValveProgramsDaySelectionViewModel = daySelectionVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.valveProgramsDaySelectionViewModel);
        super.requestRebind();
    }
    @Override
    public void setValveProgramsStartEndViewModel(@Nullable ValveProgramsStartEndViewModel startEndVM) {
        updateRegistration(1, startEndVM);
        this.mValveProgramsStartEndViewModel = startEndVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.valveProgramsStartEndViewModel);
        super.requestRebind();
    }
    @Override
    public void setValveProgramsRainSkipViewModel(@Nullable ValveProgramsRainSkipViewModel rainSkipVM) {
        updateRegistration(2, rainSkipVM);
        this.mValveProgramsRainSkipViewModel = rainSkipVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.valveProgramsRainSkipViewModel);
        super.requestRebind();
    }
    @Override
    public void setValveProgramsColorViewModel(@Nullable ValveProgramsColorViewModel colorVM) {
        updateRegistration(3, colorVM);
        this.mValveProgramsColorViewModel = colorVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.valveProgramsColorViewModel);
        super.requestRebind();
    }
    @Override
    public void setValveProgramsIntervalSelectionViewModel(@Nullable ValveProgramsIntervalSelectionViewModel intervalSelectionVM) {
        updateRegistration(4, intervalSelectionVM);
        this.mValveProgramsIntervalSelectionViewModel = intervalSelectionVM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.valveProgramsIntervalSelectionViewModel);
        super.requestRebind();
    }
    @Override
    public void setValveProgramsRunsViewModel(@Nullable ValveProgramsRunsViewModel runsVM) {
        updateRegistration(5, runsVM);
        this.mValveProgramsRunsViewModel = runsVM;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.valveProgramsRunsViewModel);
        super.requestRebind();
    }
    @Override
    public void setValveProgramsDailyIntervalViewModel(@Nullable ValveProgramsDailyIntervalViewModel dailyIntervalVM) {
        updateRegistration(6, dailyIntervalVM);
        this.mValveProgramsDailyIntervalViewModel = dailyIntervalVM;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.valveProgramsDailyIntervalViewModel);
        super.requestRebind();
    }
    @Override
    public void setValveProgramsNameViewModel(@Nullable ValveProgramsNameViewModel nameVM) {
        updateRegistration(7, nameVM);
        this.mValveProgramsNameViewModel = nameVM;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.valveProgramsNameViewModel);
        super.requestRebind();
    }
    /**
     * The edit view model feeds no displayed value; it is read only when a row is tapped, so its
     * bit 0x100 appears in none of the masks in executeBindings.
     */
    @Override
    public void setViewModel(@Nullable ValveProgramsEditViewModel ViewModel) {
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwarded to every row so live data inside the included layouts observes the same lifecycle
     * as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        nameView.setLifecycleOwner(lifecycleOwner);
        colorView.setLifecycleOwner(lifecycleOwner);
        intervalView.setLifecycleOwner(lifecycleOwner);
        durationView.setLifecycleOwner(lifecycleOwner);
        startEndView.setLifecycleOwner(lifecycleOwner);
        rainSkipView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration; returning true marks the change as
     * handled and leads to a rebind, false leaves the bindings alone.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDaySelectionVM((ValveProgramsDaySelectionViewModel) object, fieldId);
            case 1 :
                return onChangeStartEndVM((ValveProgramsStartEndViewModel) object, fieldId);
            case 2 :
                return onChangeRainSkipVM((ValveProgramsRainSkipViewModel) object, fieldId);
            case 3 :
                return onChangeNetworkColorVM((ValveProgramsColorViewModel) object, fieldId);
            case 4 :
                return onChangeIntervalSelectionVM((ValveProgramsIntervalSelectionViewModel) object, fieldId);
            case 5 :
                return onChangeRunsVM((ValveProgramsRunsViewModel) object, fieldId);
            case 6 :
                return onChangeDailyIntervalVM((ValveProgramsDailyIntervalViewModel) object, fieldId);
            case 7 :
                return onChangeNetworkNameVM((ValveProgramsNameViewModel) object, fieldId);
            case 8 :
                return onChangeViewModel((ValveProgramsEditViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (BR._all) sets the slot bit, while a change to just the summary sets
     * its own finer bit 0x200; both are covered by the interval mask 0x54251.
     */
    private boolean onChangeDaySelectionVM(ValveProgramsDaySelectionViewModel DaySelectionVM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.summary) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field ids 387 and 124 set bits 0x400 and 0x800, both inside the start/end mask 0x40c02, so
     * either one reformats the date range text.
     */
    private boolean onChangeStartEndVM(ValveProgramsStartEndViewModel StartEndVM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 387) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * The enabled property sets 0x1000, which the rain skip mask 0x41004 picks up to refresh the
     * radio state.
     */
    private boolean onChangeRainSkipVM(ValveProgramsRainSkipViewModel RainSkipVM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.enabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the selected color sets 0x2000, read by the color mask 0x42008.
     */
    private boolean onChangeNetworkColorVM(ValveProgramsColorViewModel NetworkColorVM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.networkColorVMSelectedColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change of selected interval sets 0x4000, which is in the interval mask 0x54251 and so also
     * makes executeBindings choose again between the two summary texts.
     */
    private boolean onChangeIntervalSelectionVM(ValveProgramsIntervalSelectionViewModel IntervalSelectionVM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.selectedInterval) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the selected runs sets 0x8000, which recomputes both the start time and the
     * total run time through the runs mask 0x48020.
     */
    private boolean onChangeRunsVM(ValveProgramsRunsViewModel RunsVM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.selectedRuns) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDailyIntervalVM(ValveProgramsDailyIntervalViewModel DailyIntervalVM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.summary) {
            // This uses the same summary id as the day selection view model but sets a separate
            // flag, since it is registered in a different slot.
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the saved name sets 0x20000, read by the name mask 0x60080.
     */
    private boolean onChangeNetworkNameVM(ValveProgramsNameViewModel NetworkNameVM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.savedName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-object changes are handled; no property of this view model is shown on screen.
     */
    private boolean onChangeViewModel(ValveProgramsEditViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes only the row values whose mask overlaps the dirty bits, then applies them; a mask
     * always contains 0x40000 so a full invalidation refreshes every row.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each view model field is read once into a local so the whole pass works on one
        // consistent set even if a setter runs meanwhile.
        ValveProgramsDaySelectionViewModel daySelectionVM = mValveProgramsDaySelectionViewModel;
        ValveProgramsStartEndViewModel startEndVM = mValveProgramsStartEndViewModel;
        // Held as BaseToggleViewModel since only getEnabled is needed from it.
        BaseToggleViewModel rainSkipVM = mValveProgramsRainSkipViewModel;
        ValveProgramsColorViewModel networkColorVM = mValveProgramsColorViewModel;
        ValveProgramsIntervalSelectionViewModel intervalSelectionVM = mValveProgramsIntervalSelectionViewModel;
        ValveProgramsRunsViewModel runsVM = mValveProgramsRunsViewModel;
        ValveProgramsDailyIntervalViewModel dailyIntervalVM = mValveProgramsDailyIntervalViewModel;
        ValveProgramsNameViewModel networkNameVM = mValveProgramsNameViewModel;

        // Defaults used when a view model is null: null strings and dates, and false for the two
        // booleans.
        String startEndVMFormatStartEnd = null;
        Date startEndVMEndDate = null;
        Date startEndVMStartDate = null;
        String runsVMDurationSummary = null;
        String networkColorVMSelectedColor = null;
        boolean rainSkipVMEnabled = false;
        ArrayList runsVMSelectedRuns = null;
        String runsVMTotalRunTime = null;
        String runsVMStartTime = null;
        IntervalType intervalSelectionVMSelectedInterval = null;
        boolean intervalSelectionVMSelectedIntervalEqualsDAYOFWEEK = false;
        String daySelectionVMSummary = null;
        String dailyIntervalVMSummary = null;
        String dayIntervalSummary = null;
        String dailyIntervalSummary = null;
        String intervalSummary = null;
        String networkNameVMSavedName = null;

        // 0x40c02 covers a new start/end view model (0x2), field 387 (0x400), field 124 (0x800)
        // and full invalidation (0x40000).
        if ((dirtyFlags & 0x40c02L) != 0) {
                if (startEndVM != null) {
                    startEndVMEndDate = startEndVM.getEndDate();
                    startEndVMStartDate = startEndVM.getStartDate();
                }
                // Both dates are formatted against GMT rather than the device's default zone; when
                // startEndVM is null the null dates are passed on as they are.
                String endDateText = DateFormatter.date(startEndVMEndDate, TimeZone.getTimeZone("GMT"), true);
                String startDateText = DateFormatter.date(startEndVMStartDate, TimeZone.getTimeZone("GMT"), true);
                Resources rootResources = getRoot().getResources();
                // The two formatted dates fill the start-and-end label, start first.
                startEndVMFormatStartEnd = rootResources.getString(R.string.valve_program_start_and_end_label,
                    startDateText, endDateText);
        }
        // 0x41004 is a new rain skip view model (0x4), its enabled property (0x1000) or full
        // invalidation.
        if ((dirtyFlags & 0x41004L) != 0) {
                if (rainSkipVM != null) {
                    rainSkipVMEnabled = rainSkipVM.getEnabled();
                }
        }
        // 0x42008 is a new color view model (0x8), its selected color (0x2000) or full
        // invalidation.
        if ((dirtyFlags & 0x42008L) != 0) {
                if (networkColorVM != null) {
                    networkColorVMSelectedColor = networkColorVM.getSelectedColor();
                }
        }
        // 0x54251 joins everything the interval row depends on: the day selection, interval
        // selection and daily interval view models (0x1, 0x10, 0x40), the two summaries (0x200,
        // 0x10000), the selected interval (0x4000) and full invalidation.
        if ((dirtyFlags & 0x54251L) != 0) {
                if (intervalSelectionVM != null) {
                    intervalSelectionVMSelectedInterval = intervalSelectionVM.getSelectedInterval();
                }
                // With no interval view model the selected interval stays null, compares unequal,
                // and the daily interval branch is taken.
                intervalSelectionVMSelectedIntervalEqualsDAYOFWEEK = intervalSelectionVMSelectedInterval == IntervalType.DAY_OF_WEEK;
            // choose which interval summary gets built below
            if(intervalSelectionVMSelectedIntervalEqualsDAYOFWEEK) {
                    // These bits are added only to the local snapshot, never to mDirtyFlags, and
                    // exactly one of them is set, so only one summary string is built per pass.
                    // Example: DAY_OF_WEEK sets 0x100000, so the block at 523 runs and the one at
                    // 532 is skipped.
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
        }
        // 0x48020 is a new runs view model (0x20), its selected runs (0x8000) or full
        // invalidation.
        if ((dirtyFlags & 0x48020L) != 0) {
                if (runsVM != null) {
                    runsVMSelectedRuns = runsVM.getSelectedRuns();
                }
                if (runsVM != null) {
                    // The start time and total run time are both derived from the same selected
                    // runs list read just above.
                    runsVMTotalRunTime = runsVM.getTotalRunTime(runsVMSelectedRuns);
                    runsVMStartTime = runsVM.getStartTime(runsVMSelectedRuns);
                }
                Resources rootResources = getRoot().getResources();
                // Start time and total run time fill the duration summary in that order.
                runsVMDurationSummary = rootResources.getString(R.string.valve_program_time_duration_summary,
                    runsVMStartTime, runsVMTotalRunTime);
        }
        // 0x60080 is a new name view model (0x80), its saved name (0x20000) or full invalidation.
        if ((dirtyFlags & 0x60080L) != 0) {
                if (networkNameVM != null) {
                    networkNameVMSavedName = networkNameVM.getSavedName();
                }
        }
        // Reached only when the selected interval is DAY_OF_WEEK; builds the interval summary from
        // the day interval label and the day selection summary.
        if ((dirtyFlags & 0x100000L) != 0) {
                if (daySelectionVM != null) {
                    daySelectionVMSummary = daySelectionVM.getSummary();
                }
                Resources rootResources = getRoot().getResources();
                String dayIntervalLabel = getRoot().getResources().getString(R.string.valve_programs_create_day_interval);
                dayIntervalSummary = rootResources.getString(R.string.valve_program_interval_summary,
                    dayIntervalLabel, daySelectionVMSummary);
        }
        // Reached only for any other interval, null included; builds the same summary format from
        // the daily interval label and the daily interval summary.
        if ((dirtyFlags & 0x80000L) != 0) {
                if (dailyIntervalVM != null) {
                    dailyIntervalVMSummary = dailyIntervalVM.getSummary();
                }
                Resources rootResources = getRoot().getResources();
                dailyIntervalSummary = rootResources.getString(R.string.valve_program_interval_summary,
                    getRoot().getResources().getString(R.string.valve_programs_create_select_daily_interval_selection), dailyIntervalVMSummary);
        }
        // Uses the same mask as the branch choice at 493, so intervalSummary is set whenever one
        // of the two summaries was just built; the other one stays null.
        if ((dirtyFlags & 0x54251L) != 0) {
                intervalSummary = intervalSelectionVMSelectedIntervalEqualsDAYOFWEEK ? dayIntervalSummary : dailyIntervalSummary;
        }
        // Titles and click listeners never change, so they are set only on full invalidation; the
        // color row has no title.
        if ((dirtyFlags & 0x40000L) != 0) {
            this.nameView.setOnClick(mCallback48);
            this.nameView.setTitle(getRoot().getResources().getString(R.string.valve_program_name));
            this.colorView.setOnClick(mCallback49);
            this.intervalView.setOnClick(mCallback50);
            this.intervalView.setTitle(getRoot().getResources().getString(R.string.valve_program_interval));
            this.durationView.setOnClick(mCallback51);
            this.durationView.setTitle(getRoot().getResources().getString(R.string.valve_program_time_duration));
            this.startEndView.setOnClick(mCallback52);
            this.startEndView.setTitle(getRoot().getResources().getString(R.string.valve_program_start_and_end));
            this.rainSkipView.setOnClick(mCallback53);
            this.rainSkipView.setTitle(getRoot().getResources().getString(R.string.valve_program_rain_skip));
        }
        // Each row is updated under the same mask that computed its value, so an unchanged row
        // keeps its current text.
        if ((dirtyFlags & 0x60080L) != 0) {
            this.nameView.setSummary(networkNameVMSavedName);
        }
        if ((dirtyFlags & 0x42008L) != 0) {
            this.colorView.setColor(networkColorVMSelectedColor);
        }
        if ((dirtyFlags & 0x54251L) != 0) {
            this.intervalView.setSummary(intervalSummary);
        }
        if ((dirtyFlags & 0x48020L) != 0) {
            this.durationView.setSummary(runsVMDurationSummary);
        }
        if ((dirtyFlags & 0x40c02L) != 0) {
            this.startEndView.setSummary(startEndVMFormatStartEnd);
        }
        if ((dirtyFlags & 0x41004L) != 0) {
            this.rainSkipView.setSelected(rainSkipVMEnabled);
        }
        // Runs the included bindings right away so the values set above appear in this same pass.
        executeBindingsOn(nameView);
        executeBindingsOn(colorView);
        executeBindingsOn(intervalView);
        executeBindingsOn(durationView);
        executeBindingsOn(startEndView);
        executeBindingsOn(rainSkipView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads its view model once into a local and calls it only when it is non-null,
        // so a tap before a view model is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                ValveProgramsEditViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 1, the name row.
                    viewModel.onEditNameClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                ValveProgramsEditViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 2, the color row.
                    viewModel.onEditColorClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                ValveProgramsEditViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 3, the interval row.
                    viewModel.onEditIntervalTypeClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                ValveProgramsEditViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 4, the run duration row.
                    viewModel.onEditRunsClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                ValveProgramsEditViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 5, the start/end row.
                    viewModel.onEditStartEndClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                boolean rainSkipVMJavaLangObjectNull = false;
                // Unlike the other rows, the rain skip tap goes to the rain skip view model, not
                // the edit view model.
                ValveProgramsRainSkipViewModel rainSkipVM = mValveProgramsRainSkipViewModel;

                rainSkipVMJavaLangObjectNull = (rainSkipVM) != (null);
                if (rainSkipVMJavaLangObjectNull) {
                    rainSkipVM.onRainSkipClicked();
                }
                break;
            }
        }
    }
    // Listeners
    // callback 1
    private final OnClickListener mCallback48;
    // callback 2
    private final OnClickListener mCallback49;
    // callback 5
    private final OnClickListener mCallback52;
    // callback 3
    private final OnClickListener mCallback50;
    // callback 6
    private final OnClickListener mCallback53;
    // callback 4
    private final OnClickListener mCallback51;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): daySelectionVM
        flag 1 (0x2L): startEndVM
        flag 2 (0x4L): rainSkipVM
        flag 3 (0x8L): networkColorVM
        flag 4 (0x10L): intervalSelectionVM
        flag 5 (0x20L): runsVM
        flag 6 (0x40L): dailyIntervalVM
        flag 7 (0x80L): networkNameVM
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): daySelectionVMSummary
        flag 10 (0x400L): startEndVM field 387
        flag 11 (0x800L): startEndVM field 124
        flag 12 (0x1000L): rainSkipVMEnabled
        flag 13 (0x2000L): networkColorVMSelectedColor
        flag 14 (0x4000L): intervalSelectionVMSelectedInterval
        flag 15 (0x8000L): runsVMSelectedRuns
        flag 16 (0x10000L): dailyIntervalVMSummary
        flag 17 (0x20000L): networkNameVMSavedName
        flag 18 (0x40000L): invalidate all
        flag 19 (0x80000L): selected interval is not DAY_OF_WEEK (daily interval summary)
        flag 20 (0x100000L): selected interval is DAY_OF_WEEK (day selection summary)
    flag mapping end*/
}
