/*
 * Binds the start-and-end date step of schedule creation to a CreateScheduleDatesViewModel. The
 * view model's state drives two date selectors, a notification checkbox, a busy overlay and a next
 * button, and clicks on these are routed back to the view model. onFieldChange, setViewModel and
 * invalidateAll record changes as bits in mDirtyFlags and request a rebind. executeBindings copies
 * and clears those bits and refreshes only the views whose masks they hit. The next button depends
 * on both dates, so a change to either date re-reads the other one before the button's state is
 * decided.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.drareria.iro.BR;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.drareria.iro.R;
import com.drareria.iro.framework.databinding.DrareriaBindingAdapters;
import com.drareria.iro.generated.callback.OnClickListener;
import com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleDatesViewModel;
import com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleDatesViewModel;
import com.drareria.iro.util.DateFormatter;
import com.drareria.iro.util.DateUtil;

/**
 * The four click wrappers made in the constructor report back here, each with its own source id.
 */
public class FragmentCreatescheduleDatesstartendBindingImpl extends FragmentCreatescheduleDatesstartendBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has ten slots: 0 is the root, 1 the content layout, 2 the selectors layout and
        // 3 the next button. The selectors layout holds two copies of the same date selector at 4
        // (start) and 5 (end), the content layout holds the notification row at 6, and the root
        // holds the interstitial at 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"snippet_framework_interstitial"},
            new int[] {7},
            new int[] {R.layout.snippet_framework_interstitial});
        sIncludes.setIncludes(1, 
            new String[] {"snippet_schedule_date_notification"},
            new int[] {6},
            new int[] {R.layout.snippet_schedule_date_notification});
        sIncludes.setIncludes(2, 
            new String[] {"snippet_schedule_dateselector", "snippet_schedule_dateselector"},
            new int[] {4, 5},
            new int[] {R.layout.snippet_schedule_dateselector, R.layout.snippet_schedule_dateselector});
        sViewsWithIds = new SparseIntArray();
        // The toolbar goes to slot 8 and the card to slot 9, and both are passed to the parent
        // constructor.
        sViewsWithIds.put(R.id.actionbar, 8);
        sViewsWithIds.put(R.id.button, 9);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final SnippetFrameworkInterstitialBinding interstitialBinding;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final SnippetScheduleDateNotificationBinding notificationBinding;
    @NonNull
    private final LinearLayout selectorsLayout;
    @NonNull
    private final SnippetScheduleDateselectorBinding startSelectorBinding;
    @NonNull
    private final SnippetScheduleDateselectorBinding endSelectorBinding;
    @NonNull
    private final MaterialButton nextButton;
    // listeners
    private final View.OnClickListener mCallbackNotify;
    private final View.OnClickListener mCallbackStartDate;
    private final View.OnClickListener mCallbackNext;
    private final View.OnClickListener mCallbackEndDate;

    public FragmentCreatescheduleDatesstartendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCreatescheduleDatesstartendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 for the busy LiveData and slot 1 for the view model.
        super(bindingComponent, root, 2
            , (Toolbar) bindings[8]
            , (MaterialCardView) bindings[9]
            );
        this.interstitialBinding = (SnippetFrameworkInterstitialBinding) bindings[7];
        setContainedBinding(this.interstitialBinding);
        this.notificationBinding = (SnippetScheduleDateNotificationBinding) bindings[6];
        setContainedBinding(this.notificationBinding);
        // Both selectors use the same binding class; only the slot decides which one is start and
        // which is end. The labels that tell them apart are set in executeBindings.
        this.startSelectorBinding = (SnippetScheduleDateselectorBinding) bindings[4];
        setContainedBinding(this.startSelectorBinding);
        this.endSelectorBinding = (SnippetScheduleDateselectorBinding) bindings[5];
        setContainedBinding(this.endSelectorBinding);
        this.nextButton = (MaterialButton) bindings[3];
        this.nextButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.selectorsLayout = (LinearLayout) bindings[2];
        this.selectorsLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackNotify = new OnClickListener(this, 3);
        mCallbackStartDate = new OnClickListener(this, 1);
        mCallbackNext = new OnClickListener(this, 4);
        mCallbackEndDate = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidate bit and is part of every mask in executeBindings;
                // assigning it also replaces the field's all-ones start value.
                mDirtyFlags = 0x20L;
        }
        // Every included binding keeps its own flags, so each one is invalidated.
        startSelectorBinding.invalidateAll();
        endSelectorBinding.invalidateAll();
        notificationBinding.invalidateAll();
        interstitialBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in this binding or in any of its four included bindings counts.
        if (startSelectorBinding.hasPendingBindings()) {
            return true;
        }
        if (endSelectorBinding.hasPendingBindings()) {
            return true;
        }
        if (notificationBinding.hasPendingBindings()) {
            return true;
        }
        if (interstitialBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (558 == variableId) {
            setViewModel((CreateScheduleDatesViewModel) variable);
        }
        else {
            // Other ids return false, so the caller knows the variable is not handled here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CreateScheduleDatesViewModel viewModel) {
        // Moves observation in slot 1 from the old view model to the new one; a null view model
        // only drops the old registration.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 appears in every view-model mask (0x23, 0x2a, 0x2e, 0x26 and 0x32), so a new
            // view model refreshes everything except the one-time setup under 0x20.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(558);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding, including both selectors, gets the same lifecycle owner.
        startSelectorBinding.setLifecycleOwner(lifecycleOwner);
        endSelectorBinding.setLifecycleOwner(lifecycleOwner);
        notificationBinding.setLifecycleOwner(lifecycleOwner);
        interstitialBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is registered in executeBindings and slot 1 in setViewModel. A true return
        // reports that this binding has to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBusy((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((CreateScheduleDatesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBusy(MutableLiveData<Boolean> viewModelBusy, int fieldId) {
        // LiveData changes only arrive as BR._all.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(CreateScheduleDatesViewModel viewModel, int fieldId) {
        // The bits are 0x2 for the whole view model, 0x4 for the start date, 0x8 for the end date
        // and 0x10 for the checkbox; unknown ids leave the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        else if (fieldId == BR.selectedStartDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        // viewModel.selectedEndDate
        else if (fieldId == 418) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        else if (fieldId == BR.enabledNotificationsCheckBox) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step keeps bits set during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelBusyLiveData = null;
        java.time.ZonedDateTime viewModelSelectedStartDate = null;
        java.time.ZonedDateTime viewModelSelectedEndDate = null;
        CreateScheduleDatesViewModel viewModel = mViewModel;
        boolean viewModelEnabledNotificationsCheckBox = false;
        boolean viewModelBusy = false;
        boolean viewModelSelectedStartDateNotNull = false;
        boolean viewModelSelectedEndDateNotNull = false;
        boolean nextButtonEnabled = false;
        String viewModelSelectedEndDateDayOfMonth = null;
        String endSelectorBindingText = null;
        String startSelectorBindingText = null;

        // 0x3f covers the six change bits. The higher bits exist only within this call: 0x40/0x80
        // mean start null/set, 0x100/0x200 choose placeholder or formatted start text, and
        // 0x400/0x800 do the same for the end text.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x23L) != 0) {
                if (viewModel != null) {
                    // read viewModel.busy
                    viewModelBusyLiveData = viewModel.getBusy();
                }
                updateLiveDataRegistration(0, viewModelBusyLiveData);
                // read viewModel.busy.getValue()
                viewModelBusy = safeUnbox(viewModelBusyLiveData != null ? viewModelBusyLiveData.getValue() : null);
            }
            // The end date is read here only for the end text (0x2a). That mask lacks the start
            // bit 0x4, so a change to the start date alone skips this read.
            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedEndDate
                    viewModelSelectedEndDate = viewModel.getSelectedEndDate();
                }
                viewModelSelectedEndDateNotNull = viewModelSelectedEndDate != null;
                if(viewModelSelectedEndDateNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // The start date is read under 0x2e, which includes the end bit 0x8, because the next
            // button needs the start date even when only the end date changed.
            if ((dirtyFlags & 0x2eL) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedStartDate
                    viewModelSelectedStartDate = viewModel.getSelectedStartDate();
                }
                viewModelSelectedStartDateNotNull = viewModelSelectedStartDate != null;
                if(viewModelSelectedStartDateNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // The start text branch is chosen only when the start text itself has to refresh.
                // Example: an end-only change (0x8) gives 0x8 & 0x26 = 0, so both text bits stay
                // clear.
                if((dirtyFlags & 0x26L) != 0) {
                    if(viewModelSelectedStartDateNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // read viewModel.enabledNotificationsCheckBox
            viewModelEnabledNotificationsCheckBox = (dirtyFlags & 0x32L) != 0 && viewModel != null ? viewModel.getEnabledNotificationsCheckBox() : false;
        }
        // the start date is only formatted when it is set
        if ((dirtyFlags & 0x200L) != 0) {
                startSelectorBindingText = com.drareria.iro.util.DateFormatterV2.dayOfMonth(viewModelSelectedStartDate);
        }
        // with a start date set, the next button also depends on the end date
        if ((dirtyFlags & 0x80L) != 0) {
                // Example: a start-only change sets 0x4. The end date was not read at the first
                // block (0x4 & 0x2a = 0), so with the start date set it is read here for the next
                // button.
                if (viewModel != null) {
                    viewModelSelectedEndDate = viewModel.getSelectedEndDate();
                }
                viewModelSelectedEndDateNotNull = viewModelSelectedEndDate != null;
                // The end-text branch bits are set only when the end text itself is being
                // refreshed.
                if((dirtyFlags & 0x2aL) != 0) {
                    if(viewModelSelectedEndDateNotNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        // The next button is enabled only when both dates are set. If the start date is null, it
        // stays false without the end date being consulted.
        if ((dirtyFlags & 0x2eL) != 0 && viewModelSelectedStartDateNotNull) {
                nextButtonEnabled = viewModelSelectedEndDateNotNull;
        }
        // When the start date is set, the text already holds the formatted day from the 0x200
        // block; only a null start date falls back to the empty_text resource.
        if ((dirtyFlags & 0x26L) != 0) {
                if (!viewModelSelectedStartDateNotNull) {
                        startSelectorBindingText = getRoot().getResources().getString(R.string.empty_text);
                }
        }
        else {
                // This null is never shown, because the setText call for the start selector runs
                // under the same 0x26 mask.
                startSelectorBindingText = null;
        }
        // the end date is only formatted when it is set
        if ((dirtyFlags & 0x800L) != 0) {
                viewModelSelectedEndDateDayOfMonth = com.drareria.iro.util.DateFormatterV2.dayOfMonth(viewModelSelectedEndDate);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
                // Example: end date null gives the empty_text resource; a set end date gives its
                // formatted day of month.
                endSelectorBindingText = viewModelSelectedEndDateNotNull ? viewModelSelectedEndDateDayOfMonth : getRoot().getResources().getString(R.string.empty_text);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            DrareriaBindingAdapters.setVisibility(this.interstitialBinding.getRoot(), viewModelBusy);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.notificationBinding.setChecked(viewModelEnabledNotificationsCheckBox);
        }
        // Only invalidateAll sets 0x20, so the listeners and both selector titles are assigned
        // once per full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            this.notificationBinding.setOnClick(mCallbackNotify);
            this.startSelectorBinding.setOnClick(mCallbackStartDate);
            this.startSelectorBinding.setTitle(getRoot().getResources().getString(R.string.editschedule_startend_start_label));
            this.endSelectorBinding.setOnClick(mCallbackEndDate);
            this.endSelectorBinding.setTitle(getRoot().getResources().getString(R.string.editschedule_startend_end_label));
            this.nextButton.setOnClickListener(mCallbackNext);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            this.startSelectorBinding.setText(startSelectorBindingText);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.endSelectorBinding.setText(endSelectorBindingText);
        }
        if ((dirtyFlags & 0x2eL) != 0) {
            // Example: start set and end null gives false. After the end date is chosen, the 0x8
            // bit reaches this line through 0x2e and enables the button.
            this.nextButton.setEnabled(nextButtonEnabled);
        }
        // The included bindings apply their pending work after receiving values from this pass.
        executeBindingsOn(startSelectorBinding);
        executeBindingsOn(endSelectorBinding);
        executeBindingsOn(notificationBinding);
        executeBindingsOn(interstitialBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Each case reads mViewModel once into a local, so the check and the call see the
                // same instance; a click with no view model is ignored.
                ScheduleDatesViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onStartDateSelected();
                }
                break;
            }
            case 2: {
                ScheduleDatesViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onEndDateSelected();
                }
                break;
            }
            case 3: {
                ScheduleDatesViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onNotifyCheckBoxClicked();
                }
                break;
            }
            case 4: {
                CreateScheduleDatesViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onNextClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
