/*
 * Binds the street address edit screen: it wires the toolbar and scroll shadow once and hands its
 * StreetAddressViewModel down to the included snippet_edithome_streetaddress binding. Two dirty
 * bits drive executeBindings: 0x2, set by invalidateAll, runs the one-time setup, and 0x1, set by
 * setViewModel or a whole-object change of the view model, reruns only the hand-off. The single
 * click listener, passed to linkToolbarToBottomSheet, calls the view model's onBackPressed.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drareria.iro.BR;
import com.drareria.iro.R;

public class FragmentEdithomeStreetaddressBindingImpl extends FragmentEdithomeStreetaddressBinding  implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 to 3 are tagged views of this layout, 4 is the shadow found by id and 5 is
        // the included snippet placed inside the view at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"snippet_edithome_streetaddress"},
            new int[] {5},
            new int[] {com.drareria.iro.R.layout.snippet_edithome_streetaddress});
        // The shadow is matched by its id instead of a binding tag, which is why the constructor
        // does not clear its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shadow, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.drareria.iro.databinding.SnippetEdithomeStreetaddressBinding mboundView21;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback602;
    // dirty bits: 0x1 viewModel, 0x2 everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEdithomeStreetaddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEdithomeStreetaddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, for the view model; the shadow (slot 4) and toolbar
        // (slot 3) go to the parent's fields.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.drareria.iro.databinding.SnippetEdithomeStreetaddressBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback602 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Starts with the 0x2 bit so the first pass runs the setup block and passes the view model
        // down.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is in both masks used by executeBindings, so it forces both the setup and
                // the hand-off.
                mDirtyFlags = 0x2L;
        }
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (560 == variableId) {
            setViewModel((com.drareria.iro.ui.homes.create.viewmodel.StreetAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drareria.iro.ui.homes.create.viewmodel.StreetAddressViewModel ViewModel) {
        // Observes the view model as field 0; swapping view models moves the observation and null
        // drops it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(560);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.homes.create.viewmodel.StreetAddressViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.homes.create.viewmodel.StreetAddressViewModel ViewModel, int fieldId) {
        // Only BR._all is acted on, because this binding reads nothing from the view model but the
        // object itself; a change to a single field returns false.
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
        com.drareria.iro.ui.homes.create.viewmodel.StreetAddressViewModel viewModel = mViewModel;

        // Setup depends only on views and the listener, so it runs on full passes only; a later
        // setViewModel sets 0x1, and 0x1 & 0x2 is 0, so it is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            com.drareria.iro.framework.databinding.ShadowBindingAdapters.setScrollShadow(this.mboundView1, null, this.shadow);
            com.drareria.iro.framework.databinding.MarginBindingAdapter.setForceSystemWindowInsets(this.toolbar, true);
            com.drareria.iro.framework.bottomsheet.BottomSheetUtils.linkToolbarToBottomSheet(this.toolbar, mCallback602);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on 0x1 or 0x2, so the snippet always receives the current view model, null
            // included.
            this.mboundView21.setViewModel(viewModel);
        }
        // The snippet is flushed after it receives the view model so it binds it in this same
        // pass.
        executeBindingsOn(mboundView21);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.drareria.iro.ui.homes.create.viewmodel.StreetAddressViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because only one listener, id 1, exists; a click with no view
        // model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onBackPressed();
        }
    }
}
