/*
 * Binds the edit-home overview screen to an EditHomeViewModel: a toolbar navigation icon, edit and
 * delete texts, four included rows (name, address, weather source, weather thresholds), a
 * transfer-ownership TextView and a busy overlay. Changes arrive through setViewModel or
 * onFieldChange, which OR bits into mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits and refreshes only the views whose mask they hit. Six click listeners,
 * each built with its own id, route through _internalCallbackOnClick to a view model method. The
 * included row bindings share this binding's invalidation, pending check, lifecycle owner and
 * execution pass.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.drareria.core.UserState;
import com.drareria.iro.BR;
import com.drareria.iro.R;
import com.drareria.iro.util.LocationUtil;

public class FragmentEdithomeOverviewBindingImpl extends FragmentEdithomeOverviewBinding  implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots: indexes 0 to 6 hold views of this layout and 7 to 10 hold the
        // included bindings, which setIncludes places inside the view at index 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(3, 
            new String[] {"snippet_homes_editlabel", "snippet_homes_editlabel", "viewholder_framework_twolinechevron", "viewholder_framework_onelinechevron"},
            new int[] {7, 8, 9, 10},
            new int[] {com.drareria.iro.R.layout.snippet_homes_editlabel, com.drareria.iro.R.layout.snippet_homes_editlabel, com.drareria.iro.R.layout.viewholder_framework_twolinechevron, com.drareria.iro.R.layout.viewholder_framework_onelinechevron});
        // Null because no view here is looked up by id alone; the toolbar and the other views are
        // found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Included row bindings, filled from slots 7 to 10; the two editlabel rows share a layout and
     * differ only in the title, summary and listener that executeBindings gives them.
     */
    @NonNull
    private final com.drareria.iro.databinding.SnippetHomesEditlabelBinding mboundView31;
    @NonNull
    private final com.drareria.iro.databinding.SnippetHomesEditlabelBinding mboundView32;
    @NonNull
    private final com.drareria.iro.databinding.ViewholderFrameworkTwolinechevronBinding mboundView33;
    @NonNull
    private final com.drareria.iro.databinding.ViewholderFrameworkOnelinechevronBinding mboundView34;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaProcessOverlay mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback493;
    @Nullable
    private final android.view.View.OnClickListener mCallback495;
    @Nullable
    private final android.view.View.OnClickListener mCallback491;
    @Nullable
    private final android.view.View.OnClickListener mCallback492;
    @Nullable
    private final android.view.View.OnClickListener mCallback494;
    @Nullable
    private final android.view.View.OnClickListener mCallback490;
    // dirty bits: 0x1 selectedProperty, 0x2 busy, 0x4 viewModel, 0x8 weatherSource, 0x10 everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEdithomeOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 11-slot array that the private constructor then
        // casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEdithomeOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, matching ids 0, 1 and 2 in onFieldChange;
        // bindings[1] is passed up as the toolbar that is later used as actionbar.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the tag that mapBindings used to find each view, so the views keep no binding tag
        // after construction.
        this.actionbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.drareria.iro.databinding.SnippetHomesEditlabelBinding) bindings[7];
        // Registers the included binding as a child of this one; its rebinding is driven by the
        // invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindingsOn calls in this
        // class.
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.drareria.iro.databinding.SnippetHomesEditlabelBinding) bindings[8];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (com.drareria.iro.databinding.ViewholderFrameworkTwolinechevronBinding) bindings[9];
        setContainedBinding(this.mboundView33);
        this.mboundView34 = (com.drareria.iro.databinding.ViewholderFrameworkOnelinechevronBinding) bindings[10];
        setContainedBinding(this.mboundView34);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.drareria.iro.framework.views.DrareriaProcessOverlay) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback493 = new com.drareria.iro.generated.callback.OnClickListener(this, 4);
        // Each listener's number is the sourceId that _internalCallbackOnClick switches on: 1 edit
        // name, 2 edit address, 3 weather sources, 4 weather thresholds, 5 transfer ownership, 6
        // delete home.
        mCallback495 = new com.drareria.iro.generated.callback.OnClickListener(this, 6);
        mCallback491 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback492 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        mCallback494 = new com.drareria.iro.generated.callback.OnClickListener(this, 5);
        mCallback490 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Starts with a full rebind so the first executeBindings sets every view, title and
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is part of every mask in executeBindings, so
                // it forces each block, and it replaces the all-ones start value when the
                // constructor calls here.
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated with this one so they also redo all their own
        // bindings on the next pass.
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        mboundView34.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding has any dirty bit or any included row still has one; the lock
        // guards only the read of mDirtyFlags.
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        if (mboundView34.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 560 is the view model's variable id, the same id setViewModel reports; any other id
        // changes nothing and returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (560 == variableId) {
            setViewModel((com.drareria.iro.ui.homes.edit.viewmodel.EditHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drareria.iro.ui.homes.edit.viewmodel.EditHomeViewModel ViewModel) {
        // Observes the new view model as local field 2, replacing any earlier one, so its property
        // changes reach onFieldChange; null just drops the observation.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0x15, 0x16, 0x1c and 0x14, so every view-model value is reread
            // while the 0x10-only block of static texts and listeners is skipped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(560);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to each included row so they observe with the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
        mboundView34.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration calls: 0 the selected Property, 1 the busy
        // LiveData, 2 the view model; true asks for a rebind, false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedProperty((com.drareria.iro.ui.devices.model.Property) object, fieldId);
            case 1 :
                return onChangeViewModelBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.drareria.iro.ui.homes.edit.viewmodel.EditHomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedProperty(com.drareria.iro.ui.devices.model.Property ViewModelSelectedProperty, int fieldId) {
        // Only a whole-object change (BR._all) of the Property is acted on; a change reported for
        // one of its fields returns false and the name and address keep their old text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBusy, int fieldId) {
        // A busy change marked BR._all sets 0x2, which in executeBindings falls only in mask 0x16,
        // so only the overlay is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.homes.edit.viewmodel.EditHomeViewModel ViewModel, int fieldId) {
        // A whole view model change sets 0x4, the same bit setViewModel sets; selectedProperty and
        // weatherSource set narrower bits, and a notification for any other field, such as
        // animateFromRight, returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // selectedProperty
        else if (fieldId == BR.selectedProperty) {
            synchronized(this) {
                    // 0x1 alone is in mask 0x15, so only the name and address summaries are
                    // reread, and the Property is re-registered there in case it is a new object.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // weatherSource
        else if (fieldId == BR.weatherSource) {
            synchronized(this) {
                    // 0x8 alone matches only mask 0x1c, so only the weather source summary is
                    // refreshed.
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
            // Takes the pending bits and clears them under the lock, so changes arriving while
            // views are being set mark fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stand when there is no view model: the name and weather source summaries get
        // null, the overlay gets false and the down arrow is chosen.
        java.lang.String viewModelWeatherSource = null;
        boolean viewModelAnimateFromRight = false;
        boolean viewModelBusy = false;
        com.drareria.iro.ui.homes.edit.viewmodel.EditHomeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBusyGetValue = null;
        com.drareria.iro.ui.devices.model.Property viewModelSelectedProperty = null;
        java.lang.String viewModelSelectedPropertyGetName = null;
        com.drareria.apiv4.core.grpc.Address viewModelSelectedPropertyGetAddress = null;
        java.lang.String stringFromAddressConvertV4AddressViewModelSelectedPropertyGetAddress = null;
        android.graphics.drawable.Drawable viewModelAnimateFromRightAndroidxAppcompatContentResAppCompatResourcesGetDrawableActionbarGetContextCompatDrawableIcBackArrowGrayTintWhite132pxAndroidxAppcompatContentResAppCompatResourcesGetDrawableActionbarGetContextCompatDrawableIcDownArrowGrayTintWhite132px = null;
        java.lang.String userStateInstanceGetProTrueHomesEditProHomesEdit = null;
        java.lang.String userStateInstanceGetProTrueHomesDeleteProHomesDelete = null;

        // The Pro flag is read only on a full pass and isn't observed, so a change in UserState's
        // Pro value reaches the edit and delete texts only on the next full pass.
        if ((dirtyFlags & 0x10L) != 0) {

                boolean userStateInstanceGetPro = UserState.getInstance().getPro();
            if((dirtyFlags & 0x10L) != 0) {
                if(userStateInstanceGetPro) {
                        dirtyFlags |= 0x440L;
                }
                else {
                        dirtyFlags |= 0x220L;
                }
            }


                // read UserState.getInstance().getPro() ? @string/homes_delete_pro : @string/homes_delete
                userStateInstanceGetProTrueHomesDeleteProHomesDelete = mboundView5.getResources().getString(userStateInstanceGetPro ? R.string.homes_delete_pro : R.string.homes_delete);


                // read UserState.getInstance().getPro() ? @string/homes_edit_pro : @string/homes_edit
                userStateInstanceGetProTrueHomesEditProHomesEdit = mboundView2.getResources().getString(userStateInstanceGetPro ? R.string.homes_edit_pro : R.string.homes_edit);
        }
        // 0x1f is any of the five bits; each block inside narrows it to the bits its values depend
        // on.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs on selectedProperty (0x1), viewModel (0x4) or everything (0x10).
            if ((dirtyFlags & 0x15L) != 0) {
                if(viewModel != null) {
                    // read viewModel.selectedProperty
                    viewModelSelectedProperty = viewModel.getSelectedProperty();
                }
                // Re-registering field 0 every pass moves the observation to the current Property,
                // or drops it when there is none, so a replaced Property no longer reaches
                // onFieldChange.
                updateRegistration(0, viewModelSelectedProperty);
                // With no Property the name stays null, and the null address is still passed to
                // the LocationUtil conversion.
                if(viewModelSelectedProperty != null) {
                    // read viewModel.selectedProperty.getName()
                    viewModelSelectedPropertyGetName = viewModelSelectedProperty.getName();
                    viewModelSelectedPropertyGetAddress = viewModelSelectedProperty.getAddress();
                }


                // read LocationUtil.stringFromAddress(LocationUtil.convertV4Address(viewModelSelectedProperty.getAddress()))
                stringFromAddressConvertV4AddressViewModelSelectedPropertyGetAddress = LocationUtil.stringFromAddress(LocationUtil.convertV4Address(viewModelSelectedPropertyGetAddress));
            }
            // Runs on busy (0x2), viewModel or everything.
            if ((dirtyFlags & 0x16L) != 0) {
                if(viewModel != null) {
                    viewModelBusyGetValue = viewModel.getBusy();
                }
                // Field 1 is registered as LiveData, so its updates are observed through the
                // lifecycle owner given in setLifecycleOwner.
                updateLiveDataRegistration(1, viewModelBusyGetValue);


                    // read viewModel.busy
                    viewModelBusy = safeUnbox(viewModelBusyGetValue != null ? viewModelBusyGetValue.getValue() : null);
            }
            // 0x1c is weatherSource (0x8), viewModel or everything. weatherSource has no observed
            // object of its own. Its bit is set when the view model reports weatherSource.
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModel != null) {
                    // read viewModel.weatherSource
                    viewModelWeatherSource = viewModel.getWeatherSource();
                }
            }
            // Only viewModel or everything (0x14) lead here, as animateFromRight has no bit of its
            // own; true picks ic_back_arrow_gray_tint_white_1_32px, while false or no view model
            // picks ic_down_arrow_gray_tint_white_1_32px, both loaded with the toolbar's context.
            if ((dirtyFlags & 0x14L) != 0) {
                if(viewModel != null) {
                    // read viewModel.animateFromRight
                    viewModelAnimateFromRight = viewModel.isAnimateFromRight();
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(viewModelAnimateFromRight) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.animateFromRight ? ic_back_arrow_gray_tint_white_1_32px : ic_down_arrow_gray_tint_white_1_32px
                    viewModelAnimateFromRightAndroidxAppcompatContentResAppCompatResourcesGetDrawableActionbarGetContextCompatDrawableIcBackArrowGrayTintWhite132pxAndroidxAppcompatContentResAppCompatResourcesGetDrawableActionbarGetContextCompatDrawableIcDownArrowGrayTintWhite132px = viewModelAnimateFromRight ? AppCompatResources.getDrawable(actionbar.getContext(), R.drawable.ic_back_arrow_gray_tint_white_1_32px) : AppCompatResources.getDrawable(actionbar.getContext(), R.drawable.ic_down_arrow_gray_tint_white_1_32px);
            }
        }
        // Each block below uses the same mask as the block that computed its value, so a view is
        // never set from a default that was not read in this pass.
        if ((dirtyFlags & 0x14L) != 0) {

            this.actionbar.setNavigationIcon(viewModelAnimateFromRightAndroidxAppcompatContentResAppCompatResourcesGetDrawableActionbarGetContextCompatDrawableIcBackArrowGrayTintWhite132pxAndroidxAppcompatContentResAppCompatResourcesGetDrawableActionbarGetContextCompatDrawableIcDownArrowGrayTintWhite132px);
        }
        // Texts, titles and the six listeners don't depend on the view model, so they are set on
        // full passes only; after setViewModel the flags are 0x4 and 0x4 & 0x10 is 0, so this
        // block is skipped.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userStateInstanceGetProTrueHomesEditProHomesEdit);
            this.mboundView31.setOnClick(mCallback490);
            this.mboundView31.setTitle(getRoot().getResources().getString(R.string.name));
            this.mboundView32.setOnClick(mCallback491);
            this.mboundView32.setTitle(getRoot().getResources().getString(R.string.address));
            this.mboundView33.setOnClick(mCallback492);
            this.mboundView33.setTitle(getRoot().getResources().getString(R.string.weatherintelligence_weathersource_uppercase));
            this.mboundView34.setOnClick(mCallback493);
            this.mboundView34.setTitle(getRoot().getResources().getString(R.string.weatherintelligence_weatherthresholds_label));
            // This TextView's text is not bound here; only its click, to
            // onTransferOwnershipClicked, is.
            this.mboundView4.setOnClickListener(mCallback494);
            this.mboundView5.setOnClickListener(mCallback495);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userStateInstanceGetProTrueHomesDeleteProHomesDelete);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView31.setSummary(viewModelSelectedPropertyGetName);
            this.mboundView32.setSummary(stringFromAddressConvertV4AddressViewModelSelectedPropertyGetAddress);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView33.setSummary(viewModelWeatherSource);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // safeUnbox gave false when there is no LiveData or its value is null, so the overlay
            // then gets false.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibilityGone(this.mboundView6, viewModelBusy);
        }
        // Included rows are flushed last so they bind the titles, summaries and listeners given to
        // them in this same pass.
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
        executeBindingsOn(mboundView34);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time, so a click goes to the view model set at that
        // moment and does nothing when none is set.
        switch(sourceId) {
            case 4: {
                com.drareria.iro.ui.homes.edit.viewmodel.EditHomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onWeatherThresholdClicked();
                }
                break;
            }
            case 6: {
                com.drareria.iro.ui.homes.edit.viewmodel.EditHomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDeleteHomeClicked();
                }
                break;
            }
            case 2: {
                com.drareria.iro.ui.homes.edit.viewmodel.EditHomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEditAddressClicked();
                }
                break;
            }
            case 3: {
                com.drareria.iro.ui.homes.edit.viewmodel.EditHomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onWeatherSourcesClicked();
                }
                break;
            }
            case 5: {
                com.drareria.iro.ui.homes.edit.viewmodel.EditHomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTransferOwnershipClicked();
                }
                break;
            }
            case 1: {
                com.drareria.iro.ui.homes.edit.viewmodel.EditHomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEditNameClicked();
                }
                break;
            }
        }
    }
}
