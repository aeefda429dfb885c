/*
 * Shows the view model's events in a RecyclerView, toggles a text view's visibility from
 * viewModel.empty(), and forwards scroll changes of a NestedScrollView to the view model.
 * executeBindings splits its work by dirty bit. The adapter is rebuilt only for a new view model
 * or an invalidation, the visibility is read again for any bit including a property change, and
 * the scroll listener is attached only on invalidation. mCallback1 routes each scroll event to
 * _internalCallbackOnScrollChange, which passes all of its arguments to onScrollChange.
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
 * Binds HistoryViewModel to the history: its events in a list, a note when there are none, and the
 * scroll that loads the next page (onScrollChange).
 */
public class FragmentHistoryHistoryBindingImpl extends FragmentHistoryHistoryBinding implements com.drareria.iro.generated.callback.OnScrollChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The swipe-refresh view has no binding tag, so it is located by id and given index 4.
        // Nothing here stores or binds it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swiperefresh, 4);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @Nullable
    private final androidx.core.widget.NestedScrollView.OnScrollChangeListener mCallback1;

    public FragmentHistoryHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the scroll view, the text, the list and the id-only swipe-refresh
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId; _internalCallbackOnScrollChange forwards the event
        // whatever that value is.
        mCallback1 = new com.drareria.iro.generated.callback.OnScrollChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2, which every mask in executeBindings includes,
                // so all three views are refreshed.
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
            setViewModel((com.drareria.iro.ui.controller.history.viewmodel.HistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.history.viewmodel.HistoryViewModel ViewModel) {
        // Observing the view model as field 0 is what lets onFieldChange cause empty() to be read
        // again.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property of the bound viewModel may change what shows.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.history.viewmodel.HistoryViewModel viewModel = mViewModel;
        com.drareria.iro.ui.controller.history.adapter.EventAdapter v3adapter = null;
        boolean v2visible = false;

        // Under the 0x3 mask, property changes (0x4) keep the current adapter, so the list is not
        // recreated for every change the view model reports.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read com.drareria.iro.ui.controller.history.adapter.EventAdapter.createAdapter(viewModel)
                v3adapter = com.drareria.iro.ui.controller.history.adapter.EventAdapter.createAdapter(viewModel);
            }
        }

        // Under the 0x7 mask, a property change leaves dirtyFlags at 0x4, and 0x4 & 0x7 = 0x4, so
        // empty() is read again and the note is updated. With no view model the value stays false.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.empty()
                v2visible = viewModel.empty();
            }
        }
        // Attached only on invalidation, which the constructor guarantees, and not on each change
        // of view model.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnScrollChangeListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView3, v3adapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView2, v2visible);
        }
    }
    /**
     * The arguments are the scroll view, the new x and y, then the old x and y, in
     * NestedScrollView's order. Events that arrive while no view model is bound are dropped.
     */
    public final void _internalCallbackOnScrollChange(int sourceId , androidx.core.widget.NestedScrollView callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3, int callbackArg_4) {
        com.drareria.iro.ui.controller.history.viewmodel.HistoryViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onScrollChange(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3, callbackArg_4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): a property of viewModel
    flag mapping end*/
}
