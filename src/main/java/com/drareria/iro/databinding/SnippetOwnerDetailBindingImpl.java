/*
 * Binds a layout whose root holds an included child binding and a RecyclerView. The child receives
 * the handlers, the state's selected user and a fixed detailed-view flag, and the list receives an
 * adapter built from state and handlers. The state is observed in slot 0 and its selected user in
 * slot 1, which is re-registered on every pass that reads it, so a change to either sets bit 0x2
 * and refreshes the child. invalidateAll and hasPendingBindings also reach into the child, and
 * each executeBindings ends by running the child's pending bindings.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.drareria.iro.ui.location.adapter.OwnerLocationAdapter;
import com.drareria.iro.ui.location.viewholder.LocationSimpleRow;

public class SnippetOwnerDetailBindingImpl extends SnippetOwnerDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table puts one included layout inside root index 0 and maps it to bindings
        // index 2 with its layout resource id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"snippet_location_detail_pro_owner"},
            new int[] {2},
            new int[] {2131427720});
        sViewsWithIds = null;
    }
    // views
    private final com.drareria.iro.databinding.SnippetLocationDetailProOwnerBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    private final com.drareria.iro.framework.views.DrareriaRecyclerView mboundView1;

    private long mDirtyFlags = -1L;

    public SnippetOwnerDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three binding slots: root layout 0, recycler view 1 and the included binding 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SnippetOwnerDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the state and 1 for its selected user.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (com.drareria.iro.databinding.SnippetLocationDetailProOwnerBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.drareria.iro.framework.views.DrareriaRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so its own full pass runs rather than only this binding's
        // bit 0x8.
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
        // The child's pending work counts as pending here, because this binding's pass runs the
        // child's bindings through executeBindingsOn.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (251 == variableId) {
            setState((com.drareria.iro.ui.location.activity.LocationsActivity.State) variable);
        }
        else if (93 == variableId) {
            setHandlers((com.drareria.iro.ui.location.activity.LocationsActivity.Handlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(com.drareria.iro.ui.location.activity.LocationsActivity.State State) {
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    @Override
    public void setHandlers(com.drareria.iro.ui.location.activity.LocationsActivity.Handlers Handlers) {
        // Handlers are not observed. Bit 0x4 rebuilds the adapter through mask 0xd and resends the
        // handlers to the child through mask 0xc.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((com.drareria.iro.ui.location.activity.LocationsActivity.State) object, fieldId);
            case 1 :
                return onChangeStateSelectedUser((com.drareria.iro.ui.location.activity.LocationsActivity.State.Location.LocationOwner) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 224 sets only the selected-user bit 0x2. Since 0x2 & 0xd is zero, the child's state
     * is re-sent while the list adapter is kept.
     */
    private boolean onChangeState(com.drareria.iro.ui.location.activity.LocationsActivity.State State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 224) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSelectedUser(com.drareria.iro.ui.location.activity.LocationsActivity.State.Location.LocationOwner stateSelectedUser, int fieldId) {
        // A change on the observed selected user itself also sets 0x2, which re-sends it to the
        // child.
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.location.activity.LocationsActivity.State state = mState;
        com.drareria.iro.ui.location.activity.LocationsActivity.State.Location.LocationOwner stateSelectedUser = null;
        com.drareria.iro.ui.location.activity.LocationsActivity.Handlers handlers = mHandlers;
        RecyclerView.Adapter<LocationSimpleRow> adapter = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // Mask 0xb covers the state, the selected user and the initial pass.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (state != null) {
                            // read state.selectedUser
                            stateSelectedUser = state.getSelectedUser();
                        }
                        // Registering slot 1 on each read makes a newly selected user replace the
                        // previously observed one, so its later changes reach
                        // onChangeStateSelectedUser.
                        updateRegistration(1, stateSelectedUser);
                }
        }
        // Mask 0xd covers state, handlers and the initial pass. create is called each time, even
        // when state or handlers is null.
        if ((dirtyFlags & 0xdL) != 0) {

                // read OwnerLocationAdapter.create(state, handlers)
                adapter = OwnerLocationAdapter.create(state, handlers);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                this.mboundView0.setHandlers(handlers);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // The detailed-view flag is constant, so it is sent only on the initial pass.
                this.mboundView0.setIsDetailedView(true);
        }
        if ((dirtyFlags & 0xbL) != 0) {

                this.mboundView0.setState(stateSelectedUser);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setAdapter(adapter);
        }
        // Running the child's bindings here makes its new handlers, state and flag reach its views
        // in the same pass.
        executeBindingsOn(mboundView0);
    }
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): state.selectedUser
        flag 2 (0x4L): handlers
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
