/*
 * Binds the valve-program edit overview screen: an outer layout whose content area holds three
 * included bindings (an enable radio row, a settings snippet and a chevron row), a delete text
 * view, a busy overlay and a swipe-refresh control. Ten view-model setters and the field-change
 * callbacks record what changed as bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits and pushes only the affected values into the views and includes.
 * The sub-view-models are forwarded to the snippet binding, while the edit view model drives the
 * loading, willLoad and busy state. Three click listeners route back through
 * _internalCallbackOnClick, which reads the current view models at click time.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drareria.iro.BR;

/**
 * Implements the click Listener so that each OnClickListener created with an id from 1 to 3
 * reports back into _internalCallbackOnClick on this instance.
 */
public class FragmentValveprogramseditOverviewBindingImpl extends FragmentValveprogramseditOverviewBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included inside view slot 2, the content LinearLayout. The three
     * layout names map in order to binding slots 5, 6 and 7, which mapBindings fills with child
     * binding objects rather than views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total: 0 is the root, 1 the swipe refresh, 2 the content layout, 3 the
        // text view, 4 the overlay, 5 to 7 the includes and 8 the toolbar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"viewholder_framework_onelineradio", "snippet_valveprogramsedit_overview", "viewholder_framework_onelinechevron"},
            new int[] {5, 6, 7},
            new int[] {com.drareria.iro.R.layout.viewholder_framework_onelineradio,
                com.drareria.iro.R.layout.snippet_valveprogramsedit_overview,
                com.drareria.iro.R.layout.viewholder_framework_onelinechevron});
        // Holds views located by android id rather than by binding tag. The toolbar lands in slot
        // 8 and is handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drareria.iro.R.id.actionbar, 8);
    }
    /**
     * Pending-change bits. 0x1 to 0x800 follow local field ids 0 to 11: 0x2 is the loading
     * LiveData, 0x8 the willLoad LiveData, and the rest are the ten view models. 0x1000 is the
     * enable model's enabled property, 0x2000 the edit model's busy property and 0x4000 a full
     * rebind. 0x8000 and 0x10000 are only ever set on the local copy inside executeBindings. The
     * -1 start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    /**
     * Enable radio row. Its click goes to callback 1, and its selected state follows the enable
     * model's enabled value.
     */
    @Nullable
    private final com.drareria.iro.databinding.ViewholderFrameworkOnelineradioBinding includedLayout0;
    /**
     * Chevron row whose click goes to callback 2 and from there to the edit model's
     * onWeatherThresholdsClicked.
     */
    @Nullable
    private final com.drareria.iro.databinding.ViewholderFrameworkOnelinechevronBinding includedLayout1;
    /**
     * Snippet binding that receives every sub-view-model and the edit view model in
     * executeBindings.
     */
    @Nullable
    private final com.drareria.iro.databinding.SnippetValveprogramseditOverviewBinding includedLayout2;
    /**
     * Clicking it calls the edit model's onDeleteProgramSelected through callback 3.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Overlay whose visibility follows the edit model's isBusy().
     */
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaProcessOverlay mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Listeners are created once in the constructor and attached only during a full rebind. The
     * numeric id given to each selects its case in _internalCallbackOnClick: 1 for the enable row,
     * 2 for the chevron row and 3 for the delete text.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback2;

    public FragmentValveprogramseditOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a nine-slot array with views and included
        // bindings, using sIncludes and sViewsWithIds. The private constructor then casts each
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentValveprogramseditOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable local fields. It matches the ids 0 to 11 used in
        // updateRegistration, updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 12
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Once a bound view is captured, its binding tag is cleared so the view tag is left free.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        // The casts rely on mapBindings having placed binding objects, not views, in the include
        // slots. Slot order differs from field numbering: slot 6 is includedLayout2 and slot 7 is
        // includedLayout1.
        this.includedLayout0 = (com.drareria.iro.databinding.ViewholderFrameworkOnelineradioBinding) bindings[5];
        setContainedBinding(this.includedLayout0);
        this.includedLayout2 = (com.drareria.iro.databinding.SnippetValveprogramseditOverviewBinding) bindings[6];
        setContainedBinding(this.includedLayout2);
        this.includedLayout1 = (com.drareria.iro.databinding.ViewholderFrameworkOnelinechevronBinding) bindings[7];
        setContainedBinding(this.includedLayout1);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.drareria.iro.framework.views.DrareriaProcessOverlay) bindings[4];
        this.mboundView4.setTag(null);
        // swiperefresh is the superclass field filled from slot 1.
        this.swiperefresh.setTag(null);
        // Marks the root view so this binding can be looked up from it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind. Without it no listener or title would ever be set, since
        // those are written only under bit 0x4000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses plain assignment rather than OR, so any pending bits are dropped in favour
                // of 0x4000. The masks in executeBindings all include 0x4000, and the 0x8000 test
                // follows from 0x480A, so every value is rebound.
                mDirtyFlags = 0x4000L;
        }
        // Includes are invalidated too, because they hold their own dirty state and would
        // otherwise keep stale values.
        includedLayout0.invalidateAll();
        includedLayout2.invalidateAll();
        includedLayout1.invalidateAll();
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits under the lock first, then asks each include, so a
            // pending change in any child also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout0.hasPendingBindings()) {
            return true;
        }
        if (includedLayout2.hasPendingBindings()) {
            return true;
        }
        if (includedLayout1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a BR id to the typed setter. An unknown id returns false, and a value of the
        // wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.valveProgramsDaySelectionViewModel == variableId) {
            setValveProgramsDaySelectionViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDaySelectionViewModel) variable);
        }
        else if (BR.valveProgramsEnableViewModel == variableId) {
            setValveProgramsEnableViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsEnableViewModel) variable);
        }
        else if (BR.valveProgramsRunsViewModel == variableId) {
            setValveProgramsRunsViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel) variable);
        }
        else if (BR.valveProgramsDailyIntervalViewModel == variableId) {
            setValveProgramsDailyIntervalViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDailyIntervalViewModel) variable);
        }
        else if (BR.valveProgramsStartEndViewModel == variableId) {
            setValveProgramsStartEndViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsStartEndViewModel) variable);
        }
        else if (BR.valveProgramsRainSkipViewModel == variableId) {
            setValveProgramsRainSkipViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRainSkipViewModel) variable);
        }
        else if (BR.valveProgramsColorViewModel == variableId) {
            setValveProgramsColorViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsColorViewModel) variable);
        }
        else if (BR.valveProgramsNameViewModel == variableId) {
            setValveProgramsNameViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsNameViewModel) variable);
        }
        else if (BR.valveProgramsIntervalSelectionViewModel == variableId) {
            setValveProgramsIntervalSelectionViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setValveProgramsDaySelectionViewModel(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDaySelectionViewModel ValveProgramsDaySelectionViewModel) {
        // Local id 0 replaces any observer on the previous model with one on this model, so the
        // model's later changes arrive through onFieldChange case 0.
        updateRegistration(0, ValveProgramsDaySelectionViewModel);
        this.mValveProgramsDaySelectionViewModel = ValveProgramsDaySelectionViewModel;
        synchronized(this) {
            // Bit 0x1 gates forwarding the day-selection model to the snippet in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding about the new variable before a rebind is requested.
        notifyPropertyChanged(BR.valveProgramsDaySelectionViewModel);
        super.requestRebind();
    }
    public void setValveProgramsEnableViewModel(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsEnableViewModel ValveProgramsEnableViewModel) {
        // Ids 1 and 3 are skipped here because they belong to the loading and willLoad LiveData,
        // which are registered in executeBindings.
        updateRegistration(2, ValveProgramsEnableViewModel);
        this.mValveProgramsEnableViewModel = ValveProgramsEnableViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.valveProgramsEnableViewModel);
        super.requestRebind();
    }
    public void setValveProgramsRunsViewModel(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel ValveProgramsRunsViewModel) {
        updateRegistration(4, ValveProgramsRunsViewModel);
        this.mValveProgramsRunsViewModel = ValveProgramsRunsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.valveProgramsRunsViewModel);
        super.requestRebind();
    }
    public void setValveProgramsDailyIntervalViewModel(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDailyIntervalViewModel ValveProgramsDailyIntervalViewModel) {
        updateRegistration(5, ValveProgramsDailyIntervalViewModel);
        this.mValveProgramsDailyIntervalViewModel = ValveProgramsDailyIntervalViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.valveProgramsDailyIntervalViewModel);
        super.requestRebind();
    }
    public void setValveProgramsStartEndViewModel(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsStartEndViewModel ValveProgramsStartEndViewModel) {
        updateRegistration(6, ValveProgramsStartEndViewModel);
        this.mValveProgramsStartEndViewModel = ValveProgramsStartEndViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.valveProgramsStartEndViewModel);
        super.requestRebind();
    }
    public void setValveProgramsRainSkipViewModel(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRainSkipViewModel ValveProgramsRainSkipViewModel) {
        updateRegistration(7, ValveProgramsRainSkipViewModel);
        this.mValveProgramsRainSkipViewModel = ValveProgramsRainSkipViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.valveProgramsRainSkipViewModel);
        super.requestRebind();
    }
    public void setValveProgramsColorViewModel(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsColorViewModel ValveProgramsColorViewModel) {
        updateRegistration(8, ValveProgramsColorViewModel);
        this.mValveProgramsColorViewModel = ValveProgramsColorViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.valveProgramsColorViewModel);
        super.requestRebind();
    }
    public void setValveProgramsNameViewModel(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsNameViewModel ValveProgramsNameViewModel) {
        updateRegistration(9, ValveProgramsNameViewModel);
        this.mValveProgramsNameViewModel = ValveProgramsNameViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.valveProgramsNameViewModel);
        super.requestRebind();
    }
    public void setValveProgramsIntervalSelectionViewModel(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel ValveProgramsIntervalSelectionViewModel) {
        updateRegistration(10, ValveProgramsIntervalSelectionViewModel);
        this.mValveProgramsIntervalSelectionViewModel = ValveProgramsIntervalSelectionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.valveProgramsIntervalSelectionViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsEditViewModel ViewModel) {
        // Uses local id 11 and bit 0x800. This bit is in masks 0x480A and 0x6800, so a new edit
        // model re-reads loading, willLoad and busy and is re-forwarded to the snippet.
        updateRegistration(11, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to each include so their LiveData-backed expressions observe on
        // the same lifecycle.
        includedLayout0.setLifecycleOwner(lifecycleOwner);
        includedLayout2.setLifecycleOwner(lifecycleOwner);
        includedLayout1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given at registration. The result tells the base class whether a
        // rebind is needed, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeValveProgramsDaySelectionViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDaySelectionViewModel) object, fieldId);
            case 1 :
                // The LiveData cast is unchecked. Ids 1 and 3 are registered only from
                // executeBindings.
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeValveProgramsEnableViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsEnableViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelWillLoad((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeValveProgramsRunsViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel) object, fieldId);
            case 5 :
                return onChangeValveProgramsDailyIntervalViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDailyIntervalViewModel) object, fieldId);
            case 6 :
                return onChangeValveProgramsStartEndViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsStartEndViewModel) object, fieldId);
            case 7 :
                return onChangeValveProgramsRainSkipViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRainSkipViewModel) object, fieldId);
            case 8 :
                return onChangeValveProgramsColorViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsColorViewModel) object, fieldId);
            case 9 :
                return onChangeValveProgramsNameViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsNameViewModel) object, fieldId);
            case 10 :
                return onChangeValveProgramsIntervalSelectionViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel) object, fieldId);
            case 11 :
                return onChangeViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsEditViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValveProgramsDaySelectionViewModel(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDaySelectionViewModel ValveProgramsDaySelectionViewModel, int fieldId) {
        // BR._all means the whole object changed, so the same bit as the setter is marked.
        if (fieldId == com.drareria.iro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == com.drareria.iro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValveProgramsEnableViewModel(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsEnableViewModel ValveProgramsEnableViewModel, int fieldId) {
        if (fieldId == com.drareria.iro.BR._all) {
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
    private boolean onChangeViewModelWillLoad(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelWillLoad, int fieldId) {
        if (fieldId == com.drareria.iro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValveProgramsRunsViewModel(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel ValveProgramsRunsViewModel, int fieldId) {
        if (fieldId == com.drareria.iro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValveProgramsDailyIntervalViewModel(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDailyIntervalViewModel ValveProgramsDailyIntervalViewModel, int fieldId) {
        if (fieldId == com.drareria.iro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValveProgramsStartEndViewModel(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsStartEndViewModel ValveProgramsStartEndViewModel, int fieldId) {
        if (fieldId == com.drareria.iro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValveProgramsRainSkipViewModel(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRainSkipViewModel ValveProgramsRainSkipViewModel, int fieldId) {
        if (fieldId == com.drareria.iro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValveProgramsColorViewModel(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsColorViewModel ValveProgramsColorViewModel, int fieldId) {
        if (fieldId == com.drareria.iro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValveProgramsNameViewModel(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsNameViewModel ValveProgramsNameViewModel, int fieldId) {
        if (fieldId == com.drareria.iro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValveProgramsIntervalSelectionViewModel(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel ValveProgramsIntervalSelectionViewModel, int fieldId) {
        if (fieldId == com.drareria.iro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsEditViewModel ViewModel, int fieldId) {
        if (fieldId == com.drareria.iro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 207) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 494) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.busy) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every use within this pass sees the same
        // reference.
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDaySelectionViewModel valveProgramsDaySelectionViewModel = mValveProgramsDaySelectionViewModel;
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsEnableViewModel valveProgramsEnableViewModel = mValveProgramsEnableViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxValveProgramsEnableViewModelEnabled = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        boolean viewModelBusyViewModelWillLoadAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRunsViewModel valveProgramsRunsViewModel = mValveProgramsRunsViewModel;
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsDailyIntervalViewModel valveProgramsDailyIntervalViewModel = mValveProgramsDailyIntervalViewModel;
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsStartEndViewModel valveProgramsStartEndViewModel = mValveProgramsStartEndViewModel;
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsRainSkipViewModel valveProgramsRainSkipViewModel = mValveProgramsRainSkipViewModel;
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsColorViewModel valveProgramsColorViewModel = mValveProgramsColorViewModel;
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsNameViewModel valveProgramsNameViewModel = mValveProgramsNameViewModel;
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel valveProgramsIntervalSelectionViewModel = mValveProgramsIntervalSelectionViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelWillLoad = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelWillLoad = false;
        boolean viewModelWillLoadAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsEditViewModel viewModel = mViewModel;

        // 0x5004 covers the enable model being replaced, its enabled property changing, or a full
        // rebind. A null model leaves the value false.
        if ((dirtyFlags & 0x5004L) != 0) {


                if (valveProgramsEnableViewModel != null) {
                    // read valveProgramsEnableViewModel.enabled
                    androidxDatabindingViewDataBindingSafeUnboxValveProgramsEnableViewModelEnabled = valveProgramsEnableViewModel.getEnabled();
                }
        }
        // 0x680A covers loading, willLoad, the edit model, busy and a full rebind. The inner tests
        // split it into the refresh expression (0x480A) and the busy read (0x6800).
        if ((dirtyFlags & 0x680AL) != 0) {

            if ((dirtyFlags & 0x480AL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Moves observation from the old loading LiveData to the current one. With a null
                // edit model this passes null and stops observing.
                updateLiveDataRegistration(1, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                }
                // willLoad is only read when loading is false
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) {
                    // Records which branch of the ternary computed below applies, as bits on the
                    // local copy only.
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isBusy()
                    viewModelBusyViewModelWillLoadAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoading = viewModel.isBusy();
                }
            }
        }
        // This branch is reached only when loading came out false in this pass, so the willLoad
        // LiveData is registered again only in that case.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.willLoad
                    viewModelWillLoad = viewModel.willLoad;
                }
            updateLiveDataRegistration(3, viewModelWillLoad);

                if (viewModelWillLoad != null) {
                    // read viewModel.willLoad.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelWillLoad = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWillLoad.getValue());
                }
        }
        if ((dirtyFlags & 0x480AL) != 0) {

                // Example: loading false and willLoad true gives true. Loading true gives true
                // without looking at willLoad. Both false, or both LiveData null, gives false.
                viewModelWillLoadAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoading = androidxDatabindingViewDataBindingSafeUnboxViewModelLoading ? true : androidxDatabindingViewDataBindingSafeUnboxViewModelWillLoad;
        }

        // Bit 0x4000 appears only after invalidateAll, so listeners and titles are set once per
        // full rebind and not on ordinary updates.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.includedLayout0.setOnClick(mCallback1);
            // Titles are fetched from string resources through the root's Resources at bind time.
            this.includedLayout0.setTitle(getRoot().getResources().getString(com.drareria.iro.R.string.valve_program_enabled));
            this.includedLayout1.setOnClick(mCallback2);
            this.includedLayout1.setTitle(getRoot().getResources().getString(com.drareria.iro.R.string.weatherintelligence_weatherthresholds));
            this.mboundView3.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5004L) != 0) {

            this.includedLayout0.setSelected(androidxDatabindingViewDataBindingSafeUnboxValveProgramsEnableViewModelEnabled);
        }
        // Each sub-view-model is forwarded only when its own bit or the full-rebind bit is set,
        // for example color on 0x100 or 0x4000.
        if ((dirtyFlags & 0x4100L) != 0) {

            this.includedLayout2.setValveProgramsColorViewModel(valveProgramsColorViewModel);
        }
        if ((dirtyFlags & 0x4020L) != 0) {

            this.includedLayout2.setValveProgramsDailyIntervalViewModel(valveProgramsDailyIntervalViewModel);
        }
        if ((dirtyFlags & 0x4001L) != 0) {

            this.includedLayout2.setValveProgramsDaySelectionViewModel(valveProgramsDaySelectionViewModel);
        }
        if ((dirtyFlags & 0x4400L) != 0) {

            this.includedLayout2.setValveProgramsIntervalSelectionViewModel(valveProgramsIntervalSelectionViewModel);
        }
        if ((dirtyFlags & 0x4200L) != 0) {

            this.includedLayout2.setValveProgramsNameViewModel(valveProgramsNameViewModel);
        }
        if ((dirtyFlags & 0x4080L) != 0) {

            this.includedLayout2.setValveProgramsRainSkipViewModel(valveProgramsRainSkipViewModel);
        }
        if ((dirtyFlags & 0x4010L) != 0) {

            this.includedLayout2.setValveProgramsRunsViewModel(valveProgramsRunsViewModel);
        }
        if ((dirtyFlags & 0x4040L) != 0) {

            this.includedLayout2.setValveProgramsStartEndViewModel(valveProgramsStartEndViewModel);
        }
        if ((dirtyFlags & 0x4800L) != 0) {

            // The edit model goes to the snippet only when it is replaced (0x800) or on a full
            // rebind. Its loading, busy and other property changes do not re-forward it.
            this.includedLayout2.setViewModel(viewModel);
        }
        // 0x6800: view model replaced, a busy change, or a full rebind. The overlay shows
        // while isBusy() is true and is hidden when the view model is null.
        if ((dirtyFlags & 0x6800L) != 0) {

            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView4, viewModelBusyViewModelWillLoadAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoading);
        }
        if ((dirtyFlags & 0x480AL) != 0) {

            // Writes the combined ternary result; a null edit model yields false.
            this.swiperefresh.setRefreshing(viewModelWillLoadAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoading);
        }
        // Included bindings run their pending work now, after the values above have been pushed
        // into them, so they update in the same pass.
        executeBindingsOn(includedLayout0);
        executeBindingsOn(includedLayout2);
        executeBindingsOn(includedLayout1);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the current field at click time. A model set after the listener was
        // attached is still used, and a null model makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // valveProgramsEnableViewModel != null
                boolean valveProgramsEnableViewModelJavaLangObjectNull = false;
                // valveProgramsEnableViewModel
                com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsEnableViewModel valveProgramsEnableViewModel = mValveProgramsEnableViewModel;



                valveProgramsEnableViewModelJavaLangObjectNull = (valveProgramsEnableViewModel) != (null);
                if (valveProgramsEnableViewModelJavaLangObjectNull) {




                    // Case 1 comes from the enable radio row through mCallback1.
                    valveProgramsEnableViewModel.onEnabledClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsEditViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Case 3 comes from the delete text view through mCallback3.
                    viewModel.onDeleteProgramSelected();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsEditViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Case 2 comes from the chevron row through mCallback2.
                    viewModel.onWeatherThresholdsClicked();
                }
                break;
            }
        }
    }
}
