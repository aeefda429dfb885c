/*
 * Binds an access-level option row: from an enum value it shows a large icon, a localized label
 * and a blurb, and a tap on the grid reports that value to the share-access view model. Setters
 * store a value, set a dirty bit and request a rebind. executeBindings copies and clears the bits
 * under the lock and updates the views only when the value bit or the one-time bit is set. The
 * view model is observed in slot 0, but nothing on screen depends on it; it is read only when a
 * click arrives.
 */
package com.drareria.iro.databinding;

import android.view.View;
import com.drareria.iro.BR;

public class ViewholderShareaccessAccesslevelBindingImpl extends ViewholderShareaccessAccesslevelBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final androidx.gridlayout.widget.GridLayout mboundView1;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    // 0x1: viewModel, 0x2: state, 0x4: one-time bindings
    private long mDirtyFlags = -1L;

    public ViewholderShareaccessAccesslevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots match bindings[0] to bindings[4], cast in the private constructor; there are
        // no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewholderShareaccessAccesslevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, filled by setViewModel.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to locate each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.gridlayout.widget.GridLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // The first pass sees 0x4, so the listener is attached and all three views are bound, with
        // zero resources and null text if no state has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, since the 0x6 mask used for the views includes it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 560 and 479 match the ids passed to notifyPropertyChanged below; an unknown id leaves
        // variableSet false.
        if (560 == variableId) {
            setViewModel((com.drareria.iro.ui.controller.shareaccess.viewmodel.NewShareAccessViewModel) variable);
        }
        else if (479 == variableId) {
            setState((com.drareria.iro.util.EnumWithResourcesUtil.EnumWithResources) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.drareria.iro.ui.controller.shareaccess.viewmodel.NewShareAccessViewModel ViewModel) {
        // Moves observation in slot 0 to the new view model; whole-object changes come back
        // through onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(560);
        super.requestRebind();
    }
    public void setState(com.drareria.iro.util.EnumWithResourcesUtil.EnumWithResources State) {
        // The enum value is not observed; only calling setState again refreshes the row.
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
                return onChangeViewModel((com.drareria.iro.ui.controller.shareaccess.viewmodel.NewShareAccessViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.controller.shareaccess.viewmodel.NewShareAccessViewModel ViewModel, int fieldId) {
        // A whole-object change marks the view model dirty, but no view reads it, so the pass
        // triggered by this changes no views.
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
        // Copy-and-clear under the lock keeps bits set by a concurrent setter for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.util.EnumWithResourcesUtil.EnumWithResources state = mState;
        // These defaults go to the adapters unchanged when state is null: resource 0 and null
        // text.
        int stateKeyedResourceBigicon = 0;
        int stateKeyedResourceBlurb = 0;
        java.lang.String stateText = null;
        android.content.Context getRootContext = null;

        // Example: a setViewModel call gives dirty 0x1, and 0x1 & 0x6 = 0, so no views change.
        if ((dirtyFlags & 0x6L) != 0) {



                if (state != null) {
                    // read state.getKeyedResource("bigicon")
                    stateKeyedResourceBigicon = state.getKeyedResource("bigicon");
                    // read state.getKeyedResource("blurb")
                    stateKeyedResourceBlurb = state.getKeyedResource("blurb");
                    // read state.getString(getRoot().getContext())
                    getRootContext = getRoot().getContext();
                    stateText = state.getString(getRootContext);
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener goes on the GridLayout, not on the root FrameLayout.
            this.mboundView1.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setImageResource(this.mboundView2, stateKeyedResourceBigicon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateText);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.text(this.mboundView4, stateKeyedResourceBlurb);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // state
        com.drareria.iro.util.EnumWithResourcesUtil.EnumWithResources state = mState;
        // viewModel
        com.drareria.iro.ui.controller.shareaccess.viewmodel.NewShareAccessViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The value read at click time is passed on, even if it is null; without a view model
            // the click is ignored.
            viewModel.onAccessLevelSelected(state);
        }
    }
}
