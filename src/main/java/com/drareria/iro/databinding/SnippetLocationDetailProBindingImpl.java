/*
 * Binds one location's detail snippet, where a State.Location and a LocationAdapter.Handlers drive
 * its views and an included owner binding. Setters and observed-property callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, then
 * reads and pushes only the state values whose masks match. The location is watched through
 * observation slot 1 and its current owner through slot 0; the owner and handlers are handed on to
 * the included owner binding, which is then bound in the same pass. Three click callbacks route by
 * id back to the handlers with the current location.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drareria.iro.framework.databinding.DrareriaBindingAdapters;
import com.drareria.iro.framework.databinding.TextViewBinding;
import com.drareria.iro.generated.callback.OnClickListener;
import com.drareria.iro.ui.location.activity.LocationsActivity;
import com.drareria.iro.ui.location.adapter.LocationAdapter;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;
import com.drareria.iro.ui.utils.UnitFormatter;

public class SnippetLocationDetailProBindingImpl extends SnippetLocationDetailProBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots; slot 9 is the included owner layout nested in root view 0, which is
        // why the constructor casts bindings[9] to the owner binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"snippet_location_detail_pro_owner"},
            new int[] {9},
            new int[] {2131427720});
        // Null here means every view used is reached through its binding slot, none by id alone.
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Binding of the included owner layout; it receives the owner and handlers from
     * executeBindings and is bound at the end of each pass.
     */
    private final SnippetLocationDetailProOwnerBinding mboundView01;
    private final LinearLayout mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView7;
    private final TextView mboundView8;
    // listeners
    private final View.OnClickListener mCallback43;
    private final View.OnClickListener mCallback44;
    private final View.OnClickListener mCallback45;
    /**
     * Pending-change bits: 0x1 owner object, 0x2 location object, 0x4 handlers, 0x8 name, 0x10
     * address, 0x20 owner status, 0x40 location state, 0x80 distance, 0x100 favorite, 0x200 full
     * rebind. Starting at all ones means nothing reads as clean before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public SnippetLocationDetailProBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a ten-entry array indexed by binding slot,
        // with the built owner binding at index 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SnippetLocationDetailProBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observation slots: 0 for the location's owner and 1 for the location itself;
        // bindings[6] becomes the inherited locationDistance view.
        super(bindingComponent, root, 2
            , (TextView) bindings[6]
            );
        this.locationDistance.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (SnippetLocationDetailProOwnerBinding) bindings[9];
        // Registers the owner binding as a child so it rebinds together with this one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 1);
        mCallback44 = new OnClickListener(this, 2);
        mCallback45 = new OnClickListener(this, 3);
        // Sets the full-rebind bit so the first pass sets every view and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask in executeBindings, so this replaces any partial
                // flags with a complete rebind.
                mDirtyFlags = 0x200L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included owner binding counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids leave the binding untouched and return false; a value of the wrong type
        // fails at the cast.
        boolean variableSet = true;
        if (251 == variableId) {
            setState((LocationsActivity.State.Location) variable);
        }
        else if (93 == variableId) {
            setHandlers((LocationAdapter.Handlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(LocationsActivity.State.Location State) {
        // Moves observation slot 1 to the new location, so its property changes arrive in
        // onFieldChange with localFieldId 1.
        updateRegistration(1, State);
        this.mState = State;
        synchronized(this) {
            // 0x2 is in every state mask, so a new location makes the next pass re-read all of its
            // values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    @Override
    public void setHandlers(LocationAdapter.Handlers Handlers) {
        // Handlers are not observed; only the reference is stored, and it is forwarded to the
        // owner binding under bit 0x4.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observation slot: 0 is the owner registered in executeBindings, 1 is
        // the location from setState.
        switch (localFieldId) {
            case 0 :
                return onChangeStateOwner((LocationsActivity.State.Location.LocationOwner) object, fieldId);
            case 1 :
                return onChangeState((LocationsActivity.State.Location) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateOwner(LocationsActivity.State.Location.LocationOwner StateOwner, int fieldId) {
        // Field id 0 means the owner object as a whole changed; bit 0x1 makes the next pass
        // re-read the owner and hand it to the included binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(LocationsActivity.State.Location State, int fieldId) {
        // Each recognised property id sets only the bit that gates its own read, for example 161
        // sets 0x8 so only the name is re-read; unrecognised ids return false and schedule
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 161) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 177) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags under the lock so changes arriving during this pass set fresh
        // bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stateDistance = null;
        boolean stateFavorite = false;
        // Fields are copied into locals so the whole pass uses one location and one handlers
        // reference even if a setter runs meanwhile.
        LocationsActivity.State.Location State = mState;
        int favoriteDrawable = 0;
        LocationAdapter.Handlers Handlers = mHandlers;
        LocationsActivity.State.Location.LocationOwner stateOwner = null;
        String stateName = null;
        double distance = 0.0;
        EnumWithResourcesUtil.EnumWithResources stateLocationState = null;
        EnumWithResourcesUtil.EnumWithResources stateOwnerStatus = null;
        int favoriteColor = 0;
        String stateOwnerStatusString = null;
        String stateAddress = null;

        // 0x3fb covers every bit except handlers (0x4), so a handlers-only change skips all state
        // reads.
        if ((dirtyFlags & 0x3fbL) != 0) {


            if ((dirtyFlags & 0x282L) != 0) {

                    if (State != null) {
                        // read state.distance
                        distance = State.getDistance();
                    }

                    // With a null location the distance stays 0.0, and that zero is still
                    // formatted and shown.
                    stateDistance = UnitFormatter.formatDistance(getRoot().getContext(),  distance);
                }


            if ((dirtyFlags & 0x203L) != 0) {

                    if (State != null) {
                        // read state.owner
                        stateOwner = State.getOwner();
                    }
                    // Re-points observation slot 0 at the current owner, or at null, so changes to
                    // that owner object reach onChangeStateOwner.
                    updateRegistration(0, stateOwner);
            }


            if ((dirtyFlags & 0x20aL) != 0) {

                    if (State != null) {
                        // read state.name
                        stateName = State.getName();
                    }
                }


            if ((dirtyFlags & 0x222L) != 0) {

                    if (State != null) {
                        // read state.ownerStatus
                        stateOwnerStatus = State.getOwnerStatus();
                    }
                    // With a null location a null status is passed to the string lookup.
                    stateOwnerStatusString = EnumWithResourcesUtil.getString(getRoot().getContext(),  stateOwnerStatus);
                }


            if ((dirtyFlags & 0x212L) != 0) {

                    if (State != null) {
                        // read state.address
                        stateAddress = State.getAddress();
                    }
                }


            // Example: favorite toggles, onChangeState gets id 69 and sets 0x100; 0x100 & 0x302 is
            // non-zero, so favorite is re-read and the colour and drawable are chosen again, while
            // masks such as 0x20a skip the name.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (State != null) {
                        // read state.favorite
                        stateFavorite = State.isFavorite();
                    }
                if((dirtyFlags & 0x302L) != 0) {
                    if(stateFavorite) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // Favorite and not-favorite each pick their own colour and drawable resource;
                    // the colour is resolved through mboundView7's resources.
                    favoriteColor = stateFavorite ? getColorFromResource(mboundView7, 2131099863) : getColorFromResource(mboundView7, 2131099840);
                    favoriteDrawable = stateFavorite ? 2131231159 : 2131231160;
            }


            if ((dirtyFlags & 0x242L) != 0) {

                    if (State != null) {
                        // read state.locationState
                        stateLocationState = State.getLocationState();
                    }
                }
        }
        // Each view update below uses the same mask as the read that feeds it, so a view changes
        // only when its value was recomputed.
        if ((dirtyFlags & 0x282L) != 0) {

            TextViewBindingAdapter.setText(this.locationDistance, stateDistance);
        }
        // Handlers reach the owner binding only on bit 0x4 or a full rebind.
        if ((dirtyFlags & 0x204L) != 0) {

            this.mboundView01.setHandlers(Handlers);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            this.mboundView01.setState(stateOwner);
        }
        // Listeners, touch delegates and the fixed drawable on mboundView8 depend on no variable,
        // so they are set only on a full rebind.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView1.setOnClickListener(mCallback43);
            this.mboundView7.setOnClickListener(mCallback44);
            DrareriaBindingAdapters.touchDelegate(this.mboundView7, mboundView7.getResources().getDimension(2131165460));
            this.mboundView8.setOnClickListener(mCallback45);
            DrareriaBindingAdapters.touchDelegate(this.mboundView8, mboundView8.getResources().getDimension(2131165460));
            DrareriaBindingAdapters.setCompoundDrawables(this.mboundView8, 0, 0, 
                2131231047, 0, 
                getColorFromResource(mboundView8, 2131099825));
        }
        if ((dirtyFlags & 0x212L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, stateAddress);
        }
        if ((dirtyFlags & 0x20aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, stateName);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, stateOwnerStatusString);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            TextViewBinding.setEnumIgnoreDrawable(this.mboundView5, stateLocationState);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            DrareriaBindingAdapters.setCompoundDrawables(this.mboundView7, 0, 0, favoriteDrawable, 0, favoriteColor);
        }
        // Runs the included binding's pending pass now, after it has received the owner and
        // handlers above.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        LocationAdapter.Handlers Handlers = mHandlers;
        boolean Handlers_flag = false;
        LocationsActivity.State.Location State = mState;
        // A click with no handlers set is ignored; the location passed on may be null.
        Handlers_flag = (Handlers) != (null);
        // sourceId is the id given to each OnClickListener in the constructor: 1 for mboundView1,
        // 2 for mboundView7, 3 for mboundView8.
        switch(sourceId) {
            case 1: {
                if (Handlers_flag) {
                        Handlers.onDetailLocationClicked(State);
                }
                break;
            }
            case 2: {
                if (Handlers_flag) {
                        Handlers.onFavoriteClicked(State);
                }
                break;
            }
            case 3: {
                if (Handlers_flag) {
                        Handlers.onNavigateClicked(State);
                }
                break;
            }
        }
    }
}
