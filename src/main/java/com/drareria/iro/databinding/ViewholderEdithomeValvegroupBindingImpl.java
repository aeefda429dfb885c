/*
 * Binds a weather skip valve group and the weather thresholds view model to a row: the group name
 * into one text view, and the valves text into a second one that is hidden when that text is
 * empty. A click on the whole row calls the view model with the current group. mDirtyFlags uses
 * 0x1 for handlers, 0x2 for state and 0x4 for full invalidation. The pending bits are taken and
 * cleared under the lock in executeBindings. Only the view model is observed, so changes inside
 * the group object appear only after setState or invalidateAll.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;
import com.drareria.iro.R;

public class ViewholderEdithomeValvegroupBindingImpl extends ViewholderEdithomeValvegroupBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The image and chevron carry ids but no bound values; mapBindings places them in slots 3
        // and 4 by id, after the tagged views in slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.chevron, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback856;
    private long mDirtyFlags = -1L;

    public ViewholderEdithomeValvegroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewholderEdithomeValvegroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback856 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind so the texts and the click listener are applied before the
        // row is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending bits, and 0x4 is covered by both masks in
                // executeBindings, so everything rebinds.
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
            setState((com.drareria.iro.ui.homes.edit.model.WeatherSkipValveGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable com.drareria.iro.ui.homes.edit.viewmodel.WeatherThresholdsDevicesViewModel Handlers) {
        // The view model is observed as local field 0, but executeBindings tests no mask
        // containing 0x1; the view model is only read when a click arrives.
        updateRegistration(0, Handlers);
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public void setState(@Nullable com.drareria.iro.ui.homes.edit.model.WeatherSkipValveGroup State) {
        // The group is not registered for notifications, so edits made inside it need a new
        // setState or invalidateAll to show.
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
        // Only a whole-object change on the view model sets a bit; notifications for a single
        // property return false.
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
        boolean valveGroupValuesEmpty = false;
        boolean valveGroupValuesNotEmpty = false;
        java.lang.String valveGroupValues = null;
        com.drareria.iro.ui.homes.edit.model.WeatherSkipValveGroup state = mState;
        java.lang.String valveGroupName = null;

        // Example: a group whose valves text is "" gives valveGroupValuesEmpty true and
        // valveGroupValuesNotEmpty false, so the second text view is cleared and passed false for
        // visibility; "V1, V2" gives true and the text is shown.
        if ((dirtyFlags & 0x6L) != 0) {
            if (state != null) {
                // read state.getName()
                valveGroupName = state.getName();
                // read state.getValves()
                valveGroupValues = state.getValves();
            }

            // read valveGroup.values.isEmpty()
            if (valveGroupValues != null) {
                valveGroupValuesEmpty = valveGroupValues.isEmpty();
            }
            // a missing valve list counts as not empty
            valveGroupValuesNotEmpty = !valveGroupValuesEmpty;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on full invalidation, since the callback object is fixed and reads the
            // current fields on each click.
            this.mboundView0.setOnClickListener(mCallback856);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, valveGroupName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, valveGroupValues);
            // Visibility follows the computed flag, so with a null state the valves view gets a
            // null text but still receives true.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView2, valveGroupValuesNotEmpty);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // state
        com.drareria.iro.ui.homes.edit.model.WeatherSkipValveGroup state = mState;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        // handlers
        com.drareria.iro.ui.homes.edit.viewmodel.WeatherThresholdsDevicesViewModel handlers = mHandlers;



        // handlers != null
        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {


            // The group is passed as it is, possibly null; only a null view model stops the click.
            handlers.onValveGroupClicked(state);
        }
    }
}
