/*
 * Keeps one recycler view in step with a notification view model. Setters and observer callbacks
 * only record dirty bits under the object lock and request a rebind, and executeBindings later
 * consumes those bits to choose which of three view updates to redo. The view model is observed as
 * local field 1 and its notifications list as local field 0. The list registration is renewed on
 * every pass that reads the list, so replacing the view model moves the list observer along with
 * it.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binds a NotificationViewModel to a single DrareriaRecyclerView root. Dirty bits: 0x1 is the
 * notifications list, 0x2 is the view model, 0x4 is its field 295, and 0x8 is a full refresh.
 */
public class SnippetDashboardNotificationBindingImpl extends SnippetDashboardNotificationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final com.drareria.iro.framework.views.DrareriaRecyclerView mboundView0;

    public SnippetDashboardNotificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SnippetDashboardNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: 0 for the notifications list and 1 for the view model.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (com.drareria.iro.framework.views.DrareriaRecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit, which every mask below includes, so the first pass
        // sets adapter, visibility and scroll position together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 294 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (294 == variableId) {
            setViewModel((com.drareria.iro.ui.dashboard.viewmodel.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.drareria.iro.ui.dashboard.viewmodel.NotificationViewModel ViewModel) {
        // Moves the observer at local field 1 to the new view model, so its property changes
        // arrive through onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observer callback by local field id; returning true tells the data binding
        // runtime a rebind is needed, while false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetNotifications((android.databinding.ObservableList<com.drareria.iro.ui.dashboard.model.Notification>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.drareria.iro.ui.dashboard.viewmodel.NotificationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetNotifications(android.databinding.ObservableList<com.drareria.iro.ui.dashboard.model.Notification> ViewModelGetNotifications, int fieldId) {
        // Any change on the list arrives with field id 0 and sets 0x1, which leads only to the
        // scroll-position update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.dashboard.viewmodel.NotificationViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole view model changed, so 0x2 redoes all three updates; id 295
        // sets 0x4, which redoes only the visibility fade.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 295) {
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
        // Snapshot and clear under the lock, so a change arriving during the pass sets fresh bits
        // and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model is null: adapter null, count 0 and visible
        // false are still pushed to the view.
        com.drareria.iro.ui.dashboard.viewmodel.NotificationViewModel viewModel = mViewModel;
        android.databinding.ObservableList<com.drareria.iro.ui.dashboard.model.Notification> viewModelGetNotifications = null;
        int viewModelGetNotificationsCount = 0;
        boolean viewModelVisible = false;
        com.drareria.iro.ui.dashboard.adapter.NotificationAdapter adapterNotificationsViewModel = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xa is view model or full refresh, so a new adapter is built only when the view
            // model is replaced or invalidated, not when the list changes.
            if ((dirtyFlags & 0xaL) != 0) {

                // read com.drareria.iro.ui.dashboard.adapter.NotificationAdapter.createAdapter(viewModel, viewModel)
                com.drareria.iro.ui.dashboard.adapter.NotificationAdapter.createAdapter(viewModel, viewModel);
                adapterNotificationsViewModel = com.drareria.iro.ui.dashboard.adapter.NotificationAdapter.createAdapter(viewModel, viewModel);
            }
            // Mask 0xb adds the list bit; a list edit sets only 0x1, so 0x1 & 0xb is nonzero while
            // 0x1 & 0xa and 0x1 & 0xe are zero, and the pass only moves the scroll position to the
            // new size.
            if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getNotifications()
                    viewModelGetNotifications = viewModel.getNotifications();
                }
                // Registering the list just read keeps local field 0 pointed at the current view
                // model's list.
                updateRegistration(0, viewModelGetNotifications);


                if (viewModelGetNotifications != null) {
                    // read viewModel.getNotifications().size()
                    viewModelGetNotificationsCount = viewModelGetNotifications.size();
                }
            }
            // Mask 0xe is view model, property 295 or full refresh, the cases in which visible may
            // have changed.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.visible;
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setAdapter(adapterNotificationsViewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.fadeViewIn(this.mboundView0, viewModelVisible);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setScrollPosition(this.mboundView0, viewModelGetNotificationsCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
