/*
 * Owns a FrameLayout and an included save-button binding, and hands its one view model down to
 * that binding as both handlers and state. This compiles only because BaseViewModel is both a
 * ButtonHandlers and a ButtonState. Invalidation, pending checks, lifecycle owner and binding
 * execution are forwarded to the child, so the two rebind together. The child observes the same
 * object itself, so this class re-passes it only when the view model is replaced or a full rebind
 * is asked for.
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

/**
 * Binds an edit card's view model to its bar: the save button (its snippet), enabled while the
 * view model's input is valid, which saves (onButtonClicked).
 */
public class SnippetCardEditLayoutBindingImpl extends SnippetCardEditLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root, 1 the FrameLayout, 2 the edit_container view and 3 the included
        // save binding. setIncludes places slot 3 inside slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1,
            new String[] {"snippet_button_save"},
            new int[] {3},
            new int[] {com.drareria.iro.R.layout.snippet_button_save});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_container, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final com.drareria.iro.databinding.SnippetButtonSaveBinding mboundView13;

    public SnippetCardEditLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SnippetCardEditLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (com.drareria.iro.databinding.SnippetButtonSaveBinding) bindings[3];
        setContainedBinding(this.mboundView13);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes a full rebind here reach the button too.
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
        // Pending work in the child counts, since executeBindings runs it.
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.framework.viewmodel.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.framework.viewmodel.BaseViewModel ViewModel) {
        // Observes the view model in slot 0, so each of its notifications reaches onFieldChange.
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
        this.mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property of the bound viewModel may change what shows.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // True requests a rebind, but executeBindings tests only 0x3. Example: flags 0x4 give 0x4
        // & 0x3 = 0, so handlers and state are not set again and only the child's pending bindings
        // run.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.framework.viewmodel.BaseViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // Both setters get the same object. A null view model leaves the button disabled, with
            // no handlers.
            this.mboundView13.setHandlers(viewModel);
            this.mboundView13.setState(viewModel);
        }
        // Runs any pending bindings of the child within this pass.
        executeBindingsOn(mboundView13);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): a property of viewModel
    flag mapping end*/
}
