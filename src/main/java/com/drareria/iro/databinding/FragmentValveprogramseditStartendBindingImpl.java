/*
 * Binds a ValveProgramsStartEndViewModel to a screen whose content comes from an included snippet
 * layout, plus a toolbar and a done button. The view model is forwarded to the included
 * SnippetValveprogramsStartendBinding. Invalidation, pending-binding checks, lifecycle owner and
 * execution are all cascaded to the snippet, so it renders in the same pass as this binding. Dirty
 * bits 0x1 (view model) and 0x2 (one-time setup) decide which steps executeBindings runs. The done
 * button's click goes to onDoneSelected only when a view model is set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drareria.iro.BR;
import com.drareria.iro.R;

public class FragmentValveprogramseditStartendBindingImpl extends FragmentValveprogramseditStartendBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One layout is included inside the view at slot 1; its binding goes to slot 3 of the
        // 5-slot array, and the toolbar is found by id into slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"snippet_valveprograms_startend"},
            new int[] {3},
            new int[] {R.layout.snippet_valveprograms_startend});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbar, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout relativeLayout;
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @NonNull
    private final com.drareria.iro.databinding.SnippetValveprogramsStartendBinding startEndSnippet;
    // listeners
    private final android.view.View.OnClickListener doneClickCallback;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentValveprogramseditStartendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentValveprogramseditStartendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.drareria.iro.framework.views.DrareriaButton) bindings[2]
            );
        this.button.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        // The included layout arrives as its own binding object rather than a view.
        // setContainedBinding links it to this parent so its rebind requests go through this
        // binding.
        this.startEndSnippet = (com.drareria.iro.databinding.SnippetValveprogramsStartendBinding) bindings[3];
        setContainedBinding(this.startEndSnippet);
        setRootTag(root);
        // listeners
        this.doneClickCallback = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // With a single click source (id 1), the callback below does not switch on the id.
        // invalidateAll replaces the all-ones starting flags with 0x2 and also invalidates the
        // snippet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The snippet is invalidated too, since its views are bound by its own binding and not set
        // here.
        startEndSnippet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included snippet counts as pending for this screen, so
        // hasPendingBindings covers the whole tree.
        if (startEndSnippet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsStartEndViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsStartEndViewModel ViewModel) {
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
        // The snippet gets the same lifecycle owner as this screen.
        startEndSnippet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsStartEndViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsStartEndViewModel ViewModel, int fieldId) {
        // Only whole-object notifications cause a rebind; executeBindings reads no single property
        // of the view model itself.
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
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsStartEndViewModel viewModel = mViewModel;

        // Mask 0x3: after a new view model (0x1) or invalidateAll (0x2), the snippet receives the
        // current view model, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {

            startEndSnippet.setViewModel(viewModel);
        }
        // The done listener is attached only on the setup pass that follows invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.button.setOnClickListener(doneClickCallback);
        }
        // Runs the snippet's pending bindings right after its view model was set above, keeping
        // child and parent in step within one pass.
        executeBindingsOn(startEndSnippet);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsStartEndViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A null view model drops the click.
        if (viewModelJavaLangObjectNull) {


            viewModel.onDoneSelected();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
