/*
 * Binds a RefineGeopointViewModel to a layout made of a map, a tip panel that slides up, and two
 * clickable views. setViewModel and the change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes those bits and updates only the views they select. The fixed
 * map settings and the click listeners are applied only when bit 0x8 is set, and only
 * invalidateAll sets it. Clicks reach _internalCallbackOnClick, which calls locationChanged or
 * goToMyLocation depending on the callback id.
 */
package com.drareria.iro.databinding;

import android.view.View;

import com.drareria.iro.BR;
import com.drareria.iro.R;

public class SnippetLocationRefinegeopointBindingImpl extends SnippetLocationRefinegeopointBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id, not by binding tag. They take slots 5 and 6, after
        // the tagged views in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.done_button, 5);
        sViewsWithIds.put(R.id.actionbar, 6);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final com.drareria.iro.framework.views.DrareriaButton mboundView3;
    private final android.widget.ImageView mboundView4;
    // click callbacks
    private final android.view.View.OnClickListener mCallback247;
    private final android.view.View.OnClickListener mCallback248;

    public SnippetLocationRefinegeopointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SnippetLocationRefinegeopointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. Slot 0 is viewModel.animateTip and slot 1
        // is the view model; these match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (com.drareria.iro.framework.views.DrareriaMapView) bindings[1]
            );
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
        mCallback247 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback248 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        // This sets bit 0x8, the only bit that applies the map settings and click listeners.
        // setViewModel alone would never apply them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced here, not OR-ed. Bit 0x8 belongs to every mask in
                // executeBindings (0xe, 0xb, 0xa and 0x8), so this one bit reruns every block.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false. A value of the wrong type
        // fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.devicesetup.viewmodel.RefineGeopointViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.drareria.iro.ui.devicesetup.viewmodel.RefineGeopointViewModel ViewModel) {
        // Registering the view model as slot 1 routes its property changes to onChangeViewModel.
        // Passing null drops the previous registration.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 selects the focus, animateTip and initialFocus blocks (masks 0xe, 0xb and
            // 0xa), but not the one-time 0x8 block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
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
        // An ObservableBoolean reports its changes under BR._all, so any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.devicesetup.viewmodel.RefineGeopointViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.focus) {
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
            // The flags are taken and cleared under the lock. A change that arrives during the
            // update then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidDatabindingviewModelAnimateTipGet = false;
        com.drareria.iro.framework.views.DrareriaMapView.Focus focusInitialFocus = null;
        // With a null view model the locals keep their defaults, so the map gets a null focus and
        // the panel gets false.
        com.drareria.iro.ui.devicesetup.viewmodel.RefineGeopointViewModel viewModel = mViewModel;
        com.drareria.iro.framework.views.DrareriaMapView.Focus viewModelFocus = null;
        androidx.databinding.ObservableBoolean viewModelAnimateTip = null;

        // Mask 0xe is the view model (0x2) plus focus (0x4) plus a full bind (0x8). For example, a
        // focus change alone sets 0x4, so only this read and setFocus run.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.focus
                    viewModelFocus = viewModel.getFocus();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {



                // read viewModel.animateTip
                viewModelAnimateTip = viewModel != null ? viewModel.animateTip : null;
                // This re-registers slot 0 on the ObservableBoolean of the current view model.
                // After the view model is replaced, the old one's tip flag no longer triggers
                // rebinds.
                updateRegistration(0, viewModelAnimateTip);


                if (viewModelAnimateTip != null) {
                    // read viewModel.animateTip.get()
                    androidDatabindingviewModelAnimateTipGet = viewModelAnimateTip.get();
                }
        }
        // Mask 0xa is the view model (0x2) plus a full bind (0x8). The initial focus and the
        // camera receiver are refreshed only when the whole view model changes.
        if ((dirtyFlags & 0xaL) != 0) {



                if (viewModel != null) {
                    // read viewModel.initialFocus
                    focusInitialFocus = viewModel.getInitialFocus();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.animateViewUp(this.frameLayoutRefineLocation, androidDatabindingviewModelAnimateTipGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mapView.setFocus(viewModelFocus);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mapView.setFocusNoAnimation(focusInitialFocus);
            this.mapView.setOnCameraChange(viewModel);
        }
        // These steps run once per invalidateAll, never on a view-model change. They cap zoom at
        // 19, turn on satellite imagery, pad the watermark by padding_quad plus padding_double in
        // pixels, and attach both listeners.
        if ((dirtyFlags & 0x8L) != 0) {

            com.drareria.iro.framework.views.DrareriaMapView.maxZoomPreference(this.mapView, 19.0f);
            com.drareria.iro.framework.views.DrareriaMapView.setSatellite(this.mapView, true);
            com.drareria.iro.framework.views.DrareriaMapView.setWatermarkPadding(this.mapView, this.mapView.getResources().getDimension(com.drareria.iro.R.dimen.padding_quad) + this.mapView.getResources().getDimension(com.drareria.iro.R.dimen.padding_double));
            this.mboundView3.setOnClickListener(mCallback247);
            this.mboundView4.setOnClickListener(mCallback248);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.drareria.iro.ui.devicesetup.viewmodel.RefineGeopointViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Clicks that arrive with no view model set do nothing, and ids other than 1 and 2 are
        // ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.locationChanged();
                }
                break;
            }
            case 2: {
                // viewModel != null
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
