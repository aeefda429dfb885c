/*
 * Binds a layout made of a LinearLayout and a DrareriaRecyclerView to a TestPreferencesViewModel,
 * handing the list view an adapter built from the view model's environments list and its
 * environment value. A 64-bit dirty mask ties everything together: setViewModel and the observer
 * callbacks routed through onFieldChange set bits and ask for a rebind. executeBindings then takes
 * and clears the mask under the lock and, if any bit was set, reads both values and replaces the
 * adapter. Each rebind also re-registers the list and the value as observed fields 0 and 2, so
 * later changes to either one trigger the next rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.drareria.iro.BR;

public class FragmentTestpreferencesEnvironmentBindingImpl extends FragmentTestpreferencesEnvironmentBinding  {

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
     * Asks mapBindings to collect the two tagged views of the root into an array, with no included
     * layouts and no extra view ids.
     */
    public FragmentTestpreferencesEnvironmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTestpreferencesEnvironmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 for the environments list, 1 for the view
        // model and 2 for the environment value.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last, after both views are stored, so the first rebind finds every field it writes
        // to.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the bit that marks an initial or full refresh, replacing any bits
                // already set; because it is inside the 0xf mask, the next pass rebuilds the
                // adapter.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A mask that is not zero means a change has been recorded that executeBindings has
            // not yet applied.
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
        // Any other id returns false so the caller knows it was not taken.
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
        // Moving the slot 1 listener from the old view model to the new one comes first, so later
        // changes reach onChangeViewModel; bit 0x2 then makes the next pass re-read both values
        // from the new instance.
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
        // The slot number is the one given to updateRegistration; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnvironments((ObservableList) object, fieldId);
            case 1 :
                return onChangeViewModel((com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelEnvironment((com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel.Environment) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true; for any other id the mask stays as it was.
     */
    private boolean onChangeViewModelEnvironments(ObservableList ViewModelEnvironments, int fieldId) {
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
    private boolean onChangeViewModelEnvironment(com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel.Environment ViewModelEnvironment, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            // The mask is copied and cleared in one locked step, so a change recorded while this
            // pass runs sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList viewModelEnvironments1 = null;
        RecyclerView.Adapter androidxRecyclerviewWidgetRecyclerViewAdapterNull = null;
        com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel viewModel = mViewModel;
        com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel.Environment viewModelEnvironment = null;

        // Every bit falls inside 0xf, so any change rebuilds the adapter; for example, an edit to
        // the list sets 0x1, and since 0x1 & 0xf is not zero, both values are read again.
        if ((dirtyFlags & 0xfL) != 0) {



                // When no view model is set, both locals stay null and createSimpleAdapter
                // receives nulls.
                if (viewModel != null) {
                    // read viewModel.environments
                    viewModelEnvironments1 = viewModel.environments;
                    // read viewModel.environment
                    viewModelEnvironment = viewModel.environment;
                }
                // Registering the values just read drops the listeners on any earlier list or
                // environment, so only the current objects are observed.
                updateRegistration(0, viewModelEnvironments1);
                updateRegistration(2, viewModelEnvironment);

                // read DrareriaRecyclerView.createSimpleAdapter(viewModel.environments, viewModel.environment)
                androidxRecyclerviewWidgetRecyclerViewAdapterNull = com.drareria.iro.framework.recyclerview.DrareriaRecyclerView.createSimpleAdapter(viewModelEnvironments1, viewModelEnvironment);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.mboundView1.setAdapter(androidxRecyclerviewWidgetRecyclerViewAdapterNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.environments
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.environment
        flag 3 (0x8L): null
    flag mapping end*/
}
