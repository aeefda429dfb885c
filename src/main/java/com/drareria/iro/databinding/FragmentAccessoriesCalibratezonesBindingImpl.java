/*
 * Fills the duration text, the zone list's adapter and the start button's click callback from a
 * CalibrationZonesViewModel observed as local field 0. Any property change of the view model sets
 * bit 0x1, and a change of property id 612, or a notification for all properties, also sets 0x2. A
 * new view model sets 0x4 and invalidateAll sets 0x8. executeBindings tests these bits separately
 * to decide whether to reattach the click callback, set a new adapter and rewrite the duration.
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
 * Binds CalibrationZonesViewModel to the zones to calibrate, by kind, each picked or not; the
 * calibration's length; and beginning it.
 */
public class FragmentAccessoriesCalibratezonesBindingImpl extends FragmentAccessoriesCalibratezonesBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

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
    private final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentAccessoriesCalibratezonesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views at indices 0 to 3: the root, the duration text, the zone list and the
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAccessoriesCalibratezonesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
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
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.accessories.viewmodel.CalibrationZonesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.accessories.viewmodel.CalibrationZonesViewModel ViewModel) {
        // Moves the change observer from the previous view model to this one; with null the old
        // registration is simply dropped.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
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
                    mDirtyFlags |= 1L << localFieldId;
                    // A change of property 612, or a notification for all properties, also sets
                    // 0x2, the bit that leads to a new adapter in executeBindings.
                    if (localFieldId == 0 && (fieldId == 612 || fieldId == BR._all)) {
                        mDirtyFlags |= 0x2L;
                    }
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
        com.drareria.iro.ui.controller.accessories.viewmodel.CalibrationZonesViewModel viewModel = mViewModel;
        // Listeners and lists, on a new view model or a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            // This runs only for bit 0x4 or 0x8, so a property change alone keeps the listener
            // already set.
            this.mboundView3.setOnClickListener(mCallback1);
        }
        // 0xe adds bit 0x2, so a change of property 612 reaches this branch. A change of any other
        // property leaves the mask at 0x1, and 0x1 & 0xe is 0, so the branch is skipped.
        if ((dirtyFlags & 0xeL) != 0 && viewModel != null) {
            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView2, com.drareria.iro.ui.controller.accessories.adapter.ZoneAdapter.createAdapter(viewModel));
        }
        // 0xf matches any set bit, so every pass with a view model rewrites the duration; for
        // example, dirtyFlags 0x1 updates only this text. The duration is formatted with the root
        // view's Context.
        if ((dirtyFlags & 0xfL) != 0 && viewModel != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, com.drareria.iro.util.UnitFormatter.formatDuration(getRoot().getContext(), viewModel.getFlowDuration()));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, so the click is ignored while none is set.
        com.drareria.iro.ui.controller.accessories.viewmodel.CalibrationZonesViewModel viewModel = mViewModel;
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.beginCalibration();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel (a property)
        flag 1 (0x2L): viewModel.612
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
