/*
 * Binds a profile form to a ProfileViewModel. Three included registration snippets (name, email
 * and phone) each receive one state object from the view model. An included save-button snippet
 * receives the view model itself, and two clickable views forward clicks to it. Setters and
 * observable callbacks set bits in mDirtyFlags under the object lock and request a rebind;
 * executeBindings later takes and clears those bits and pushes only the affected values into views
 * and child bindings. The view model and its three state fields are watched as local fields 0 to
 * 3, so their change notifications come back in through onFieldChange.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implements the Listener interface so the two OnClickListener objects built in the constructor
 * can call back into _internalCallbackOnClick with their source ids.
 */
public class FragmentProfileProfileBindingImpl extends FragmentProfileProfileBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots. Slot 0 is the outer LinearLayout and slot 1 the inner one. Slot 2
        // is handed to the base constructor, and slot 3 is the button whose clicks call onSignOut.
        // Slots 4 to 6 are the three registration snippets nested in slot 1, and slot 7 is the
        // save-button snippet nested in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"snippet_button_save"},
            new int[] {7},
            new int[] {com.drareria.iro.R.layout.snippet_button_save});
        sIncludes.setIncludes(1, 
            new String[] {"snippet_registration_name", "snippet_registration_email", "snippet_registration_phone"},
            new int[] {4, 5, 6},
            new int[] {com.drareria.iro.R.layout.snippet_registration_name, com.drareria.iro.R.layout.snippet_registration_email, com.drareria.iro.R.layout.snippet_registration_phone});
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
    private final com.drareria.iro.databinding.SnippetRegistrationNameBinding mboundView11;
    @NonNull
    private final com.drareria.iro.databinding.SnippetRegistrationEmailBinding mboundView12;
    @NonNull
    private final com.drareria.iro.databinding.SnippetRegistrationPhoneBinding mboundView13;
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaButton mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback141;
    private final android.view.View.OnClickListener mCallback142;

    public FragmentProfileProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills an array of 8 entries using the
        // include table; the private constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentProfileProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local fields, ids 0 to 3, which updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 4
            , (com.drareria.iro.framework.views.DrareriaButton) bindings[2]
            );
        // Tags used to find views while mapping are cleared once each view is captured.
        this.accountChangepassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.drareria.iro.databinding.SnippetButtonSaveBinding) bindings[7];
        // Each included binding is registered as a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.drareria.iro.databinding.SnippetRegistrationNameBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.drareria.iro.databinding.SnippetRegistrationEmailBinding) bindings[5];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.drareria.iro.databinding.SnippetRegistrationPhoneBinding) bindings[6];
        setContainedBinding(this.mboundView13);
        this.mboundView3 = (com.drareria.iro.framework.views.DrareriaButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback141 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 pick the branch in _internalCallbackOnClick: 1 calls
        // onChangePassword, 2 calls onSignOut.
        mCallback142 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with 0x20 and schedules the first
        // full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is set only here. Every mask tested in executeBindings includes it, so a
                // full invalidate rebinds all views and is the only path that attaches the click
                // listeners.
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated too, so their own views are rebuilt when executeBindingsOn runs
        // them.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending if it has any dirty bit of its own or any of the four
            // included bindings has pending work; the child checks run outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        if (com.drareria.iro.BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.profile.viewmodel.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.profile.viewmodel.ProfileViewModel ViewModel) {
        // Moves the observer for local field 3 from the previous view model to the new one, or
        // drops it for null. Later notifications from the old view model then no longer mark this
        // binding dirty.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 is in masks 0x29, 0x2a, 0x2c, 0x38 and 0x28. A new view model therefore
            // re-reads email, name, phone and showSignOut and rebinds every child.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.drareria.iro.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls: 0 is the email state, 1 the name
        // state and 2 the phone state (registered in executeBindings), and 3 is the view model
        // (registered in setViewModel). A true return tells the base class a rebind is needed;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((com.drareria.iro.framework.state.EmailState) object, fieldId);
            case 1 :
                return onChangeViewModelName((com.drareria.iro.framework.state.NameState) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneNumber((com.drareria.iro.framework.state.PhoneNumberState) object, fieldId);
            case 3 :
                return onChangeViewModel((com.drareria.iro.ui.profile.viewmodel.ProfileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(com.drareria.iro.framework.state.EmailState ViewModelEmail, int fieldId) {
        // Only a whole-object notification (BR._all) marks the email state dirty; notifications
        // for single properties of the state return false here. The same rule holds for name and
        // phone below.
        if (fieldId == com.drareria.iro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(com.drareria.iro.framework.state.NameState ViewModelName, int fieldId) {
        if (fieldId == com.drareria.iro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(com.drareria.iro.framework.state.PhoneNumberState ViewModelPhoneNumber, int fieldId) {
        if (fieldId == com.drareria.iro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.profile.viewmodel.ProfileViewModel ViewModel, int fieldId) {
        if (fieldId == com.drareria.iro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == com.drareria.iro.BR.showSignOut) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A change arriving while views are
            // being updated sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.framework.state.PhoneNumberState viewModelPhoneNumber = null;
        com.drareria.iro.ui.profile.viewmodel.ProfileViewModel viewModel = mViewModel;
        boolean showSignOut = false;
        com.drareria.iro.framework.state.EmailState viewModelEmail = null;
        com.drareria.iro.framework.state.NameState viewModelName = null;

        // 0x3f covers all six flags; reading from the view model is skipped entirely when none is
        // set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 means email, view model or full invalidate. For example, setViewModel sets 0x8,
            // and 0x8 & 0x29 = 0x8, so email is re-read and its observer moves to the new
            // EmailState.
            if ((dirtyFlags & 0x29L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.email
                            viewModelEmail = viewModel.email;
                        }
                // With a null view model, viewModelEmail stays null and the observer on field 0 is
                // dropped.
                updateRegistration(0, viewModelEmail);
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.name;
                        }
                updateRegistration(1, viewModelName);
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.phoneNumber
                            viewModelPhoneNumber = viewModel.phoneNumber;
                        }
                updateRegistration(2, viewModelPhoneNumber);
            }

            // 0x38 means showSignOut, view model or full invalidate; showSignOut stays false when
            // the view model is null.
            if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isShowSignOut()
                            showSignOut = viewModel.isShowSignOut();
                        }
            }
        }
        // The listeners read mViewModel at click time, so they need no rebinding when the view
        // model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.accountChangepassword.setOnClickListener(mCallback141);
            // The resource id is turned into a color by the library helper, using mboundView3.
            this.mboundView3.setTextColor(getColorFromResource(mboundView3, 2131099855));
            this.mboundView3.setOnClickListener(mCallback142);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Under 0x28 (view model or full invalidate), the save snippet gets the same view
            // model as both its handlers and its state.
            this.mboundView01.setHandlers(viewModel);
            this.mboundView01.setState(viewModel);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.mboundView11.setState(viewModelName);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView12.setState(viewModelEmail);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.mboundView13.setState(viewModelPhoneNumber);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Visibility is set through the app's binding adapter; showSignOut is false when there
            // is no view model.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView3, showSignOut);
        }
        // Children bind last, so values set on them during this pass are applied before this call
        // returns.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    @SuppressWarnings("RedundantCast")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 is mCallback141 on accountChangepassword. The view model is read once
            // into a local, and with no view model set the click is ignored.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.drareria.iro.ui.profile.viewmodel.ProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onChangePassword();
                }
                break;
            }
            // Source id 2 is mCallback142 on mboundView3, with the same single read and null check
            // before onSignOut.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.drareria.iro.ui.profile.viewmodel.ProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSignOut();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel.phoneNumber
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.showSignOut
        flag 5 (0x20L): null
    flag mapping end*/
}
