/*
 * Binds the shared-access list screen's views to a SharedAccessViewModel. The constructor maps the
 * inflated layout into fields. The binding then observes the view model's loading, loaded and busy
 * LiveData plus its users property, recording each change as a bit in mDirtyFlags. A requested
 * rebind runs executeBindings, which takes and clears those bits, reads only the values the set
 * bits need, and pushes them into the refresh spinner, add button, list adapter, no-access text
 * and interstitial overlay. The included interstitial binding is invalidated, given the lifecycle
 * owner, checked for pending work and executed together with this one.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drareria.iro.BR;

public class FragmentSharedaccessListBindingImpl extends FragmentSharedaccessListBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots match the count passed to mapBindings; the include sits under the root
        // (index 0) and its binding lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"snippet_framework_interstitial"},
            new int[] {6},
            new int[] {com.drareria.iro.R.layout.snippet_framework_interstitial});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has no expressions but is found by id into slot 7, which the constructor
        // hands to the superclass as actionbar.
        sViewsWithIds.put(com.drareria.iro.R.id.actionbar, 7);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final com.drareria.iro.databinding.SnippetFrameworkInterstitialBinding interstitial;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView mboundView3;
    @NonNull
    private final android.widget.TextView noAccessText;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentSharedaccessListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an 8-entry array indexed by the slot
        // numbers the private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSharedaccessListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields: loading (0), loaded (1), busy (2) and the view
        // model itself (3), the same ids onFieldChange switches on.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.fabAddDevice.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.interstitial = (com.drareria.iro.databinding.SnippetFrameworkInterstitialBinding) bindings[6];
        // Registers the interstitial as a child of this binding so its pending work is tied to
        // this one.
        setContainedBinding(this.interstitial);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.noAccessText = (android.widget.TextView) bindings[4];
        this.noAccessText.setTag(null);
        this.swiperefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass sets up every view, including the one-time
        // margin and listener work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the all-bindings bit and every mask in executeBindings (0x29, 0x2a,
                // 0x2c, 0x38, 0x3a, 0x3f) contains it, so each view is refreshed; plain assignment
                // is enough because every bit is implied.
                mDirtyFlags = 0x20L;
        }
        interstitial.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included interstitial also counts, so a caller does not skip
        // execution while only the child is dirty.
        if (interstitial.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 560 is accepted and routed to setViewModel, the same id setViewModel notifies;
        // any other id returns false so the caller knows nothing was set.
        if (560 == variableId) {
            setViewModel((com.drareria.iro.ui.het.sharedaccess.viewmodel.SharedAccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.het.sharedaccess.viewmodel.SharedAccessViewModel ViewModel) {
        // Slot 3 observes the new view model so its property changes reach onFieldChange case 3,
        // replacing any earlier registration in that slot.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in the loading, loaded, busy and users masks, so all four are re-read
            // from the new object on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(560);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        interstitial.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id is the slot given to updateRegistration or
        // updateLiveDataRegistration; a handler returning true sets its dirty bit and asks the
        // library for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoaded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.drareria.iro.ui.het.sharedaccess.viewmodel.SharedAccessViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-object change (BR._all) marks loading dirty; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoaded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBusy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.het.sharedaccess.viewmodel.SharedAccessViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.users) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes arriving during this pass set fresh
        // bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoaded = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        com.drareria.iro.ui.het.sharedaccess.viewmodel.SharedAccessViewModel viewModel = mViewModel;
        com.drareria.iro.ui.het.sharedaccess.adapter.SharedAccessAdapter viewModelUsersGetAdapter = null;
        boolean viewModelLoadingGet = false;
        boolean viewModelLoadingGetViewModelUsersGetAdapterEmpty = false;
        boolean viewModelBusyGet = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBusy = null;
        boolean viewModelLoadedGet = false;
        java.util.ArrayList viewModelUsersGet = null;

        // 0x3f covers all six input bits; when none is set nothing is read and every local keeps
        // its null or false default.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 = loading (0x1) | view model (0x8) | all (0x20).
            if ((dirtyFlags & 0x29L) != 0) {
                    // read viewModel.loading
                    viewModelLoading = null;
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    // Registration is renewed on each read so slot 0 follows whichever LiveData
                    // the current view model holds; null is passed when there is no view model.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                    }
            }
            // 0x3a = loaded (0x2) | view model | users (0x10) | all; users is included because the
            // no-access result depends on both loaded and the list.
            if ((dirtyFlags & 0x3aL) != 0) {
                    // read viewModel.loaded
                    viewModelLoaded = null;
                    if (viewModel != null) {
                        // read viewModel.loaded
                        viewModelLoaded = viewModel.loaded;
                    }
                    updateLiveDataRegistration(1, viewModelLoaded);


                    if (viewModelLoaded != null) {
                        // read viewModel.loaded.getValue()
                        viewModelLoadedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaded.getValue());
                    }

                    // Picks the branch of "loaded ? users.empty : false" via local-only bits: 0x80
                    // when loaded is true, 0x40 when false. Example: a loaded change to true gives
                    // 0x2 | 0x80 = 0x82, so the users-empty block below reads the list.
                    if((dirtyFlags & 0x3aL) != 0) {
                        if(viewModelLoadedGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
            }
            // 0x2c = busy (0x4) | view model | all.
            if ((dirtyFlags & 0x2cL) != 0) {
                    // read viewModel.busy
                    viewModelBusy = null;
                    if (viewModel != null) {
                        // read viewModel.busy
                        viewModelBusy = viewModel.getBusy();
                    }
                    updateLiveDataRegistration(2, viewModelBusy);


                    if (viewModelBusy != null) {
                        // read viewModel.busy.getValue()
                        viewModelBusyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBusy.getValue());
                    }
            }
            // 0x38 = view model | users | all; a new adapter is built each time, and with no view
            // model createAdapter receives null for both arguments.
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel.users
                    if (viewModel != null) {
                        // read viewModel.users
                        viewModelUsersGet = viewModel.getUsers();
                    }


                    // read com.drareria.iro.ui.het.sharedaccess.adapter.SharedAccessAdapter.createAdapter(viewModel.users, viewModel)
                    viewModelUsersGetAdapter = com.drareria.iro.ui.het.sharedaccess.adapter.SharedAccessAdapter.createAdapter(viewModelUsersGet, viewModel);
            }


                // read viewModel.loaded ? viewModel.users.empty : false
                viewModelLoadingGetViewModelUsersGetAdapterEmpty = false;
            // Runs only on the loaded-true branch; a null list leaves the result false.
            if ((dirtyFlags & 0x80L) != 0) {
                    // read viewModel.users
                    if (viewModel != null) {
                        viewModelUsersGet = viewModel.getUsers();
                    }


                    if (viewModelUsersGet != null) {
                        // read viewModel.users.empty
                        viewModelLoadingGetViewModelUsersGetAdapterEmpty = viewModelUsersGet.isEmpty();
                    }
            }
        }

            // On the loaded-false branch the result is forced to false, so the no-access text
            // receives false until loaded becomes true.
            if ((dirtyFlags & 0x3aL) != 0) {
                if(!viewModelLoadedGet) {
                    viewModelLoadingGetViewModelUsersGetAdapterEmpty = false;
                }
            }
        // Done only on a full rebind (0x20): inset and margin adjustments and the click listener,
        // none of which later view model changes repeat.
        if ((dirtyFlags & 0x20L) != 0) {
            com.drareria.iro.framework.databinding.MarginBindingAdapter.addNavigationBarInsets(this.fabAddDevice, true, this.fabAddDevice.getResources().getDimension(com.drareria.iro.R.dimen.padding_triple));
            // The bottom margin is the sum of two dimension resources, padding_octo plus
            // padding_quad, read in pixels at bind time.
            com.drareria.iro.framework.databinding.MarginBindingAdapter.setLayoutMarginBottom(this.mboundView2, this.mboundView2.getResources().getDimension(com.drareria.iro.R.dimen.padding_octo) + this.mboundView2.getResources().getDimension(com.drareria.iro.R.dimen.padding_quad));
            this.fabAddDevice.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Mask 0x2a updates the add button's fade on loaded, view model or full rebinds, but
            // not on users-only changes.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.fadeViewIn(this.fabAddDevice, viewModelLoadedGet, 0, 0);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.interstitial.getRoot(), viewModelBusyGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView3, viewModelUsersGetAdapter);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.noAccessText, viewModelLoadingGetViewModelUsersGetAdapterEmpty);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.swiperefresh.setRefreshing(viewModelLoadingGet);
        }
        // The interstitial's own pending bindings run after this binding's views are set.
        executeBindingsOn(interstitial);
    }
    /**
     * Invoked through mCallback1 when the add button is clicked; sourceId is ignored and nothing
     * happens while no view model is set.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.drareria.iro.ui.het.sharedaccess.viewmodel.SharedAccessViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onAddUserClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.loaded
        flag 2 (0x4L): viewModel.busy
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.users
        flag 5 (0x20L): all bindings
        flag 6 (0x40L): viewModel.loaded ? viewModel.users.empty : false (loaded false)
        flag 7 (0x80L): viewModel.loaded ? viewModel.users.empty : false (loaded true)
    flag mapping end*/
}
