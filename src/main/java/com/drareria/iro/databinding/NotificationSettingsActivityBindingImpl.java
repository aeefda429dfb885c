/*
 * Binds a NotificationSettingsViewModel to the notification settings screen. The view model goes
 * to three included card bindings, and its isProcessing ObservableBoolean decides what
 * DrareriaBindingAdapters.setVisibility receives for the DrareriaProcessOverlay. setViewModel, a
 * change of isProcessing and invalidateAll each set a bit in mDirtyFlags and queue a rebind.
 * executeBindings snapshots and clears the bits, re-reads isProcessing and re-registers its
 * listener, uses masks to pick which views to update, and flushes the cards' own pending bindings
 * on every pass.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.drareria.iro.R;
import com.drareria.iro.framework.databinding.DrareriaBindingAdapters;
import com.drareria.iro.framework.views.DrareriaToolbar;

public class NotificationSettingsActivityBindingImpl extends NotificationSettingsActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: 0 is the root and 1 is the LinearLayout holding the cards at 3
        // (devices), 4 (weather intelligence) and 5 (schedule). Slot 2 is the overlay, and 6 and 7
        // are the toolbar and textView3, which are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"snippet_notification_devices_card", "snippet_notification_weather_intelligence_card", "snippet_notification_schedule_card"},
            new int[] {3, 4, 5},
            new int[] {2131427726, 2131427729, 2131427728});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notification_settings_toolbar, 6);
        sViewsWithIds.put(R.id.textView3, 7);
    }
    // views
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final com.drareria.iro.framework.views.DrareriaProcessOverlay mboundView2;

    public NotificationSettingsActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NotificationSettingsActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four local fields, mapped as in onFieldChange: 0 to 2 are the weather,
        // schedule and devices cards, and 3 is viewModel.isProcessing. The casts follow the base
        // constructor's parameter order, not the slot order.
        super(bindingComponent, root, 4
            , (SnippetNotificationDevicesCardBinding) bindings[3]
            , (SnippetNotificationScheduleCardBinding) bindings[5]
            , (DrareriaToolbar) bindings[6]
            , (SnippetNotificationWeatherIntelligenceCardBinding) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.drareria.iro.framework.views.DrareriaProcessOverlay) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Comes after the fields are assigned, because invalidateAll calls into the three cards.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and lies in both masks used in executeBindings, so
                // the next pass updates the overlay and every card's view model.
                mDirtyFlags = 0x20L;
        }
        notificationDevicesCard.invalidateAll();
        notificationWeatherIntelligenceCard.invalidateAll();
        notificationScheduleCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (notificationDevicesCard.hasPendingBindings()) {
            return true;
        }
        if (notificationWeatherIntelligenceCard.hasPendingBindings()) {
            return true;
        }
        if (notificationScheduleCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // This is the only id accepted; any other returns false, and an object of the wrong type
        // fails the cast.
        if (294 == variableId) {
            setViewModel((com.drareria.iro.ui.notificationsettings.viewmodel.NotificationSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.drareria.iro.ui.notificationsettings.viewmodel.NotificationSettingsViewModel ViewModel) {
        // The view model itself is not observed, so only this call sets bit 0x10; the listener on
        // its isProcessing is attached in the next executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each registered object gets its own dirty bit, and an unknown local field id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationWeatherIntelligenceCard((SnippetNotificationWeatherIntelligenceCardBinding) object, fieldId);
            case 1 :
                return onChangeNotificationScheduleCard((SnippetNotificationScheduleCardBinding) object, fieldId);
            case 2 :
                return onChangeNotificationDevicesCard((SnippetNotificationDevicesCardBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsProcessing((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNotificationWeatherIntelligenceCard(SnippetNotificationWeatherIntelligenceCardBinding notificationWeatherIntelligenceCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationScheduleCard(SnippetNotificationScheduleCardBinding notificationScheduleCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationDevicesCard(SnippetNotificationDevicesCardBinding notificationDevicesCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProcessing(android.databinding.ObservableBoolean ViewModelIsProcessing, int fieldId) {
        // ObservableBoolean.set reports through field id 0, so toggling isProcessing sets bit 0x8
        // and requests a rebind.
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so that a bit set by a callback mid-pass is kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        // Stays false when the view model or its isProcessing is null, and false is then what
        // setVisibility receives.
        boolean viewModelIsProcessingGet = false;
        com.drareria.iro.ui.notificationsettings.viewmodel.NotificationSettingsViewModel viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelIsProcessing = null;

        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isProcessing
                    viewModelIsProcessing = viewModel.isProcessing;
                }
                // Called even with null, so the listener moves from the old isProcessing to the
                // current one, or is removed.
                updateRegistration(3, viewModelIsProcessing);


                if (viewModelIsProcessing != null) {
                    // read viewModel.isProcessing.get()
                    viewModelIsProcessingGet = viewModelIsProcessing.get();
                }
        }
        // Example: if only isProcessing.set(true) happened, the flags are 0x8, and 0x8 & 0x38 =
        // 0x8, so the overlay gets true; 0x8 & 0x30 = 0 leaves the cards untouched.
        if ((dirtyFlags & 0x38L) != 0) {
            DrareriaBindingAdapters.setVisibility(this.mboundView2, viewModelIsProcessingGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.notificationDevicesCard.setViewModel(viewModel);
            this.notificationScheduleCard.setViewModel(viewModel);
            this.notificationWeatherIntelligenceCard.setViewModel(viewModel);
        }
        // Unconditional, so each card's own changes are applied even when this binding's bits
        // called for no card update.
        executeBindingsOn(notificationDevicesCard);
        executeBindingsOn(notificationWeatherIntelligenceCard);
        executeBindingsOn(notificationScheduleCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationWeatherIntelligenceCard
        flag 1 (0x2L): notificationScheduleCard
        flag 2 (0x4L): notificationDevicesCard
        flag 3 (0x8L): viewModel.isProcessing
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
