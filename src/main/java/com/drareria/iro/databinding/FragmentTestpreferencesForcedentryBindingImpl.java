/*
 * Binds a LinearLayout and a DrareriaRecyclerView to a TestPreferencesViewModel, feeding the list
 * an adapter built from getForcedEntryScreens() and the forceEntryScreen value. Setting the view
 * model, or a change to the observed view model or forceEntryScreen object, sets a bit in a dirty
 * mask and asks for a rebind. executeBindings then takes and clears the mask under the lock, and
 * if any bit was set it reads both values, re-registers forceEntryScreen as observed field 0 and
 * replaces the adapter.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.drareria.iro.BR;

public class FragmentTestpreferencesForcedentryBindingImpl extends FragmentTestpreferencesForcedentryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView mboundView1;

    /**
     * mapBindings collects the two tagged views under the root, with no included layouts and no
     * extra ids.
     */
    public FragmentTestpreferencesForcedentryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTestpreferencesForcedentryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used: 0 for forceEntryScreen and 1 for the view model; the
        // screen list is never registered.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called once the views are stored, so the first pass has every target ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh and replaces any bits already set; since it lies
                // inside the 0x7 mask, the next pass rebuilds the adapter.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask stays non-zero from the moment a change is recorded until executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings({"unchecked","deprecation"})
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel ViewModel) {
        // Moves the slot 1 listener to the new view model first; bit 0x2 then makes the next pass
        // read both values from it.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those passed to updateRegistration; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelForceEntryScreen((com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel.ForceEntryScreen) object, fieldId);
            case 1 :
                return onChangeViewModel((com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelForceEntryScreen(com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel.ForceEntryScreen ViewModelForceEntryScreen, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id leaves the mask unchanged and reports no
        // change.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask in one locked step means a change recorded during the
            // pass sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel.ForceEntryScreen viewModelForceEntryScreen = null;
        java.util.List viewModelForcedEntryScreens = null;
        RecyclerView.Adapter androidxRecyclerviewWidgetRecyclerViewAdapterNull = null;
        com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so any change, for example 0x1 from forceEntryScreen,
        // rebuilds the adapter from the current list and value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.forceEntryScreen
                    viewModelForceEntryScreen = viewModel.forceEntryScreen;
                    // read viewModel.getForcedEntryScreens()
                    viewModelForcedEntryScreens = viewModel.getForcedEntryScreens();
                }
                // Registering the value just read moves the listener off any earlier
                // forceEntryScreen object; null is passed when there is no view model.
                updateRegistration(0, viewModelForceEntryScreen);

                // read DrareriaRecyclerView.createSimpleAdapter(viewModel.getForcedEntryScreens(), viewModel.forceEntryScreen)
                androidxRecyclerviewWidgetRecyclerViewAdapterNull = com.drareria.iro.framework.recyclerview.DrareriaRecyclerView.createSimpleAdapter(viewModelForcedEntryScreens, viewModelForceEntryScreen);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setAdapter(androidxRecyclerviewWidgetRecyclerViewAdapterNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.forceEntryScreen
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
