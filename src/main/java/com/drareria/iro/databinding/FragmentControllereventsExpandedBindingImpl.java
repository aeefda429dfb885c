/*
 * Binds the controller-events page to a ControllerEventsExpandedViewModel: a title, an expand-all
 * button, a no-runs note and a RecyclerView. Two dirty bits drive the work: 0x1 is set when a view
 * model is set or reports a change, and 0x2 only by invalidateAll, which the constructor calls
 * once. executeBindings copies and clears the bits under the lock. On a full invalidation it wires
 * the click and end-of-list scroll listeners, and on any change it redraws the texts and replaces
 * the list adapter while keeping the scroll position.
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
 * The upcoming or past runs, a page at a time as the list scrolls to its end: a title, expand all,
 * the runs by day, or a note when there are none.
 */
public class FragmentControllereventsExpandedBindingImpl extends FragmentControllereventsExpandedBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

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
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentControllereventsExpandedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of mapped views: the root at index 0 and the four bound views at indices
        // 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentControllereventsExpandedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that one observable is tracked, the view model at local id 0.
        super(bindingComponent, root, 1
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2. executeBindings tests 0x3 for the texts and adapter, so a full
                // invalidation redoes those as well as the listeners.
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
            setViewModel((com.drareria.iro.ui.controller.events.viewmodel.ControllerEventsExpandedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.events.viewmodel.ControllerEventsExpandedViewModel ViewModel) {
        // Registers for the view model's change notices under local id 0, which onFieldChange
        // turns into the 0x1 bit.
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
        // Any notice from the view model marks everything under 0x1 dirty; the fieldId is not
        // checked.
        switch (localFieldId) {
            case 0 :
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
            // Because the flags are copied and cleared under the lock, changes that arrive during
            // binding set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.drareria.iro.ui.controller.events.viewmodel.ControllerEventsExpandedViewModel viewModel = mViewModel;
        final android.content.Context context = getRoot().getContext();
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            // The listener is added only under 0x2, so setting a new view model does not stack
            // another one. It reads mViewModel when scrolling stops, so it always reaches the
            // current view model.
            this.mboundView4.addOnScrollListener(new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(androidx.recyclerview.widget.RecyclerView recyclerView, int newState) {
                    // Fires once scrolling stops with no room left downward, that is, with the end
                    // of the list in view; that is when the next page is requested.
                    if (newState == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1) && mViewModel != null) {
                        mViewModel.onScrolledToBottom();
                    }
                }
            });
        }
        if ((dirtyFlags & 0x3L) != 0) {
            boolean upcoming = viewModel != null && viewModel.isEventTypeUpcoming();
            // The note shows only when a view model exists, nothing is loading or about to load,
            // and the selected type has no events. For example, upcoming with no upcoming events
            // gives true, whatever past events exist.
            boolean none = viewModel != null && !viewModel.isOrWillLoad() && (upcoming ? !viewModel.getUpcomingEventsExist() : !viewModel.getPastEventsExist());
            // With no view model the title is cleared, but the note text below still gets the past
            // string, because upcoming is false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModel == null ? null : context.getString(upcoming ? com.drareria.iro.R.string.controllerevents_upcoming : com.drareria.iro.R.string.controllerevents_past));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, context.getString(upcoming ? com.drareria.iro.R.string.dashboard_no_scheduled_run : com.drareria.iro.R.string.dashboard_no_past_run));
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView3, none);
            // the list's adapter follows no change of the view model's list, so each change gives a new one
            androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = this.mboundView4.getLayoutManager();
            // The scroll position is saved only when an adapter was already attached, so the first
            // binding has nothing to restore.
            android.os.Parcelable listState = layoutManager != null && this.mboundView4.getAdapter() != null ? layoutManager.onSaveInstanceState() : null;
            // A missing view model or event type leaves the list with no adapter.
            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView4, viewModel != null && viewModel.getEventType() != null
                    ? com.drareria.iro.ui.controller.events.adapter.ControllerEventsAdapter.createAdapter(viewModel, viewModel.getEventType()) : null);
            if (listState != null && this.mboundView4.getLayoutManager() != null) {
                this.mboundView4.getLayoutManager().onRestoreInstanceState(listState);
            }
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time, so the click reaches whichever view model is current; with none, the
        // click is ignored.
        com.drareria.iro.ui.controller.events.viewmodel.ControllerEventsExpandedViewModel viewModel = mViewModel;
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onExpandAllClicked(this.mboundView4);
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
