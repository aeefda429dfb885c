/*
 * Feeds one ProfileViewModel into two included layouts. The save-button snippet gets the view
 * model as both handlers and state; the registration-password snippet gets the view model's
 * password field. Slot 1 observes the view model and slot 0 observes its password, re-pointed on
 * each binding pass. invalidateAll, hasPendingBindings and executeBindings each also reach both
 * child bindings, so changes carry through into the snippets.
 */
package com.drareria.iro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentProfileChangepasswordBindingImpl extends FragmentProfileChangepasswordBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots. Root index 0 includes the save snippet at slot 3, and the inner
        // layout at index 1 includes the password snippet at slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"snippet_button_save"},
            new int[] {3},
            new int[] {com.drareria.iro.R.layout.snippet_button_save});
        sIncludes.setIncludes(1, 
            new String[] {"snippet_registration_password"},
            new int[] {2},
            new int[] {com.drareria.iro.R.layout.snippet_registration_password});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.drareria.iro.databinding.SnippetButtonSaveBinding mboundView01;
    @NonNull
    private final com.drareria.iro.databinding.SnippetRegistrationPasswordBinding mboundView11;

    private long mDirtyFlags = -1L;
    public FragmentProfileChangepasswordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentProfileChangepasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for viewModel.password and 1 for the view model itself.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.drareria.iro.databinding.SnippetButtonSaveBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.drareria.iro.databinding.SnippetRegistrationPasswordBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated as well, so a full rebind also refreshes every snippet
        // view.
        mboundView11.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either snippet counts as pending work for the whole screen.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (294 == variableId) {
            setViewModel((com.drareria.iro.ui.profile.viewmodel.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drareria.iro.ui.profile.viewmodel.ProfileViewModel ViewModel) {
        // Slot 1 watches the view model. The password slot is re-pointed in executeBindings, once
        // the new model's password can be read.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassword((com.drareria.iro.framework.state.PasswordState) object, fieldId);
            case 1 :
                return onChangeViewModel((com.drareria.iro.ui.profile.viewmodel.ProfileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPassword(com.drareria.iro.framework.state.PasswordState state, int fieldId) {
        // Only field id 0 marks the password dirty; any other property id returns false and
        // requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.profile.viewmodel.ProfileViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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

        com.drareria.iro.ui.profile.viewmodel.ProfileViewModel viewModel = mViewModel;
        com.drareria.iro.framework.state.PasswordState viewModelPassword = null;
        // Mask 0x7: a password change, a view-model change or a full invalidation re-reads
        // viewModel.password and points slot 0 at it. When the view model is null, slot 0 is given
        // null.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((viewModel) != null) {
                viewModelPassword = viewModel.password;
            }
            updateRegistration(0, viewModelPassword);
        }

        // Mask 0x6 skips the save snippet when only the password object changed. For example, 0x1
        // & 0x6 = 0, while 0x1 & 0x7 = 1 still refreshes the password snippet.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView01.setHandlers(viewModel);
            this.mboundView01.setState(viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView11.setState(viewModelPassword);
        }
        // Runs the children's pending bindings right after their variables are set, so the
        // snippets update in the same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView01);
    }
}
