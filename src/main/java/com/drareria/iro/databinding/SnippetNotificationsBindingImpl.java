/*
 * Binds the notification settings screen: a root FrameLayout holding a LinearLayout with four
 * included card layouts, a process overlay and a toolbar. A NotificationSettingsViewModel set
 * through setViewModel or setVariable is observed and pushed into each card binding, and its busy
 * LiveData drives the overlay's visibility. Changes set bits in mDirtyFlags under a lock.
 * executeBindings later copies and clears those bits, refreshes only the parts whose bits are set,
 * then runs each card's pending bindings. Invalidation, pending-binding checks and lifecycle owner
 * changes are passed on to all four cards.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import com.drareria.iro.BR;

public class SnippetNotificationsBindingImpl extends SnippetNotificationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots are mapped. Slot 1, the LinearLayout, holds the four included card layouts,
        // which land in slots 3 to 6 in the order the names are listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"snippet_notification_devices_card", "snippet_notification_flow_monitoring_card", "snippet_notification_weather_intelligence_card", "snippet_notification_schedule_card"},
            new int[] {3, 4, 5, 6},
            new int[] {com.drareria.iro.R.layout.snippet_notification_devices_card, com.drareria.iro.R.layout.snippet_notification_flow_monitoring_card,
                com.drareria.iro.R.layout.snippet_notification_weather_intelligence_card, com.drareria.iro.R.layout.snippet_notification_schedule_card});
        sViewsWithIds = new SparseIntArray();
        // The toolbar is located by its id and stored in slot 7, which the constructor passes to
        // the base class as actionbar.
        sViewsWithIds.put(com.drareria.iro.R.id.actionbar, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.drareria.iro.databinding.SnippetNotificationDevicesCardBinding mboundView3;
    @NonNull
    private final com.drareria.iro.databinding.SnippetNotificationFlowMonitoringCardBinding mboundView4;
    @NonNull
    private final com.drareria.iro.databinding.SnippetNotificationWeatherIntelligenceCardBinding mboundView5;
    @NonNull
    private final com.drareria.iro.databinding.SnippetNotificationScheduleCardBinding mboundView6;
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaProcessOverlay mboundView2;

    // ViewModel Setter
    @Override
    public void setFeatureFlagViewModel(@Nullable com.drareria.iro.ui.controller.dashboard.viewmodel.FeatureFlagViewModel viewModel) {
        // Only stores the reference. Unlike setViewModel, it registers no observer and sets no
        // dirty bit.
        mFeatureFlagViewModel = viewModel;
    }
    /**
     * Bit 0x1 marks a feature-flag view model change, 0x2 the notification view model, 0x4 its
     * busy LiveData and 0x8 a full invalidation. Starting at -1 sets every bit until the
     * constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1;

    public SnippetNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SnippetNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field ids, 0 to 2, are reserved for observed objects; they match the cases
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (Toolbar) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that identified the view while mapping, so the view is free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.drareria.iro.databinding.SnippetNotificationDevicesCardBinding) bindings[3];
        // Links the included card's binding to this one as its container.
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.drareria.iro.databinding.SnippetNotificationFlowMonitoringCardBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (com.drareria.iro.databinding.SnippetNotificationWeatherIntelligenceCardBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (com.drareria.iro.databinding.SnippetNotificationScheduleCardBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView2 = (com.drareria.iro.framework.views.DrareriaProcessOverlay) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. 0x8 alone passes both the 0xe and 0xa tests in
                // executeBindings, so every binding step runs.
                mDirtyFlags = 0x8L;
        }
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Local bits are checked first. Otherwise the four cards are asked in turn, and the
            // first one with pending work makes this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id this layout does not declare returns false, so callers can tell the variable was
        // ignored.
        if (BR.featureFlagViewModel == variableId) {
            setFeatureFlagViewModel((com.drareria.iro.ui.controller.dashboard.viewmodel.FeatureFlagViewModel) variable);
        }
        else if (558 == variableId) {
            setViewModel((com.drareria.iro.ui.accountsettings.viewmodel.NotificationSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.accountsettings.viewmodel.NotificationSettingsViewModel ViewModel) {
        // Moves observer slot 1 to the new view model and drops any listener on the old one; a
        // null view model only unregisters.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies under the same id, 558, that setVariable accepts, then schedules a rebind.
        notifyPropertyChanged(558);
        super.requestRebind();
    }
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id given at registration: 0 is the feature flag view
        // model, 1 the notification view model and 2 the busy LiveData. Unknown ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeFeatureFlagViewModel((com.drareria.iro.ui.controller.dashboard.viewmodel.FeatureFlagViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.drareria.iro.ui.accountsettings.viewmodel.NotificationSettingsViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeatureFlagViewModel(com.drareria.iro.ui.controller.dashboard.viewmodel.FeatureFlagViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) sets the dirty bit and returns true, which leads to
        // a rebind. A change to a single property returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.accountsettings.viewmodel.NotificationSettingsViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBusy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so changes that arrive while this pass runs set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.accountsettings.viewmodel.NotificationSettingsViewModel viewModel = mViewModel;
        LiveData<java.lang.Boolean> viewModelBusyGetValue = null;
        java.lang.Boolean viewModelBusyBoxed = null;
        boolean viewModelBusyUnbox = false;

        // 0xe is 0x2|0x4|0x8, so a new view model, a new busy value or a full invalidation
        // re-reads busy. Example: a busy update sets only 0x4. Busy is re-read here, but the 0xa
        // test below fails, so the cards keep their view model.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.busy
                    viewModelBusyGetValue = viewModel.getBusy();
                }
                // Re-points slot 2 at the current busy LiveData, or at null when there is no view
                // model, so only the current view model's busy value is observed.
                updateLiveDataRegistration(2, viewModelBusyGetValue);


                if (viewModelBusyGetValue != null) {
                    // read viewModel.busy.getValue()
                    viewModelBusyBoxed = viewModelBusyGetValue.getValue();
                }


                // read safeUnbox(viewModel.busy.getValue())
                viewModelBusyUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBusyBoxed);
        }
        // 0xa is 0x2|0x8, so the cards get the view model only when it was replaced or everything
        // was invalidated.
        if ((dirtyFlags & 0xaL) != 0) {

                this.mboundView3.setViewModel(viewModel);
                this.mboundView4.setViewModel(viewModel);
                this.mboundView5.setViewModel(viewModel);
                this.mboundView6.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no view model the flag passed here is false.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView2, viewModelBusyUnbox);
        }
        // Bindings for included layouts
        com.drareria.iro.databinding.SnippetNotificationDevicesCardBindingImpl.executeBindingsOn(this.mboundView3);
        // These card calls run after the view model was pushed above, so each card's views reflect
        // it in this same pass.
        com.drareria.iro.databinding.SnippetNotificationFlowMonitoringCardBindingImpl.executeBindingsOn(this.mboundView4);
        com.drareria.iro.databinding.SnippetNotificationWeatherIntelligenceCardBindingImpl.executeBindingsOn(this.mboundView5);
        com.drareria.iro.databinding.SnippetNotificationScheduleCardBindingImpl.executeBindingsOn(this.mboundView6);
    }
}
