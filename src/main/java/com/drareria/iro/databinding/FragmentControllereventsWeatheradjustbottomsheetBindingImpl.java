/*
 * Shows a view model's selected schedule adjustment in a bottom sheet: its title, its summary and
 * a switch reflecting whether it applies automatically, plus two buttons. The switch and both
 * buttons each have their own listener, with source ids 1 to 3, leading into
 * _internalCallbackOnClick, which forwards to the view model read at that moment. No field is
 * observed, so the shown values change only when setViewModel or invalidateAll runs, not when the
 * adjustment itself changes.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

/**
 * A run's weather adjustment: what it is, whether it is applied automatically, and apply or
 * ignore.
 */
public class FragmentControllereventsWeatheradjustbottomsheetBindingImpl extends FragmentControllereventsWeatheradjustbottomsheetBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentControllereventsWeatheradjustbottomsheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, two text views, the switch and two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentControllereventsWeatheradjustbottomsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: the view model is stored but never registered, so
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.SwitchCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit only; both masks in executeBindings contain it.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.events.viewmodel.BaseControllerEventsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.events.viewmodel.BaseControllerEventsViewModel ViewModel) {
        // No updateRegistration here, so only this setter and invalidateAll schedule a redraw.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset share one lock, so a setter call during the pass leaves its
        // bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.drareria.iro.ui.controller.events.viewmodel.BaseControllerEventsViewModel viewModel = mViewModel;
        final android.content.Context context = getRoot().getContext();
        // Listeners are attached only in a full rebind; a new view model alone sets 0x1, outside
        // this mask, and the click handler reads the current view model anyway.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model or no selected adjustment clears both texts and leaves the switch
            // unchecked.
            com.drareria.iro.ui.controller.events.model.ScheduleAdjustment adjustment = viewModel != null ? viewModel.getSelectedAdjustment() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, adjustment != null ? adjustment.getTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, adjustment != null ? adjustment.getSummary() : null);
            // Tapping the switch calls onApplyAutomaticallyClicked through mCallback1; its checked
            // state is set again from the adjustment only on the next pass that runs this block.
            this.mboundView3.setChecked(adjustment != null && adjustment.getApplyAutomatically().getValue());
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.drareria.iro.ui.controller.events.viewmodel.BaseControllerEventsViewModel viewModel = mViewModel;
        // Source id 1 comes from the switch, 2 from the button calling onIgnoreClicked, and 3 from
        // the one calling onApplyClicked; a null view model makes each a no-op.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onApplyAutomaticallyClicked();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onIgnoreClicked();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.onApplyClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
