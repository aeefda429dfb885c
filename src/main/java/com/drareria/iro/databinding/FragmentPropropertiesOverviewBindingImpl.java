/*
 * Binds the properties overview screen to a ProPropertiesViewModel: a map, a property list, a
 * search field with its own result list, and five clickable views. setViewModel registers the
 * model for change events, and onChangeViewModel turns showSearch, filteredProperties and focus
 * changes into separate dirty bits, so executeBindings redoes only the matching views. Whole-model
 * bits rebuild both list adapters and hand the model to the map and the search field as their
 * listener. The five click callbacks are attached once and dispatch by source id in
 * _internalCallbackOnClick to the model's actions.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

public class FragmentPropropertiesOverviewBindingImpl extends FragmentPropropertiesOverviewBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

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
    private final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView proPropertiesRecyclerview;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.SearchView searchView;
    @NonNull
    private final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView searchRecyclerview;
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaMapView mapView;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public FragmentPropropertiesOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, then the nine views that the private constructor casts by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPropropertiesOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the view model in slot 0.
        super(bindingComponent, root, 1
            );
        this.proPropertiesRecyclerview = (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[1];
        this.proPropertiesRecyclerview.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.searchView = (androidx.appcompat.widget.SearchView) bindings[4];
        this.searchView.setTag(null);
        this.searchRecyclerview = (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[5];
        this.searchRecyclerview.setTag(null);
        this.mapView = (com.drareria.iro.framework.views.DrareriaMapView) bindings[6];
        this.mapView.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Ids 1 to 5 are the sourceId values _internalCallbackOnClick switches on; executeBindings
        // hands them in order to the two text views and the three image views.
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.drareria.iro.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.drareria.iro.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 belongs to no property; every mask in executeBindings includes it, so a
                // full bind runs every block.
                mDirtyFlags = 0x10L;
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
            setViewModel((com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel ViewModel) {
        // Moves change observation to this model, so its events reach onChangeViewModel through
        // slot 0.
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel ViewModel, int fieldId) {
        // Each bindable property gets its own bit so executeBindings can redo one part only; an
        // unlisted field id returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showSearch) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.filteredProperties) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.focus) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits in one locked step means changes that land mid-bind
            // schedule another pass.
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel viewModel = mViewModel;
        // These defaults are passed on as they are when there is no view model: showSearch false,
        // and null for the list and the focus.
        boolean viewModelShowSearch = false;
        java.util.List<com.drareria.iro.ui.pro.model.ProProperty> viewModelFilteredProperties = null;
        com.drareria.iro.framework.views.DrareriaMapView.Focus viewModelFocus = null;

        // 0x13 is viewModel, showSearch and the full-bind bit. For example, a showSearch event
        // alone gives dirty 0x2, which matches here and in the visibility block but not 0x15, 0x19
        // or 0x11, so only the two list visibilities change.
        if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showSearch
                    viewModelShowSearch = viewModel.getShowSearch();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.filteredProperties
                    viewModelFilteredProperties = viewModel.getFilteredProperties();
                }
        }
        // 0x19 covers viewModel, focus and the full-bind bit, so a focus event (0x8) reads only
        // the focus.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.focus
                    viewModelFocus = viewModel.getFocus();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // the map reports its taps, marker taps and camera moves to the view model
            this.mapView.setOnMapClick(viewModel);
            // The view model itself is passed as the map's listener for all three events, so it
            // must be assignable to each listener type these setters take.
            this.mapView.setOnMarkerClick(viewModel);
            this.mapView.setOnCameraBoundsChange(viewModel);
            // read ProPropertiesAdapter.createAdapter(viewModel)
            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.proPropertiesRecyclerview, com.drareria.iro.ui.pro.adapter.ProPropertiesAdapter.createAdapter(viewModel));
            // read SearchAdapter.createAdapter(viewModel)
            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.searchRecyclerview, com.drareria.iro.ui.pro.adapter.SearchAdapter.createAdapter(viewModel));
            // Without a view model the search listeners are not touched, so any earlier ones stay
            // attached.
            if (viewModel != null) {
                // the query typed searches the properties; focusing the field shows the results
                this.searchView.setOnQueryTextListener(viewModel.getOnQueryTextListener());
                this.searchView.setOnQueryTextFocusChangeListener(viewModel.getOnFocusChangeListener());
            }
        }
        // A filteredProperties event (0x4) only resends the markers; the property list's adapter
        // is not recreated here.
        if ((dirtyFlags & 0x15L) != 0) {

            this.mapView.setMarkers(viewModelFilteredProperties);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mapView.setFocus(viewModelFocus);
        }
        // The two lists get opposite values, so exactly one is asked to show: the property list
        // when showSearch is false, the search results when it is true.
        if ((dirtyFlags & 0x13L) != 0) {
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.proPropertiesRecyclerview, !viewModelShowSearch);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.searchRecyclerview, viewModelShowSearch);
        }
        // Only a full bind attaches the click callbacks; they read mViewModel at click time, so a
        // new view model needs no re-attachment.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback4);
            this.mboundView9.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the click is dropped.
        if (viewModelJavaLangObjectNull) {

            // sourceId follows the callback order: 1 is mboundView2 (filter), 2 is mboundView3
            // (account settings), 3 is mboundView7 (bottom sheet), 4 is mboundView8 (recenter) and
            // 5 is mboundView9 (map view). Any other id does nothing.
            switch(sourceId) {
                case 1: {
                    viewModel.onFilterClicked();
                    break;
                }
                case 2: {
                    viewModel.onAccountSettingsClicked();
                    break;
                }
                case 3: {
                    viewModel.expandBottomsheet();
                    break;
                }
                case 4: {
                    viewModel.recenterMap();
                    break;
                }
                case 5: {
                    viewModel.onMapViewClicked();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.showSearch
        flag 2 (0x4L): viewModel.filteredProperties
        flag 3 (0x8L): viewModel.focus
        flag 4 (0x10L): null
    flag mapping end*/
}
