/*
 * Binds the now-playing dashboard layout, whose root view includes a remote-image snippet with its
 * own binding, to a RemoteViewModel. Setting the remote view model registers it for change events,
 * sets a dirty bit and schedules a rebind. executeBindings later takes and clears the bits under
 * the lock and hands the view model down to the included snippet binding. Invalidation and
 * pending-binding checks also reach that snippet, so it is refreshed whenever this binding runs.
 * All dirty bits share one long: 0x1 for the remote view model, 0x2 for the dashboard view model
 * and 0x4 for a full invalidation.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class FragmentDashboardNowplayingBindingImpl extends FragmentDashboardNowplayingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the layout's 2 binding slots: the view in slot 0 holds the
        // snippet_remote_image layout, whose binding lands in slot 1, which is why the constructor
        // casts bindings[1] to SnippetRemoteImageBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"snippet_remote_image"},
            new int[] {1},
            new int[] {2131427739});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.drareria.iro.databinding.SnippetRemoteImageBinding mboundView1;

    public FragmentDashboardNowplayingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root with 2 slots using the include table and returns the array
        // that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardNowplayingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            );
        this.mboundView1 = (com.drareria.iro.databinding.SnippetRemoteImageBinding) bindings[1];
        // Registers the included snippet binding as contained in this one.
        setContainedBinding(this.mboundView1);
        // Clears the tag the layout used so mapBindings could locate this view.
        this.nowPlayingImage.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones start value and any finer bits,
                // because 0x4 alone makes executeBindings push every value; the snippet is
                // invalidated too so its own views are redrawn.
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included snippet counts as pending here, because executeBindings
        // runs the snippet's bindings as part of this pass.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Unknown ids leave variableSet false, so the caller can tell the variable was not
            // taken by this layout.
            if (206 == variableId) {
                setRemoteViewModel((com.drareria.iro.ui.remote.viewmodel.RemoteViewModel) variable);
            }
            else if (294 == variableId) {
                setViewModel((com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setRemoteViewModel(@Nullable com.drareria.iro.ui.remote.viewmodel.RemoteViewModel RemoteViewModel) {
        // Local field 0 is the slot onFieldChange routes to onChangeRemoteViewModel; registering a
        // new object there replaces the listener on the previous one.
        updateRegistration(0, RemoteViewModel);
        this.mRemoteViewModel = RemoteViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRemoteViewModel((com.drareria.iro.ui.remote.viewmodel.RemoteViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRemoteViewModel(com.drareria.iro.ui.remote.viewmodel.RemoteViewModel RemoteViewModel, int fieldId) {
        // Field id 0 signals that the whole observable changed, so the remote view model bit is
        // set and true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is outside the 0x5 mask executeBindings tests, so this change alone
                    // updates nothing: flags 0x2 & 0x5 = 0.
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
            // Copy and reset share the setters' lock, so a change that arrives while views are
            // being updated sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.remote.viewmodel.RemoteViewModel remoteViewModel = mRemoteViewModel;
        // Mask 0x5 joins the remote view model bit and the invalidation bit: after the constructor
        // flags are 0x4, and 0x4 & 0x5 = 0x4, so the snippet receives the view model; after
        // setRemoteViewModel alone flags are 0x1, also non-zero. The value may be null and is
        // passed on as is.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setViewModel(remoteViewModel);
        }
        // Runs the snippet's pending bindings on every pass, whether or not its view model was
        // just replaced.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): remoteViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
