/*
 * Binds one base-station row. It copies the name and the firmware, shared and connected flags from
 * a BaseStation into text, icon, tint and visibility, passes a DevicesViewModel's troubleshoot
 * enum to a progress button, and routes three click targets to that view model. Setters and change
 * notifications OR bits into mDirtyFlags: 0x1 for handlers, 0x2 for state and 0x4 for everything
 * after invalidateAll. executeBindings then snapshots and clears those bits and applies only the
 * groups whose mask matches. Clicks pass through three listener objects whose ids select a case in
 * _internalCallbackOnClick, which reads the current state and handlers at click time.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drareria.iro.R;

public class ViewholderDevicesBasestationBindingImpl extends ViewholderDevicesBasestationBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only base_station_image is found by id, and it lands at index 9 of the bindings array;
        // slots 0 to 8 hold the views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_station_image, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaProgressButton mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback332;
    @Nullable
    private final android.view.View.OnClickListener mCallback330;
    @Nullable
    private final android.view.View.OnClickListener mCallback331;

    public ViewholderDevicesBasestationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array, indices 0 to 9, which the private constructor
        // below casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewholderDevicesBasestationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 means only handlers is registered for change events. State is not
        // observed, so edits inside a BaseStation show up only after setState is called again.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.baseStationTitle.setTag(null);
        this.connectivity.setTag(null);
        this.deviceContent.setTag(null);
        this.divider.setTag(null);
        this.firmwareInProgress.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.drareria.iro.framework.views.DrareriaProgressButton) bindings[8];
        this.mboundView8.setTag(null);
        this.more.setTag(null);
        setRootTag(root);
        // listeners
        mCallback332 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        mCallback330 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback331 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x6 and 0x5 masks, so a full invalidation refreshes
                // the state views, the button enum and the three listeners in one pass.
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
        // 476 routes to setState and 206 to setHandlers, the same ids each setter notifies with. A
        // wrong object type for a matched id fails at the cast with ClassCastException.
        if (476 == variableId) {
            setState((com.drareria.iro.ui.devices.model.BaseStation) variable);
        }
        else if (206 == variableId) {
            setHandlers((com.drareria.iro.ui.devices.viewmodel.DevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.drareria.iro.ui.devices.model.BaseStation State) {
        // Bit 0x2 makes the next executeBindings reread every state property. A null state is
        // accepted and yields default values there.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(476);
        super.requestRebind();
    }
    public void setHandlers(@Nullable com.drareria.iro.ui.devices.viewmodel.DevicesViewModel Handlers) {
        // Puts the new view model into observed slot 0 in place of the previous one, so only the
        // most recently set handlers report changes.
        updateRegistration(0, Handlers);
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandlers((com.drareria.iro.ui.devices.viewmodel.DevicesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlers(com.drareria.iro.ui.devices.viewmodel.DevicesViewModel Handlers, int fieldId) {
        // Field id 0 sets bit 0x1, so the next pass rereads the troubleshoot enum. Any other
        // property id returns false and marks nothing dirty.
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
            // Snapshot and clear happen under the lock, so a setter running during the bind sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateName = null;
        boolean stateShared = false;
        boolean stateConnected = false;
        android.graphics.drawable.Drawable connectivityAndroidDrawableIcOnlineWhiteConnectivityAndroidDrawableIcOfflineWhite = null;
        boolean stateFirmwareUpgradeInProgress = false;
        boolean notStateConnected = false;
        int connectivityAndroidColorDrareriaPaletteCancelRedConnectivityAndroidColorDrareriaPaletteSuccessGreen = 0;
        boolean notStateShared = false;
        com.drareria.iro.ui.devices.model.BaseStation state = mState;
        com.drareria.iro.ui.devices.viewmodel.DevicesViewModel handlers = mHandlers;
        com.drareria.iro.util.EnumWithResourcesUtil.EnumWithResources baseStationBaseStationTroubleshootEnumToEnum = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null state every value keeps its default: name null and all flags false.
                // That leads to the offline icon, the red tint, and true passed to setVisibility
                // for the divider, mboundView7 and more.
                if (state != null) {
                    // read state.name
                    stateName = state.getName();
                    // read state.shared
                    stateShared = state.getShared();
                    // read state.firmwareUpgradeInProgress
                    stateFirmwareUpgradeInProgress = state.getFirmwareUpgradeInProgress();
                    // read state.connected
                    stateConnected = state.getConnected();
                }
            // These bits only record which branch was taken, in the local copy. None of 0x8, 0x10,
            // 0x20 or 0x40 is tested later in this method.
            if((dirtyFlags & 0x6L) != 0) {
                if(stateConnected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read !state.shared
                notStateShared = !stateShared;

                // read !state.connected
                notStateConnected = !stateConnected;

                // read state.connected
                if (stateConnected) {
                    // read @color/drareria_palette_success_green
                    connectivityAndroidColorDrareriaPaletteCancelRedConnectivityAndroidColorDrareriaPaletteSuccessGreen = getColorFromResource(connectivity, R.color.drareria_palette_success_green);
                } else {
                    // read @color/drareria_palette_cancel_red
                    connectivityAndroidColorDrareriaPaletteCancelRedConnectivityAndroidColorDrareriaPaletteSuccessGreen = getColorFromResource(connectivity, R.color.drareria_palette_cancel_red);
                }

            // Example: connected true gives ic_online_white, the success green tint, and false for
            // the divider and mboundView7. Connected false gives ic_offline_white, cancel red, and
            // true for both.
            if (stateConnected) {
                // read @drawable/ic_online_white
                connectivityAndroidDrawableIcOnlineWhiteConnectivityAndroidDrawableIcOfflineWhite = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.connectivity.getContext(), R.drawable.ic_online_white);
            } else {
                // read @drawable/ic_offline_white
                connectivityAndroidDrawableIcOnlineWhiteConnectivityAndroidDrawableIcOfflineWhite = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.connectivity.getContext(), R.drawable.ic_offline_white);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // A null handlers leaves the enum null, and that null is still passed to setEnum
                // below.
                if (handlers != null) {
                    // read handlers.baseStationTroubleshootEnum
                    baseStationBaseStationTroubleshootEnumToEnum = handlers.getBaseStationTroubleshootEnum();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.baseStationTitle, stateName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.connectivity, connectivityAndroidDrawableIcOnlineWhiteConnectivityAndroidDrawableIcOfflineWhite);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.divider, notStateConnected);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.firmwareInProgress, stateFirmwareUpgradeInProgress);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView7, notStateConnected);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.more, notStateShared);
            // setImageTintList exists only from API 21, so on older builds the tint step is
            // skipped while the drawable still changes.
            if (getBuildSdkInt() >= 21) {

                this.connectivity.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(connectivityAndroidColorDrareriaPaletteCancelRedConnectivityAndroidColorDrareriaPaletteSuccessGreen));
            }
        }
        // The listeners depend on no variable, so they are attached only when bit 0x4 from
        // invalidateAll is set.
        if ((dirtyFlags & 0x4L) != 0) {

            this.deviceContent.setOnClickListener(mCallback330);
            this.mboundView8.setOnClickListener(mCallback332);
            this.more.setOnClickListener(mCallback331);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.drareria.iro.framework.databinding.ButtonBinding.setEnum(this.mboundView8, baseStationBaseStationTroubleshootEnumToEnum);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mHandlers and mState at click time and does nothing when handlers is
        // null. A null state is passed through to the view model as it is.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handlers
                com.drareria.iro.ui.devices.viewmodel.DevicesViewModel handlers = mHandlers;
                // state
                com.drareria.iro.ui.devices.model.BaseStation state = mState;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;



                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    // callback
                    handlers.onBaseStationClicked(state);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // state
                com.drareria.iro.ui.devices.model.BaseStation state = mState;
                // handlers
                com.drareria.iro.ui.devices.viewmodel.DevicesViewModel handlers = mHandlers;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;



                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {




                    // Id 3 belongs to mboundView8, the same button whose enum executeBindings sets
                    // from the handlers' troubleshoot enum.
                    handlers.actionSelected(state);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handlers != null
                boolean handlersJavaLangObjectNull = false;
                // state
                com.drareria.iro.ui.devices.model.BaseStation state = mState;
                // handlers
                com.drareria.iro.ui.devices.viewmodel.DevicesViewModel handlers = mHandlers;



                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    // callback
                    handlers.onOverflowMenuClicked(state);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
