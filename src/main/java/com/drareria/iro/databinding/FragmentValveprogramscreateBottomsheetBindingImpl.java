/*
 * Binds a bottom-sheet layout whose root frame layout wraps one included snippet, and its only job
 * is to pass the edit-program view model down to that snippet's binding. The private constructor
 * stores the mapped views and calls invalidateAll. After that, setViewModel or a whole-object
 * change on the view model sets bits in mIroDirtyFlags. executeBindings then takes and clears
 * those bits under the lock, hands the view model to the child when needed, and always lets the
 * child run its own pending bindings.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.drareria.iro.BR;

public class FragmentValveprogramscreateBottomsheetBindingImpl extends FragmentValveprogramscreateBottomsheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include sits inside view slot 0, and its binding is stored in slot 1, which the
        // private constructor casts to the snippet binding type.
        sIncludes.setIncludes(0, 
            new String[] {"snippet_valveprograms_bottomsheet"},
            new int[] {1},
            new int[] {com.drareria.iro.R.layout.snippet_valveprograms_bottomsheet});
        sViewsWithIds = null;
    }
    // views
    private final com.drareria.iro.framework.views.WindowInsetsFrameLayout mboundView0;
    private final com.drareria.iro.databinding.SnippetValveprogramsBottomsheetBinding mboundView1;

    public FragmentValveprogramscreateBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentValveprogramscreateBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, slot 0, which setViewModel uses for the view model.
        super(bindingComponent, root, 1
        );
        this.mIroDirtyFlags = -1;
        this.mboundView1 = (com.drareria.iro.databinding.SnippetValveprogramsBottomsheetBinding) bindings[1];
        // This marks the snippet as contained, so a rebind it requests goes through this binding
        // instead of being scheduled on its own.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (com.drareria.iro.framework.views.WindowInsetsFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit, but nothing is lost, because the 0x3
                // mask in executeBindings also sends the view model down on 0x2.
                mIroDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mIroDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked too, since it can hold changes of its own while this binding's
        // flags are zero.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows it was not accepted.
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsEditViewModel ViewModel) {
        // Moves the listener in local field 0 from the previous view model to this one, so
        // onFieldChange only hears from the current object.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mIroDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsEditViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsEditViewModel ViewModel, int fieldId) {
        // Only a whole-object notification marks the view model dirty; single-property changes
        // return false because this layout reads no property of it and only passes the object on.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mIroDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mIroDirtyFlags;
            mIroDirtyFlags = 0;
        }
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsEditViewModel viewModel = mViewModel;
        // Example: right after construction the flags are 0x2, so the current view model, possibly
        // null, is handed to the snippet.
        if ((dirtyFlags & 0x3L) != 0) {

            mboundView1.setViewModel(viewModel);
        }
        // Called on every pass, even with no own bits set, so changes pending inside the snippet
        // are still applied.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mIroDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
