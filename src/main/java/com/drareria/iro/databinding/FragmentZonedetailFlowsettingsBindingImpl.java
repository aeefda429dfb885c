/*
 * Binds a flow-settings view model to a coordinator layout that holds two sections of included
 * rows (two expanded switches in the first, a blue-text row and two incrementers in the second), a
 * calibrate button and a process overlay. Observed sources report through onFieldChange, which
 * sets one bit per source in mDirtyFlags. executeBindings takes and clears those bits under the
 * lock, reads only the view-model parts whose bits are set, re-registers observers on them, pushes
 * handlers and state into the matching included bindings, then runs those bindings' own pending
 * work. Calibrate clicks arrive in _internalCallbackOnClick and are forwarded to the view model.
 */
package com.drareria.iro.databinding;

import android.view.View;

import com.drareria.iro.framework.databinding.DrareriaBindingAdapters;

/**
 * Implements the click-listener callback interface so that mCallback8 can hand clicks back to this
 * object together with their source id.
 */
public class FragmentZonedetailFlowsettingsBindingImpl extends FragmentZonedetailFlowsettingsBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots, the same count passed to mapBindings in the public constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        // Slot 2 (secondSectionLayout) includes three rows that land in slots 7, 8 and 9; the last
        // array gives the layout id of each of those rows.
        sIncludes.setIncludes(2, 
            new String[] {"viewholder_wizard_twolinebluetext", "viewholder_wizard_twolineincrementer", "viewholder_wizard_twolineincrementer"},
            new int[] {7, 8, 9},
            new int[] {2131427858, 2131427863, 2131427863});
        // Slot 1 (firstSectionLayout) includes the two switch rows that land in slots 5 and 6.
        sIncludes.setIncludes(1, 
            new String[] {"viewholder_wizard_twolineexpandedswitch", "viewholder_wizard_twolineexpandedswitch"},
            new int[] {5, 6},
            new int[] {2131427862, 2131427862});
        // No views are looked up by id here; every field comes from the bindings array by slot
        // index.
        sViewsWithIds = null;
    }
    // views
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    private final android.widget.LinearLayout firstSectionLayout;
    private final com.drareria.iro.databinding.ViewholderWizardTwolineexpandedswitchBinding flowEnabledSwitch;
    private final com.drareria.iro.databinding.ViewholderWizardTwolineexpandedswitchBinding autoShutoffSwitch;
    private final android.widget.LinearLayout secondSectionLayout;
    private final com.drareria.iro.databinding.ViewholderWizardTwolinebluetextBinding baselineFlowText;
    private final com.drareria.iro.databinding.ViewholderWizardTwolineincrementerBinding lowFlowTriggerIncrementer;
    private final com.drareria.iro.databinding.ViewholderWizardTwolineincrementerBinding highFlowTriggerIncrementer;
    private final com.drareria.iro.framework.views.DrareriaButton calibrateButton;
    /**
     * Its visibility follows viewModel.busy in executeBindings.
     */
    private final com.drareria.iro.framework.views.DrareriaProcessOverlay processOverlay;
    // listeners
    private final android.view.View.OnClickListener mCallback8;

    public FragmentZonedetailFlowsettingsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a 10-entry array by slot index,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentZonedetailFlowsettingsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, 0 to 5, which are the slots used by updateRegistration and
        // switched on in onFieldChange.
        super(bindingComponent, root, 6
            );
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.coordinatorLayout.setTag(null);
        this.firstSectionLayout = (android.widget.LinearLayout) bindings[1];
        this.firstSectionLayout.setTag(null);
        this.flowEnabledSwitch = (com.drareria.iro.databinding.ViewholderWizardTwolineexpandedswitchBinding) bindings[5];
        // Registers the included row as a child of this binding, which lets the invalidateAll,
        // hasPendingBindings and executeBindingsOn calls below reach it.
        setContainedBinding(this.flowEnabledSwitch);
        this.autoShutoffSwitch = (com.drareria.iro.databinding.ViewholderWizardTwolineexpandedswitchBinding) bindings[6];
        setContainedBinding(this.autoShutoffSwitch);
        this.secondSectionLayout = (android.widget.LinearLayout) bindings[2];
        this.secondSectionLayout.setTag(null);
        this.baselineFlowText = (com.drareria.iro.databinding.ViewholderWizardTwolinebluetextBinding) bindings[7];
        setContainedBinding(this.baselineFlowText);
        this.lowFlowTriggerIncrementer = (com.drareria.iro.databinding.ViewholderWizardTwolineincrementerBinding) bindings[8];
        setContainedBinding(this.lowFlowTriggerIncrementer);
        this.highFlowTriggerIncrementer = (com.drareria.iro.databinding.ViewholderWizardTwolineincrementerBinding) bindings[9];
        setContainedBinding(this.highFlowTriggerIncrementer);
        this.calibrateButton = (com.drareria.iro.framework.views.DrareriaButton) bindings[3];
        this.calibrateButton.setTag(null);
        this.processOverlay = (com.drareria.iro.framework.views.DrareriaProcessOverlay) bindings[4];
        this.processOverlay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Marks every binding dirty, so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with bit 7 alone. Every mask tested in executeBindings (0xa1,
                // 0xa2, 0xa4, 0xa8, 0xb0, 0xe0, 0x80) contains 0x80, so this one bit forces every
                // read and every view update.
                mDirtyFlags = 0x80L;
        }
        // Each included binding keeps its own dirty state, so it has to be invalidated separately.
        flowEnabledSwitch.invalidateAll();
        autoShutoffSwitch.invalidateAll();
        baselineFlowText.invalidateAll();
        lowFlowTriggerIncrementer.invalidateAll();
        highFlowTriggerIncrementer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or any one of the five included rows still has
        // unapplied changes.
        if (flowEnabledSwitch.hasPendingBindings()) {
            return true;
        }
        if (autoShutoffSwitch.hasPendingBindings()) {
            return true;
        }
        if (baselineFlowText.hasPendingBindings()) {
            return true;
        }
        if (lowFlowTriggerIncrementer.hasPendingBindings()) {
            return true;
        }
        if (highFlowTriggerIncrementer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 294 is accepted here. Any other id returns false, so the caller can
        // tell that the variable was not applied.
        if (294 == variableId) {
            setViewModel((com.drareria.iro.ui.zones.viewmodel.FlowSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.drareria.iro.ui.zones.viewmodel.FlowSettingsViewModel ViewModel) {
        // Moves the observer in slot 5 from the previous view model to this one; its change events
        // reach onFieldChange as case 5.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every view-model mask except the bare 0x80 contains 0x20, so a new view model
            // re-reads all rows and busy, but does not reattach the button listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slots 0 to 5 map to dirty bits 0x1
        // to 0x20 as shown in the flag mapping.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBaselineFlow((com.drareria.iro.ui.zones.viewmodel.FlowSettingsViewModel.BaselineFlow) object, fieldId);
            case 1 :
                return onChangeViewModelHighFlowTrigger((com.drareria.iro.ui.zones.viewmodel.FlowSettingsViewModel.HighFlowTrigger) object, fieldId);
            case 2 :
                return onChangeViewModelFlowEnabled((com.drareria.iro.ui.zones.viewmodel.FlowSettingsViewModel.FlowEnabled) object, fieldId);
            case 3 :
                return onChangeViewModelAutoShutoff((com.drareria.iro.ui.zones.viewmodel.FlowSettingsViewModel.AutoShutOff) object, fieldId);
            case 4 :
                return onChangeViewModelLowFlowTrigger((com.drareria.iro.ui.zones.viewmodel.FlowSettingsViewModel.LowFlowTrigger) object, fieldId);
            case 5 :
                return onChangeViewModel((com.drareria.iro.ui.zones.viewmodel.FlowSettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBaselineFlow(com.drareria.iro.ui.zones.viewmodel.FlowSettingsViewModel.BaselineFlow ViewModelBaselineFlow, int fieldId) {
        // Only fieldId 0 is treated as a change; any other field id on this row object is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighFlowTrigger(com.drareria.iro.ui.zones.viewmodel.FlowSettingsViewModel.HighFlowTrigger ViewModelHighFlowTrigger, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlowEnabled(com.drareria.iro.ui.zones.viewmodel.FlowSettingsViewModel.FlowEnabled ViewModelFlowEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoShutoff(com.drareria.iro.ui.zones.viewmodel.FlowSettingsViewModel.AutoShutOff ViewModelAutoShutoff, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLowFlowTrigger(com.drareria.iro.ui.zones.viewmodel.FlowSettingsViewModel.LowFlowTrigger ViewModelLowFlowTrigger, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.zones.viewmodel.FlowSettingsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot and clearing the flags under the lock means that a change arriving
        // during this pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.zones.viewmodel.FlowSettingsViewModel.BaselineFlow viewModelBaselineFlow = null;
        com.drareria.iro.ui.zones.viewmodel.FlowSettingsViewModel.HighFlowTrigger viewModelHighFlowTrigger = null;
        boolean viewModelBusy = false;
        com.drareria.iro.ui.zones.viewmodel.FlowSettingsViewModel.FlowEnabled viewModelFlowEnabled = null;
        com.drareria.iro.ui.zones.viewmodel.FlowSettingsViewModel viewModel = mViewModel;
        com.drareria.iro.ui.zones.viewmodel.FlowSettingsViewModel.AutoShutOff viewModelAutoShutoff = null;
        com.drareria.iro.ui.zones.viewmodel.FlowSettingsViewModel.LowFlowTrigger viewModelLowFlowTrigger = null;

        if ((dirtyFlags & 0xffL) != 0) {

            // Example: a baselineFlow change sets 0x1. Because 0x1 & 0xa1 is nonzero, baselineFlow
            // is re-read and re-registered; because 0x1 & 0xa2 is zero, highFlowTrigger is
            // skipped.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.baselineFlow
                        viewModelBaselineFlow = viewModel.getBaselineFlow();
                    }
                    // Runs even when the view model is null. The slot then holds null and stops
                    // observing any earlier row object.
                    updateRegistration(0, viewModelBaselineFlow);
                }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highFlowTrigger
                        viewModelHighFlowTrigger = viewModel.getHighFlowTrigger();
                    }
                    updateRegistration(1, viewModelHighFlowTrigger);
                }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.flowEnabled
                        viewModelFlowEnabled = viewModel.getFlowEnabled();
                    }
                    updateRegistration(2, viewModelFlowEnabled);
                }

                // busy has no slot of its own; it is observed through the view model's slot 5,
                // using field 17.
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.busy
                            viewModelBusy = viewModel.isBusy();
                        }
                }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.autoShutoff
                        viewModelAutoShutoff = viewModel.getAutoShutoff();
                    }
                    updateRegistration(3, viewModelAutoShutoff);
                }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lowFlowTrigger
                        viewModelLowFlowTrigger = viewModel.getLowFlowTrigger();
                    }
                    updateRegistration(4, viewModelLowFlowTrigger);
                }
        }
        // Uses the same mask as the read above, so the local variable holds a freshly read value
        // whenever this branch runs.
        if ((dirtyFlags & 0xa4L) != 0) {
            this.flowEnabledSwitch.setHandlers(viewModelFlowEnabled);
            this.flowEnabledSwitch.setState(viewModelFlowEnabled);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            this.autoShutoffSwitch.setHandlers(viewModelAutoShutoff);
            this.autoShutoffSwitch.setState(viewModelAutoShutoff);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.baselineFlowText.setHandlers(viewModelBaselineFlow);
            this.baselineFlowText.setState(viewModelBaselineFlow);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            this.lowFlowTriggerIncrementer.setHandlers(viewModelLowFlowTrigger);
            this.lowFlowTriggerIncrementer.setState(viewModelLowFlowTrigger);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            this.highFlowTriggerIncrementer.setHandlers(viewModelHighFlowTrigger);
            this.highFlowTriggerIncrementer.setState(viewModelHighFlowTrigger);
        }
        // mCallback8 never changes after construction, so it is attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x80L) != 0) {
            this.calibrateButton.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // With no view model, viewModelBusy stays false and that value is passed on.
            DrareriaBindingAdapters.setVisibility(this.processOverlay, viewModelBusy);
        }
        // The child bindings run after their state has been set, so they apply it in this same
        // pass.
        executeBindingsOn(flowEnabledSwitch);
        executeBindingsOn(autoShutoffSwitch);
        executeBindingsOn(baselineFlowText);
        executeBindingsOn(lowFlowTriggerIncrementer);
        executeBindingsOn(highFlowTriggerIncrementer);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelNotNull = false;
        com.drareria.iro.ui.zones.viewmodel.FlowSettingsViewModel viewModel = mViewModel;

        // A click while no view model is set does nothing.
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            viewModel.calibrateFlow();
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.baselineFlow
        flag 1 (0x2L): viewModel.highFlowTrigger
        flag 2 (0x4L): viewModel.flowEnabled
        flag 3 (0x8L): viewModel.autoShutoff
        flag 4 (0x10L): viewModel.lowFlowTrigger
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.busy
        flag 7 (0x80L): null
    flag mapping end*/
}
