/*
 * Binds a dashboard row to a TempestControllerIntegrationViewModel. The row's visibility depends
 * on whether the model's integrated Tempest weather station id is non-null, its fade depends on
 * the model's loaded LiveData, and a click on the inner ConstraintLayout calls
 * onTempestDashboardLayoutClicked. Setting the model, or a change reported by the model or its
 * LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears those bits and reapplies only the views whose masks match. Bit 0x8 comes only from
 * invalidateAll, so the click listener is attached on the first pass and after each full
 * invalidation.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drareria.iro.BR;
import com.drareria.iro.R;

public class SnippetDashboardTempestBindingImpl extends SnippetDashboardTempestBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has no included
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array: the label goes to 2, the station image to 3
     * and the chevron to 4, matching the casts in the private constructor. Slots 0 and 1 hold the
     * root LinearLayout and the inner ConstraintLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dashboard_tempest_label_textview, 2);
        sViewsWithIds.put(R.id.tempest_station_imageview, 3);
        sViewsWithIds.put(R.id.chevron, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback795;

    public SnippetDashboardTempestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 5 slots, one for each index 0 to 4 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SnippetDashboardTempestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 is the view model and slot 1 is its
        // loaded LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for lookup, now that the view has been found and
        // stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback795 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with the single 0x8 bit and requests the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone still passes every mask test in
                // executeBindings (0xf, 0xd, 0xb and 0x8), so all values are recomputed and the
                // click listener is reattached.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x8 left by invalidateAll, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.tempestControllerIntegrationViewModel == variableId) {
            setTempestControllerIntegrationViewModel((com.drareria.iro.ui.controller.dashboard.viewmodel.TempestControllerIntegrationViewModel) variable);
        }
        else {
            // An unknown id returns false, so a caller setting variables by id can tell this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTempestControllerIntegrationViewModel(@Nullable com.drareria.iro.ui.controller.dashboard.viewmodel.TempestControllerIntegrationViewModel TempestControllerIntegrationViewModel) {
        // Moves observation slot 0 from the previous model to this one, so later property changes
        // of the new model reach onFieldChange with localFieldId 0.
        updateRegistration(0, TempestControllerIntegrationViewModel);
        this.mTempestControllerIntegrationViewModel = TempestControllerIntegrationViewModel;
        synchronized(this) {
            // 0x1 falls inside both 0xd and 0xb, so the next pass re-reads both the station id and
            // the loaded LiveData from the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tempestControllerIntegrationViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each handler returns true only when it set a dirty bit, which tells the base
                // class a rebind is needed; any other slot returns false.
                return onChangeTempestControllerIntegrationViewModel((com.drareria.iro.ui.controller.dashboard.viewmodel.TempestControllerIntegrationViewModel) object, fieldId);
            case 1 :
                return onChangeTempestControllerIntegrationViewModelLoaded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTempestControllerIntegrationViewModel(com.drareria.iro.ui.controller.dashboard.viewmodel.TempestControllerIntegrationViewModel TempestControllerIntegrationViewModel, int fieldId) {
        // A change to all properties sets 0x1 and refreshes everything. A change to
        // integratedTempestWeatherStationId alone sets 0x4, which only the visibility mask 0xd
        // contains, so the fade is not rerun.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.integratedTempestWeatherStationId) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTempestControllerIntegrationViewModelLoaded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TempestControllerIntegrationViewModelLoaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Any change of the LiveData sets 0x2. Example: with dirty 0x2, 0x2 & 0xd = 0
                    // leaves visibility alone, while 0x2 & 0xb = 2 reruns fadeViewIn with the new
                    // value.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean tempestControllerIntegrationViewModelLoadedGetValue = false;
        com.drareria.iro.ui.controller.dashboard.viewmodel.TempestControllerIntegrationViewModel tempestControllerIntegrationViewModel = mTempestControllerIntegrationViewModel;
        java.lang.Boolean tempestControllerIntegrationViewModelLoadedValue = null;
        boolean tempestControllerIntegrationViewModelIntegratedTempestWeatherStationIdJavaLangObjectNull = false;

        // 0xf covers all four bits, so nothing is read from the model when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // if ((dirtyFlags & 0xdL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {

                        // read tempestControllerIntegrationViewModel.integratedTempestWeatherStationId != null
                        tempestControllerIntegrationViewModelIntegratedTempestWeatherStationIdJavaLangObjectNull = (((tempestControllerIntegrationViewModel) != (null)) ? tempestControllerIntegrationViewModel.getIntegratedTempestWeatherStationId() : null) != (null);
                }


            // if ((dirtyFlags & 0xbL) != 0) {
                if ((dirtyFlags & 0xbL) != 0) {


                        // read tempestControllerIntegrationViewModel != null ? tempestControllerIntegrationViewModel.loaded : null
                        androidx.lifecycle.LiveData<java.lang.Boolean> tempestControllerIntegrationViewModelLoaded = ((tempestControllerIntegrationViewModel) != (null)) ? tempestControllerIntegrationViewModel.loaded : null;

                    // Re-registers slot 1 on every pass where the model may have changed, so the
                    // current model's LiveData is the one observed. A null model passes null here.
                    updateLiveDataRegistration(1, tempestControllerIntegrationViewModelLoaded);


                        // A null model or null LiveData leaves the Boolean null, and safeUnbox
                        // turns null into false.
                        if (tempestControllerIntegrationViewModelLoaded != null) {
                            // read tempestControllerIntegrationViewModelLoaded.getValue()
                            tempestControllerIntegrationViewModelLoadedValue = tempestControllerIntegrationViewModelLoaded.getValue();
                        }

                        // read safeUnbox(tempestControllerIntegrationViewModelLoaded.getValue())
                        tempestControllerIntegrationViewModelLoadedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(tempestControllerIntegrationViewModelLoadedValue);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The flag is true only when the model exists and its station id is non-null; a null
            // model yields false.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView0, tempestControllerIntegrationViewModelIntegratedTempestWeatherStationIdJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs under mask 0xb, so the fade follows the model or its loaded value but not
            // changes of the station id.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.fadeViewIn(this.mboundView0, tempestControllerIntegrationViewModelLoadedGetValue, 0, 0);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only under 0x8. Replacing the model does not need a new listener, because the
            // click reads mViewModel at the moment it happens.
            this.mboundView1.setOnClickListener(mCallback795);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // tempestControllerIntegrationViewModel
        com.drareria.iro.ui.controller.dashboard.viewmodel.TempestControllerIntegrationViewModel tempestControllerIntegrationViewModel = mTempestControllerIntegrationViewModel;
        // tempestControllerIntegrationViewModel != null
        boolean tempestControllerIntegrationViewModelJavaLangObjectNull = false;



        // The model is read once into a local at click time, so a click after the model was set to
        // null does nothing.
        tempestControllerIntegrationViewModelJavaLangObjectNull = (tempestControllerIntegrationViewModel) != (null);
        if (tempestControllerIntegrationViewModelJavaLangObjectNull) {



            tempestControllerIntegrationViewModel.onTempestDashboardLayoutClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tempestControllerIntegrationViewModel
        flag 1 (0x2L): tempestControllerIntegrationViewModel.loaded
        flag 2 (0x4L): tempestControllerIntegrationViewModel.integratedTempestWeatherStationId
        flag 3 (0x8L): null
    flag mapping end*/


}
