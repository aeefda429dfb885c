/*
 * Binds a Notification and its NotificationHandlers onto a card whose content comes from an
 * included event snippet binding. The setters record dirty bits in mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits, clears them, forwards only the
 * changed values to the included binding and runs its bindings at once. The notification is
 * observed in slot 0, so a property change reported with field id 0 marks it dirty again.
 * invalidateAll and hasPendingBindings also reach into the included binding, so both layers
 * refresh together.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.drareria.iro.ui.dashboard.handlers.NotificationHandlers;
import com.drareria.iro.ui.dashboard.model.Notification;

public class ViewholderNotificationSingleeventBindingImpl extends ViewholderNotificationSingleeventBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are two bound views: the card at index 0 and the included snippet at index 1,
        // matching the count of 2 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // last value is the layout id of snippet_notification_event
        sIncludes.setIncludes(0,
                new String[] {"snippet_notification_event"},
                new int[] {1},
                new int[] {2131427727});
        sViewsWithIds = null;
    }
    // views
    private final com.drareria.iro.databinding.SnippetNotificationEventBinding mboundView0;
    private final android.support.v7.widget.CardView mboundView01;

    public ViewholderNotificationSingleeventBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewholderNotificationSingleeventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (com.drareria.iro.databinding.SnippetNotificationEventBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a bit no setter uses. Both masks in executeBindings still pass for it
                // (0x4 & 0x6 = 4 and 0x4 & 0x5 = 4), so a full refresh pushes both values through.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included snippet counts too, so a pass it still needs is not
        // skipped.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 251 :
                setState((Notification) variable);
                return true;
            case 93 :
                setHandlers((NotificationHandlers) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setState(Notification Notification) {
        // Moves observation of slot 0 to the new notification, so field changes on the old object
        // stop marking this binding dirty.
        updateRegistration(0, Notification);
        this.mState = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    @Override
    public void setHandlers(NotificationHandlers NotificationHandlers) {
        this.mHandlers = NotificationHandlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((Notification) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(Notification State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        Notification State = mState;
        com.drareria.iro.ui.dashboard.handlers.NotificationHandlers Handlers = mHandlers;

        // 0x6 covers the handlers bit 0x2 and the refresh bit 0x4. For example, after only
        // setHandlers the dirty value is 0x2, so handlers are forwarded and state is not.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setHandlers(Handlers);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setState(State);
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
