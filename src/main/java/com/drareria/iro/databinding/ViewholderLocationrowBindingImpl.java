/*
 * Binds a location list row from an observable Location and a LocationAdapter.Handlers: name,
 * address, a shared-owner line, a location-state drawable, distance text, and a star whose icon
 * and tint follow the favorite flag. Each handled Location property sets its own bit.
 * executeBindings tests per-view masks that also include the whole-state bit 0x1 and the
 * full-invalidation bit 0x100, so one property change redraws only its views. Only the Location is
 * observed, and handlers are read when a tap happens. Three click callbacks with source ids 1 to 3
 * route taps on the row, the quick-actions icon and the star to the matching handler method.
 */
package com.drareria.iro.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drareria.iro.BR;
import com.drareria.iro.R;
import com.drareria.iro.ui.location.adapter.LocationAdapter;
import com.drareria.iro.ui.location.model.Location;

public class ViewholderLocationrowBindingImpl extends ViewholderLocationrowBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback645;
    /**
     * Source ids: mCallback643 carries 1 for the row, mCallback644 carries 2 for the quick-actions
     * icon, and mCallback645 carries 3 for the star; _internalCallbackOnClick switches on these
     * ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback643;
    @Nullable
    private final android.view.View.OnClickListener mCallback644;
    /**
     * Bit 0x1 is the Location, 0x2 the handlers, 0x4 to 0x80 single Location properties and 0x100
     * full invalidation; every read and write takes the instance lock.
     */
    private long mDirtyFlags = -1L;

    public ViewholderLocationrowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects eight views, indices 0 to 7; index 1 is the quick-actions icon,
        // which the base class keeps as a public field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewholderLocationrowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed object: the Location at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.locationQuickactions.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback643 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback645 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        mCallback644 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        // Makes the first pass set the fixed icon, all click listeners and every Location-derived
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 alone passes every mask in executeBindings, because each of them includes that
            // bit.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false and leaves both fields unchanged.
        if (BR.state == variableId) {
            setState((Location) variable);
        } else if (BR.handlers == variableId) {
            setHandlers((LocationAdapter.Handlers) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setState(@Nullable Location State) {
        // Moves the change listener to the new Location, so its notifications arrive in
        // onChangeState as local id 0.
        updateRegistration(0, State);
        this.mState = State;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    public void setHandlers(@Nullable LocationAdapter.Handlers Handlers) {
        // Handlers get no change registration, and bit 0x2 is in no mask of executeBindings, so
        // setting them redraws nothing; the click cases read mHandlers when the tap happens.
        this.mHandlers = Handlers;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeState((Location) object, fieldId);
        }
        return false;
    }

    /**
     * Each property id maps to one bit, so a single changed property rebinds only its own views;
     * 230 is the name.
     */
    private boolean onChangeState(Location State, int fieldId) {
        // A whole-object notification sets 0x1, which every Location mask includes, so all
        // Location-derived views are redone; a property id with no branch here returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 230) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.address) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.locationState) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.formattedDistance) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.distance) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.favorite) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it in one locked step means bits set during this pass
        // wait for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Location state = mState;
        boolean stateAddressEmpty = false;
        int drawableStarColor = 0;
        Drawable stateFavoriteDrawable = null;
        com.drareria.iro.util.EnumWithResourcesUtil.EnumWithResources stateLocationState = null;
        java.lang.String stateName = null;
        boolean stateAddressNotEmpty = false;
        java.lang.String stateFormattedDistance = null;
        double stateDistance = 0.0;
        boolean booleanStateFavorite = false;
        java.lang.String stateAddress = null;
        java.lang.String stateOwnershipSharedText = null;
        boolean stateDistanceIsShow = false;
        java.lang.String stateOwnerName = null;
        boolean stateShared = false;
        boolean stateNameNotEmpty = false;
        boolean stateNotFavorite = false;


        // 0x1fd is every bit except the handlers' 0x2, so a handlers-only change skips all reads.
        if ((dirtyFlags & 0x1fdL) != 0) {


            // With a null Location the name stays null, TextUtils.isEmpty gives true, and the name
            // view gets visibility false.
            if ((dirtyFlags & 0x105L) != 0) {

                    if (state != null) {
                        // read state.name
                        stateName = state.getName();
                    }


                    // read !TextUtils.isEmpty(state.name)
                    stateNameNotEmpty = !TextUtils.isEmpty(stateName);
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    if (state != null) {
                        // read state.address
                        stateAddress = state.getAddress();
                    }


                    // read TextUtils.isEmpty(state.address)
                    stateAddressEmpty = TextUtils.isEmpty(stateAddress);
                    // read !(TextUtils.isEmpty(state.address))
                    stateAddressNotEmpty = !(stateAddressEmpty);
            }
            // No single-property bit is tested here, so the owner line and shared flag refresh
            // only on a whole-object change, setState or full invalidation; a null Location leaves
            // shared false.
            if ((dirtyFlags & 0x101L) != 0) {

                    if (state != null) {
                        // read state.ownerName
                        stateOwnerName = state.getOwnerName();
                        // read state.shared
                        stateShared = state.isShared();
                    }


                    // read @string/location_ownership_shared(state.ownerName)
                    stateOwnershipSharedText = mboundView4.getResources().getString(R.string.location_ownership_shared, stateOwnerName);
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    if (state != null) {
                        // read state.formattedDistance
                        stateFormattedDistance = state.getFormattedDistance();
                    }
            }
            // Example: distance 2.0 makes stateDistanceIsShow true, while 0.0, a negative distance
            // or a null Location makes it false.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (state != null) {
                        // read state.distance
                        stateDistance = state.getDistance();
                    }


                // read (state.distance) > (0.0)
                stateDistanceIsShow = (stateDistance) > (0.0);
            }
            // A null Location leaves favorite false, so it is drawn as not favorite.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (state != null) {
                        // read state.favorite
                        booleanStateFavorite = state.isFavorite();
                    }


                // read !(state.favorite)
                stateNotFavorite = !(booleanStateFavorite);
                if((dirtyFlags & 0x181L) != 0) {
                    if(stateNotFavorite) {
                            dirtyFlags |= 0x200L | 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L | 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (state != null) {
                        // read state.locationState
                        stateLocationState = state.getLocationState();
                    }
            }
        }
        // The group icon and its blue tint never depend on the Location, so they are set only on
        // full invalidation.
        if ((dirtyFlags & 0x100L) != 0) {

            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setCompoundDrawables(this.mboundView4, R.drawable.ic_group_black_14dp, 0, 0, 0, getColorFromResource(mboundView4, R.color.drareria_palette_blue_1_default));
        }
        // Listeners and the touch delegate are attached once; getDimension returns padding_double
        // in pixels as a float.
        if ((dirtyFlags & 0x100L) != 0) {

            this.locationQuickactions.setOnClickListener(mCallback644);
            this.mboundView0.setOnClickListener(mCallback643);
            this.mboundView7.setOnClickListener(mCallback645);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.touchDelegate(this.mboundView7, mboundView7.getResources().getDimension(R.dimen.padding_double));
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateName);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView2, stateNameNotEmpty);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateAddress);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView3, stateAddressNotEmpty);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stateOwnershipSharedText);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView4, stateShared);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            com.drareria.iro.framework.databinding.TextViewBinding.setEnumTintDrawable(this.mboundView5, stateLocationState);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stateFormattedDistance);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView6, stateDistanceIsShow);
        }
        // Example: favorite true gives stateNotFavorite false, so the filled star with the yellow
        // tint; favorite false or a null Location gives the outlined star tinted gray.
        if ((dirtyFlags & 0x181L) != 0) {

            if (stateNotFavorite) {
                    stateFavoriteDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_star_border_black_24dp);
            } else {
                    stateFavoriteDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_star_black_24dp);
            }

                if (stateNotFavorite) {
                    drawableStarColor = getColorFromResource(mboundView7, R.color.drareria_palette_gray_5_default);
                } else {
                    drawableStarColor = getColorFromResource(mboundView7, R.color.drareria_palette_yellow_default);
                }

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, stateFavoriteDrawable);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.tintDrawable(this.mboundView7, drawableStarColor);
        }
    }

    /**
     * Switches on the source id given to each callback in the constructor; each case reads state
     * and handlers once into locals, ignores the tap when handlers are null and passes on a
     * Location that may be null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 3 comes from the star icon, mboundView7.
            case 3: {
                // localize variables for thread safety
                // handlers != null
                boolean handlersJavaLangObjectNull = false;
                // state
                com.drareria.iro.ui.location.model.Location state = mState;
                // handlers
                com.drareria.iro.ui.location.adapter.LocationAdapter.Handlers handlers = mHandlers;



                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {




                    handlers.onFavoriteClicked(state);
                }
                break;
            }
            // Source id 1 comes from the whole row, mboundView0.
            case 1: {
                // localize variables for thread safety
                // handlers != null
                boolean handlersJavaLangObjectNull = false;
                // state
                com.drareria.iro.ui.location.model.Location state = mState;
                // handlers
                com.drareria.iro.ui.location.adapter.LocationAdapter.Handlers handlers = mHandlers;



                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {




                    handlers.onLocationClicked(state);
                }
                break;
            }
            // Source id 2 comes from the quick-actions icon.
            case 2: {
                // localize variables for thread safety
                // handlers != null
                boolean handlersJavaLangObjectNull = false;
                // state
                com.drareria.iro.ui.location.model.Location state = mState;
                // handlers
                com.drareria.iro.ui.location.adapter.LocationAdapter.Handlers handlers = mHandlers;



                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {




                    handlers.onQuickActionsClicked(state);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): handlers
    flag mapping end*/
}
