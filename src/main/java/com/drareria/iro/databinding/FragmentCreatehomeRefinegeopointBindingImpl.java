/*
 * Binds the geopoint-refinement layout. The map view receives the view model's initial focus
 * without animation and reports camera changes to the view model, and the button forwards clicks
 * to it. The view model itself is not observed, so views refresh only when setViewModel is called
 * or the binding is invalidated. mDirtyFlags records which of those happened, and executeBindings
 * applies it.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

public class FragmentCreatehomeRefinegeopointBindingImpl extends FragmentCreatehomeRefinegeopointBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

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
    private final com.drareria.iro.framework.views.DrareriaMapView mboundView1;
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaButton mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentCreatehomeRefinegeopointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: the root, the map at index 1 and the button at index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCreatehomeRefinegeopointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (com.drareria.iro.framework.views.DrareriaMapView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.drareria.iro.framework.views.DrareriaButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Source id 1 belongs to the button, which is the only click source, so
        // _internalCallbackOnClick ignores the id.
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes both the 0x2 and 0x3 tests, so the first pass attaches the click
                // listener and also pushes the focus and the camera callback.
                mDirtyFlags = 0x2L;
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
            setViewModel((com.drareria.iro.ui.homes.create.viewmodel.RefineGeopointViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.homes.create.viewmodel.RefineGeopointViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 passes the 0x3 mask but not 0x2, so a new view model updates the map without
            // reattaching the button listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.homes.create.viewmodel.RefineGeopointViewModel viewModel = mViewModel;
        com.drareria.iro.framework.views.DrareriaMapView.Focus viewModelGetInitialFocus = null;

        // Focus comes only from the view model; with none set, null is pushed to the map.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.getInitialFocus()
                viewModelGetInitialFocus = viewModel.getInitialFocus();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setFocusNoAnimation(viewModelGetInitialFocus);
            // The view model itself is handed over as the camera-change receiver, so a null view
            // model passes null here.
            this.mboundView1.setOnCameraChange(viewModel);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.drareria.iro.ui.homes.create.viewmodel.RefineGeopointViewModel viewModel = mViewModel;
        // The null check runs on a local copy, so the check and the call use the same reference.
        if (viewModel != null) {
            viewModel.locationChanged();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
