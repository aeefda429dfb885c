/*
 * Binds the flow settings screen to a ControllerFlowSettingsViewModel. It passes three row objects
 * from the model (an inactive-flow check, a pressurize time row and a settle time row) to three
 * included row layouts, each of which gets the same object as both handlers and state. The model
 * uses observable slot 3 and the rows use slots 0 to 2; each slot sets its own dirty bit, and 0x10
 * is the full-refresh bit. executeBindings rereads and re-registers only the rows whose own bit,
 * the model bit or the refresh bit is set, then runs the child bindings.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.drareria.iro.BR;
import com.drareria.iro.R;

public class FragmentDevicesettingsFlowsettingsBindingImpl extends FragmentDevicesettingsFlowsettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots. Slot 1, the LinearLayout, holds three included layouts at slots 2, 3
        // and 4: one expanded-switch row and two chevron rows.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"viewholder_wizard_twolineexpandedswitch", "viewholder_wizard_twolinechevron", "viewholder_wizard_twolinechevron"},
            new int[] {2, 3, 4},
            new int[] {com.drareria.iro.R.layout.viewholder_wizard_twolineexpandedswitch,
                com.drareria.iro.R.layout.viewholder_wizard_twolinechevron,
                com.drareria.iro.R.layout.viewholder_wizard_twolinechevron});
        // The toolbar has an id but no expressions, and goes in slot 5 for the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbar, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.drareria.iro.databinding.ViewholderWizardTwolineexpandedswitchBinding mboundView11;
    @NonNull
    private final com.drareria.iro.databinding.ViewholderWizardTwolinechevronBinding mboundView12;
    @NonNull
    private final com.drareria.iro.databinding.ViewholderWizardTwolinechevronBinding mboundView13;

    public FragmentDevicesettingsFlowsettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDevicesettingsFlowsettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 to 2 for the row objects read in executeBindings, and 3 for the
        // view model.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.drareria.iro.databinding.ViewholderWizardTwolineexpandedswitchBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.drareria.iro.databinding.ViewholderWizardTwolinechevronBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.drareria.iro.databinding.ViewholderWizardTwolinechevronBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the mask to the refresh bit 0x10 alone, which passes every mask in
                // executeBindings (0x10 is part of 0x1f, 0x19, 0x1a and 0x1c). It then invalidates
                // each child so their own views are rebound too.
                mDirtyFlags = 0x10L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are also pending when any child still has work, since the children are executed
        // from this binding's pass.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 560 is accepted; any other id returns false and changes nothing.
        if (560 == variableId) {
            setViewModel((com.drareria.iro.ui.controller.devicesettings.viewmodel.ControllerFlowSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drareria.iro.ui.controller.devicesettings.viewmodel.ControllerFlowSettingsViewModel ViewModel) {
        // Slot 3 observes the model. The row slots are registered later, in executeBindings, once
        // the rows have been read from it.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of all three row masks, so a new model rereads and rebinds all three
            // rows.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(560);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to each included row binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the registrations: 0 is the pressurize row, 1 the settle row, 2 the
        // inactive-flow check and 3 the model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPressurizeTimeRow((com.drareria.iro.ui.controller.devicesettings.viewmodel.ControllerFlowSettingsViewModel.PressurizeTimeRow) object, fieldId);
            case 1 :
                return onChangeViewModelSettleTimeRow((com.drareria.iro.ui.controller.devicesettings.viewmodel.ControllerFlowSettingsViewModel.SettleTimeRow) object, fieldId);
            case 2 :
                return onChangeViewModelInactiveFlowCheck((com.drareria.iro.ui.controller.devicesettings.viewmodel.ControllerFlowSettingsViewModel.InactiveFlowCheck) object, fieldId);
            case 3 :
                return onChangeViewModel((com.drareria.iro.ui.controller.devicesettings.viewmodel.ControllerFlowSettingsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * This handler and the two row handlers below react only to a whole-object notification, which
     * sets that slot's bit. A notification for a single property returns false, so no rebind is
     * scheduled.
     */
    private boolean onChangeViewModelPressurizeTimeRow(com.drareria.iro.ui.controller.devicesettings.viewmodel.ControllerFlowSettingsViewModel.PressurizeTimeRow ViewModelPressurizeTimeRow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettleTimeRow(com.drareria.iro.ui.controller.devicesettings.viewmodel.ControllerFlowSettingsViewModel.SettleTimeRow ViewModelSettleTimeRow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInactiveFlowCheck(com.drareria.iro.ui.controller.devicesettings.viewmodel.ControllerFlowSettingsViewModel.InactiveFlowCheck ViewModelInactiveFlowCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change of the model sets 0x8, which rereads all three row fields.
     */
    private boolean onChangeViewModel(com.drareria.iro.ui.controller.devicesettings.viewmodel.ControllerFlowSettingsViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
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
        // Copies and clears the mask in one locked step, so changes made during the pass start a
        // new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.devicesettings.viewmodel.ControllerFlowSettingsViewModel.PressurizeTimeRow viewModelPressurizeTimeRow = null;
        com.drareria.iro.ui.controller.devicesettings.viewmodel.ControllerFlowSettingsViewModel.SettleTimeRow viewModelSettleTimeRow = null;
        com.drareria.iro.ui.controller.devicesettings.viewmodel.ControllerFlowSettingsViewModel.InactiveFlowCheck viewModelInactiveFlowCheck = null;
        com.drareria.iro.ui.controller.devicesettings.viewmodel.ControllerFlowSettingsViewModel viewModel = mViewModel;

        // 0x1f covers every bit, so this block runs on any change; the inner masks decide which
        // rows are reread.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x08 | 0x01: a refresh, a new model or a pressurize-row notification.
            // For example, if only the pressurize row notifies, the mask is 0x1, so only this
            // branch and the mboundView12 update run, because 0x1 & 0x1a and 0x1 & 0x1c are both
            // zero.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pressurizeTimeRow
                        viewModelPressurizeTimeRow = viewModel.pressurizeTimeRow;
                    }
                    // Re-registering slot 0 with the row the model now holds moves observation to
                    // a replaced row object, and empties the slot when the model or its field is
                    // null.
                    updateRegistration(0, viewModelPressurizeTimeRow);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.settleTimeRow
                        viewModelSettleTimeRow = viewModel.settleTimeRow;
                    }
                    updateRegistration(1, viewModelSettleTimeRow);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inactiveFlowCheck
                        viewModelInactiveFlowCheck = viewModel.inactiveFlowCheck;
                    }
                    updateRegistration(2, viewModelInactiveFlowCheck);
            }
        }
        // A row whose bit is unset keeps its previous state; its local variable stays null here
        // but is not used.
        if ((dirtyFlags & 0x1cL) != 0) {

            // The same row object serves as the included layout's handlers and its state.
            this.mboundView11.setHandlers(viewModelInactiveFlowCheck);
            this.mboundView11.setState(viewModelInactiveFlowCheck);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView12.setHandlers(viewModelPressurizeTimeRow);
            this.mboundView12.setState(viewModelPressurizeTimeRow);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView13.setHandlers(viewModelSettleTimeRow);
            this.mboundView13.setState(viewModelSettleTimeRow);
        }
        // Children are executed after their handlers and state are set, so they bind the new
        // values in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pressurizeTimeRow
        flag 1 (0x2L): viewModel.settleTimeRow
        flag 2 (0x4L): viewModel.inactiveFlowCheck
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
