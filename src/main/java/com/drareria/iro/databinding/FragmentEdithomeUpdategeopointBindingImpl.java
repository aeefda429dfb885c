/*
 * Binds a screen made of an included snippet binding (mboundView0) and a button to a
 * ValidateAddressViewModel. It forwards the view model, lifecycle owner, invalidation and
 * pending-binding checks to the snippet, and runs the snippet's bindings at the end of each of its
 * own passes. Bit 0x1 marks a view model change and 0x2 a full invalidation. Clicking the button
 * calls onUpdateClicked when a view model is bound.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;
import com.drareria.iro.R;

public class FragmentEdithomeUpdategeopointBindingImpl extends com.drareria.iro.databinding.FragmentEdithomeUpdategeopointBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: the root at 0, the button at 1 and the included snippet layout at
        // 2, placed under the view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"snippet_edithome_validategeopoint"},
            new int[] {2},
            new int[] {R.layout.snippet_edithome_validategeopoint});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView01;
    @NonNull
    private final com.drareria.iro.databinding.SnippetEdithomeValidategeopointBinding mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback496;

    public FragmentEdithomeUpdategeopointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentEdithomeUpdategeopointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.drareria.iro.framework.views.DrareriaButton) bindings[1]
            );
        this.button.setTag(null);
        this.mboundView0 = (com.drareria.iro.databinding.SnippetEdithomeValidategeopointBinding) bindings[2];
        // Registers the snippet as a child of this binding, so this binding drives its rebinds.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // listeners
        mCallback496 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets 0x2 and invalidates the snippet too, so both redo all their bindings on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when either this binding or the snippet has unflushed changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (560 == variableId) {
            setViewModel((com.drareria.iro.ui.homes.create.viewmodel.ValidateAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Observes the view model in slot 0 and sets bit 0x1. Since 0x1 & 0x3 is non-zero, the next
     * pass hands the view model to the snippet, but the click wiring under 0x2 is not repeated.
     */
    @Override
    public void setViewModel(@Nullable com.drareria.iro.ui.homes.create.viewmodel.ValidateAddressViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(560);
        super.requestRebind();
    }

    /**
     * Forwarded so the snippet observes LiveData with the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.homes.create.viewmodel.ValidateAddressViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) triggers a rebind here; any specific property id
     * returns false.
     */
    private boolean onChangeViewModel(com.drareria.iro.ui.homes.create.viewmodel.ValidateAddressViewModel ViewModel, int fieldId) {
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
        com.drareria.iro.ui.homes.create.viewmodel.ValidateAddressViewModel viewModel = mViewModel;

        // The click listener and the navigation-bar inset adapter are applied only on the first
        // pass or after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.button.setOnClickListener(mCallback496);
            com.drareria.iro.framework.databinding.MarginBindingAdapter.addNavigationBarInsets(this.button, true, 0f);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setViewModel(viewModel);
        }
        // Runs on every pass, even when this binding had no dirty bits, so the snippet can flush
        // its own pending changes in the same pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.drareria.iro.ui.homes.create.viewmodel.ValidateAddressViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // If no view model is bound, the click is dropped. sourceId is not checked because only
        // one callback, id 1, exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onUpdateClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
}
