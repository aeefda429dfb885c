/*
 * Binds a weather skip controller and the weather thresholds view model to a row layout: the
 * trimmed name and generation go into two text views, and a click on the whole row is forwarded to
 * the view model with the current controller. Bits in mDirtyFlags are 0x1 for handlers, 0x2 for
 * state and 0x4 for full invalidation, and executeBindings clears them under the lock before
 * updating views. Only the view model is registered for change notifications. Edits made inside
 * the controller object show only after setState or invalidateAll.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;
import com.drareria.iro.R;

public class ViewholderEdithomeControllerBindingImpl extends ViewholderEdithomeControllerBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The image and chevron have ids but no bound expressions, so mapBindings finds them by id
        // and stores them in slots 3 and 4 after the tagged views in slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.chevron, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    private long mDirtyFlags = -1L;

    public ViewholderEdithomeControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewholderEdithomeControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the base class's name view and slot 2 becomes mboundView2;
        // executeBindings writes the trimmed generation into name and the trimmed controller name
        // into mboundView2.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in the 0x6 text mask as well as the listener mask, so one full
                // invalidation rebinds both texts and attaches the click listener.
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
        if (207 == variableId) {
            setHandlers((com.drareria.iro.ui.homes.edit.viewmodel.WeatherThresholdsDevicesViewModel) variable);
        }
        else if (479 == variableId) {
            setState((com.drareria.iro.ui.homes.edit.model.WeatherSkipController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable com.drareria.iro.ui.homes.edit.viewmodel.WeatherThresholdsDevicesViewModel Handlers) {
        // Registers the view model as local field 0; none of the masks in executeBindings tests
        // 0x1, so this only keeps the field current for the click callback.
        updateRegistration(0, Handlers);
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public void setState(@Nullable com.drareria.iro.ui.homes.edit.model.WeatherSkipController State) {
        // The controller is not registered for change notifications, so only this setter or
        // invalidateAll refreshes its texts.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(479);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandlers((com.drareria.iro.ui.homes.edit.viewmodel.WeatherThresholdsDevicesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlers(com.drareria.iro.ui.homes.edit.viewmodel.WeatherThresholdsDevicesViewModel Handlers, int fieldId) {
        // Only a whole-object change counts; notifications for a single property return false and
        // set no bit.
        if (fieldId == BR._all) {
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
        com.drareria.iro.ui.homes.edit.model.WeatherSkipController state = mState;
        java.lang.String groupName = null;
        java.lang.String groupGeneration = null;
        java.lang.String groupNameTrim = null;
        java.lang.String groupGenerationTrim = null;

        // Example: a name of "  Pump A " and a generation of " 2 " become "Pump A" and "2"; a null
        // controller leaves both null, which clears both text views.
        if ((dirtyFlags & 0x6L) != 0) {



                // read state.getName()
                if (state != null) {
                    // read state.getName()
                    groupName = state.getName();
                        // read state.getGeneration()
                        groupGeneration = state.getGeneration();
                }


                // read groupName.trim()
                if (groupName != null) {
                    // read groupName.trim()
                    groupNameTrim = groupName.trim();
                }
                // read groupGeneration.trim()
                if (groupGeneration != null) {
                    // read groupGeneration.trim()
                    groupGenerationTrim = groupGeneration.trim();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached once per full invalidation, because the callback reads mState and mHandlers
            // at click time.
            this.mboundView0.setOnClickListener(mCallback62);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, groupNameTrim);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, groupGenerationTrim);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        // state
        com.drareria.iro.ui.homes.edit.model.WeatherSkipController state = mState;
        // handlers
        com.drareria.iro.ui.homes.edit.viewmodel.WeatherThresholdsDevicesViewModel handlers = mHandlers;



        // handlers != null
        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {


            // There is no null check on the state here, so the view model can receive null if the
            // row was clicked before a state was set.
            handlers.onControllerClicked(state);
        }
    }
}
