/*
 * Binds a layout holding a single included option row to a ProPropertiesViewModel. The row gets a
 * red tint, a remove-property title and a click listener that calls removePropertyClicked on the
 * view model. Setting the view model, or a whole-object change of it, sets bit 0x1, while
 * invalidateAll sets 0x2. executeBindings applies the tint, title and listener only under 0x2, so
 * a view model change here only reruns the include's bindings. Clicks reach the view model through
 * mCallback1 and _internalCallbackOnClick.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;
import com.drareria.iro.R;

public class SnippetPropropertiesMoremenuSharedBindingImpl extends SnippetPropropertiesMoremenuSharedBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at index 0 includes the options layout once, at index 1, giving two binding
        // slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"snippet_framework_bottomsheet_options"},
            new int[] {1},
            new int[] {R.layout.snippet_framework_bottomsheet_options});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.drareria.iro.databinding.SnippetFrameworkBottomsheetOptionsBinding mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public SnippetPropropertiesMoremenuSharedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SnippetPropropertiesMoremenuSharedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, for the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView1 = (com.drareria.iro.databinding.SnippetFrameworkBottomsheetOptionsBinding) bindings[1];
        // Registering the include as a contained binding ties it to this binding's rebind and
        // lifecycle handling.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is needed, because it alone drives the setup of tint, title and
                // listener.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is also pending when the include has bindings of its own still to run.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, and the value is neither cast nor stored.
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
        // Moves the slot-0 observer to the new view model, or drops it when the argument is null.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No step in executeBindings tests 0x1, so this bit only forces a pass that reruns the
            // include; the row's look stays as it was set under 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(560);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel ViewModel, int fieldId) {
        // Only a whole-object change is tracked; a change reported for a single field returns
        // false.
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
            // Reading and zeroing the flags under the lock keeps changes made during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClick(mCallback1);
            // The color is resolved through the root view, so it follows that view's context and
            // theme.
            this.mboundView1.setTint(ViewDataBinding.getColorFromResource(getRoot(), R.color.drareria_palette_cancel_red));
            this.mboundView1.setTitle(getRoot().getResources().getString(R.string.pro_properties_remove_property));
        }
        // Runs after the tint, title and listener are handed over, so they reach the include's
        // views in this pass.
        executeBindingsOn(mboundView1);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel viewModel = mViewModel;

        // There is only one listener, so sourceId is not checked. A click made before a view model
        // is set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != null;
        if (viewModelJavaLangObjectNull) {
            viewModel.removePropertyClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
