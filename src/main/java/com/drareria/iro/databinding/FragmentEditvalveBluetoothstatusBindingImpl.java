/*
 * Binds a connectivity-status layout to a ValveConnectivityViewModel. The constructor maps the
 * inflated views into six slots, wires two included bulleted-text bindings and a click callback,
 * and then calls invalidateAll so the first executeBindings pass sets the static texts and the
 * listener. A dirty bitmask guarded by the instance lock records what needs rebinding: bit 0x1 for
 * a new or changed view model and bit 0x2 for the one-time static setup. Clicks on the TextView
 * arrive in _internalCallbackOnClick, which reads whichever view model is current at that moment.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.R;

public class FragmentEditvalveBluetoothstatusBindingImpl extends FragmentEditvalveBluetoothstatusBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots, and slot 1, the LinearLayout, hosts two
        // snippet_bulleted_text includes that mapBindings places in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"snippet_bulleted_text", "snippet_bulleted_text"},
            new int[] {3, 4},
            new int[] {com.drareria.iro.R.layout.snippet_bulleted_text,
                com.drareria.iro.R.layout.snippet_bulleted_text});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is found by its id and lands in slot 5, which the constructor hands to the
        // base class.
        sViewsWithIds.put(com.drareria.iro.R.id.actionbar, 5);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.drareria.iro.databinding.SnippetBulletedTextBinding mboundView11;
    @NonNull
    private final com.drareria.iro.databinding.SnippetBulletedTextBinding mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Created once with source id 1, so each click on mboundView2 comes back into
     * _internalCallbackOnClick with that id.
     */
    private final android.view.View.OnClickListener mCallback144;

    public FragmentEditvalveBluetoothstatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEditvalveBluetoothstatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.drareria.iro.databinding.SnippetBulletedTextBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.drareria.iro.databinding.SnippetBulletedTextBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback144 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // This replaces the all-ones field initializer with only bit 0x2 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts, even when this binding's own flags are
        // clear.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 474 is the same variable id that setViewModel reports through notifyPropertyChanged, and
        // any other id returns false without changing state.
        if (474 == variableId) {
            setViewModel((com.drareria.iro.ui.het.valves.settings.viewmodel.ValveConnectivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drareria.iro.ui.het.valves.settings.viewmodel.ValveConnectivityViewModel ViewModel) {
        // Moves observer slot 0 to the new model, or clears it for null, so the model's property
        // changes come back through onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(474);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.het.valves.settings.viewmodel.ValveConnectivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.het.valves.settings.viewmodel.ValveConnectivityViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change to the whole object and sets bit 0x1, while other
            // field ids are ignored and return false.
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
            // The flags are snapshot and cleared under the lock, so bits set by another thread
            // during binding survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only bit 0x2, set by invalidateAll, does work here, so a view model change (bit 0x1)
        // alone leaves these views untouched; the click handler reads mViewModel when the click
        // happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView11.setText(getRoot().getResources().getString(R.string.valve_disconnected_summary_2));
            this.mboundView12.setText(getRoot().getResources().getString(R.string.valve_disconnected_summary_3));
            this.mboundView2.setOnClickListener(mCallback144);
        }
        // The included bindings are flushed on every pass, after their text was set above.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.drareria.iro.ui.het.valves.settings.viewmodel.ValveConnectivityViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the click is dropped.
        if (viewModelJavaLangObjectNull) {




            viewModel.onLearnMoreClicked();
        }
    }
    /**
     * Bit 0x1 marks the view model and bit 0x2 the static texts and click listener, and the
     * constructor's invalidateAll replaces this all-ones start value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
