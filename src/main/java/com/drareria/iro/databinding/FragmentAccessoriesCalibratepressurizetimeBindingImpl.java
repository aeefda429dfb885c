/*
 * Shows a PressurizeTimeViewModel's pressurize time as text and wires three buttons to it through
 * click callbacks with source ids 1 to 3. setViewModel registers the view model as observed local
 * field 0, so its property changes arrive in onFieldChange and set bit 0x1. Replacing the view
 * model sets 0x2, and invalidateAll sets 0x4. executeBindings reads the mask once and from it
 * decides whether to reattach the callbacks, refresh the text and button label, or both.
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
 * Binds PressurizeTimeViewModel to the pressurize time: a minute less or more, then next (or
 * save).
 */
public class FragmentAccessoriesCalibratepressurizetimeBindingImpl extends FragmentAccessoriesCalibratepressurizetimeBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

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
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentAccessoriesCalibratepressurizetimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five bound views at indices 0 to 4: the root, a button, the time text, and two more
        // buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAccessoriesCalibratepressurizetimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, holds the observed view model.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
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
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.PressurizeTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.PressurizeTimeViewModel ViewModel) {
        // Moves the change observer from the previous view model to this one, so only the current
        // one can mark the binding dirty; passing null just drops the old registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.PressurizeTimeViewModel viewModel = mViewModel;
        // Listeners and lists, on a new view model or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
        }
        // 0x7 also includes the property-change bit. For example, a property change leaves
        // dirtyFlags at 0x1: 0x1 & 0x6 is 0, so no listener is reset, but 0x1 & 0x7 is 1, so the
        // text and label are rewritten. With a null view model the views keep whatever they last
        // showed.
        if ((dirtyFlags & 0x7L) != 0 && viewModel != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModel.getPressurizeTime());
            // When isButtonShowNext is true the label is the next string resource; otherwise it is
            // the save resource.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.text(this.mboundView4, viewModel.isButtonShowNext() ? com.drareria.iro.R.string.next : com.drareria.iro.R.string.save);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.PressurizeTimeViewModel viewModel = mViewModel;
        // Source ids 1, 2 and 3 match the callbacks placed on the buttons at indices 1, 3 and 4 in
        // executeBindings.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.decreasePressurizeTime();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.increasePressurizeTime();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.savePressurizeTime();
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
