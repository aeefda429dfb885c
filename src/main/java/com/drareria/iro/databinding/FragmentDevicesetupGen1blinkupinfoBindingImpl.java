/*
 * Binds the Gen1 blinkup info screen to a BlinkupViewModel: it enables or disables its single
 * button from the model's nextEnabled value and sends button clicks to the model as a NEXT action.
 * Dirty bit 0x1 is set by setViewModel and by whole-model change notices, and 0x2 by
 * invalidateAll; executeBindings consumes both.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drareria.iro.BR;
import com.drareria.iro.R;

public class FragmentDevicesetupGen1blinkupinfoBindingImpl extends FragmentDevicesetupGen1blinkupinfoBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar takes slot 2; slot 0 is the root layout and slot 1 the bound button, giving
        // the three slots passed to mapBindings.
        sViewsWithIds.put(R.id.actionbar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaButton mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback173;

    public FragmentDevicesetupGen1blinkupinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDevicesetupGen1blinkupinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.drareria.iro.framework.views.DrareriaButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback173 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which both sets the button's enabled state and attaches
        // its click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside both masks 0x3 and 0x2, so a full invalidation refreshes the
                // enabled state and the listener.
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
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.devicesetup.viewmodel.BlinkupViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drareria.iro.ui.devicesetup.viewmodel.BlinkupViewModel ViewModel) {
        // Watches the new model as local field 0 so its change notices reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.devicesetup.viewmodel.BlinkupViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.devicesetup.viewmodel.BlinkupViewModel ViewModel, int fieldId) {
        // Only whole-object notices mark the view dirty; a notice for any single field id returns
        // false, so no rebind follows it.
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
        boolean propertyNextEnabled = false;
        // Held as BaseViewModel, since isNextEnabled is the only member read here.
        com.drareria.iro.framework.viewmodel.BaseViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // With no model the value stays false, so the button is disabled until a model is set.
            if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nextEnabled
                        propertyNextEnabled = viewModel.isNextEnabled();
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setEnabled(propertyNextEnabled);
        }
        // The click listener is attached only on a full invalidation; the callback reads
        // mViewModel when clicked, so a new model needs no re-attachment.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback173);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.drareria.iro.ui.devicesetup.viewmodel.BlinkupViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click before any model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onButtonClicked(com.drareria.iro.framework.handlers.ButtonHandlers.Type.NEXT);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
      flag mapping end*/
}
