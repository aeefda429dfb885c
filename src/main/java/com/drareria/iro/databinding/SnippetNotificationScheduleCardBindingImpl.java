/*
 * Mirrors the SCHEDULE_STATUS_PUSH entry of the view model's notifications map in one switch, and
 * feeds clicks on that switch back through updateNotification. Setters and observer callbacks only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later swaps the bits out under the
 * object's lock and writes to the views. Observer slot 0 holds the view model and slot 1 its map.
 * The click listener is attached only on passes carrying bit 0x4.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

public class SnippetNotificationScheduleCardBindingImpl extends SnippetNotificationScheduleCardBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Switch mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SnippetNotificationScheduleCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 2 views with no includes or id table: the root LinearLayout in slot
        // 0 and the Switch in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SnippetNotificationScheduleCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 2 counts observer slots 0 and 1, used by updateRegistration and onFieldChange; it
        // is unrelated to the view count above.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Switch) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x4 set, so the first pass writes the switch and attaches mCallback1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4, which still passes the 0x7 test, so invalidation
                // refreshes the switch as well as the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised. Other ids leave state untouched and return false, and a
        // value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.accountsettings.viewmodel.NotificationSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.accountsettings.viewmodel.NotificationSettingsViewModel ViewModel) {
        // The observer moves to the new view model before the field is stored; with null the old
        // registration is only removed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by observer slot. True requests a rebind, while false or an unknown slot ignores
        // the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.accountsettings.viewmodel.NotificationSettingsViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelNotifications((androidx.databinding.ObservableArrayMap<com.drareria.api.user.PreferenceName, java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.accountsettings.viewmodel.NotificationSettingsViewModel ViewModel, int fieldId) {
        // A change to a single named property returns false; only BR._all marks the view model
        // dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotifications(androidx.databinding.ObservableArrayMap<com.drareria.api.user.PreferenceName, java.lang.Boolean> ViewModelNotifications, int fieldId) {
        // Bit 0x2 tells the next pass to read SCHEDULE_STATUS_PUSH again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock means a change that arrives
            // mid-pass sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.accountsettings.viewmodel.NotificationSettingsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayMap<com.drareria.api.user.PreferenceName, java.lang.Boolean> viewModelNotifications = null;
        java.lang.Boolean viewModelNotificationsScheduleStatusPush = null;
        boolean viewModelNotificationsScheduleStatusPushSafeUnbox = false;

        // 0x7 covers every bit. Example: setViewModel leaves 0x1, which passes here and fails the
        // 0x4 test below, so only the checked state is written.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.notifications
                    viewModelNotifications = viewModel.notifications;
                }
                // Re-registered every pass so slot 1 follows the map currently held; null just
                // unregisters the old one.
                updateRegistration(1, viewModelNotifications);

                // A null view model, null map or missing key all end as a null Boolean. safeUnbox
                // reads that as false, so the switch shows off.
                if (viewModelNotifications != null) {
                    // read viewModel.notifications[PreferenceName.SCHEDULE_STATUS_PUSH]
                    viewModelNotificationsScheduleStatusPush = viewModelNotifications.get(com.drareria.api.user.PreferenceName.SCHEDULE_STATUS_PUSH);
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.notifications[PreferenceName.SCHEDULE_STATUS_PUSH])
                viewModelNotificationsScheduleStatusPushSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotificationsScheduleStatusPush);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelNotificationsScheduleStatusPushSafeUnbox);
        }
        // 0x4 comes only from invalidateAll, so data changes never re-attach the listener.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Case 1 matches the id mCallback1 was built with. A Switch toggles before its
            // listener runs, so isChecked is the value just chosen.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.drareria.iro.ui.accountsettings.viewmodel.NotificationSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // When no view model is set, the click is dropped and the switch keeps its toggled
                // state.
                if (viewModelJavaLangObjectNull) {

                    viewModel.updateNotification(com.drareria.api.user.PreferenceName.SCHEDULE_STATUS_PUSH, ((android.widget.CompoundButton) (callbackArg_0)).isChecked());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.notifications
        flag 2 (0x4L): null
    flag mapping end*/
}
