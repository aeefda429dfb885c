/*
 * Binds a screen to a GodModeViewModel: an EditText tied both ways to masqueradeAs, a reset
 * button, a done button enabled by isDoneEnabled, and a process overlay shown by isBusy. Changes
 * only set bits in mDirtyFlags, and executeBindings later reads the view model for the bits
 * present and updates the matching views. Edits in the EditText flow back through an inverse
 * listener into setMasqueradeAs, and both button clicks go through _internalCallbackOnClick to the
 * view model.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.EditText;

import com.drareria.iro.framework.databinding.DrareriaBindingAdapters;
import com.drareria.iro.framework.views.DrareriaButton;
import com.drareria.iro.framework.views.DrareriaProcessOverlay;

public class ActivityGodmodeBindingImpl extends ActivityGodmodeBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has an id but no binding expression, so it gets fixed slot 5, which the
        // private constructor hands to the base class.
        sViewsWithIds.put(2131296280, 5);
    }
    // views
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    private final android.widget.EditText mboundView1;
    private final com.drareria.iro.framework.views.DrareriaButton mboundView2;
    private final com.drareria.iro.framework.views.DrareriaButton mboundView3;
    private final com.drareria.iro.framework.views.DrareriaProcessOverlay mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback200;
    private final android.view.View.OnClickListener mCallback199;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text back into viewModel.masqueradeAs
            java.lang.String viewModelMasqueradeAs = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel
            com.drareria.iro.ui.accountsettings.viewmodel.GodModeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // When no view model is set, the typed text is dropped rather than stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setMasqueradeAs(((java.lang.String) (viewModelMasqueradeAs)));
            }
        }
    };
    // pending rebind flags, one bit per observed field
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityGodmodeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 6-slot array: slots 0 to 4 are the bound views below and slot 5 is
        // the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGodmodeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observation slot is enough because only the view model itself is observed.
        super(bindingComponent, root, 1
            , (com.drareria.iro.framework.views.DrareriaToolbar) bindings[5]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (DrareriaButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (DrareriaButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (DrareriaProcessOverlay) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback200 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        // The source ids 1 and 2 select the reset and done branches in _internalCallbackOnClick.
        mCallback199 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Replacing the all-ones starting value with 0x8 makes the first pass attach the text
        // watcher and click listeners as well as read every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask and is the only bit that attaches the text watcher and
                // click listeners.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 294 is taken; any other id returns false.
        if (294 == variableId) {
            setViewModel((com.drareria.iro.ui.accountsettings.viewmodel.GodModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.drareria.iro.ui.accountsettings.viewmodel.GodModeViewModel ViewModel) {
        // Slot 0 registration routes this view model's property notifications to
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.accountsettings.viewmodel.GodModeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed and sets 0x1, which all masks include; 45 sets 0x2,
     * which only the done-enabled mask 0xb includes; 17 sets 0x4, which only the busy mask 0xd
     * includes.
     */
    private boolean onChangeViewModel(com.drareria.iro.ui.accountsettings.viewmodel.GodModeViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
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
            // The flags are copied and cleared under the lock so changes during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelDoneEnabled = false;
        com.drareria.iro.ui.accountsettings.viewmodel.GodModeViewModel viewModel = mViewModel;
        java.lang.String viewModelMasqueradeAs = null;
        boolean viewModelBusy = false;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                    if(viewModel != null) {
                        // read viewModel.isDoneEnabled()
                        viewModelDoneEnabled = viewModel.isDoneEnabled();
                    }
            }
            // The text is re-read only on a new view model or full invalidation; notifications 45
            // and 17 never rewrite what the user is typing.
            if ((dirtyFlags & 0x9L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.getMasqueradeAs()
                        viewModelMasqueradeAs = viewModel.getMasqueradeAs();
                    }
            }
            if((dirtyFlags & 0xdL) != 0) {

                    if(viewModel != null) {
                        // read viewModel.isBusy()
                        viewModelBusy = viewModel.isBusy();
                    }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelMasqueradeAs);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The text watcher is attached only on passes that carry 0x8, and through it every
            // edit calls mboundView1androidTextAttrChanged.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            // Button mboundView2 gets source id 1 (reset), and mboundView3 gets source id 2
            // (done).
            this.mboundView2.setOnClickListener(mCallback199);
            this.mboundView3.setOnClickListener(mCallback200);
        }
        if((dirtyFlags & 0xbL) != 0) {
                // With a null view model, doneEnabled stays false, so the done button is disabled.
                this.mboundView3.setEnabled(viewModelDoneEnabled);
        }
        if((dirtyFlags & 0xdL) != 0) {
                // The overlay is passed isBusy, or false when there is no view model.
                DrareriaBindingAdapters.setVisibilityGone(this.mboundView4, viewModelBusy);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Each case reads mViewModel once into a local and ignores the click when it is null.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.drareria.iro.ui.accountsettings.viewmodel.GodModeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onResetClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.drareria.iro.ui.accountsettings.viewmodel.GodModeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDoneClicked();
                }
                break;
            }
        }
    }
}
