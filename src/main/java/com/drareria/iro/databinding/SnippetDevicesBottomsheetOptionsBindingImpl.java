/*
 * Binds the devices bottom-sheet options layout, which wraps one included options binding. On the
 * first pass and after invalidateAll, it gives the included binding a click callback and the
 * move-device title; on every pass it runs the included binding's own bindings. A click reads the
 * current DevicesViewModel and calls onMoveDeviceSelected on it, while changes of the model itself
 * only mark this binding dirty. invalidateAll, hasPendingBindings and setLifecycleOwner are
 * forwarded to the included binding so the two stay in step.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drareria.iro.R;

public class SnippetDevicesBottomsheetOptionsBindingImpl extends SnippetDevicesBottomsheetOptionsBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One entry for root slot 0: the included snippet_framework_bottomsheet_options layout is
        // bound into slot 1 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"snippet_framework_bottomsheet_options"},
            new int[] {1},
            new int[] {R.layout.snippet_framework_bottomsheet_options});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.drareria.iro.databinding.SnippetFrameworkBottomsheetOptionsBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    // listeners
    private final android.view.View.OnClickListener mCallback454;

    public SnippetDevicesBottomsheetOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root LinearLayout and 1 for the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SnippetDevicesBottomsheetOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.drareria.iro.databinding.SnippetFrameworkBottomsheetOptionsBinding) bindings[1];
        // Makes this binding the container of the included one, so rebinds the child requests are
        // scheduled through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // listeners
        mCallback454 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2, the bit that pushes the callback and title
        // to the included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so all of its own values are reapplied on
        // the next pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // drives its pass.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 558 is accepted; any other id returns false.
        if (558 == variableId) {
            setViewModel((com.drareria.iro.ui.devices.viewmodel.DevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drareria.iro.ui.devices.viewmodel.DevicesViewModel ViewModel) {
        // Moves observation slot 0 to the new model, so its changes reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings tests 0x1, so a new model changes no view right away;
            // clicks read mViewModel when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(558);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.devices.viewmodel.DevicesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.devices.viewmodel.DevicesViewModel ViewModel, int fieldId) {
        // Field id 0 sets 0x1 and returns true; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x2 comes only from invalidateAll. Example: after setViewModel the dirty bits are 0x1,
        // and 0x1 & 0x2 = 0, so only the included binding's pass runs.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClick(mCallback454);
            // The title is read from the devices_move_device string in the root view's resources.
            this.mboundView0.setTitle(getRoot().getResources().getString(R.string.devices_move_device));
        }
        // Runs on every pass, whatever bits were set, so the included binding applies the callback
        // and title set just above in the same pass.
        executeBindingsOn(mboundView0);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.drareria.iro.ui.devices.viewmodel.DevicesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read at click time, so a click while no model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onMoveDeviceSelected();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
