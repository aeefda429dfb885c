/*
 * Fills a RecyclerView with an adapter built from the state's tile list and the handlers view
 * model. Either setter marks its bit and requests a rebind. executeBindings clears the bits and,
 * when a change to state, handlers or a full invalidation is pending, builds a fresh adapter and
 * sets it on the list. No click listener lives here; the handlers object is handed to the adapter
 * instead.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.BR;
import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.ui.devices.adapter.DeviceTilesAdapter;
import com.drareria.iro.ui.devices.model.DeviceTile;
import com.drareria.iro.ui.pro.model.DeviceTiles;
import com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel;

import java.util.List;

/**
 * Binds the tiles above the pro properties (shop offers) in a grid; a tap on a tile goes to the
 * view model's onDeviceTileClicked.
 */
public class ViewholderPropropertiesTilesBindingImpl extends ViewholderPropropertiesTilesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final RecyclerView mboundView1;

    public ViewholderPropropertiesTilesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: the root at 0, whose tag is cleared but which is not kept in a
        // field, and the RecyclerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewholderPropropertiesTilesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts at 0x4, which passes the 0x7 mask, so the first pass sets an adapter even before
        // state or handlers arrive; that adapter is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.state == variableId) {
            setState((DeviceTiles) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((ProPropertiesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable DeviceTiles State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setHandlers(@Nullable ProPropertiesViewModel Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroed under the lock so a setter running during the pass keeps its bit and triggers
            // another pass.
            mDirtyFlags = 0;
        }
        DeviceTiles state = mState;
        ProPropertiesViewModel handlers = mHandlers;
        List<DeviceTile> stateTiles = null;
        DeviceTilesAdapter adapter = null;

        // Mask 0x7 covers both variables because the adapter depends on both; a change to either
        // rebuilds it.
        if ((dirtyFlags & 0x7L) != 0) {
            if (state != null) {
                // read state.tiles
                stateTiles = state.getTiles();
            }
            // Both inputs must be non-null. Example: with state set but handlers still null,
            // adapter stays null and setAdapter receives null. A later setHandlers sets bit 0x2,
            // and a new adapter is then built.
            if (stateTiles != null && handlers != null) {
                // read DeviceTilesAdapter.createAdapter(state.tiles, handlers)
                adapter = DeviceTilesAdapter.createAdapter(stateTiles, handlers);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A new adapter instance is passed on every matching pass, even when the tile list
            // object is the same.
            RecyclerViewBindingAdapter.setAdapter(this.mboundView1, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): handlers
        flag 2 (0x4L): null
    flag mapping end*/
}
