/*
 * Binds a toolbar, a button and an included start/end snippet to a ValveProgramsStartEndViewModel.
 * It hands the view model on to the snippet's own binding and sends button clicks to
 * viewModel.onNextSelected(). Setting the view model registers it at observable slot 0 and sets
 * dirty bit 0x1, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits under
 * the instance lock, passes the view model to the snippet when either bit is set, attaches the
 * click listener only on a 0x2 pass, then runs the snippet's bindings.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drareria.iro.BR;

public class FragmentValveprogramscreateStartendBindingImpl extends FragmentValveprogramscreateStartendBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots in all; the include below puts the snippet layout, which
        // sits inside the view at slot 1, into slot 3, so bindings[3] arrives as a
        // SnippetValveprogramsStartendBinding rather than a View.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"snippet_valveprograms_startend"},
            new int[] {3},
            new int[] {com.drareria.iro.R.layout.snippet_valveprograms_startend});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is found by its id and stored in slot 4, which is why the constructor casts
        // bindings[4] to Toolbar.
        sViewsWithIds.put(com.drareria.iro.R.id.actionbar, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.drareria.iro.databinding.SnippetValveprogramsStartendBinding mboundView11;
    // listeners
    private final android.view.View.OnClickListener mCallback588;

    public FragmentValveprogramscreateStartendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a five-element array that the private
        // constructor then unpacks by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentValveprogramscreateStartendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only slot 0, the view model, is ever
        // registered.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.drareria.iro.framework.views.DrareriaButton) bindings[2]
            );
        // Tags used to find views while mapping are cleared once the views have been picked up.
        this.button.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.drareria.iro.databinding.SnippetValveprogramsStartendBinding) bindings[3];
        // Links the snippet binding to this one as its container, so later calls can be passed
        // down to it.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // listeners
        mCallback588 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Forces the first pass, so the click listener is attached and the snippet gets the view
        // model even if it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits collapse into 0x2, which
                // still matches the 0x3 mask, so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included snippet counts as pending for this binding too.
        if (mboundView11.hasPendingBindings()) {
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
            // Any id other than BR.viewModel is rejected, and the false result tells the caller
            // the variable was not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsStartEndViewModel ViewModel) {
        // Registration index 0 routes this view model's changes to onFieldChange case 0.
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
        // The snippet binding gets the same lifecycle owner as this one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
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
        switch (fieldId) {
            // Only field id 0 marks the view model dirty; notifications with any other property id
            // return false and cause no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a change flagged during binding sets a
            // fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsStartEndViewModel viewModel = mViewModel;
        // Example: after setViewModel only 0x1 is set, so the snippet is updated but the listener
        // is not set again; after invalidateAll, 0x2 runs both steps.
        if ((dirtyFlags & 0x3L) != 0) {
                mboundView11.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(mCallback588);
        }
        // Runs the snippet's pending bindings now, in the same pass.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsStartEndViewModel viewModel = mViewModel;



        // mViewModel was read once into a local, so the null check and the call see the same
        // object; a click with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onNextSelected();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
