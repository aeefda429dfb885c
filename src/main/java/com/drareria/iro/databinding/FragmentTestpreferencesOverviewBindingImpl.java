/*
 * Binds a TestPreferencesViewModel to a screen with one two-line chevron row in an outer container
 * and, in a developer-settings container, a second chevron row plus eight one-line switch rows.
 * Setting the view model, or a whole-object change on an observed sub-object, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and reads
 * only the view-model fields whose masks match. It re-registers those fields for observation,
 * hands each to its row binding as both handlers and state, and finally runs every row binding.
 * Bit 0x800 marks a full refresh and bit 0x40 a new view model, and either one refreshes every
 * row.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;
import com.drareria.iro.framework.databinding.DrareriaBindingAdapters;

/**
 * Keeps one observed slot and one dirty bit for each view-model sub-object, plus bit 0x800 for a
 * full refresh; the bit layout is listed in the flag mapping at the end of the class.
 */
public class FragmentTestpreferencesOverviewBindingImpl extends FragmentTestpreferencesOverviewBinding  {

    /**
     * Tells mapBindings which child layouts are included under which parent view, so that their
     * bindings land at known array indexes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 13 must equal the count passed to mapBindings in the public constructor, since
        // both cover binding indexes 0 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Parent index 1 (containerLayout) includes a single chevron row, which mapBindings stores
        // at index 3.
        sIncludes.setIncludes(1, 
            new String[] {"viewholder_wizard_twolinechevron"},
            new int[] {3},
            new int[] {com.drareria.iro.R.layout.viewholder_wizard_twolinechevron});
        // Parent index 2 (devSettingsLayout) includes nine rows, and the three arrays line up by
        // position: the first name pairs with index 4 and the chevron layout, and the rest pair
        // with 5 to 12 and the switch layout. Adding a row means growing all three arrays and the
        // size above together.
        sIncludes.setIncludes(2, 
            new String[] {"viewholder_wizard_twolinechevron", "viewholder_wizard_onelineswitch", "viewholder_wizard_onelineswitch", "viewholder_wizard_onelineswitch", "viewholder_wizard_onelineswitch", "viewholder_wizard_onelineswitch", "viewholder_wizard_onelineswitch", "viewholder_wizard_onelineswitch", "viewholder_wizard_onelineswitch"},
            new int[] {4, 5, 6, 7, 8, 9, 10, 11, 12},
            new int[] {com.drareria.iro.R.layout.viewholder_wizard_twolinechevron, com.drareria.iro.R.layout.viewholder_wizard_onelineswitch, com.drareria.iro.R.layout.viewholder_wizard_onelineswitch, com.drareria.iro.R.layout.viewholder_wizard_onelineswitch, com.drareria.iro.R.layout.viewholder_wizard_onelineswitch, com.drareria.iro.R.layout.viewholder_wizard_onelineswitch, com.drareria.iro.R.layout.viewholder_wizard_onelineswitch, com.drareria.iro.R.layout.viewholder_wizard_onelineswitch, com.drareria.iro.R.layout.viewholder_wizard_onelineswitch});
        // No plain views are looked up by id; every view kept here is reached through the binding
        // array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * Parent of the environment chevron row, at binding index 1.
     */
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final com.drareria.iro.databinding.ViewholderWizardTwolinechevronBinding environmentBinding;
    /**
     * Holds the second chevron row and the eight switch rows; its visibility follows
     * viewModel.isShowDevSettings in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout devSettingsLayout;
    @NonNull
    private final com.drareria.iro.databinding.ViewholderWizardTwolinechevronBinding forceEntryScreenBinding;
    @NonNull
    private final com.drareria.iro.databinding.ViewholderWizardOnelineswitchBinding forceWifiIssueBinding;
    @NonNull
    private final com.drareria.iro.databinding.ViewholderWizardOnelineswitchBinding forceAppReviewPromptBinding;
    @NonNull
    private final com.drareria.iro.databinding.ViewholderWizardOnelineswitchBinding forceRotationBinding;
    @NonNull
    private final com.drareria.iro.databinding.ViewholderWizardOnelineswitchBinding failNozzlesRequestBinding;
    @NonNull
    private final com.drareria.iro.databinding.ViewholderWizardOnelineswitchBinding enableWireStatusBinding;
    @NonNull
    private final com.drareria.iro.databinding.ViewholderWizardOnelineswitchBinding turnOnWaterParkBinding;
    @NonNull
    private final com.drareria.iro.databinding.ViewholderWizardOnelineswitchBinding enableValveTestingBinding;
    @NonNull
    private final com.drareria.iro.databinding.ViewholderWizardOnelineswitchBinding enableRedLightFixFlowBinding;

    /**
     * mapBindings walks the view tree under root and returns an array of 13 slots, which the
     * private constructor unpacks by index.
     */
    public FragmentTestpreferencesOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type declared for its index above; if a layout change moves an index,
     * the matching cast throws ClassCastException.
     */
    private FragmentTestpreferencesOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observed slots, ids 0 to 10, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 11
            );
        rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the view's tag once the view has been located in the binding array.
        this.rootLayout.setTag(null);
        containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        environmentBinding = (com.drareria.iro.databinding.ViewholderWizardTwolinechevronBinding) bindings[3];
        // Registers the row as a child binding of this one; each include below is registered the
        // same way so it can be driven from this class.
        setContainedBinding(this.environmentBinding);
        devSettingsLayout = (android.widget.LinearLayout) bindings[2];
        this.devSettingsLayout.setTag(null);
        forceEntryScreenBinding = (com.drareria.iro.databinding.ViewholderWizardTwolinechevronBinding) bindings[4];
        setContainedBinding(this.forceEntryScreenBinding);
        forceWifiIssueBinding = (com.drareria.iro.databinding.ViewholderWizardOnelineswitchBinding) bindings[5];
        setContainedBinding(this.forceWifiIssueBinding);
        forceAppReviewPromptBinding = (com.drareria.iro.databinding.ViewholderWizardOnelineswitchBinding) bindings[6];
        setContainedBinding(this.forceAppReviewPromptBinding);
        forceRotationBinding = (com.drareria.iro.databinding.ViewholderWizardOnelineswitchBinding) bindings[7];
        setContainedBinding(this.forceRotationBinding);
        failNozzlesRequestBinding = (com.drareria.iro.databinding.ViewholderWizardOnelineswitchBinding) bindings[8];
        setContainedBinding(this.failNozzlesRequestBinding);
        enableWireStatusBinding = (com.drareria.iro.databinding.ViewholderWizardOnelineswitchBinding) bindings[9];
        setContainedBinding(this.enableWireStatusBinding);
        turnOnWaterParkBinding = (com.drareria.iro.databinding.ViewholderWizardOnelineswitchBinding) bindings[10];
        setContainedBinding(this.turnOnWaterParkBinding);
        enableValveTestingBinding = (com.drareria.iro.databinding.ViewholderWizardOnelineswitchBinding) bindings[11];
        setContainedBinding(this.enableValveTestingBinding);
        enableRedLightFixFlowBinding = (com.drareria.iro.databinding.ViewholderWizardOnelineswitchBinding) bindings[12];
        setContainedBinding(this.enableRedLightFixFlowBinding);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Starts with a full refresh: invalidateAll sets bit 0x800, which every mask in
        // executeBindings includes, so the first pass binds every row even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with 0x800 alone, under the same lock that the change handlers
        // use when they write mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Each included row keeps its own dirty state, so each one is invalidated separately.
        environmentBinding.invalidateAll();
        forceEntryScreenBinding.invalidateAll();
        forceWifiIssueBinding.invalidateAll();
        forceAppReviewPromptBinding.invalidateAll();
        forceRotationBinding.invalidateAll();
        failNozzlesRequestBinding.invalidateAll();
        enableWireStatusBinding.invalidateAll();
        turnOnWaterParkBinding.invalidateAll();
        enableValveTestingBinding.invalidateAll();
        enableRedLightFixFlowBinding.invalidateAll();
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    /**
     * Returns true while this binding or any child row still has work to apply, and stops at the
     * first row that reports pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (environmentBinding.hasPendingBindings()) {
            return true;
        }
        if (forceEntryScreenBinding.hasPendingBindings()) {
            return true;
        }
        if (forceWifiIssueBinding.hasPendingBindings()) {
            return true;
        }
        if (forceAppReviewPromptBinding.hasPendingBindings()) {
            return true;
        }
        if (forceRotationBinding.hasPendingBindings()) {
            return true;
        }
        if (failNozzlesRequestBinding.hasPendingBindings()) {
            return true;
        }
        if (enableWireStatusBinding.hasPendingBindings()) {
            return true;
        }
        if (turnOnWaterParkBinding.hasPendingBindings()) {
            return true;
        }
        if (enableValveTestingBinding.hasPendingBindings()) {
            return true;
        }
        if (enableRedLightFixFlowBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Lets callers set the view model by its BR id; for any other id nothing is set and the method
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout accepts.
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order matters: the observation in slot 6 is swapped to the new object first, then the field
     * is stored and bit 0x40 is marked, so the next pass re-reads every sub-object from this
     * instance. Passing null drops the observation, and the next pass binds null into every row.
     */
    @Override
    public void setViewModel(@Nullable com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel ViewModel) {
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // The same id as in setVariable is notified, so observers of this binding see the
        // change.
        notifyPropertyChanged(BR.viewModel);
        // Asks for a rebind so the new view model reaches the rows on the next pass.
        super.requestRebind();
    }

    /**
     * Passes the owner to every included row as well as to this binding, so all of them observe
     * under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        environmentBinding.setLifecycleOwner(lifecycleOwner);
        forceEntryScreenBinding.setLifecycleOwner(lifecycleOwner);
        forceWifiIssueBinding.setLifecycleOwner(lifecycleOwner);
        forceAppReviewPromptBinding.setLifecycleOwner(lifecycleOwner);
        forceRotationBinding.setLifecycleOwner(lifecycleOwner);
        failNozzlesRequestBinding.setLifecycleOwner(lifecycleOwner);
        enableWireStatusBinding.setLifecycleOwner(lifecycleOwner);
        turnOnWaterParkBinding.setLifecycleOwner(lifecycleOwner);
        enableValveTestingBinding.setLifecycleOwner(lifecycleOwner);
        enableRedLightFixFlowBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change notification by slot id to the handler for that sub-object. The slot numbers
     * match the updateRegistration calls in executeBindings and setViewModel, and an unknown id
     * returns false, so no rebind happens.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelForceEntryScreen((com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel.ForceEntryScreen) object, fieldId);
            case 1 :
                return onChangeViewModelForceAppReviewPrompt((com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel.ForceAppReviewPrompt) object, fieldId);
            case 2 :
                return onChangeViewModelForceWifiIssue((com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel.ForceWifiIssue) object, fieldId);
            case 3 :
                return onChangeViewModelEnableRedLightFixFlow((com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel.EnableRedLightFixFlow) object, fieldId);
            case 4 :
                return onChangeViewModelFailNozzlesRequest((com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel.FailNozzlesRequest) object, fieldId);
            case 5 :
                return onChangeViewModelEnableWireStatus((com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel.EnableWireStatus) object, fieldId);
            case 6 :
                return onChangeViewModel((com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelEnvironment((com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel.Environment) object, fieldId);
            case 8 :
                return onChangeViewModelEnableValveTesting((com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel.EnableValveTesting) object, fieldId);
            case 9 :
                return onChangeViewModelTurnOnWaterPark((com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel.TurnOnWaterParkRequest) object, fieldId);
            case 10 :
                return onChangeViewModelForceRotation((com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel.ForceRotation) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its own bit only for BR._all, a change of the whole object; a
     * notification for a single property id returns false and marks nothing. Returning true is
     * what leads the base class to request a rebind.
     */
    private boolean onChangeViewModelForceEntryScreen(com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel.ForceEntryScreen ViewModelForceEntryScreen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelForceAppReviewPrompt(com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel.ForceAppReviewPrompt ViewModelForceAppReviewPrompt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelForceWifiIssue(com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel.ForceWifiIssue ViewModelForceWifiIssue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableRedLightFixFlow(com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel.EnableRedLightFixFlow ViewModelEnableRedLightFixFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFailNozzlesRequest(com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel.FailNozzlesRequest ViewModelFailNozzlesRequest, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableWireStatus(com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel.EnableWireStatus ViewModelEnableWireStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is the view model itself, so a whole-object change sets 0x40, the bit shared by every
     * mask in executeBindings, and all rows are refreshed.
     */
    private boolean onChangeViewModel(com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnvironment(com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel.Environment ViewModelEnvironment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableValveTesting(com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel.EnableValveTesting ViewModelEnableValveTesting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTurnOnWaterPark(com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel.TurnOnWaterParkRequest ViewModelTurnOnWaterPark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelForceRotation(com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel.ForceRotation ViewModelForceRotation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each sub-object is read from the view model only when its mask matches, is observed again
     * under its slot, and is then pushed to its row. At the end, every row runs its own pending
     * bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change that arrives during this pass
        // sets bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so the whole pass works from one view model.
        com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel viewModel = mViewModel;
        // Every local starts as null or false, which is also what the rows receive when viewModel
        // is null.
        com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel.ForceEntryScreen viewModelForceEntryScreen = null;
        com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel.ForceAppReviewPrompt viewModelForceAppReviewPrompt = null;
        com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel.EnableValveTesting viewModelEnableValveTesting = null;
        com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel.TurnOnWaterParkRequest viewModelTurnOnWaterPark = null;
        com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel.EnableWireStatus viewModelEnableWireStatus = null;
        com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel.FailNozzlesRequest viewModelFailNozzlesRequest = null;
        com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel.ForceRotation viewModelForceRotation = null;
        com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel.ForceWifiIssue viewModelForceWifiIssue = null;
        boolean viewModelIsShowDevSettings = false;
        com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel.Environment viewModelEnvironment = null;
        com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel.EnableRedLightFixFlow viewModelEnableRedLightFixFlow = null;

        // 0xfff covers all twelve bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask joins three bits: the full-refresh bit 0x800, the view-model bit 0x40 and
            // the row's own bit. For example, when only ForceEntryScreen reports a whole-object
            // change, dirtyFlags is 0x1; 0x1 & 0x841 is nonzero, so this branch runs, while 0x1 &
            // 0x842 is zero, so the app-review branch is skipped.
            if ((dirtyFlags & 0x841L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.forceEntryScreen
                        viewModelForceEntryScreen = viewModel.forceEntryScreen;
                    }
                // Swaps the observation in slot 0 to the object just read, so a replaced or null
                // sub-object stops notifying this binding.
                updateRegistration(0, viewModelForceEntryScreen);
            }
            if ((dirtyFlags & 0x842L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.forceAppReviewPrompt
                        viewModelForceAppReviewPrompt = viewModel.forceAppReviewPrompt;
                    }
                updateRegistration(1, viewModelForceAppReviewPrompt);
            }
            if ((dirtyFlags & 0x844L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.forceWifiIssue
                        viewModelForceWifiIssue = viewModel.forceWifiIssue;
                    }
                updateRegistration(2, viewModelForceWifiIssue);
            }
            if ((dirtyFlags & 0x848L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.enableRedLightFixFlow
                        viewModelEnableRedLightFixFlow = viewModel.enableRedLightFixFlow;
                    }
                updateRegistration(3, viewModelEnableRedLightFixFlow);
            }
            if ((dirtyFlags & 0x850L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.failNozzlesRequest
                        viewModelFailNozzlesRequest = viewModel.failNozzlesRequest;
                    }
                updateRegistration(4, viewModelFailNozzlesRequest);
            }
            if ((dirtyFlags & 0x860L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.enableWireStatus
                        viewModelEnableWireStatus = viewModel.enableWireStatus;
                    }
                updateRegistration(5, viewModelEnableWireStatus);
            }


            // Environment uses bit 0x80, which gives mask 0x8c0; the remaining masks follow the
            // same three-bit pattern.
            if ((dirtyFlags & 0x8c0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.environment
                        viewModelEnvironment = viewModel.environment;
                    }
                updateRegistration(7, viewModelEnvironment);
            }
            if ((dirtyFlags & 0x940L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.enableValveTesting
                        viewModelEnableValveTesting = viewModel.enableValveTesting;
                    }
                updateRegistration(8, viewModelEnableValveTesting);
            }
            // isShowDevSettings has no bit of its own and is not observed, so it is read again
            // only on a full refresh or when the view model is set or changes as a whole.
            if ((dirtyFlags & 0x840L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowDevSettings
                        viewModelIsShowDevSettings = viewModel.isShowDevSettings();
                    }
            }
            if ((dirtyFlags & 0xa40L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.turnOnWaterPark
                        viewModelTurnOnWaterPark = viewModel.turnOnWaterPark;
                    }
                updateRegistration(9, viewModelTurnOnWaterPark);
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.forceRotation
                        viewModelForceRotation = viewModel.forceRotation;
                    }
                updateRegistration(10, viewModelForceRotation);
            }
        }
        // Each row receives the same sub-object as both its handlers and its state, under the same
        // mask used to read it; when viewModel is null, the row gets null for both.
        if ((dirtyFlags & 0x8c0L) != 0) {
            this.environmentBinding.setHandlers(viewModelEnvironment);
            this.environmentBinding.setState(viewModelEnvironment);
        }
        // Sets the dev-settings container's visibility from the boolean read above, which stays
        // false when viewModel is null.
        if ((dirtyFlags & 0x840L) != 0) {
            DrareriaBindingAdapters.setVisibility(this.devSettingsLayout, viewModelIsShowDevSettings);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            this.forceEntryScreenBinding.setHandlers(viewModelForceEntryScreen);
            this.forceEntryScreenBinding.setState(viewModelForceEntryScreen);
        }
        if ((dirtyFlags & 0x844L) != 0) {
            this.forceWifiIssueBinding.setHandlers(viewModelForceWifiIssue);
            this.forceWifiIssueBinding.setState(viewModelForceWifiIssue);
        }
        if ((dirtyFlags & 0x842L) != 0) {
            this.forceAppReviewPromptBinding.setHandlers(viewModelForceAppReviewPrompt);
            this.forceAppReviewPromptBinding.setState(viewModelForceAppReviewPrompt);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            this.forceRotationBinding.setHandlers(viewModelForceRotation);
            this.forceRotationBinding.setState(viewModelForceRotation);
        }
        if ((dirtyFlags & 0x850L) != 0) {
            this.failNozzlesRequestBinding.setHandlers(viewModelFailNozzlesRequest);
            this.failNozzlesRequestBinding.setState(viewModelFailNozzlesRequest);
        }
        if ((dirtyFlags & 0x860L) != 0) {
            this.enableWireStatusBinding.setHandlers(viewModelEnableWireStatus);
            this.enableWireStatusBinding.setState(viewModelEnableWireStatus);
        }
        if ((dirtyFlags & 0xa40L) != 0) {
            this.turnOnWaterParkBinding.setHandlers(viewModelTurnOnWaterPark);
            this.turnOnWaterParkBinding.setState(viewModelTurnOnWaterPark);
        }
        if ((dirtyFlags & 0x940L) != 0) {
            this.enableValveTestingBinding.setHandlers(viewModelEnableValveTesting);
            this.enableValveTestingBinding.setState(viewModelEnableValveTesting);
        }
        if ((dirtyFlags & 0x848L) != 0) {
            this.enableRedLightFixFlowBinding.setHandlers(viewModelEnableRedLightFixFlow);
            this.enableRedLightFixFlowBinding.setState(viewModelEnableRedLightFixFlow);
        }
        // Runs each row's pending bindings in this same pass, whether or not a mask matched above,
        // so the values just handed to the rows take effect now.
        executeBindingsOn(environmentBinding);
        executeBindingsOn(forceEntryScreenBinding);
        executeBindingsOn(forceWifiIssueBinding);
        executeBindingsOn(forceAppReviewPromptBinding);
        executeBindingsOn(forceRotationBinding);
        executeBindingsOn(failNozzlesRequestBinding);
        executeBindingsOn(enableWireStatusBinding);
        executeBindingsOn(turnOnWaterParkBinding);
        executeBindingsOn(enableValveTestingBinding);
        executeBindingsOn(enableRedLightFixFlowBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.forceEntryScreen
        flag 1 (0x2L): viewModel.forceAppReviewPrompt
        flag 2 (0x4L): viewModel.forceWifiIssue
        flag 3 (0x8L): viewModel.enableRedLightFixFlow
        flag 4 (0x10L): viewModel.failNozzlesRequest
        flag 5 (0x20L): viewModel.enableWireStatus
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): viewModel.environment
        flag 8 (0x100L): viewModel.enableValveTesting
        flag 9 (0x200L): viewModel.turnOnWaterPark
        flag 10 (0x400L): viewModel.forceRotation
        flag 11 (0x800L): null
    flag mapping end*/
}
