/*
 * Binds the device-name onboarding layout to a ControllerNameViewModel in both directions. Edits
 * in the text field are pushed into the model's deviceName, and the model's deviceName and
 * nextEnabled are written back to the field and the next button. Setters and property-change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose bits are set. Clicks on the
 * next button arrive in _internalCallbackOnClick and go to onNextClicked when a model is present.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.drareria.iro.BR;
import com.drareria.iro.R;

public class FragmentControlleronboardingNameBindingImpl extends FragmentControlleronboardingNameBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The numbers are slots in the bindings array that mapBindings fills. The toolbar and the
        // card are found by id and land in slots 3 and 4, which the private constructor casts.
        sViewsWithIds.put(R.id.actionbar, 3);
        sViewsWithIds.put(R.id.buttons, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText deviceNameEditText;
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaButton nextButton;
    // listeners
    private final android.view.View.OnClickListener mCallbackNext;
    /**
     * The text watcher installed in executeBindings calls this after each edit of
     * deviceNameEditText. It copies the current text into the model and does nothing while no
     * model is set.
     */
    private InverseBindingListener deviceNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.deviceName
            //         is viewModel.setDeviceName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(deviceNameEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.drareria.iro.ui.controller.onboarding.viewmodel.ControllerNameViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setDeviceName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentControlleronboardingNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout and fills a five-slot array: slot 0 is the root
        // coordinator, 1 the text field and 2 the next button, while 3 and 4 are the views listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentControlleronboardingNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observed slot. Slot 0 holds the view model that
        // setViewModel registers.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.deviceNameEditText = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.deviceNameEditText.setTag(null);
        this.nextButton = (com.drareria.iro.framework.views.DrareriaButton) bindings[2];
        this.nextButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackNext = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags starts at -1, and this call replaces it with the full-refresh bit. The first
        // executeBindings therefore attaches the listeners and reads every model property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 alone is enough, because masks 0xb and 0xd
                // both contain 0x8, so a full invalidate still reads both the name and the enabled
                // flag.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the lone 0x8 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 558 is the id this class uses for its view model, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, so the caller knows the variable does
        // not belong here.
        if (558 == variableId) {
            setViewModel((com.drareria.iro.ui.controller.onboarding.viewmodel.ControllerNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.onboarding.viewmodel.ControllerNameViewModel viewModel) {
        // Points slot 0's observer at the new model, so that property changes from it reach
        // onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is in both 0xb and 0xd, so a new model refreshes both the text and the
            // button state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(558);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed. A change reported for any other slot returns false and requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.controller.onboarding.viewmodel.ControllerNameViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognised id ORs one bit under the lock and returns true, which tells the base class
     * to schedule executeBindings.
     */
    private boolean onChangeViewModel(com.drareria.iro.ui.controller.onboarding.viewmodel.ControllerNameViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole object changed. Id 275 sets the next-enabled flag, and any
        // other id returns false so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.deviceName) {
            synchronized(this) {
                    // The deviceName bit 0x2 is only in the text mask 0xb, so the button's enabled
                    // state is not re-read.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 275) {
            synchronized(this) {
                    // Bit 0x4 is only in mask 0xd, so only the button's enabled state is re-read.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means changes that arrive during binding set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDeviceName = null;
        // mViewModel may be null. In that case the defaults, null and false, flow to the field and
        // the button.
        com.drareria.iro.ui.controller.onboarding.viewmodel.ControllerNameViewModel viewModel = mViewModel;
        boolean viewModelNextEnabled = false;

        // 0xf covers every bit. 0xb is model, name or full refresh (0x1|0x2|0x8), and 0xd is
        // model, enabled or full refresh (0x1|0x4|0x8).
        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xbL) != 0) {
                        if (viewModel != null) {
                                // read viewModel.deviceName
                                viewModelDeviceName = viewModel.getDeviceName();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                                // read viewModel.nextEnabled
                                viewModelNextEnabled = viewModel.isNextEnabled();
                        }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Writes the model's name into the field through a project adapter. With no model,
            // null is passed.
            com.drareria.iro.framework.databinding.TextInputLayoutBinding.setText(this.deviceNameEditText, viewModelDeviceName);
        }
        // Bit 0x8 is set only by invalidateAll. The watcher and the click listener are therefore
        // attached on a full refresh, not on ordinary property changes.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the after-change listener is supplied, so each edit calls
            // deviceNameAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.deviceNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, deviceNameAttrChanged);
            this.nextButton.setOnClickListener(mCallbackNext);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no model, viewModelNextEnabled stays false and the button is disabled.
            this.nextButton.setEnabled(viewModelNextEnabled);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.drareria.iro.ui.controller.onboarding.viewmodel.ControllerNameViewModel viewModel = mViewModel;



        // sourceId is not consulted because mCallbackNext is the only click source. The click is
        // ignored while no model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {





            viewModel.onNextClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.deviceName
        flag 2 (0x4L): viewModel.nextEnabled
        flag 3 (0x8L): null
    flag mapping end*/
}
