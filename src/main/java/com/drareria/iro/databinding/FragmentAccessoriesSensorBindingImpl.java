/*
 * Shows one wired sensor from an AccessoriesViewModel. It has a title, an enabled row with a name,
 * a description and a switch, and a type row with a name and description whose visibility the type
 * state decides. A calibrate flow button is enabled or not by the sensor. setViewModel observes
 * the model in slot 0 and sets a dirty bit, and any property change the model reports sets
 * another. executeBindings then rereads the current sensor from the model and refreshes every
 * view. Taps on the two rows and the button return through _internalCallbackOnClick, which hands
 * the current sensor's matching state to the model's row callbacks or starts flow calibration.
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
 * Binds AccessoriesViewModel to the chosen wired sensor: turning it on or off, its type (shown
 * while on) and calibrating flow when it is an enabled flow sensor.
 */
public class FragmentAccessoriesSensorBindingImpl extends FragmentAccessoriesSensorBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentAccessoriesSensorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten entries: the root and nine bound views, indexed by the number in each field name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAccessoriesSensorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object, the view model, in slot 0.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.SwitchCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone lies in both masks tested in executeBindings, 0x6 and 0x7, so one pass
                // sets the listeners and all the values.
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
        // Only the viewModel variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.accessories.viewmodel.AccessoriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.accessories.viewmodel.AccessoriesViewModel ViewModel) {
        // Moves change observation to this model, so its notifications arrive as slot 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 resets the listeners through mask 0x6 and refreshes the views through mask 0x7.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of what the layout shows binds it again.
        if (localFieldId >= 0 && localFieldId < 1) {
            synchronized(this) {
                    // Only 0x1 is set, whatever field changed. It lies outside the listener mask
                    // 0x6 and inside 0x7, so each property change refreshes every view and leaves
                    // the listeners alone.
                    mDirtyFlags |= 1L << localFieldId;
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
            // The flags are taken and cleared together, so changes that arrive during this pass
            // trigger another one.
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.accessories.viewmodel.AccessoriesViewModel viewModel = mViewModel;
        // Listeners and lists, on a new view model or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
            this.mboundView9.setOnClickListener(mCallback3);
        }
        // With no model the pass changes nothing, and the views keep what they last showed.
        if ((dirtyFlags & 0x7L) != 0 && viewModel != null) {
            // The sensor is read once, so every row below shows the same sensor.
            com.drareria.iro.ui.controller.accessories.state.SensorState sensor = viewModel.getCurrentSensor();
            // The title is set whether or not a sensor is chosen.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.text(this.mboundView1, viewModel.getSensorTitle());
            // With no current sensor, the rows, the switch and the button keep their previous
            // contents.
            if (sensor != null) {
                // The root's context supplies the resources the states use to build their names
                // and descriptions.
                android.content.Context context = getRoot().getContext();
                // Each state is passed back into its own getName and getDescription together with
                // the context.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, sensor.enabledState.getName(context, sensor.enabledState));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, sensor.enabledState.getDescription(context, sensor.enabledState));
                // The switch's checked state mirrors enabledState.isSelected.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, sensor.enabledState.isSelected());
                // The type row's visibility comes from the type state itself.
                com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView6, sensor.typeState.isVisible());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, sensor.typeState.getName(context, sensor.typeState));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, sensor.typeState.getDescription(context, sensor.typeState));
                // The calibrate button's enabled state is decided by the sensor.
                this.mboundView9.setEnabled(sensor.isCalibrateFlowButtonEnabled());
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at tap time; with no model a tap does nothing.
        com.drareria.iro.ui.controller.accessories.viewmodel.AccessoriesViewModel viewModel = mViewModel;
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    // Passes the enabled state of the sensor that is current at tap time, which
                    // can differ from the one last bound.
                    viewModel.enabledStateRowCallbacks.onClick(viewModel.getCurrentSensor().enabledState);
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    // Same for the type row: it passes the current sensor's type state to
                    // typeStateRowCallbacks.
                    viewModel.typeStateRowCallbacks.onClick(viewModel.getCurrentSensor().typeState);
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.calibrateFlow();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel (a property)
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
