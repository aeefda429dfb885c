/*
 * Binds a vertical list of five included bottom-sheet option rows to a ProPropertiesViewModel.
 * Each row gets a fixed title and a click listener that routes back into the view model, and the
 * fifth row is shown only while the view model's overflow-menu property has movable devices.
 * Setters and observed-field changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the lock and applies only the work they
 * mark. The view model is watched in local slot 0 and its overflowMenuProperty in slot 1, which is
 * re-registered on each rebind so the observer follows the current property object.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drareria.iro.BR;
import com.drareria.iro.R;
import com.drareria.iro.ui.pro.model.Device;
import com.drareria.iro.util.StringUtil;

import java.util.List;

public class SnippetPropropertiesMoremenuOwnedBindingImpl extends SnippetPropropertiesMoremenuOwnedBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) includes the same options layout five times, at binding indices 1 to
        // 5. The size 6 covers the root plus those five and matches the count passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"snippet_framework_bottomsheet_options", "snippet_framework_bottomsheet_options", "snippet_framework_bottomsheet_options", "snippet_framework_bottomsheet_options", "snippet_framework_bottomsheet_options"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.snippet_framework_bottomsheet_options, R.layout.snippet_framework_bottomsheet_options, R.layout.snippet_framework_bottomsheet_options, R.layout.snippet_framework_bottomsheet_options, R.layout.snippet_framework_bottomsheet_options});
        // No extra id-to-index map is built, so only the root and the five includes are reachable
        // through the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.drareria.iro.databinding.SnippetFrameworkBottomsheetOptionsBinding mboundView1;
    @NonNull
    private final com.drareria.iro.databinding.SnippetFrameworkBottomsheetOptionsBinding mboundView2;
    @NonNull
    private final com.drareria.iro.databinding.SnippetFrameworkBottomsheetOptionsBinding mboundView3;
    @NonNull
    private final com.drareria.iro.databinding.SnippetFrameworkBottomsheetOptionsBinding mboundView4;
    @NonNull
    private final com.drareria.iro.databinding.SnippetFrameworkBottomsheetOptionsBinding mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each listener carries a source id from 1 to 5. That id equals the index of the row it is
     * attached to in executeBindings, and it selects the branch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    public SnippetPropropertiesMoremenuOwnedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SnippetPropropertiesMoremenuOwnedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the view model and 1 for its overflowMenuProperty.
        // onFieldChange switches on these numbers.
        super(bindingComponent, root, 2
            );
        this.mboundView1 = (com.drareria.iro.databinding.SnippetFrameworkBottomsheetOptionsBinding) bindings[1];
        // Registering each include as a contained binding ties it to this binding's rebind and
        // lifecycle handling.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the layout tag that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.drareria.iro.databinding.SnippetFrameworkBottomsheetOptionsBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.drareria.iro.databinding.SnippetFrameworkBottomsheetOptionsBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.drareria.iro.databinding.SnippetFrameworkBottomsheetOptionsBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (com.drareria.iro.databinding.SnippetFrameworkBottomsheetOptionsBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        setRootTag(root);
        // listeners
        mCallback4 = new com.drareria.iro.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.drareria.iro.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first executeBindings pass sets titles, listeners and visibility
        // with every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x4 alone is enough: it triggers the one-time title
                // and listener setup, and because 0x4 also falls inside the 0x7 mask, the
                // visibility is recomputed too.
                mDirtyFlags = 0x4L;
        }
        // The includes keep their own dirty state, so each must be invalidated separately.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or any of the five includes
            // reports its own pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only one variable id is accepted. Any other id returns false without casting or storing
        // the value, so a caller can tell that the variable does not belong to this layout.
        if (560 == variableId) {
            setViewModel((com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel ViewModel) {
        // Moves the slot-0 observer from the old view model to the new one, or drops it when the
        // new one is null, before the field is replaced.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x7 mask, so the next pass re-reads overflowMenuProperty
            // and the fifth row's visibility. It does not redo titles or listeners, which need
            // 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(560);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to each include so that lifecycle-aware bindings inside them
        // follow the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that a flag was set and a rebind is needed. Unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelOverflowMenuProperty((com.drareria.iro.ui.pro.model.ProProperty) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel ViewModel, int fieldId) {
        // A whole-object change sets 0x1, a change of overflowMenuProperty sets the narrower 0x2,
        // and any other field is ignored because nothing in this layout reads it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.overflowMenuProperty) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOverflowMenuProperty(com.drareria.iro.ui.pro.model.ProProperty ViewModelOverflowMenuProperty, int fieldId) {
        // Only a whole-object notification on the property sets 0x2. A change reported for any
        // single field of it returns false and does not trigger a rebind.
        if (fieldId == BR._all) {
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
            // Reading and zeroing the flags under the lock means a change arriving during the rest
            // of this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to a local so the whole pass works on one reference even if setViewModel runs
        // meanwhile.
        com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel viewModel = mViewModel;
        // the move option is only shown when the property has movable devices
        boolean viewModelOverflowMenuPropertyMovableDevicesSizeGt0 = false;
        if ((dirtyFlags & 0x7L) != 0) {
            @Nullable com.drareria.iro.ui.pro.model.ProProperty viewModelOverflowMenuProperty = null;
            List<Device> viewModelOverflowMenuPropertyMovableDevices = null;
            // With no view model, the property stays null, the slot-1 observer is dropped and the
            // visibility flag ends up false.
            if ((viewModel) != null) {
                viewModelOverflowMenuProperty = viewModel.getOverflowMenuProperty();
            }
            // Re-registering on every pass moves the observer to the property object currently
            // held, or removes it when that is null.
            updateRegistration(1, viewModelOverflowMenuProperty);
            if (viewModelOverflowMenuProperty != null) {
                viewModelOverflowMenuPropertyMovableDevices = viewModelOverflowMenuProperty.getMovableDevices();
            }
            // A null list counts as size 0. A property with two movable devices gives 2 > 0, so
            // true; a null property or an empty list gives 0 > 0, so false.
            viewModelOverflowMenuPropertyMovableDevicesSizeGt0 = (viewModelOverflowMenuPropertyMovableDevices != null ? viewModelOverflowMenuPropertyMovableDevices.size() : 0) > 0;
        }
        // Bit 0x4 is set only by invalidateAll, so titles and listeners are pushed once per full
        // invalidation, not on each view model change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClick(mCallback1);
            this.mboundView1.setTitle(getRoot().getResources().getString(R.string.pro_properties_add_device));
            this.mboundView2.setOnClick(mCallback2);
            // The two middle titles pass through StringUtil.sentenceCase; the other three use the
            // resource string unchanged.
            this.mboundView2.setTitle(StringUtil.sentenceCase(getRoot().getResources().getString(R.string.homes_edit_pro)));
            this.mboundView3.setOnClick(mCallback3);
            this.mboundView3.setTitle(StringUtil.sentenceCase(getRoot().getResources().getString(R.string.wire_status_purchase_label)));
            this.mboundView4.setOnClick(mCallback4);
            this.mboundView4.setTitle(getRoot().getResources().getString(R.string.soil_health_dashboard_check_soil_health));
            this.mboundView5.setOnClick(mCallback5);
            this.mboundView5.setTitle(getRoot().getResources().getString(R.string.devices_move_device));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Visibility is applied to the fifth include's root view, so the whole row is hidden
            // or shown.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView5.getRoot(), viewModelOverflowMenuPropertyMovableDevicesSizeGt0);
        }
        // Each include runs its pending bindings after the titles and listeners were handed to it,
        // so the new values reach its views in this same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the rows: 1 adds a device, 2 edits the property, 3 adds valve
        // monitoring, 4 checks soil health and 5 moves a device. When no view model is set, a
        // click does nothing.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.onMoveDeviceClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAddValveMonitoringClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.checkSoilHealth();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.addDeviceFromMoreMenu();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.editPropertyFromMoreMenu();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.overflowMenuProperty
        flag 2 (0x4L): null
    flag mapping end*/
}
