/*
 * Feeds the view model's map focus to the map view and its address to a text view, and routes
 * clicks on two text views back to the view model. Both click listeners are OnClickListener
 * objects carrying a source id, 1 or 2, which _internalCallbackOnClick switches on. The view model
 * is observed as local field 0; any property change from it sets bit 0x1. executeBindings then
 * re-reads focus and address together.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drareria.iro.BR;
import com.drareria.iro.framework.views.DrareriaMapView;
import com.drareria.iro.generated.callback.OnClickListener;
import com.drareria.iro.ui.homes.create.viewmodel.ValidateAddressViewModel;

/**
 * Shows the picked point on the map and the address; the pin link goes to refineLocation and the
 * change link to onChangeClicked.
 */
public class SnippetEdithomeValidategeopointBindingImpl extends SnippetEdithomeValidategeopointBinding implements OnClickListener.Listener {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final DrareriaMapView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public SnippetEdithomeValidategeopointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views at indexes 0 to 4: the root layout, the map, the address text and the two
        // clickable texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SnippetEdithomeValidategeopointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (DrareriaMapView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Created before invalidateAll, so they exist when the first pass installs them; ids 1 and
        // 2 are the sourceId values that _internalCallbackOnClick switches on.
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2, the full-rebind bit; the 0x3 and 0x2 masks both include it, so the
                // first pass sets focus, address and both click listeners.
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
            setViewModel((ValidateAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ValidateAddressViewModel ViewModel) {
        // Moves the slot 0 listener to the new view model so its property changes reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, and no field id is checked: every change it reports sets bit 0x1 and
        // asks for a rebind.
        switch (localFieldId) {
            case 0 :
                // viewModel changed: its point (201) or its address (4)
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
            // Take-and-clear under the lock, so a change during this pass leaves its bit for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ValidateAddressViewModel viewModel = mViewModel;
        DrareriaMapView.Focus viewModelFocus = null;
        java.lang.String viewModelAddress = null;

        // Example: an address change sets 0x1, and 0x1 & 0x3 is nonzero, so focus and address are
        // both re-read and re-applied, while 0x1 & 0x2 = 0 skips the listeners. With no view
        // model, null goes to the map and the text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.focus
                viewModelFocus = viewModel.getFocus();
                // read viewModel.address
                viewModelAddress = viewModel.getAddress();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setFocus(viewModelFocus);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelAddress);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ValidateAddressViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Checked at click time, so a click with no view model set does nothing, and clicks reach
        // whichever view model is current.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Ids other than 1 and 2 match no case and do nothing.
            switch (sourceId) {
                case 1:
                    viewModel.refineLocation();
                    break;
                case 2:
                    viewModel.onChangeClicked();
                    break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
