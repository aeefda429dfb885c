/*
 * Draws one pickable zone from a ScheduleZone: an ImageView shows its photo through
 * setMediaServiceImage, and a CheckBox shows its name, uses the selected flag as its check and
 * follows the enabled flag. Setting state registers it as observed, so a change it reports sets
 * bit 0x4 and re-reads the name, selected and enabled flags, but not the photo. The photo is read
 * only on setState or invalidateAll. Handlers never feed the drawing; they are read only when a
 * tap reaches _internalCallbackOnClick, which sends source 1 (photo) and source 2 (check box) to
 * different handler methods.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

/**
 * Binds a zone to pick: its photo (a tap enlarges it) and its name, checked while selected; a tap
 * selects or drops it. A disabled zone can't be picked.
 */
public class ViewholderScheduleZoneBindingImpl extends ViewholderScheduleZoneBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.CheckBox mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * This listener carries source id 2 and is set on the check box; mCallback1 carries id 1 and
     * is set on the photo.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ViewholderScheduleZoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 views are the root at bindings[0], the photo at [1] and the check box at [2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderScheduleZoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field, slot 0, holds the observed state; see setState.
        super(bindingComponent, root, 1
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.drareria.iro.ui.controller.schedules.generic.model.ScheduleZone) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleZonesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.drareria.iro.ui.controller.schedules.generic.model.ScheduleZone State) {
        // Replaces the observation of any previous zone with this one, so only the current zone's
        // changes reach onFieldChange.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setHandlers(@Nullable com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleZonesViewModel Handlers) {
        // There is no updateRegistration here: handlers are not observed, and 0x2 is in none of
        // the masks in executeBindings. Setting handlers alone therefore changes no view; the new
        // value matters only at the next tap.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((com.drareria.iro.ui.controller.schedules.generic.model.ScheduleZone) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(com.drareria.iro.ui.controller.schedules.generic.model.ScheduleZone State, int fieldId) {
        // any change of state rebinds what reads it
        synchronized(this) {
                // 0x4 is in the 0xd mask but not in 0x9, so a reported change redraws the name,
                // check and enabled flag while the photo is left as is.
                mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.schedules.generic.model.ScheduleZone state = mState;
        com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleZonesViewModel handlers = mHandlers;
        java.lang.String statePhotoId = null;
        java.lang.String stateName = null;
        boolean stateSelected = false;
        boolean stateEnabled = false;

        // Mask 0x9 is state (0x1) or invalidate-all (0x8); with a null state, a null photo id is
        // passed to setMediaServiceImage.
        if ((dirtyFlags & 0x9L) != 0) {
            if (state != null) {
                // read state.getPhotoId()
                statePhotoId = state.getPhotoId();
            }
        }
        // Mask 0xd adds the change bit 0x4. For example, a change event alone gives 0x4 & 0xd =
        // 0x4, so these reads run, while 0x4 & 0x9 = 0 skips the photo.
        if ((dirtyFlags & 0xdL) != 0) {
            if (state != null) {
                // read state.getName()
                stateName = state.getName();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (state != null) {
                // read state.getSelected()
                stateSelected = state.getSelected();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null state, stateEnabled stays false, so the check box is disabled and, like
            // any disabled view, delivers no clicks; the photo stays clickable.
            if (state != null) {
                // read state.getEnabled()
                stateEnabled = state.getEnabled();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.drareria.iro.framework.databinding.ImageViewBindingAdapters.setMediaServiceImage(this.mboundView1, statePhotoId, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, stateSelected);
            this.mboundView2.setEnabled(stateEnabled);
        }
        // Listeners are attached only on a pass that has the invalidate-all bit, which the
        // constructor's invalidateAll sets; later passes leave them attached.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.generic.model.ScheduleZone state = mState;
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleZonesViewModel handlers = mHandlers;
                // A tap while either state or handlers is unbound does nothing; otherwise the
                // tapped view is passed on along with the zone.
                if ((state) != (null) && (handlers) != (null)) {
                    handlers.onZonePhotoClicked(state, callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.generic.model.ScheduleZone state = mState;
                // localize variables for thread safety
                com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleZonesViewModel handlers = mHandlers;
                // Only the zone goes to onZoneClicked. The CheckBox flips its own check on a tap,
                // and the bound value is applied again only on a pass with 0x1, 0x4 or 0x8 set,
                // for example after state reports a change.
                if ((state) != (null) && (handlers) != (null)) {
                    handlers.onZoneClicked(state);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): handlers
        flag 2 (0x4L): state (changed)
        flag 3 (0x8L): null
    flag mapping end*/
}
