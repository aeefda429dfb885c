/*
 * Binds the network password screen to a NetworkPasswordViewModel in both directions. Property
 * changes from the model set bits in mDirtyFlags, and executeBindings turns those bits into
 * updates of the description, the password field, its error text and an included next button
 * binding. Text typed into the password field flows back through passwordTextAttrChanged to
 * setPassword. The included binding is kept in step by forwarding invalidation, pending checks and
 * the lifecycle owner to it, and its own bindings run last in each pass.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.drareria.iro.BR;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drareria.iro.R;
import com.drareria.iro.framework.databinding.TextInputLayoutBinding;
import com.drareria.iro.ui.devicesetup.viewmodel.NetworkPasswordViewModel;
import com.drareria.iro.util.EnumWithResourcesUtil;
import com.drareria.iro.util.TokenStringUtil;

public class FragmentDevicesetupPasswordBindingImpl extends FragmentDevicesetupPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots. Slot 0 is the root coordinator, 1 the container, 2 the
        // description, 3 the password layout and 4 the password field. Slot 5 is the included next
        // button layout placed inside slot 1, and slot 6 is the toolbar found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"snippet_button_next"},
            new int[] {5},
            new int[] {R.layout.snippet_button_next});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionbar, 6);
    }
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final SnippetButtonNextBinding nextButtonBinding;
    @NonNull
    private final TextView descriptionTextview;
    @NonNull
    private final TextInputLayout passwordLayout;
    @NonNull
    private final TextInputEditText passwordEdittext;
    // writes the edited password back into the view model
    private InverseBindingListener passwordTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's whole current text as a String on each change.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEdittext);
            // localize variables for thread safety
            boolean viewModelJavaLangObjectNull = false;
            NetworkPasswordViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Edits made while no view model is bound are not stored anywhere.
            if (viewModelJavaLangObjectNull) {

                viewModel.setPassword(callbackArg_0);
            }
        }
    };
    /**
     * Bit meanings: 0x1 is model replaced or wholly changed, 0x2 is showValidationErrors, 0x4 is
     * field 263, 0x8 is password and 0x10 is full invalidation. Bits 0x20 and 0x40 are only added
     * inside executeBindings, to record whether errors are shown.
     */
    private long mDirtyFlags;

    private FragmentDevicesetupPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Toolbar) bindings[6]
            );
        mDirtyFlags = 0xffffffffffffffffL;
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.nextButtonBinding = (SnippetButtonNextBinding) bindings[5];
        setContainedBinding(this.nextButtonBinding);
        this.descriptionTextview = (TextView) bindings[2];
        this.descriptionTextview.setTag(null);
        this.passwordLayout = (TextInputLayout) bindings[3];
        this.passwordLayout.setTag(null);
        this.passwordEdittext = (TextInputEditText) bindings[4];
        this.passwordEdittext.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public FragmentDevicesetupPasswordBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask tested in executeBindings, so this one bit refreshes all
                // views and attaches the text watcher. The child is invalidated separately because
                // its flags are its own.
                mDirtyFlags = 0x10L;
        }
        nextButtonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nextButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((NetworkPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NetworkPasswordViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so anything it observes follows this screen's
        // lifecycle.
        nextButtonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((NetworkPasswordViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(NetworkPasswordViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showValidationErrors) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // passwordValid
        else if (fieldId == 263) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.password) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        EnumWithResourcesUtil.EnumWithResources viewModelPasswordValid = null;
        String viewModelPassword = null;
        boolean viewModelShowValidationErrors = false;
        String viewModelDescription = null;
        NetworkPasswordViewModel viewModel = mViewModel;
        String viewModelPasswordValidStringVar = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x17 combines the model, showValidationErrors, field 263 and full bits. Any of these
            // can change the error text, so the show flag is read again.
            if ((dirtyFlags & 0x17L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showValidationErrors
                        viewModelShowValidationErrors = viewModel.getShowValidationErrors();
                    }
                if((dirtyFlags & 0x17L) != 0) {
                    // Example: after a 0x2 change with showValidationErrors true, 0x40 is set and
                    // the passwordValid text is looked up below. When the flag is false, 0x20 is
                    // set instead, the lookup is skipped and the error stays null, which clears
                    // it.
                    if(viewModelShowValidationErrors) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // 0x19 combines the model, password and full bits; only these require pushing the
            // stored password into the field.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
            }
            // 0x11 combines the model and full bits. The description and the next button depend
            // only on which model is bound, not on single property changes.
            if ((dirtyFlags & 0x11L) != 0) {

                // read TokenStringUtil.getString(getRoot().getContext(), R.string.devicesetup_password_description,viewModel)
                viewModelDescription = TokenStringUtil.getString(getRoot().getContext(), R.string.devicesetup_password_description,
                    viewModel);
            }
        }

        // passwordValid is turned into text only when errors will be shown, so a hidden error
        // costs no resource lookup.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passwordValid
                    viewModelPasswordValid = viewModel.getPasswordValid();
                }

                // read EnumWithResourcesUtil.getString(getRoot().getContext(),viewModel.passwordValid)
                viewModelPasswordValidStringVar = EnumWithResourcesUtil.getString(getRoot().getContext(), viewModelPasswordValid);
        }

        if ((dirtyFlags & 0x11L) != 0) {

            // The same model object is given to the next button as both its handlers and its
            // state.
            this.nextButtonBinding.setHandlers(viewModel);
            this.nextButtonBinding.setState(viewModel);
            TextViewBindingAdapter.setText(this.descriptionTextview, viewModelDescription);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            this.passwordLayout.setError(viewModelShowValidationErrors ? viewModelPasswordValidStringVar : null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextInputLayoutBinding.setText(this.passwordEdittext, viewModelPassword);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watcher that feeds passwordTextAttrChanged is attached only while 0x10 is
            // pending, as on the first pass after construction, not on each model change.
            TextViewBindingAdapter.setTextWatcher(this.passwordEdittext, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordTextAttrChanged);
        }
        // Runs after setHandlers and setState above, so the child binds against the current model
        // in the same pass.
        executeBindingsOn(nextButtonBinding);
    }
}
