/*
 * Binds the start-date step of schedule creation to a CreateScheduleDatesViewModel. The view
 * model's busy LiveData, selected start date and notification checkbox value flow into three
 * included layouts and a next button, and clicks flow back to the view model through numbered
 * callbacks. invalidateAll, setViewModel and onFieldChange record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and pushes only the values whose masks they hit.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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
 * Implements OnClickListener.Listener so that each click wrapper made in the constructor reports
 * back to _internalCallbackOnClick with its own source id.
 */
public class FragmentCreatescheduleDatesstartBindingImpl extends FragmentCreatescheduleDatesstartBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has nine slots, with 0 the root layout, 1 the content layout and 2
        // the selector frame. Each setIncludes call places one included layout inside its parent
        // slot: the interstitial at 6, the notification row at 5 and the date selector at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"snippet_framework_interstitial"},
            new int[] {6},
            new int[] {R.layout.snippet_framework_interstitial});
        sIncludes.setIncludes(1, 
            new String[] {"snippet_schedule_date_notification"},
            new int[] {5},
            new int[] {R.layout.snippet_schedule_date_notification});
        sIncludes.setIncludes(2, 
            new String[] {"snippet_schedule_dateselector"},
            new int[] {4},
            new int[] {R.layout.snippet_schedule_dateselector});
        // These views are found by id rather than by tag. The toolbar lands in slot 7 and the card
        // in slot 8, and the constructor hands both to the parent class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionbar, 7);
        sViewsWithIds.put(R.id.button, 8);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Each included layout is a binding of its own with separate dirty state, so invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings all have to reach it explicitly.
     */
    @NonNull
    private final SnippetFrameworkInterstitialBinding interstitialBinding;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final SnippetScheduleDateNotificationBinding notificationBinding;
    @NonNull
    private final FrameLayout selectorFrame;
    @NonNull
    private final SnippetScheduleDateselectorBinding startSelectorBinding;
    @NonNull
    private final MaterialButton nextButton;
    // listeners
    private final View.OnClickListener mCallbackNext;
    private final View.OnClickListener mCallbackStartDate;
    private final View.OnClickListener mCallbackNotify;

    public FragmentCreatescheduleDatesstartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the nine-slot array described by
        // sIncludes and sViewsWithIds; the private constructor then unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCreatescheduleDatesstartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 holds the busy LiveData and slot 1 the
        // view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (Toolbar) bindings[7]
            , (MaterialCardView) bindings[8]
            );
        this.interstitialBinding = (SnippetFrameworkInterstitialBinding) bindings[6];
        // Links the included binding to this one, so a rebind it requests is routed through this
        // parent.
        setContainedBinding(this.interstitialBinding);
        this.notificationBinding = (SnippetScheduleDateNotificationBinding) bindings[5];
        setContainedBinding(this.notificationBinding);
        this.startSelectorBinding = (SnippetScheduleDateselectorBinding) bindings[4];
        setContainedBinding(this.startSelectorBinding);
        this.nextButton = (MaterialButton) bindings[3];
        // Clears the marker tag that let mapBindings locate this view.
        this.nextButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.selectorFrame = (FrameLayout) bindings[2];
        this.selectorFrame.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallbackNotify = new OnClickListener(this, 2);
        mCallbackStartDate = new OnClickListener(this, 1);
        mCallbackNext = new OnClickListener(this, 3);
        // Makes the first executeBindings assign the listeners and the title and read every
        // view-model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because every mask tested in executeBindings
                // contains 0x10. It also replaces the all-ones value the field starts with.
                mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own flags, so they are invalidated as well.
        startSelectorBinding.invalidateAll();
        notificationBinding.invalidateAll();
        interstitialBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in any included binding counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (startSelectorBinding.hasPendingBindings()) {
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
            // Any other id returns false, which tells the caller the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CreateScheduleDatesViewModel viewModel) {
        // Moves property-change observation in local slot 1 from the old view model to the new
        // one; a null view model only drops the old registration.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 is part of every view-model mask (0x13, 0x16 and 0x1a), so a new view model
            // refreshes the busy state, the date and the checkbox. The one-time setup under 0x10
            // is not repeated.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(558);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same owner so its own LiveData expressions observe with
        // the same lifecycle.
        startSelectorBinding.setLifecycleOwner(lifecycleOwner);
        notificationBinding.setLifecycleOwner(lifecycleOwner);
        interstitialBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot. Slot 0 comes from updateLiveDataRegistration in
        // executeBindings and slot 1 from updateRegistration in setViewModel. Returning true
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
        // A LiveData change is only ever reported as BR._all, so any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(CreateScheduleDatesViewModel viewModel, int fieldId) {
        // The bits are 0x2 for the whole view model, 0x4 for the start date and 0x8 for the
        // checkbox. An id not listed here leaves the flags unchanged.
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
        else if (fieldId == BR.enabledNotificationsCheckBox) {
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
            // The flags are copied and cleared in one locked step. A change that arrives while
            // binding sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelBusyLiveData = null;
        java.time.ZonedDateTime viewModelSelectedStartDate = null;
        CreateScheduleDatesViewModel viewModel = mViewModel;
        boolean viewModelEnabledNotificationsCheckBox = false;
        boolean viewModelSelectedStartDateNotNull = false;
        boolean viewModelBusy = false;
        String viewModelSelectedStartDateDayOfMonth = null;
        String startSelectorBindingText = null;

        // 0x1f covers the five change bits. The branch bits 0x20 and 0x40 are only ever set inside
        // this method.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: a busy value change sets only 0x1. Since 0x1 & 0x13 is non-zero, busy is
            // read again, while the date block (0x16) and the checkbox block (0x1a) are skipped.
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.busy
                    viewModelBusyLiveData = viewModel.getBusy();
                }
                // Re-registers slot 0 so that a LiveData coming from a new view model is observed;
                // with no view model this passes null.
                updateLiveDataRegistration(0, viewModelBusyLiveData);
                // read viewModel.busy.getValue()
                viewModelBusy = safeUnbox(viewModelBusyLiveData != null ? viewModelBusyLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedStartDate
                    viewModelSelectedStartDate = viewModel.getSelectedStartDate();
                }
                // A set start date picks branch bit 0x40, which leads to formatting; a null start
                // date picks 0x20 and leaves the formatted text null.
                viewModelSelectedStartDateNotNull = viewModelSelectedStartDate != null;
                if(viewModelSelectedStartDateNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // The checkbox value stays false when there is no view model.
            if ((dirtyFlags & 0x1aL) != 0 && viewModel != null) {
                // read viewModel.enabledNotificationsCheckBox
                viewModelEnabledNotificationsCheckBox = viewModel.getEnabledNotificationsCheckBox();
            }
        }
        // the start date is only formatted when it is set
        if ((dirtyFlags & 0x40L) != 0) {
                viewModelSelectedStartDateDayOfMonth = com.drareria.iro.util.DateFormatterV2.dayOfMonth(viewModelSelectedStartDate);
        }
        if ((dirtyFlags & 0x16L) != 0) {
                // Example: with start date null, the text is the empty_text resource and the next
                // button below is disabled. With a date, the text is the formatted day of month.
                startSelectorBindingText = viewModelSelectedStartDateNotNull ? viewModelSelectedStartDateDayOfMonth : getRoot().getResources().getString(R.string.empty_text);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            DrareriaBindingAdapters.setVisibility(this.interstitialBinding.getRoot(), viewModelBusy);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.notificationBinding.setChecked(viewModelEnabledNotificationsCheckBox);
        }
        // Only invalidateAll sets 0x10, so the listeners and the title are assigned once per full
        // invalidation and not on every view-model change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.notificationBinding.setOnClick(mCallbackNotify);
            this.startSelectorBinding.setOnClick(mCallbackStartDate);
            this.startSelectorBinding.setTitle(getRoot().getResources().getString(R.string.editschedule_startend_start_label));
            this.nextButton.setOnClickListener(mCallbackNext);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.startSelectorBinding.setText(startSelectorBindingText);
            // The next button is enabled exactly when a start date exists.
            this.nextButton.setEnabled(viewModelSelectedStartDateNotNull);
        }
        // The included bindings run their pending work after this pass has pushed values into
        // them.
        executeBindingsOn(startSelectorBinding);
        executeBindingsOn(notificationBinding);
        executeBindingsOn(interstitialBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // mViewModel is read once into a local, so the null check and the call use the
                // same reference; a click with no view model does nothing.
                ScheduleDatesViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onStartDateSelected();
                }
                break;
            }
            case 2: {
                ScheduleDatesViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onNotifyCheckBoxClicked();
                }
                break;
            }
            case 3: {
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
