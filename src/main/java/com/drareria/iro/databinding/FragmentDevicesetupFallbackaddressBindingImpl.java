/*
 * Binds a FallbackAddressViewModel to a screen built from two included layouts. The next-button
 * snippet gets the model as both handlers and state, and the address-editing snippet gets the
 * model's AddressState. Setters and change callbacks only set bits in mDirtyFlags; executeBindings
 * reads and clears them, pushes values into the included bindings, then runs their pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each also reach both included
 * bindings, so the three act as one.
 */
package com.drareria.iro.databinding;

import android.view.View;
import com.drareria.iro.BR;

public class FragmentDevicesetupFallbackaddressBindingImpl extends FragmentDevicesetupFallbackaddressBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, a LinearLayout, hosts snippet_button_next, whose binding lands at slot 4. Slot 2
        // hosts snippet_edithome_fallbackaddress at slot 3, and the toolbar takes slot 5, filling
        // all six slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"snippet_button_next"},
            new int[] {4},
            new int[] {com.drareria.iro.R.layout.snippet_button_next});
        sIncludes.setIncludes(2, 
            new String[] {"snippet_edithome_fallbackaddress"},
            new int[] {3},
            new int[] {com.drareria.iro.R.layout.snippet_edithome_fallbackaddress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drareria.iro.R.id.actionbar, 5);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView2;
    // included bindings
    private final com.drareria.iro.databinding.SnippetEdithomeFallbackaddressBinding mboundView21;
    private final com.drareria.iro.databinding.SnippetButtonNextBinding mboundView11;
    /**
     * Bit 0x1 is the address, 0x2 the view model and 0x4 a full refresh; -1 sets every bit until
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentDevicesetupFallbackaddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDevicesetupFallbackaddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 is the model's AddressState and 1 is the model itself.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.drareria.iro.databinding.SnippetButtonNextBinding) bindings[4];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.drareria.iro.databinding.SnippetEdithomeFallbackaddressBinding) bindings[3];
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included bindings keep their own dirty state, so a full refresh has to reach them
        // too.
        mboundView21.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (558 == variableId) {
            setViewModel((com.drareria.iro.ui.devicesetup.viewmodel.FallbackAddressViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(com.drareria.iro.ui.devicesetup.viewmodel.FallbackAddressViewModel ViewModel) {
        // Observes the new model in slot 1 and stops observing the old one.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(558);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layouts need the owner as well, or any LiveData they bind would not be
        // observed.
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddress((com.drareria.iro.framework.state.AddressState) object, fieldId);
            case 1 :
                return onChangeViewModel((com.drareria.iro.ui.devicesetup.viewmodel.FallbackAddressViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddress(com.drareria.iro.framework.state.AddressState ViewModelAddress, int fieldId) {
        // Only a whole-object notification marks the address dirty; notifications for a single
        // property are ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.devicesetup.viewmodel.FallbackAddressViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 4) {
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
        com.drareria.iro.framework.state.AddressState viewModelAddress = null;
        com.drareria.iro.ui.devicesetup.viewmodel.FallbackAddressViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel.address
                    viewModelAddress = null;
                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
                    // Moves slot 0 to the current AddressState so its own notifications reach
                    // onChangeViewModelAddress; with no model, the slot is cleared.
                    updateRegistration(0, viewModelAddress);
            }
        // Mask 0x6 covers only model swaps and full refreshes.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView11.setHandlers(viewModel);
            this.mboundView11.setState(viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView21.setState(viewModelAddress);
        }
        // These run on every pass, so the included bindings flush their pending work even when no
        // bit was set here.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView11);
    }
}
