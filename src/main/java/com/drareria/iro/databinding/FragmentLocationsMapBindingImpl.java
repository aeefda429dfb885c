/*
 * Binds the locations map layout to a LocationsViewModel. setViewModel and property-change
 * callbacks set bits in a lock-guarded dirty mask, and executeBindings reads only the view model
 * values whose bits are set before pushing them into the map, toolbar, list, search field,
 * background color and floating buttons. Bit 0x20 covers one-time setup (click listeners and map
 * options) and is part of every mask, so the constructor's invalidateAll makes the first pass bind
 * everything. Three click sources route through _internalCallbackOnClick, and search edits reach
 * the view model through a reused OnTextChangedImpl.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;
import java.util.List;

public class FragmentLocationsMapBindingImpl extends FragmentLocationsMapBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, and the four views here are located by id and take slots
        // 10 to 13 of the fourteen that mapBindings fills.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drareria.iro.R.id.location_coordinator_layout, 10);
        sViewsWithIds.put(com.drareria.iro.R.id.map_wrapper, 11);
        sViewsWithIds.put(com.drareria.iro.R.id.map_details, 12);
        sViewsWithIds.put(com.drareria.iro.R.id.map_details_toolbar, 13);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * This is slot 3, and setAdapter gives it a LocationAdapter built from the view model.
     */
    @Nullable
    private final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView mboundView3;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView5;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView6;
    /**
     * Created lazily once and reused on every rebind, with setValue only swapping the view model
     * it forwards to.
     */
    @Nullable
    private FragmentLocationsMapBindingImpl.OnTextChangedImpl mViewModelOnSearchChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * The source ids are 1 for bottomSheetButton and 2 and 3 for the floating buttons mboundView5
     * and mboundView6.
     */
    private final android.view.View.OnClickListener mCallback266;
    private final android.view.View.OnClickListener mCallback267;
    private final android.view.View.OnClickListener mCallback268;

    public FragmentLocationsMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentLocationsMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 13 and 8 are the three toolbars, and slots 12 and 4 are the two LinearLayouts,
        // in the order the base constructor expects.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (com.drareria.iro.framework.views.DrareriaToolbar) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (com.drareria.iro.framework.views.DrareriaToolbar) bindings[13]
            , (com.drareria.iro.framework.views.DrareriaMapView) bindings[1]
            , (com.drareria.iro.framework.views.DrareriaTouchInterceptingRelativeLayout) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (com.drareria.iro.framework.views.DrareriaToolbar) bindings[8]
            );
        // Bound views have their layout tags cleared once captured, while the views found only by
        // id keep theirs.
        this.bottomSheetButton.setTag(null);
        this.locationToolbar.setTag(null);
        this.mapView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6];
        this.mboundView6.setTag(null);
        this.searchControllers.setTag(null);
        this.stackedFabContainer.setTag(null);
        this.stackedtoolbar.setTag(null);
        setRootTag(root);
        mCallback267 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback268 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        mCallback266 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initializer with bit 0x20, which every mask in executeBindings
        // includes, so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any variable id other than BR.viewModel returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.location.viewmodel.LocationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drareria.iro.ui.location.viewmodel.LocationsViewModel ViewModel) {
        // Moves observer slot 0 to the new model, or clears it for null, so its property
        // notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        // Bit 0x1 is in every mask except the setup-only 0x20 check, so a new view model refreshes
        // all model-driven views.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.location.viewmodel.LocationsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.location.viewmodel.LocationsViewModel ViewModel, int fieldId) {
        // Each known field id sets one bit: 0 (the whole object) sets 0x1, 329 sets 0x2 (search
        // visibility and background), 156 sets 0x4 (map focus), 87 sets 0x8 (markers) and 131 sets
        // 0x10 (FAB visibility), and unknown ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 329: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 156: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 87: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 131: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            dirtyFlags = mDirtyFlags;
            // The flags are snapshot and cleared under the lock, so bits that a callback sets
            // during binding are kept for the next pass.
            mDirtyFlags = 0;
        }
        List viewModelDevices = null;
        com.drareria.iro.ui.location.viewmodel.LocationsViewModel viewModel = mViewModel;
        boolean viewModeSearchVisibleViewViewVisibleViewGoneViewViewInvisible = false;
        int viewViewBackgroundViewDrareriaPalette_drareria_blue_defaultViewDrareriaPalette_white_default = 0;
        boolean viewModelIsFabVisible = false;
        com.drareria.iro.framework.views.DrareriaMapView.Focus viewModelFocus = null;
        int[] viewModelMenus = null;
        com.drareria.iro.ui.location.adapter.LocationAdapter viewModelAdapter = null;
        boolean viewModelSearchVisible = false;
        FragmentLocationsMapBindingImpl.OnTextChangedImpl viewModelOnSearchChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;

        // 0x3f covers bits 0 to 5, so all view model reads are skipped when nothing relevant is
        // dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x29 is setup 0x20, markers 0x8 and view model 0x1 combined, so a devices change
                // sets only 0x8 and re-reads just this value.
                if ((dirtyFlags & 0x29L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.devices
                            viewModelDevices = viewModel.getDevices();
                        }
                }
                // 0x21 is setup plus view model, so menus, the search watcher and the adapter
                // change only when the model object itself changes; LocationAdapter.create runs
                // even when viewModel is null and receives null.
                if ((dirtyFlags & 0x21L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.menus
                            viewModelMenus = viewModel.menus;
                            // read viewModel::onSearchChanged
                            viewModelOnSearchChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewModelOnSearchChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnSearchChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new FragmentLocationsMapBindingImpl.OnTextChangedImpl()) : mViewModelOnSearchChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
                        }
                    // read viewModel.adapter
                    viewModelAdapter = com.drareria.iro.ui.location.adapter.LocationAdapter.create(viewModel);
                }
                // 0x31 is setup, the FAB bit 0x10 and the view model combined, and with no model
                // false is bound.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isFabVisible
                            viewModelIsFabVisible = viewModel.isFabVisible();
                        }
                }
                // 0x25 is setup, the focus bit 0x4 and the view model combined, and focus stays
                // null without a model.
                if ((dirtyFlags & 0x25L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.focus
                            viewModelFocus = viewModel.getFocus();
                        }
                }
                // 0x23 is setup, the search bit 0x2 and the view model combined. One flag picks
                // the root background color (white-default when visible, blue-default otherwise)
                // and the stackedtoolbar visibility, and with no model both use the not-visible
                // case.
                if ((dirtyFlags & 0x23L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.searchVisible
                            viewModelSearchVisible = viewModel.isSearchVisible();
                        }
                    if((dirtyFlags & 0x23L) != 0) {
                        if(viewModelSearchVisible) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read viewModel.searchVisible ? @color/drareria_palette_white_default : @color/drareria_palette_drareria_blue_default
                        viewViewBackgroundViewDrareriaPalette_drareria_blue_defaultViewDrareriaPalette_white_default = viewModelSearchVisible ? getColorFromResource(mboundView0, com.drareria.iro.R.color.drareria_palette_white_default) : getColorFromResource(mboundView0, com.drareria.iro.R.color.drareria_palette_drareria_blue_default);
                        // read viewModel.searchVisible ? View.VISIBLE : View.GONE
                        viewModeSearchVisibleViewViewVisibleViewGoneViewViewInvisible = viewModelSearchVisible ? true : false;
                }
        }
        // One-time setup on the first pass or after invalidateAll sets the click listeners plus
        // fixed map options: my-location off, max zoom preference 19, and the my-location button
        // off.
        if ((dirtyFlags & 0x20L) != 0) {

            this.bottomSheetButton.setOnClickListener(mCallback266);
            com.drareria.iro.framework.views.DrareriaMapView.enableMyLocation(this.mapView, false);
            com.drareria.iro.framework.views.DrareriaMapView.maxZoomPreference(this.mapView, 19.0f);
            com.drareria.iro.framework.views.DrareriaMapView.myLocationButtonEnabled(this.mapView, false);
            this.mboundView5.setOnClickListener(mCallback267);
            this.mboundView6.setOnClickListener(mCallback268);
        }
        // The view model itself serves as the toolbar menu-item listener and the map marker click
        // handler, so a null model passes null to both.
        if ((dirtyFlags & 0x21L) != 0) {

            com.drareria.iro.framework.databinding.ToolbarBindingAdapters.setMenus(this.locationToolbar, viewModelMenus);
            this.locationToolbar.setOnMenuItemClickListener(viewModel);
            this.mapView.setOnMarkerClick(viewModel);
            this.mboundView3.setAdapter(viewModelAdapter);
            // Only onTextChanged is set, and when setValue received a null model it returned null,
            // so no text-changed handler is installed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchControllers
            , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnSearchChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged
            , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , (androidx.databinding.InverseBindingListener)null
            );
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.mapView.setFocus(viewModelFocus);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mapView.setMarkers(viewModelDevices);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The chosen color int becomes a drawable through Converters before it is set as the
            // root background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewViewBackgroundViewDrareriaPalette_drareria_blue_defaultViewDrareriaPalette_white_default));
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.stackedtoolbar, viewModeSearchVisibleViewViewVisibleViewGoneViewViewInvisible);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Both floating buttons and their container follow the same isFabVisible value.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.updateFab(this.mboundView5, viewModelIsFabVisible, 0);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.updateFab(this.mboundView6, viewModelIsFabVisible, 0);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.stackedFabContainer, viewModelIsFabVisible);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time and does nothing when it is null: id 1 calls
        // showBottomSheet, id 2 calls goToMyLocation and id 3 calls addLocation.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.drareria.iro.ui.location.viewmodel.LocationsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goToMyLocation();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.drareria.iro.ui.location.viewmodel.LocationsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.addLocation();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.drareria.iro.ui.location.viewmodel.LocationsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showBottomSheet();
                }
                break;
            }
        }
    }
    /**
     * Adapts the library OnTextChanged interface to the view model's onSearchChanged, holding the
     * target model in value.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.drareria.iro.ui.location.viewmodel.LocationsViewModel value;
        /**
         * Returns null for a null model, so the caller installs no text-changed handler rather
         * than one that would call into null.
         */
        public OnTextChangedImpl setValue(com.drareria.iro.ui.location.viewmodel.LocationsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Passes the text and the start, before and count arguments through unchanged.
            this.value.onSearchChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Bits 0 to 4 follow the view model and four of its properties, and bit 5 follows the setup
     * pass; invalidateAll in the constructor replaces this all-ones start value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.searchVisible
        flag 2 (0x4L): viewModel.focus
        flag 3 (0x8L): viewModel.devices
        flag 4 (0x10L): viewModel.isFabVisible
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.searchVisible ? @color/drareria_palette_white_default : @color/drareria_palette_drareria_blue_default
        flag 7 (0x80L): viewModel.searchVisible ? @color/drareria_palette_white_default : @color/drareria_palette_drareria_blue_default
    flag mapping end*/
}
