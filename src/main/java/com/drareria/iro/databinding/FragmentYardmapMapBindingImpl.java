/*
 * Feeds a YardMapViewModel's map layers to one DrareriaMapView. Polygons, polylines, markers and
 * focus each have their own dirty bit, so a change to one layer pushes only that layer again.
 * setViewModel sets 0x1 and invalidateAll sets 0x20, and every block in executeBindings tests both
 * bits. Either call therefore refreshes all layers and also hands the view model to the map as its
 * load, click, marker click and marker drag handler. Property notifications arrive through
 * onFieldChange and onChangeViewModel, which turn property ids into bits before a rebind.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

import java.util.List;

public class FragmentYardmapMapBindingImpl extends FragmentYardmapMapBinding {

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
    private final com.drareria.iro.framework.views.DrareriaMapView mapView;

    public FragmentYardmapMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots are used: the root at 0 and the map view at 1. No views are looked up
        // by resource id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentYardmapMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for the view model.
        super(bindingComponent, root, 1
            );
        this.mapView = (com.drareria.iro.framework.views.DrareriaMapView) bindings[1];
        this.mapView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone passes every mask in executeBindings (0x21, 0x23, 0x25, 0x29 and
                // 0x31), so the handlers and all four layers are set again.
                mDirtyFlags = 0x20L;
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
            setViewModel((com.drareria.iro.ui.controller.yardmap.viewmodel.YardMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.yardmap.viewmodel.YardMapViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 also reaches every block, so a new view model repaints all layers and replaces
            // the map's handlers. When it is null, every layer and handler is set to null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is registered. Any other field id returns false, and
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.controller.yardmap.viewmodel.YardMapViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.controller.yardmap.viewmodel.YardMapViewModel ViewModel, int fieldId) {
        // Property ids map to flags: 318 polygons→0x2, 319 polylines→0x4, 254 markers→0x8, 201
        // focus→0x10. Id 0, a whole-object change, sets 0x1, which every block tests.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // For example, property 318 sets 0x2. In executeBindings only 0x2 & 0x23 and 0x2 &
            // 0x3f are non-zero, so only getPolygons and setPolygons run.
            case 318: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 319: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 254: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 201: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        // An unlisted property id returns false, so that notification is ignored and no rebind is
        // requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a notification that arrives during the
            // pass sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.yardmap.viewmodel.YardMapViewModel viewModel = mViewModel;
        List viewModelPolygons = null;
        List viewModelPolylines = null;
        List viewModelMarkers = null;
        com.drareria.iro.framework.views.DrareriaMapView.Focus viewModelFocus = null;

        // Each inner block calls its getter only when its own bit, 0x1 or 0x20 is set. The apply
        // blocks below use the same masks, so a local left null here is never pushed to the map.
        if ((dirtyFlags & 0x3fL) != 0) {
                if ((dirtyFlags & 0x23L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.polygons
                            viewModelPolygons = viewModel.getPolygons();
                        }
                }
                if ((dirtyFlags & 0x25L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.polylines
                            viewModelPolylines = viewModel.getPolylines();
                        }
                }
                if ((dirtyFlags & 0x29L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.markers
                            viewModelMarkers = viewModel.getMarkers();
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.focus
                            viewModelFocus = viewModel.getFocus();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            // api target 1

            this.mapView.setOnMapLoaded(viewModel);
            // Together with setOnMapLoaded above, this makes the view model the handler for map
            // load, map click, marker click and marker drag. These handlers are reset only on 0x1
            // or 0x20, never on a single layer change.
            this.mapView.setOnMapClick(viewModel);
            this.mapView.setOnMarkerClick(viewModel);
            this.mapView.setOnMarkerDrag(viewModel);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.mapView.setPolygons(viewModelPolygons);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.mapView.setPolylines(viewModelPolylines);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mapView.setMarkers(viewModelMarkers);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mapView.setFocus(viewModelFocus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.polygons
        flag 2 (0x4L): viewModel.polylines
        flag 3 (0x8L): viewModel.markers
        flag 4 (0x10L): viewModel.focus
        flag 5 (0x20L): null
    flag mapping end*/
}
