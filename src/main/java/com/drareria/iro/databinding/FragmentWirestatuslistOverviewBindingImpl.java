/*
 * Keeps a zone-status screen in step with one WireStatusListViewModel. It reads the switch state,
 * the loading flag and the zone list from the model, and sends three kinds of clicks back to it. A
 * setter call or an observed property change sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and updates only the views each bit affects.
 * All clicks pass through three numbered listeners into _internalCallbackOnClick, and every model
 * read or call is skipped while the model is null.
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
 * Binds WireStatusListViewModel to valve monitoring of a controller's zones: on or off for all,
 * each zone's status (disabled zones on demand), and learning more.
 */
public class FragmentWirestatuslistOverviewBindingImpl extends FragmentWirestatuslistOverviewBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both tables are null, so mapBindings finds every view below by its binding tag alone and no
     * included layouts are expected.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The switch only displays isWireStatusEnabled; the toggle click is bound to the row
     * mboundView1, not to the switch.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    /**
     * Gets a new adapter on every pass that reads the model, built from all zones or only the
     * filtered ones.
     */
    @NonNull
    private final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback carries its own number (1 to 3), which _internalCallbackOnClick switches on;
     * they are made once here and reused across rebinds.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentWirestatuslistOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated tree for 7 tagged views, the root plus six children, and
        // returns them by index for the private constructor to cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWirestatuslistOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, which updateRegistration(0, ...) uses to watch the view model.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.SwitchCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // View tags are cleared above once read, and the root is then tagged with this binding.
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        // Must run last, after every view and callback field is assigned, because it schedules the
        // first bind that uses them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it replaces any pending bits rather than adding to
                // them, and both masks in executeBindings include it, so every view is refreshed.
                mDirtyFlags = 0x4L;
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
        // Only viewModel is known here; any other id changes nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.wirestatus.list.viewmodel.WireStatusListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.wirestatus.list.viewmodel.WireStatusListViewModel ViewModel) {
        // Moves observation in slot 0 to the new model, so its property changes reach
        // onFieldChange and the previous model is no longer watched.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new model and lies in both masks, so listeners and all values are
            // set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of what the layout shows binds it again.
        if (localFieldId >= 0 && localFieldId < 1) {
            synchronized(this) {
                    // Slot 0 maps to bit 0x1. Only the 0x7 mask holds that bit, so a model
                    // property change refreshes the switch, spinner and list but leaves the click
                    // listeners alone.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a change that arrives mid-bind sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.wirestatus.list.viewmodel.WireStatusListViewModel viewModel = mViewModel;
        // Listeners and lists, on a new view model or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
        }
        // Example: after only a property change dirtyFlags is 0x1, which skips the 0x6 block but
        // passes 0x7. A null model leaves these three views untouched.
        if ((dirtyFlags & 0x7L) != 0 && viewModel != null) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModel.isWireStatusEnabled());
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView3, viewModel.getLoading());
            // When getShowDisabled is false the list goes through filterZones(zones, true);
            // otherwise every zone is shown. A new adapter is built each time, even when the
            // property that changed only affects the switch.
            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView4, com.drareria.iro.ui.controller.wirestatus.list.adapter.WireStatusListAdapter.createAdapter(viewModel.getShowDisabled() ? viewModel.getZones() : viewModel.filterZones(viewModel.getZones(), true), viewModel));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so a click after setViewModel(null) does nothing.
        com.drareria.iro.ui.controller.wirestatus.list.viewmodel.WireStatusListViewModel viewModel = mViewModel;
        // The numbers match those given to the listeners in the constructor: 1 is the row toggle,
        // 2 is mboundView5, 3 is mboundView6.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onToggleValveMonitoring();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onShowDisabledClicked();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.onLearnMoreClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel (a property)
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
