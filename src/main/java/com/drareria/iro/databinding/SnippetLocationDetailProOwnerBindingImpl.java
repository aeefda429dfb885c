/*
 * Binds the owner part of a location snippet. An owner object, handlers and a detailed-view flag
 * drive the root's visibility, the owner name on the avatar and on a text view, the enabled state
 * of two contact views, and the chevron's visibility. Setters and owner property callbacks set
 * bits in mDirtyFlags and request a rebind; executeBindings takes and clears those bits and
 * updates only the views whose masks match. The owner is observed through slot 0. Handlers affect
 * no view; the three click callbacks read them at click time and call back with the current owner.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drareria.iro.framework.databinding.DrareriaBindingAdapters;
import com.drareria.iro.framework.views.DrareriaUserAvatar;
import com.drareria.iro.generated.callback.OnClickListener;
import com.drareria.iro.ui.location.activity.LocationsActivity;
import com.drareria.iro.ui.location.adapter.LocationAdapter;

public class SnippetLocationDetailProOwnerBindingImpl extends SnippetLocationDetailProOwnerBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views; all seven views are reached by binding slot.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final DrareriaUserAvatar mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    // listeners
    private final View.OnClickListener mCallback215;
    private final View.OnClickListener mCallback216;
    private final View.OnClickListener mCallback214;
    /**
     * Pending-change bits: 0x1 owner object, 0x2 handlers, 0x4 detailed-view flag, 0x8 name, 0x10
     * email, 0x20 phone, 0x40 full rebind.
     */
    private long mDirtyFlags = -1L;

    public SnippetLocationDetailProOwnerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SnippetLocationDetailProOwnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observation slot, for the owner; bindings[2] becomes the inherited listItemChevron.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            );
        this.listItemChevron.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (DrareriaUserAvatar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback215 = new OnClickListener(this, 2);
        mCallback216 = new OnClickListener(this, 3);
        mCallback214 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask of executeBindings, so this forces a complete pass.
                mDirtyFlags = 0x40L;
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
        // Id 120 must carry a non-null Boolean, because the cast value is unboxed for the setter;
        // unknown ids return false.
        boolean variableSet = true;
        if (251 == variableId) {
            setState((LocationsActivity.State.Location.LocationOwner) variable);
        }
        else if (93 == variableId) {
            setHandlers((LocationAdapter.Handlers) variable);
        }
        else if (120 == variableId) {
            setIsDetailedView((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(LocationsActivity.State.Location.LocationOwner State) {
        // Moves observation slot 0 to the new owner so that its property changes arrive in
        // onChangeState.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    @Override
    public void setHandlers(LocationAdapter.Handlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x2 is in no mask of executeBindings, so a handlers change updates no view;
            // clicks read mHandlers when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setIsDetailedView(boolean IsDetailedView) {
        this.mIsDetailedView = IsDetailedView;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((LocationsActivity.State.Location.LocationOwner) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(LocationsActivity.State.Location.LocationOwner State, int fieldId) {
        // Example: the owner's phone changes and id 188 sets 0x20; in the next pass 0x20 & 0x61 is
        // non-zero, so the phone is re-read and mboundView6's enabled state updated, while the
        // name and email blocks are skipped.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 161) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 188) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
        // Locals hold one owner, handlers reference and flag for the whole pass.
        LocationsActivity.State.Location.LocationOwner State = mState;
        LocationAdapter.Handlers Handlers = mHandlers;
        boolean isDetailedView = mIsDetailedView;
        String stateName = null;
        boolean stateHasEmail = false;
        boolean stateHasPhone = false;
        boolean stateNotNull = false;

        // 0x79 covers every owner-derived bit plus a full rebind; a change to only the handlers or
        // the flag skips these reads.
        if ((dirtyFlags & 0x79L) != 0) {


            if ((dirtyFlags & 0x49L) != 0) {

                    if (State != null) {
                        // read state.name
                        stateName = State.getName();
                    }
            }


            // TextUtils.isEmpty treats null and empty alike, so a missing owner, a null email or
            // an empty string all give false.
            if ((dirtyFlags & 0x51L) != 0) {

                    // read !TextUtils.isEmpty(state.email)
                    stateHasEmail = !TextUtils.isEmpty(State != null ? State.getEmail() : null);
            }


            if ((dirtyFlags & 0x41L) != 0) {

                    // Whether an owner is set drives the root view's visibility.
                    stateNotNull = State != null;
            }


            if ((dirtyFlags & 0x61L) != 0) {

                    // read !TextUtils.isEmpty(state.phone)
                    stateHasPhone = !TextUtils.isEmpty(State != null ? State.getPhone() : null);
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // The chevron's visibility is the inverse of the detailed-view flag.
            DrareriaBindingAdapters.setVisibility(this.listItemChevron, !isDetailedView);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            DrareriaBindingAdapters.setVisibility(this.mboundView0, stateNotNull);
        }
        // Click listeners, touch delegates and fixed drawables depend on no variable and are set
        // only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback214);
            this.mboundView5.setOnClickListener(mCallback215);
            DrareriaBindingAdapters.touchDelegate(this.mboundView5, mboundView5.getResources().getDimension(2131165460));
            DrareriaBindingAdapters.setCompoundDrawablesWithColorStateList(this.mboundView5, 0, 0, 
                2131231052, 0, 
                getColorStateListFromResource(mboundView5, 2131099903));
            this.mboundView6.setOnClickListener(mCallback216);
            DrareriaBindingAdapters.touchDelegate(this.mboundView6, mboundView6.getResources().getDimension(2131165460));
            DrareriaBindingAdapters.setCompoundDrawablesWithColorStateList(this.mboundView6, 0, 0, 
                2131230997, 0, 
                getColorStateListFromResource(mboundView6, 2131099903));
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // The same name is given to the avatar view and to mboundView4.
            TextViewBindingAdapter.setText(this.mboundView3, stateName);
            TextViewBindingAdapter.setText(this.mboundView4, stateName);
        }
        // The email and phone views are enabled only when their value is non-empty; with no owner,
        // both are disabled.
        if ((dirtyFlags & 0x51L) != 0) {

            this.mboundView5.setEnabled(stateHasEmail);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView6.setEnabled(stateHasPhone);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        LocationsActivity.State.Location.LocationOwner State = mState;
        boolean Handlers_flag = false;
        LocationAdapter.Handlers Handlers = mHandlers;
        // Clicks with no handlers set do nothing; the owner passed on may be null.
        Handlers_flag = (Handlers) != (null);
        switch(sourceId) {
            case 1: {
                if (Handlers_flag) {
                        Handlers.onLocationOwnerClicked(State);
                }
                break;
            }
            case 2: {
                if (Handlers_flag) {
                        Handlers.onEmailClicked(State);
                }
                break;
            }
            case 3: {
                if (Handlers_flag) {
                        Handlers.onCallClicked(State);
                }
                break;
            }
        }
    }
}
