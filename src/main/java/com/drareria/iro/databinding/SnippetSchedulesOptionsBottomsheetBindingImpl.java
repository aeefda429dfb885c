/*
 * Binds four text views of the schedule options sheet to a SchedulesViewModel. setViewModel stores
 * the model and sets dirty bit 0x1. executeBindings later copies and clears the bits, relabels the
 * third view from the overflow menu schedule, and on a full rebind (bit 0x2) attaches four click
 * listeners. Each listener carries an id that _internalCallbackOnClick turns into one view-model
 * call.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

public class SnippetSchedulesOptionsBottomsheetBindingImpl extends SnippetSchedulesOptionsBottomsheetBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;

    public SnippetSchedulesOptionsBottomsheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the view whose tag is cleared below, and indices 1 to 4 are the
        // text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SnippetSchedulesOptionsBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        ((View) bindings[0]).setTag(null);
        // Source ids 1 to 4 given here must match the cases in _internalCallbackOnClick.
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.drareria.iro.generated.callback.OnClickListener(this, 4);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: 0x2 alone passes both the 0x3 and the
                // 0x2 checks, so a full pass sets the label and attaches the listeners.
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
            setViewModel((com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.SchedulesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.SchedulesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only 0x1, so the next pass redoes the label but not the listeners: 0x1 & 0x3 is
            // 1, while 0x1 & 0x2 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The view model is not observed, so its own changes never dirty this binding; calling
        // setViewModel again or invalidateAll is what refreshes the label.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset under the lock, so bits that a setter sets during the pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.SchedulesViewModel viewModel = mViewModel;
        com.drareria.iro.ui.controller.schedules.generic.model.Schedule overflowMenuSchedule = viewModel != null ? viewModel.getOverflowMenuSchedule() : null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A disabled schedule shows the enable text; an enabled one, or a null model or
            // schedule, shows the disable text.
            this.mboundView3.setText(overflowMenuSchedule != null && !overflowMenuSchedule.getEnabled()
                    ? com.drareria.iro.R.string.schedules_enable : com.drareria.iro.R.string.schedules_disable);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Sources 1-4: edit, duplicate, disable or enable, delete.
        com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.SchedulesViewModel viewModel = mViewModel;
        // Clicks that arrive before a view model is set do nothing.
        if (viewModel == null) {
            return;
        }
        // Ids outside 1 to 4 do nothing; source 3 calls onDisableScheduleClicked whichever label
        // the view shows.
        switch(sourceId) {
            case 1: viewModel.onEditScheduleClicked(); break;
            case 2: viewModel.onDuplicateScheduleClicked(); break;
            case 3: viewModel.onDisableScheduleClicked(); break;
            case 4: viewModel.onDeleteScheduleClicked(); break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
