/*
 * Binds the devices account layout: two labels get a right-hand drawable and click listeners, and
 * each click is routed to a method on the current DevicesViewModel. Both listeners are created
 * once in the constructor with source ids 1 and 2 and call back into _internalCallbackOnClick,
 * which switches on that id. Views are set up only when the full-invalidation bit 0x2 is present;
 * replacing the view model sets bit 0x1 only, so no view is rewritten, yet clicks reach the new
 * model because the callback reads mViewModel at click time.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class FragmentDevicesAccountBindingImpl extends FragmentDevicesAccountBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout accountContainer;
    @NonNull
    private final android.widget.LinearLayout profileRow;
    @NonNull
    private final android.widget.TextView profileLabel;
    @NonNull
    private final android.widget.TextView locationsLabel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentDevicesAccountBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped, the container at 0, the profile row at 1 and the two labels at 2
        // and 3, while the superclass is told of 1 local field, the observed view model.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDevicesAccountBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.accountContainer = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find each view.
        this.accountContainer.setTag(null);
        this.profileRow = (android.widget.LinearLayout) bindings[1];
        this.profileRow.setTag(null);
        this.profileLabel = (android.widget.TextView) bindings[2];
        this.profileLabel.setTag(null);
        this.locationsLabel = (android.widget.TextView) bindings[3];
        this.locationsLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x2 alone, the only bit
                // executeBindings acts on to apply drawables and listeners.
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
            // The view model is the only variable this layout takes; any other id returns false.
            if (294 == variableId) {
                setViewModel((com.drareria.iro.ui.devices.viewmodel.DevicesViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.devices.viewmodel.DevicesViewModel ViewModel) {
        // Local field 0 is where onFieldChange routes change events back to onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.devices.viewmodel.DevicesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.devices.viewmodel.DevicesViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is ignored by the 0x2 test in executeBindings: flags 0x1 & 0x2 = 0,
                    // so a view model change rewrites no view.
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
        // Only a full invalidation reaches this block, so drawables and listeners are set on the
        // constructor's first pass and again after each invalidateAll; both labels get the same
        // drawable resource on the right.
        if ((dirtyFlags & 0x2L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.profileLabel, getDrawableFromResource(profileLabel, 2131231011));
            this.profileLabel.setOnClickListener(mCallback1);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.locationsLabel, getDrawableFromResource(locationsLabel, 2131231011));
            this.locationsLabel.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 for the profile label
        // and 2 for the locations label.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.drareria.iro.ui.devices.viewmodel.DevicesViewModel vm = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (vm) != (null);
                // With no view model set, the click does nothing.
                if (viewModelJavaLangObjectNull) {
                    vm.onProfileClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.drareria.iro.ui.devices.viewmodel.DevicesViewModel vm = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (vm) != (null);
                // Same null guard as case 1; an unknown sourceId matches no case and has no
                // effect.
                if (viewModelJavaLangObjectNull) {
                    vm.onLocationsClicked();
                }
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
