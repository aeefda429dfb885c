/*
 * Binds a profile form to a ProfileViewModel; the form is made of three included field layouts
 * (name, email, phone number) and a save button. setViewModel marks bit 0x1, and executeBindings
 * hands viewModel.name, email and phoneNumber to the included bindings through setState. It then
 * runs each included binding's own pass in the same call. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are passed through to the three included bindings so they follow this binding.
 * A click on the save button calls onButtonClicked with the SAVE type.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;
import com.drareria.iro.R;

public class SnippetProfileOverviewBindingImpl extends SnippetProfileOverviewBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 is the size of the bindings array. Slot 0 is the root, 1 the inner LinearLayout, 2 and
        // 3 the toolbar and save button, and 4 to 6 the included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The three layouts are included inside the view at slot 1 and land, in order, in slots 4,
        // 5 and 6. The constructor casts those slots to the name, email and phone bindings.
        sIncludes.setIncludes(1, 
            new String[] {"snippet_registration_name", "snippet_registration_email", "snippet_registration_phone"},
            new int[] {4, 5, 6},
            new int[] {R.layout.snippet_registration_name, R.layout.snippet_registration_email, R.layout.snippet_registration_phone});
        sViewsWithIds = new SparseIntArray();
        // Views located by their R.id rather than by binding tags get fixed slots: the toolbar in
        // 2 and the save button in 3, both handed to the superclass constructor.
        sViewsWithIds.put(R.id.actionbar, 2);
        sViewsWithIds.put(R.id.save_button, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.drareria.iro.databinding.SnippetRegistrationNameBinding mboundView11;
    @Nullable
    private final com.drareria.iro.databinding.SnippetRegistrationEmailBinding mboundView12;
    @Nullable
    private final com.drareria.iro.databinding.SnippetRegistrationPhoneBinding mboundView13;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SnippetProfileOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SnippetProfileOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, only the view model in slot 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.drareria.iro.framework.views.DrareriaButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.drareria.iro.databinding.SnippetRegistrationNameBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.drareria.iro.databinding.SnippetRegistrationEmailBinding) bindings[5];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.drareria.iro.databinding.SnippetRegistrationPhoneBinding) bindings[6];
        setContainedBinding(this.mboundView13);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the first-pass bit; the included bindings are invalidated too, so all
                // four refresh on the next pass.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts, so this returns true even when this
        // binding's own flags are clear.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled. Any other id changes nothing and returns false, and a
        // value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.accountsettings.viewmodel.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.accountsettings.viewmodel.ProfileViewModel ViewModel) {
        // Moves observer slot 0 to the new view model before storing it; null only drops the old
        // registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.accountsettings.viewmodel.ProfileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.accountsettings.viewmodel.ProfileViewModel ViewModel, int fieldId) {
        // Only a BR._all notification marks the view model dirty. name, email and phoneNumber are
        // read as plain fields, and a change to any named property returns false here.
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
        com.drareria.iro.ui.accountsettings.viewmodel.ProfileViewModel viewModel = mViewModel;
        com.drareria.iro.framework.state.NameState viewModelName = null;
        com.drareria.iro.framework.state.EmailState viewModelEmail = null;
        com.drareria.iro.framework.state.PhoneNumberState viewModelPhoneNumber = null;

        // Mask 0x3 covers both bits. With a null view model all three states stay null, and null
        // is still passed to each setState.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                    // read viewModel.email
                    viewModelEmail = viewModel.email;
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.phoneNumber;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView11.setState(viewModelName);
            this.mboundView12.setState(viewModelEmail);
            this.mboundView13.setState(viewModelPhoneNumber);
        }
        // Only invalidateAll sets 0x2, so the save listener is attached on the first pass and
        // after explicit invalidation, not when the view model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.saveButton.setOnClickListener(mCallback1);
        }
        // Runs each included binding's pending work within this pass, after setState has given it
        // the new state.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.drareria.iro.ui.accountsettings.viewmodel.ProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked because mCallback1 is the only listener. With no view model the
        // click does nothing; otherwise it reports SAVE.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onButtonClicked(com.drareria.iro.handlers.ButtonHandlers.Type.SAVE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
