/*
 * Binds a refine-location screen to a RefineGeopointViewModel: a map whose focus, initial focus
 * and camera-change listener come from the model, a tip frame moved by the model's animateTip
 * ObservableBoolean, and two click targets. The model is observed in local slot 1 and animateTip
 * in slot 0; their changes set bits 0x2 and 0x1, field id 200 sets 0x4, and invalidateAll sets
 * 0x8. executeBindings snapshots these bits and updates each view only when its mask matches.
 * Fixed map settings and click listeners are applied only under 0x8.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drareria.iro.BR;
import com.drareria.iro.R;

public class SnippetEdithomeRefinegeopointBindingImpl extends SnippetEdithomeRefinegeopointBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the done button (slot 5) and toolbar (slot 6) are found by id. Slots 0 to 4 hold
        // the root, map view, location frame, button and image used by the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.done_button, 5);
        sViewsWithIds.put(R.id.actionbar, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaButton mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;

    public SnippetEdithomeRefinegeopointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, for indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SnippetEdithomeRefinegeopointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 is animateTip and slot 1 is the view model.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (com.drareria.iro.framework.views.DrareriaMapView) bindings[1]
            );
        // Clears the lookup tags of the bound views now that they have been found.
        this.frameLayoutRefineLocation.setTag(null);
        this.mapView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.drareria.iro.framework.views.DrareriaButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 let _internalCallbackOnClick tell the button from the image.
        mCallback6 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes every mask (0xf, 0xb, 0xe, 0xa and 0x8), so every view is
                // reapplied.
                mDirtyFlags = 0x8L;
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
        if (558 == variableId) {
            setViewModel((com.drareria.iro.ui.devicesetup.viewmodel.RefineGeopointViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drareria.iro.ui.devicesetup.viewmodel.RefineGeopointViewModel ViewModel) {
        // Uses slot 1 because slot 0 is reserved for animateTip, which executeBindings registers
        // once it has read the model.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in masks 0xb, 0xa and 0xe. A new model therefore re-reads animateTip,
            // initial focus and focus, and re-sets the camera listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(558);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAnimateTip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.drareria.iro.ui.devicesetup.viewmodel.RefineGeopointViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAnimateTip(androidx.databinding.ObservableBoolean ViewModelAnimateTip, int fieldId) {
        // Any change of the ObservableBoolean sets 0x1, which only mask 0xb contains, so only the
        // tip animation reruns.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.devicesetup.viewmodel.RefineGeopointViewModel ViewModel, int fieldId) {
        // A change to all properties sets 0x2; field id 200 sets 0x4. Example: with dirty 0x4, 0x4
        // & 0xe = 4 runs setFocus, while 0x4 & 0xa = 0 and 0x4 & 0xb = 0 leave the initial focus,
        // camera listener and tip alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 200) {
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
            // Copying and zeroing the flags under the lock makes changes that arrive during this
            // pass set new bits for another pass.
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.devicesetup.viewmodel.RefineGeopointViewModel viewModel = mViewModel;
        boolean viewModelAnimateTipGet = false;
        com.drareria.iro.framework.views.DrareriaMapView.Focus viewModelGetInitialFocus = null;
        com.drareria.iro.framework.views.DrareriaMapView.Focus viewModelGetFocus = null;
        androidx.databinding.ObservableBoolean viewModelAnimateTip = null;

        // 0xf covers all four bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // if ((dirtyFlags & 0xbL) != 0)
                if ((dirtyFlags & 0xbL) != 0) {

                        // read viewModel.animateTip
                        viewModelAnimateTip = viewModel != null ? viewModel.animateTip : null;

                    // Re-registers slot 0 on every pass where the model may have changed, so the
                    // current model's ObservableBoolean is observed. A null model passes null
                    // here.
                    updateRegistration(0, viewModelAnimateTip);


                        // With no model or no animateTip, viewModelAnimateTipGet stays false.
                        if (viewModelAnimateTip != null) {
                            // read viewModel.animateTip.get()
                            viewModelAnimateTipGet = viewModelAnimateTip.get();
                        }
                }
                // read viewModel != null ? viewModel.getInitialFocus() : null
                com.drareria.iro.framework.views.DrareriaMapView.Focus viewModelGetInitialFocusViewModelJavaLangObjectNullViewModelGetInitialFocus = null;
                // read viewModel != null ? viewModel.getFocus() : null
                com.drareria.iro.framework.views.DrareriaMapView.Focus viewModelGetFocusViewModelJavaLangObjectNullViewModelGetFocus = null;


                // read (dirtyFlags & 0xaL) != 0
                boolean dirtyFlagsAndBr_x_x7399 = (dirtyFlags & 0xaL) != 0;
            // if ((dirtyFlags & 0xaL) != 0)
                if (dirtyFlagsAndBr_x_x7399) {



                        // read viewModel != null ? viewModel.getInitialFocus() : null
                        viewModelGetInitialFocusViewModelJavaLangObjectNullViewModelGetInitialFocus = (viewModel) != (null) ? viewModel.getInitialFocus() : null;
                }


                // read (dirtyFlags & 0xeL) != 0
                boolean dirtyFlagsAndBr_x_x7400 = (dirtyFlags & 0xeL) != 0;
            // if ((dirtyFlags & 0xeL) != 0)
                if (dirtyFlagsAndBr_x_x7400) {


                        // read viewModel != null ? viewModel.getFocus() : null
                        viewModelGetFocusViewModelJavaLangObjectNullViewModelGetFocus = (viewModel) != (null) ? viewModel.getFocus() : null;
                }
                // Each value stays null when its mask did not match or the model is null.
                viewModelGetInitialFocus = viewModelGetInitialFocusViewModelJavaLangObjectNullViewModelGetInitialFocus;
                viewModelGetFocus = viewModelGetFocusViewModelJavaLangObjectNullViewModelGetFocus;
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs under 0xb, so the tip frame follows animateTip, a model change or a full
            // invalidation, receiving false when there is no model.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.animateViewUp(this.frameLayoutRefineLocation, viewModelAnimateTipGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs before setFocusNoAnimation below. On a pass with 0x2 or 0x8 set, the map gets
            // the animated focus first and then the initial focus without animation.
            this.mapView.setFocus(viewModelGetFocus);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mapView.setFocusNoAnimation(viewModelGetInitialFocus);
            // The model itself is the camera-change listener, re-set only under 0x2 or 0x8.
            this.mapView.setOnCameraChange(viewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Applied only under 0x8, so these fixed settings are set on the first pass and after
            // invalidateAll, not when the model changes.
            com.drareria.iro.framework.views.DrareriaMapView.maxZoomPreference(this.mapView, (float) 19.0);
            com.drareria.iro.framework.views.DrareriaMapView.setSatellite(this.mapView, true);
            // getDimension returns pixels, so the padding is the sum of the padding_quad and
            // padding_double dimensions after density scaling.
            com.drareria.iro.framework.views.DrareriaMapView.setWatermarkPadding(this.mapView, ((mapView.getResources().getDimension(R.dimen.padding_quad)) + (mapView.getResources().getDimension(R.dimen.padding_double))));
            // The button uses source 1 (locationChanged) and the image uses source 2
            // (goToMyLocation).
            this.mboundView3.setOnClickListener(mCallback5);
            this.mboundView4.setOnClickListener(mCallback6);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.drareria.iro.ui.devicesetup.viewmodel.RefineGeopointViewModel viewModel;
        boolean viewModelJavaLangObjectNull;
        // Each case reads mViewModel into a local once and calls the model only when it is
        // non-null; any other source id does nothing.
        switch(sourceId) {
            case 1: {

                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.locationChanged();
                }
                break;
            }
            case 2: {

                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.goToMyLocation();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.animateTip
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.focus
        flag 3 (0x8L): null
    flag mapping end*/
}
