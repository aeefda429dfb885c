/*
 * Binds the homes overview screen: a swipe-refresh layout, a heading text, a recycler view and an
 * empty-state text, all driven by a HomesViewModel. The model is observed in registration slot 3
 * and three of its observables in slots 0 (loading), 1 (loaded) and 2 (properties). A change in
 * slots 0 to 3 sets dirty bit 0x1, 0x2, 0x4 or 0x8, and bit 0x10 means a full refresh.
 * executeBindings tests masks of these bits, refetches only the values a view depends on,
 * registers each new observable in its slot, then pushes the results to the views.
 */
package com.drareria.iro.databinding;

import android.view.View;

import com.drareria.core.UserState;
import com.drareria.iro.BR;
import com.drareria.iro.R;
import com.drareria.iro.ui.homes.adapter.HomesAdapter;

public class FragmentHomesOverviewBindingImpl extends FragmentHomesOverviewBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // There are no included layouts, so the id table holds only the toolbar, at index 5.
        sViewsWithIds.put(com.drareria.iro.R.id.actionbar, 5);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView mboundView3;
    private final android.widget.TextView mboundView4;

    public FragmentHomesOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHomesOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local slots, one for each observed object listed above.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // The swipe-refresh layout comes from bindings[1] and was handed to the superclass, so its
        // tag is cleared through that field.
        this.swiperefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings. It is also the only bit that
                // rereads the pro-user label.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (558 == variableId) {
            setViewModel((com.drareria.iro.ui.homes.viewmodel.HomesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.drareria.iro.ui.homes.viewmodel.HomesViewModel ViewModel) {
        // Slot 3 holds the view model itself. Its three observables are registered separately when
        // executeBindings reads them.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(558);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelProperties((androidx.databinding.ObservableList) object, fieldId);
            case 3 :
                return onChangeViewModel((com.drareria.iro.ui.homes.viewmodel.HomesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Only a BR._all notification sets the loading bit. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoaded(androidx.databinding.ObservableBoolean ViewModelLoaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProperties(androidx.databinding.ObservableList ViewModelProperties, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.homes.viewmodel.HomesViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.properties) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIsProUserHomesLabelProViewModelIsProUserHomesLabelMboundView2AndroidStringHomesLabel = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.databinding.ObservableList viewModelProperties = null;
        boolean viewModelLoadingGet = false;
        boolean viewModelIsProUser = false;
        androidx.databinding.ObservableBoolean viewModelLoaded1 = null;
        boolean viewModelLoaded1Get = false;
        boolean viewModelPropertiesIsEmpty = false;
        boolean viewModelIsEmpty = false;
        com.drareria.iro.ui.homes.viewmodel.HomesViewModel viewModel = mViewModel;
        com.drareria.iro.ui.homes.adapter.HomesAdapter viewModelAdapter = null;

        // Mask 0x1f covers every input bit, so nothing is read when no input is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 means loading, view model or full refresh, the only inputs of the
            // refreshing spinner. With a null view model, slot 0 gets null and refreshing becomes
            // false.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
            // Mask 0x1e means loaded, properties, view model or full refresh, the inputs of the
            // empty-state flag.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loaded
                        viewModelLoaded1 = viewModel.getLoaded();
                    }
                    updateRegistration(1, viewModelLoaded1);

                if (viewModelLoaded1 != null) {
                    // read viewModel.loaded.get()
                    viewModelLoaded1Get = viewModelLoaded1.get();
                }
                // Bit 0x100 means loaded is true, so the list's emptiness must be read below. The
                // 0x80 bit for false is never read.
                if ((dirtyFlags & 0x1eL) != 0) {
                    if(viewModelLoaded1Get) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // Any list or view-model change builds a new adapter. A null view model passes null
            // for both arguments to createAdapter.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.properties
                        viewModelProperties = viewModel.getProperties();
                    }
                    updateRegistration(2, viewModelProperties);



                    // read HomesAdapter.createAdapter(viewModelProperties, viewModel)
                    viewModelAdapter = HomesAdapter.createAdapter(viewModelProperties, viewModel);
            }
        }
        // The list is refetched here because this path can run without 0x1c. Example: a loaded
        // change alone sets 0x2, then 0x100, and arrives here with viewModelProperties still null.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.properties
                    viewModelProperties = viewModel.getProperties();
                }
                updateRegistration(2, viewModelProperties);

            if (viewModelProperties != null) {
                // read viewModel.properties.isEmpty()
                viewModelPropertiesIsEmpty = viewModelProperties.isEmpty();
            }
        }
        // Pro status comes from the UserState singleton rather than an observable, so a change in
        // it shows only after invalidateAll. The 0x40 and 0x20 bits set below are not read
        // afterwards.
        if ((dirtyFlags & 0x10L) != 0) {
            // read UserState.getInstance().getPro()
            viewModelIsProUser = UserState.getInstance().getPro();
            if((dirtyFlags & 0x10L) != 0) {
                if(viewModelIsProUser) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read pro user ? homes_label_pro : homes_label
                viewModelIsProUserHomesLabelProViewModelIsProUserHomesLabelMboundView2AndroidStringHomesLabel = ((viewModelIsProUser) ? (mboundView2.getResources().getString(R.string.homes_label_pro)) : (mboundView2.getResources().getString(R.string.homes_label)));
        }

        if ((dirtyFlags & 0x1eL) != 0) {

                // read viewModel.loaded.get() ? viewModel.properties.isEmpty() : false
                viewModelIsEmpty = viewModelLoaded1Get ? viewModelPropertiesIsEmpty : false;
        }
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelIsProUserHomesLabelProViewModelIsProUserHomesLabelMboundView2AndroidStringHomesLabel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The adapter is replaced only under 0x1c, so a loading change alone keeps the current
            // one.
            this.mboundView3.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView4, viewModelIsEmpty);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: loading flips, slot 0 fires and sets 0x1, and this is the only view update
            // that runs.
            this.swiperefresh.setRefreshing(viewModelLoadingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
