/*
 * Shows a zone's current settings as rows of text and turns row taps into calls on the view
 * models. Display values come from six observed view models. Each of their setters registers the
 * model at a slot, onFieldChange turns a slot's property change into a dirty bit, and
 * executeBindings reads the bits and rewrites every text and the flow row's visibility. Taps go
 * from nine OnClickListener objects, each built with an id, into _internalCallbackOnClick, which
 * dispatches on that id. The only mutable state is mDirtyFlags: it is set under the object's lock
 * and taken and zeroed once per bind.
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
 * A zone's settings, each row showing its value and opening its page: name (a dialog), photo, zone
 * type, spray head, soil, sun exposure, slope, flow settings when a flow sensor is connected, and
 * advanced.
 */
public class FragmentZonesettingsEditzoneBindingImpl extends FragmentZonesettingsEditzoneBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: mapBindings gets no included-layout table and no extra id'd views, only the
     * bound views' slots.
     */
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
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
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
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public FragmentZonesettingsEditzoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root at index 0, followed by the fifteen bound views in the order of
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentZonesettingsEditzoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed slots, 0 to 5, for the crop, nozzle, soil, exposure and slope models and
        // the main view model; the photo model gets none.
        super(bindingComponent, root, 6
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        // setRootTag stores this binding on the root view so the binding can be found from that
        // view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.drareria.iro.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.drareria.iro.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.drareria.iro.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.drareria.iro.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.drareria.iro.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.drareria.iro.generated.callback.OnClickListener(this, 9);
        // Schedules the first bind once every view and callback field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x80 set. Because 0x80 & 0xff is non-zero, the first bind
                // attaches the click listeners and also fills every text.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the bits, for example right after any setter has
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each BR id maps to its setter. An id not in this layout returns false, and a value of
        // the wrong class for a known id fails the cast.
        if (BR.zoneSettingsPhotoViewModel == variableId) {
            setZoneSettingsPhotoViewModel((com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsPhotoViewModel) variable);
        }
        else if (BR.zoneSettingsCropTypeViewModel == variableId) {
            setZoneSettingsCropTypeViewModel((com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsCropTypeViewModel) variable);
        }
        else if (BR.zoneSettingsNozzleTypeViewModel == variableId) {
            setZoneSettingsNozzleTypeViewModel((com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsNozzleTypeViewModel) variable);
        }
        else if (BR.zoneSettingsSoilTypeViewModel == variableId) {
            setZoneSettingsSoilTypeViewModel((com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsSoilTypeViewModel) variable);
        }
        else if (BR.zoneSettingsExposureTypeViewModel == variableId) {
            setZoneSettingsExposureTypeViewModel((com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsExposureTypeViewModel) variable);
        }
        else if (BR.zoneSettingsSlopeTypeViewModel == variableId) {
            setZoneSettingsSlopeTypeViewModel((com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsSlopeTypeViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setZoneSettingsPhotoViewModel(@Nullable com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsPhotoViewModel ZoneSettingsPhotoViewModel) {
        // Unlike the other six setters, this one makes no updateRegistration call, so only
        // replacing the model sets 0x1. The photo model supplies no shown value, only the
        // mboundView3 click.
        this.mZoneSettingsPhotoViewModel = ZoneSettingsPhotoViewModel;
        synchronized(this) {
            // 0x1 falls inside the 0xff mask, so replacing the photo model still rewrites all
            // texts at the next bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.zoneSettingsPhotoViewModel);
        super.requestRebind();
    }
    public void setZoneSettingsCropTypeViewModel(@Nullable com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsCropTypeViewModel ZoneSettingsCropTypeViewModel) {
        // Slot numbers are one below their bit positions: slot 0 here pairs with bit 0x2, which
        // onFieldChange also sets for slot 0. Passing null stops observing the previous crop type
        // model.
        updateRegistration(0, ZoneSettingsCropTypeViewModel);
        this.mZoneSettingsCropTypeViewModel = ZoneSettingsCropTypeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.zoneSettingsCropTypeViewModel);
        super.requestRebind();
    }
    public void setZoneSettingsNozzleTypeViewModel(@Nullable com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsNozzleTypeViewModel ZoneSettingsNozzleTypeViewModel) {
        updateRegistration(1, ZoneSettingsNozzleTypeViewModel);
        this.mZoneSettingsNozzleTypeViewModel = ZoneSettingsNozzleTypeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.zoneSettingsNozzleTypeViewModel);
        super.requestRebind();
    }
    public void setZoneSettingsSoilTypeViewModel(@Nullable com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsSoilTypeViewModel ZoneSettingsSoilTypeViewModel) {
        updateRegistration(2, ZoneSettingsSoilTypeViewModel);
        this.mZoneSettingsSoilTypeViewModel = ZoneSettingsSoilTypeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.zoneSettingsSoilTypeViewModel);
        super.requestRebind();
    }
    public void setZoneSettingsExposureTypeViewModel(@Nullable com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsExposureTypeViewModel ZoneSettingsExposureTypeViewModel) {
        updateRegistration(3, ZoneSettingsExposureTypeViewModel);
        this.mZoneSettingsExposureTypeViewModel = ZoneSettingsExposureTypeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.zoneSettingsExposureTypeViewModel);
        super.requestRebind();
    }
    public void setZoneSettingsSlopeTypeViewModel(@Nullable com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsSlopeTypeViewModel ZoneSettingsSlopeTypeViewModel) {
        updateRegistration(4, ZoneSettingsSlopeTypeViewModel);
        this.mZoneSettingsSlopeTypeViewModel = ZoneSettingsSlopeTypeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.zoneSettingsSlopeTypeViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsViewModel ViewModel) {
        // Slot 5 pairs with bit 0x40. The main model also receives most clicks and is read fresh
        // at each tap.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps slot n to bit 1 << (n + 1); for example, slot 3, the exposure model, sets 0x10. Any
        // property change of an observed model marks its bit, whatever fieldId changed, and
        // returning true schedules a rebind. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            case 1 :
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            case 2 :
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            case 3 :
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            case 4 :
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            case 5 :
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change that arrives mid-bind
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass works on one set of models.
        final com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsPhotoViewModel zoneSettingsPhotoViewModel = mZoneSettingsPhotoViewModel;
        final com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsCropTypeViewModel zoneSettingsCropTypeViewModel = mZoneSettingsCropTypeViewModel;
        final com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsNozzleTypeViewModel zoneSettingsNozzleTypeViewModel = mZoneSettingsNozzleTypeViewModel;
        final com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsSoilTypeViewModel zoneSettingsSoilTypeViewModel = mZoneSettingsSoilTypeViewModel;
        final com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsExposureTypeViewModel zoneSettingsExposureTypeViewModel = mZoneSettingsExposureTypeViewModel;
        final com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsSlopeTypeViewModel zoneSettingsSlopeTypeViewModel = mZoneSettingsSlopeTypeViewModel;
        final com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsViewModel viewModel = mViewModel;
        final android.content.Context context = getRoot().getContext();
        // Only invalidateAll sets 0x80, so click listeners are attached on the first bind and
        // after later invalidateAll calls, not on each model change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
            this.mboundView8.setOnClickListener(mCallback5);
            this.mboundView10.setOnClickListener(mCallback6);
            this.mboundView12.setOnClickListener(mCallback7);
            this.mboundView14.setOnClickListener(mCallback8);
            this.mboundView15.setOnClickListener(mCallback9);
        }
        // One mask covers all eight bits, so any change rewrites all six texts and the flow row's
        // visibility. For example, the soil model's 0x8 does this, not just the soil text.
        if ((dirtyFlags & 0xffL) != 0) {
            // Each text falls back to null, an empty label, when its model or selection is null.
            // For example, with viewModel set but getZone() returning null, the name shows
            // nothing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModel != null && viewModel.getZone() != null ? viewModel.getZone().getName() : null);
            // The selection models supply only these names; clicks on their rows call the main
            // view model, not them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, zoneSettingsCropTypeViewModel != null && zoneSettingsCropTypeViewModel.getSelectedCropType() != null ? zoneSettingsCropTypeViewModel.getSelectedCropType().getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, zoneSettingsNozzleTypeViewModel != null && zoneSettingsNozzleTypeViewModel.getSelectedNozzle() != null ? zoneSettingsNozzleTypeViewModel.getSelectedNozzle().getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, zoneSettingsSoilTypeViewModel != null && zoneSettingsSoilTypeViewModel.getSelectedSoilType() != null ? zoneSettingsSoilTypeViewModel.getSelectedSoilType().getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, zoneSettingsExposureTypeViewModel != null && zoneSettingsExposureTypeViewModel.getSelectedExposureType() != null ? zoneSettingsExposureTypeViewModel.getSelectedExposureType().getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, zoneSettingsSlopeTypeViewModel != null && zoneSettingsSlopeTypeViewModel.getSelectedSlopeType() != null ? zoneSettingsSlopeTypeViewModel.getSelectedSlopeType().getName() : null);
            // The flow settings row follows getShowFlowSettings and gets false when there is no
            // main view model; its click listener stays attached either way.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView14, viewModel != null && viewModel.getShowFlowSettings());
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Models are read at tap time, so a tap while the needed model is null does nothing.
        com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsPhotoViewModel zoneSettingsPhotoViewModel = mZoneSettingsPhotoViewModel;
        com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsCropTypeViewModel zoneSettingsCropTypeViewModel = mZoneSettingsCropTypeViewModel;
        com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsNozzleTypeViewModel zoneSettingsNozzleTypeViewModel = mZoneSettingsNozzleTypeViewModel;
        com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsSoilTypeViewModel zoneSettingsSoilTypeViewModel = mZoneSettingsSoilTypeViewModel;
        com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsExposureTypeViewModel zoneSettingsExposureTypeViewModel = mZoneSettingsExposureTypeViewModel;
        com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsSlopeTypeViewModel zoneSettingsSlopeTypeViewModel = mZoneSettingsSlopeTypeViewModel;
        com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsViewModel viewModel = mViewModel;
        switch(sourceId) {
            // Case ids follow the listener order in the constructor: 1 name, 2 photo, 3 zone type,
            // 4 nozzle, 5 soil, 6 exposure, 7 slope, 8 flow settings, 9 advanced.
            case 1: {
                if (viewModel != null) {
                    viewModel.onNameClicked();
                }
                break;
            }
            case 2: {
                // Only the photo case goes to the photo model; every other case needs mViewModel.
                if (zoneSettingsPhotoViewModel != null) {
                    zoneSettingsPhotoViewModel.onImageClicked();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.onVegetationTypeClicked();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.onNozzleTypeClicked();
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    viewModel.onSoilTypeClicked();
                }
                break;
            }
            case 6: {
                if (viewModel != null) {
                    viewModel.onExposureTypeClicked();
                }
                break;
            }
            case 7: {
                if (viewModel != null) {
                    viewModel.onSlopeTypeClicked();
                }
                break;
            }
            case 8: {
                if (viewModel != null) {
                    viewModel.onFlowSettingsClicked();
                }
                break;
            }
            case 9: {
                if (viewModel != null) {
                    viewModel.onAdvancedClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): zoneSettingsPhotoViewModel
        flag 1 (0x2L): zoneSettingsCropTypeViewModel
        flag 2 (0x4L): zoneSettingsNozzleTypeViewModel
        flag 3 (0x8L): zoneSettingsSoilTypeViewModel
        flag 4 (0x10L): zoneSettingsExposureTypeViewModel
        flag 5 (0x20L): zoneSettingsSlopeTypeViewModel
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
