/*
 * Binds the valve-disconnected screen: three included snippet layouts and two clickable text views
 * inside a coordinator layout, with a ValveSignalViewModel as its one variable. The constructor
 * maps the view tree into an array, pulls out the views and included bindings, builds two click
 * listeners and calls invalidateAll to schedule the first rebind. executeBindings sets the fixed
 * texts and attaches the listeners. Clicks come back through _internalCallbackOnClick, which reads
 * the current view model at click time. The mDirtyFlags word is shared state and is guarded by
 * synchronizing on this.
 */
package com.drareria.iro.databinding;

import android.view.View;

public class FragmentEditvalveDisconnectedstatusBindingImpl extends FragmentEditvalveDisconnectedstatusBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The mapped array has eight slots: indices 0 to 3 hold this layout's views, 4 to 6 the
        // included layouts, and 7 the toolbar found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // All three includes sit inside the view at index 1, the LinearLayout. Their bindings land
        // in slots 4, 5 and 6, so the two bulleted-text includes share one layout resource but
        // keep separate slots.
        sIncludes.setIncludes(1, 
            new String[] {"snippet_het_signalstrength", "snippet_bulleted_text", "snippet_bulleted_text"},
            new int[] {4, 5, 6},
            new int[] {com.drareria.iro.R.layout.snippet_het_signalstrength, com.drareria.iro.R.layout.snippet_bulleted_text, com.drareria.iro.R.layout.snippet_bulleted_text});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is located through this id table and stored at index 7.
        sViewsWithIds.put(com.drareria.iro.R.id.actionbar, 7);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    // included layouts
    private final com.drareria.iro.databinding.SnippetHetSignalstrengthBinding mboundView11;
    private final com.drareria.iro.databinding.SnippetBulletedTextBinding mboundView12;
    private final com.drareria.iro.databinding.SnippetBulletedTextBinding mboundView13;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback361;
    private final android.view.View.OnClickListener mCallback360;

    public FragmentEditvalveDisconnectedstatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEditvalveDisconnectedstatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which setViewModel fills with updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.drareria.iro.databinding.SnippetHetSignalstrengthBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.drareria.iro.databinding.SnippetBulletedTextBinding) bindings[5];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.drareria.iro.databinding.SnippetBulletedTextBinding) bindings[6];
        setContainedBinding(this.mboundView13);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback361 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback360 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests, so texts and listeners are
                // applied only after this call.
                mDirtyFlags = 0x2L;
        }
        // The included bindings keep their own dirty state, so each is invalidated separately.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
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
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 558 is accepted. Any other id changes nothing and returns false.
        if (558 == variableId) {
            setViewModel((com.drareria.iro.ui.het.valves.settings.viewmodel.ValveSignalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.drareria.iro.ui.het.valves.settings.viewmodel.ValveSignalViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed, but executeBindings reads nothing from it.
            // The listeners look the view model up only when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(558);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.het.valves.settings.viewmodel.ValveSignalViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.het.valves.settings.viewmodel.ValveSignalViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the binding dirty. Changes reported with other ids are dropped.
        if (fieldId == 0) {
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
            // Reading and clearing under the lock keeps any change flagged during the bindings for
            // the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                this.mboundView12.setText(getRoot().getResources().getString(com.drareria.iro.R.string.valve_disconnected_summary_2));
                this.mboundView13.setText(getRoot().getResources().getString(com.drareria.iro.R.string.valve_disconnected_summary_3));
                this.mboundView2.setOnClickListener(mCallback360);
                this.mboundView3.setOnClickListener(mCallback361);
        }
        // The included bindings are flushed on every pass, whether or not this binding had dirty
        // bits.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.drareria.iro.ui.het.valves.settings.viewmodel.ValveSignalViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull366 = false;

                // The view model is copied to a local once, so the null check and the call see the
                // same object. A click with no view model does nothing.
                viewModelJavaLangObjectNull366 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull366) {

                    viewModel.onCheckBatteryHealthClicked();
                }
                break;
            }
            // Same as case 1 for the second view. An unknown source id matches neither case and is
            // ignored.
            case 2: {
                // localize variables for thread safety
                com.drareria.iro.ui.het.valves.settings.viewmodel.ValveSignalViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull368 = false;

                viewModelJavaLangObjectNull368 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull368) {

                    viewModel.onHowToForgetValveClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
