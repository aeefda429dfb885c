/*
 * Fills a two-part overlay for zone setup. An image and two texts describe the crop type held by a
 * SetupZoneCropTypeViewModel, and a title plus a DrareriaVideoView show the nozzle type held by a
 * SetupZoneNozzleTypeViewModel. The two view models are observed in separate slots and each owns
 * one dirty bit, 0x1 and 0x2, so a change in one rebinds only its half. Bit 0x8 from invalidateAll
 * rebinds both halves. A SetupZonesViewModel is also accepted and stored.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

public class FragmentSetupzonesGlobaloverlayBindingImpl extends FragmentSetupzonesGlobaloverlayBinding {

    /**
     * Both tables are null: there are no included layouts and no views found by id alone, so every
     * view comes from its binding tag.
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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.drareria.iro.framework.views.DrareriaVideoView mboundView5;

    public FragmentSetupzonesGlobaloverlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: index 0 for the top view and 1 to 5 for the image, the three
        // texts and the video view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSetupzonesGlobaloverlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: the crop type view model (0) and the nozzle type view model (1).
        super(bindingComponent, root, 2
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.drareria.iro.framework.views.DrareriaVideoView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x8, which both masks in executeBindings (0x9 and 0xa) contain, so
        // the first pass fills both halves.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x8 only; that single bit already makes both halves rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Three variable ids are accepted and any other returns false. A value of the wrong class for
     * an accepted id fails at its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.setupZoneCropTypeViewModel == variableId) {
            setSetupZoneCropTypeViewModel((com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneCropTypeViewModel) variable);
        }
        else if (BR.setupZoneNozzleTypeViewModel == variableId) {
            setSetupZoneNozzleTypeViewModel((com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneNozzleTypeViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZonesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSetupZoneCropTypeViewModel(@Nullable com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneCropTypeViewModel SetupZoneCropTypeViewModel) {
        // Slot 0 now watches this crop type view model, so its notices arrive in onFieldChange
        // case 0; passing null stops that.
        updateRegistration(0, SetupZoneCropTypeViewModel);
        this.mSetupZoneCropTypeViewModel = SetupZoneCropTypeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.setupZoneCropTypeViewModel);
        super.requestRebind();
    }
    public void setSetupZoneNozzleTypeViewModel(@Nullable com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneNozzleTypeViewModel SetupZoneNozzleTypeViewModel) {
        // Slot 1 watches the nozzle type view model, and its notices reach onFieldChange case 1.
        updateRegistration(1, SetupZoneNozzleTypeViewModel);
        this.mSetupZoneNozzleTypeViewModel = SetupZoneNozzleTypeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.setupZoneNozzleTypeViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZonesViewModel ViewModel) {
        // No observation slot is set up for this view model, so only this call, not its later
        // property changes, sets bit 0x4.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot accepts BR._all or one property id and returns false for any other, so
        // unrelated properties never cause a rebind. For example, a slot 1 notice with another id
        // leaves 0x2 unset.
        switch (localFieldId) {
            case 0 :
                // 0 means every property changed; 243 is the id learnMoreCropType notifies
                if (fieldId == BR._all || fieldId == 243) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // 414 is the id selectedBottomSheetVideoNozzle notifies
                if (fieldId == BR._all || fieldId == 414) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock keeps changes made during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A crop notice sets 0x1: 0x1 & 0x9 is 0x1, so the crop views are rebound, while 0x1 & 0xa
        // is 0, so the nozzle views are untouched.
        com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneCropTypeViewModel setupZoneCropTypeViewModel = mSetupZoneCropTypeViewModel;
        com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneNozzleTypeViewModel setupZoneNozzleTypeViewModel = mSetupZoneNozzleTypeViewModel;
        com.drareria.iro.ui.controller.zones.generic.model.CropType learnMoreCropType = null;
        com.drareria.iro.ui.controller.zones.generic.model.GenericNozzleType videoNozzle = null;

        // The zone type sheet shows the crop type whose Learn more was tapped.
        if ((dirtyFlags & 0x9L) != 0) {
            // With no crop view model, learnMoreCropType stays null and the image and both texts
            // are cleared below.
            if (setupZoneCropTypeViewModel != null) {
                // read setupZoneCropTypeViewModel.learnMoreCropType
                learnMoreCropType = setupZoneCropTypeViewModel.getLearnMoreCropType();
            }
            // an entry without a picture (-1, the setup's grass varieties) shows none
            if (learnMoreCropType != null && learnMoreCropType.getImage() > 0) {
                // Only a positive image value is used as a resource. Zero, a negative value or no
                // crop type clears the image, so an earlier picture never stays.
                this.mboundView1.setImageResource(learnMoreCropType.getImage());
            }
            else {
                this.mboundView1.setImageDrawable(null);
            }
            // Null is passed when there is no crop type, which replaces the previous name and
            // description.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, learnMoreCropType != null ? learnMoreCropType.getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, learnMoreCropType != null ? learnMoreCropType.getDescription() : null);
        }
        // The spray head sheet shows the spray head whose Learn more was tapped, with its video.
        if ((dirtyFlags & 0xaL) != 0) {
            // With no nozzle view model, videoNozzle stays null: the title is cleared and the
            // video is hidden.
            if (setupZoneNozzleTypeViewModel != null) {
                // read setupZoneNozzleTypeViewModel.selectedBottomSheetVideoNozzle
                videoNozzle = setupZoneNozzleTypeViewModel.getSelectedBottomSheetVideoNozzle();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, videoNozzle != null ? videoNozzle.getName() : null);
            if (videoNozzle != null && videoNozzle.getVideo() != 0) {
                // The video value is used as a string resource id, and the string it names is what
                // setVideoResource receives; zero means no video.
                this.mboundView5.setVideoResource(mboundView5.getResources().getString(videoNozzle.getVideo()));
            }
            // Uses the same test as the line above, so the video is visible exactly when a
            // resource was just set. When the test fails, the earlier resource is kept but hidden.
            this.mboundView5.setVideoVisible(videoNozzle != null && videoNozzle.getVideo() != 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): setupZoneCropTypeViewModel
        flag 1 (0x2L): setupZoneNozzleTypeViewModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
