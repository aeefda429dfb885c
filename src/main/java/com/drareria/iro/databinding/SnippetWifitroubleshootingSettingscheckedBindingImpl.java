/*
 * Binds a single button at the layout root to a WifiTroubleShootingViewModel, so that a click
 * calls next() on whatever view model is set at that moment. The shared state is the dirty bits in
 * mDirtyFlags. setViewModel and change notifications set bit 0x1, invalidateAll sets bit 0x2, and
 * executeBindings takes and clears both under the object lock. Only bit 0x2 affects the view, so
 * the click listener is attached once after construction or invalidation. Later view model swaps
 * take effect through the field that is read at click time.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drareria.iro.BR;

public class SnippetWifitroubleshootingSettingscheckedBindingImpl extends SnippetWifitroubleshootingSettingscheckedBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaButton mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback681;

    public SnippetWifitroubleshootingSettingscheckedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 1 as the number of views to map, so the bindings array has only index 0, the root
        // button. Both static tables are null, so no included layouts or id-only views are looked
        // up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SnippetWifitroubleshootingSettingscheckedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives one observed slot, slot 0, which setViewModel fills through
        // updateRegistration.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (com.drareria.iro.framework.views.DrareriaButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback681 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones initial value is replaced and the next
                // executeBindings sees only bit 0x2, which reattaches the listener.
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
        // 558 is the same id setViewModel notifies with. Any other id leaves the binding untouched
        // and returns false, telling the caller the variable was not accepted.
        if (558 == variableId) {
            setViewModel((com.drareria.iro.ui.controller.wifitroubleshooting.viewmodel.WifiTroubleShootingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.wifitroubleshooting.viewmodel.WifiTroubleShootingViewModel ViewModel) {
        // Registers the view model as observed local field 0, so its change events arrive in
        // onFieldChange with localFieldId 0 and reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(558);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.controller.wifitroubleshooting.viewmodel.WifiTroubleShootingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.controller.wifitroubleshooting.viewmodel.WifiTroubleShootingViewModel ViewModel, int fieldId) {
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
        // Bit 0x1 is never tested here, so a view model change alone rebinds nothing. The listener
        // does not depend on the view model.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback681);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.drareria.iro.ui.controller.wifitroubleshooting.viewmodel.WifiTroubleShootingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.next();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
