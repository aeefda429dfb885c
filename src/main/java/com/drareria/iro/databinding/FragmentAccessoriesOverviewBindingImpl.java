/*
 * Drives the accessories overview screen from an AccessoriesViewModel: a progress bar, two sensor
 * lists with their containers, and two tappable text views. setViewModel observes the model in
 * slot 0, stores it and sets a dirty bit, and onFieldChange sets more bits when the model reports
 * a change. executeBindings takes and clears the bits under the lock, then sets listeners,
 * adapters and visibility according to which bits are set. Taps come back through
 * _internalCallbackOnClick, which routes by callback id either to pairing a wireless flow meter or
 * to the rain sensor action on the model as it is at tap time.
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
 * Binds AccessoriesViewModel to the accessories overview: the wired sensors once loaded, the
 * wireless flow meters with pairing one more, and the rain sensor help.
 */
public class FragmentAccessoriesOverviewBindingImpl extends FragmentAccessoriesOverviewBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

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
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentAccessoriesOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the root and the seven bound views, eight in all, into an array
        // indexed by the number in each field name. There are no included layouts or view ids, so
        // both statics are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAccessoriesOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object, the view model, which lives in slot 0.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        // The casts fail with ClassCastException if the layout's view types no longer match these
        // fields.
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them. 0x8 is in every mask that
                // executeBindings tests (0xc, 0xe and 0xf), so one pass redoes listeners, lists
                // and visibility.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. The read is locked like the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.accessories.viewmodel.AccessoriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.accessories.viewmodel.AccessoriesViewModel ViewModel) {
        // Moves change observation from the earlier model to this one, so that its notifications
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks a new model: mask 0xc resets the listeners, 0xe rebuilds the lists and 0xf
            // refreshes visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of what the layout shows binds it again.
        if (localFieldId >= 0 && localFieldId < 1) {
            synchronized(this) {
                    // Every property change sets 0x1, and only the visibility mask 0xf contains
                    // it. So a plain property change updates visibility but keeps the adapters.
                    mDirtyFlags |= 1L << localFieldId;
                    // Field 442, or BR._all for all properties, also sets 0x2, and that bit is in
                    // mask 0xe, so the list adapters are rebuilt.
                    if (localFieldId == 0 && (fieldId == 442 || fieldId == BR._all)) {
                        mDirtyFlags |= 0x2L;
                    }
            }
            // Returning true makes the base class schedule executeBindings.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so bits set while the views are
            // being updated are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.accessories.viewmodel.AccessoriesViewModel viewModel = mViewModel;
        // Listeners and lists, on a new view model or a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView6.setOnClickListener(mCallback1);
            this.mboundView7.setOnClickListener(mCallback2);
        }
        // A change to field 442 gives 0x3, and 0x3 & 0xe = 0x2, so new adapters are made. Any
        // other property gives 0x1, and 0x1 & 0xe = 0, so the lists are kept. With no model,
        // nothing in the views changes.
        if ((dirtyFlags & 0xeL) != 0 && viewModel != null) {
            // The sensors' rows follow what the controller holds, known once loaded.
            if (viewModel.isShowSensors()) {
                // A fresh adapter is built from the model on each pass that gets here. While
                // isShowSensors is false, the previous adapters stay in place.
                com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView3, com.drareria.iro.ui.controller.accessories.adapter.WiredSensorAdapter.createAdapter(viewModel));
                com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView5, com.drareria.iro.ui.controller.accessories.adapter.WirelessSensorAdapter.createAdapter(viewModel));
            }
        }
        if ((dirtyFlags & 0xfL) != 0 && viewModel != null) {
            // The progress bar follows isLoading, and the wired sensor container follows
            // isShowSensors.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView1, viewModel.isLoading());
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView2, viewModel.isShowSensors());
            // The wireless container shows only when both isShowSensors and
            // isShowWirelessFlowMeter are true.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView4, viewModel.isShowSensors() && viewModel.isShowWirelessFlowMeter());
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at tap time, so a tap while no model is set does nothing.
        com.drareria.iro.ui.controller.accessories.viewmodel.AccessoriesViewModel viewModel = mViewModel;
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    // Id 1 comes from mboundView6.
                    viewModel.pairWirelessFlowMeter();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    // Id 2 comes from mboundView7.
                    viewModel.onHunterRainClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel (a property)
        flag 1 (0x2L): viewModel.442
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
