/*
 * Binds six view models to a fixed screen layout and routes clicks on its views back to those
 * models. Each setter, and each property change reported through onFieldChange, sets a bit in
 * mDirtyFlags under the object's lock and asks for a rebind. executeBindings then takes and clears
 * those bits, reads only the model values whose bits are set, and pushes the results into the
 * views through binding adapters. Every mask it tests includes 0x4000, the bit invalidateAll sets,
 * so a full invalidate refreshes every view. Clicks reach the models either through four numbered
 * callbacks handled in _internalCallbackOnClick or through reusable listener objects that hold the
 * model from the last bind.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import com.drareria.iro.R;

public class FragmentDashboardMoreBindingImpl extends FragmentDashboardMoreBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts are bound, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no bound expression to their slot in the bindings array, so
     * mapBindings can still find them; only the toolbar needs this.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 18 is the last of the 19 slots, and the private constructor casts it to Toolbar for
        // the superclass.
        sViewsWithIds.put(R.id.toolbar, 18);
    }
    // views
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    /**
     * Each mboundViewN holds bindings[N]; the number is the view's slot in the array from
     * mapBindings, not its position on screen.
     */
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.LinearLayout mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.LinearLayout mboundView13;
    private final android.widget.LinearLayout mboundView14;
    private final android.widget.LinearLayout mboundView15;
    private final android.widget.LinearLayout mboundView16;
    private final android.widget.LinearLayout mboundView17;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.LinearLayout mboundView4;
    private final android.support.design.widget.FloatingActionButton mboundView5;
    private final android.widget.ProgressBar mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.support.design.widget.FloatingActionButton mboundView8;
    private final android.widget.ProgressBar mboundView9;
    // listener stubs
    private OnClickListenerImpl2 mWeatherViewModelOnWeatherIntelligenceClickedAndroidViewViewOnClickListener;
    /**
     * Listener objects are created lazily in executeBindings and reused on later binds; only the
     * model they point at is replaced through setValue.
     */
    private OnClickListenerImpl mViewModelOnControllerSettingsClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnSharedWithClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOnAccessoriesClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnHelpClickedAndroidViewViewOnClickListener;
    /**
     * Bit set of pending work: 0x1 to 0x20 are the six models in registration order (remote,
     * controller state, switch controllers, location, weather, dashboard), 0x40 to 0x2000 are
     * single properties of those models, and 0x4000 means rebind everything. Starting at -1 sets
     * every bit, so hasPendingBindings reports true before the first bind.
     */
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback277;
    /**
     * The field-name numbers do not follow the source ids: mCallback275 to mCallback278 carry ids
     * 1 to 4 in that order, and the id picks the branch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback278;
    private final android.view.View.OnClickListener mCallback275;
    private final android.view.View.OnClickListener mCallback276;

    /**
     * mapBindings walks the inflated tree under root and returns 19 views indexed by their binding
     * slot, using sViewsWithIds for the toolbar.
     */
    public FragmentDashboardMoreBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates to the private constructor so the array from mapBindings can be unpacked into
        // the final view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardMoreBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 matches the registration slots 0 to 5 the setters pass to updateRegistration, one
        // per observed view model.
        super(bindingComponent, root, 6
            , (Toolbar) bindings[18]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the tag once the view has been located through the bindings array; the same is
        // done for every bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.support.design.widget.FloatingActionButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.support.design.widget.FloatingActionButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        // Ties this binding object to the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback277 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        // Source id 4 is handled by the dashboard model's account-settings call in
        // _internalCallbackOnClick.
        mCallback278 = new com.drareria.iro.generated.callback.OnClickListener(this, 4);
        mCallback275 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback276 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        // Runs last, after every view field and callback exists, so the first executeBindings
        // finds nothing null and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4000 alone already selects every block in
                // executeBindings.
                mDirtyFlags = 0x4000L;
        }
        // The rebind is scheduled rather than run inline; the views change only when
        // executeBindings later runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including single-property bits, so a pending change to one model
            // property is reported as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (206 == variableId) {
            setRemoteViewModel((com.drareria.iro.ui.remote.viewmodel.RemoteViewModel) variable);
        }
        else if (31 == variableId) {
            setControllerStateViewModel((com.drareria.iro.ui.dashboard.viewmodel.ControllerStateViewModel) variable);
        }
        else if (259 == variableId) {
            setSwitchControllersViewModel((com.drareria.iro.ui.dashboard.viewmodel.SwitchControllersViewModel) variable);
        }
        else if (146 == variableId) {
            setLocationViewModel((com.drareria.iro.ui.dashboard.viewmodel.LocationViewModel) variable);
        }
        else if (306 == variableId) {
            setWeatherViewModel((com.drareria.iro.ui.dashboard.viewmodel.WeatherViewModel) variable);
        }
        else if (294 == variableId) {
            setViewModel((com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemoteViewModel(@Nullable com.drareria.iro.ui.remote.viewmodel.RemoteViewModel RemoteViewModel) {
        // Slot 0 registers this model for change callbacks; passing null or a new model releases
        // the earlier registration for that slot, so only the current model can trigger
        // onFieldChange.
        updateRegistration(0, RemoteViewModel);
        this.mRemoteViewModel = RemoteViewModel;
        synchronized(this) {
            // Bit 0x1 alone selects the margin block; a later property change on the same model
            // sets 0x40 instead, which reaches the same block because its mask 0x4041 holds both.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know that variable 206 changed, independent of the view
        // refresh.
        notifyPropertyChanged(206);
        super.requestRebind();
    }
    @Override
    public void setControllerStateViewModel(@Nullable com.drareria.iro.ui.dashboard.viewmodel.ControllerStateViewModel ControllerStateViewModel) {
        // Registers in slot 1, the controller-state model read by the standby, delay-loading,
        // delay-date and standby-loading blocks.
        updateRegistration(1, ControllerStateViewModel);
        this.mControllerStateViewModel = ControllerStateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setSwitchControllersViewModel(@Nullable com.drareria.iro.ui.dashboard.viewmodel.SwitchControllersViewModel SwitchControllersViewModel) {
        // Slot 2 is registered and flagged with 0x4, yet no executeBindings mask contains 0x4;
        // this model is read only when click source id 1 fires.
        updateRegistration(2, SwitchControllersViewModel);
        this.mSwitchControllersViewModel = SwitchControllersViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(259);
        super.requestRebind();
    }
    @Override
    public void setLocationViewModel(@Nullable com.drareria.iro.ui.dashboard.viewmodel.LocationViewModel LocationViewModel) {
        // Slot 3 covers the location model, whose generation, owned flag, name and short
        // description are read in executeBindings.
        updateRegistration(3, LocationViewModel);
        this.mLocationViewModel = LocationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setWeatherViewModel(@Nullable com.drareria.iro.ui.dashboard.viewmodel.WeatherViewModel WeatherViewModel) {
        // Slot 4 covers the weather model; setting it re-reads the WIPlus flag and rebuilds the
        // weather click listener.
        updateRegistration(4, WeatherViewModel);
        this.mWeatherViewModel = WeatherViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(306);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel ViewModel) {
        // Slot 5 covers the dashboard model, whose four click listeners are rebuilt in the 0x4020
        // block.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRemoteViewModel((com.drareria.iro.ui.remote.viewmodel.RemoteViewModel) object, fieldId);
            case 1 :
                return onChangeControllerStateViewModel((com.drareria.iro.ui.dashboard.viewmodel.ControllerStateViewModel) object, fieldId);
            case 2 :
                return onChangeSwitchControllersViewModel((com.drareria.iro.ui.dashboard.viewmodel.SwitchControllersViewModel) object, fieldId);
            case 3 :
                return onChangeLocationViewModel((com.drareria.iro.ui.dashboard.viewmodel.LocationViewModel) object, fieldId);
            case 4 :
                return onChangeWeatherViewModel((com.drareria.iro.ui.dashboard.viewmodel.WeatherViewModel) object, fieldId);
            case 5 :
                return onChangeViewModel((com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRemoteViewModel(com.drareria.iro.ui.remote.viewmodel.RemoteViewModel RemoteViewModel, int fieldId) {
        // Field id 0 means the whole model changed, so it sets the same bit as the setter and
        // every block reading this model reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 295) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControllerStateViewModel(com.drareria.iro.ui.dashboard.viewmodel.ControllerStateViewModel ControllerStateViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 300) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 299) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 248) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // A property id not listed above is ignored, so a change to it never updates the views.
        return false;
    }
    private boolean onChangeSwitchControllersViewModel(com.drareria.iro.ui.dashboard.viewmodel.SwitchControllersViewModel SwitchControllersViewModel, int fieldId) {
        // Only a whole-object change is tracked here, and its bit 0x4 is not read by
        // executeBindings, so this returns true without any view being recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocationViewModel(com.drareria.iro.ui.dashboard.viewmodel.LocationViewModel LocationViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 161) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 231) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeatherViewModel(com.drareria.iro.ui.dashboard.viewmodel.WeatherViewModel WeatherViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel ViewModel, int fieldId) {
        // The dashboard model has no per-property bits; only a whole-object change rebuilds its
        // listeners.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a local copy of the pending bits and clears the shared field in one locked step; a
        // change that arrives while views are being set adds fresh bits and leads to another pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read value starts at a default, so a null model binds false, 0, or null into its
        // views instead of failing.
        boolean controllerStateViewModelInStandby = false;
        com.drareria.iro.ui.remote.viewmodel.RemoteViewModel remoteViewModel = mRemoteViewModel;
        java.lang.String controllerStateViewModelWateringDelayDate = null;
        boolean controllerStateViewModelIsWateringDelayLoading = false;
        java.lang.String locationViewModelShortDescription = null;
        java.lang.String weatherViewModelWIPlusStrikeText = null;
        android.view.View.OnClickListener weatherViewModelOnWeatherIntelligenceClickedAndroidViewViewOnClickListener = null;
        float controllerStateViewModelIsWateringDelayLoadingAlpha = 0;
        boolean controllerStateViewModelNotInStandby = false;
        boolean controllerStateViewModelWateringDelayDateNotEmpty = false;
        int locationViewModelControllerGeneration = 0;
        boolean controllerStateViewModelIsStandbyLoading = false;
        boolean remoteViewModelVisible = false;
        com.drareria.iro.ui.dashboard.viewmodel.ControllerStateViewModel controllerStateViewModel = mControllerStateViewModel;
        java.lang.String controllerStateViewModelInStandbyText = null;
        float remoteViewModelVisibleMarginBottom = 0;
        boolean weatherViewModelWIPlus = false;
        float controllerStateViewModelIsStandbyLoadingAlpha = 0;
        com.drareria.iro.ui.dashboard.viewmodel.SwitchControllersViewModel switchControllersViewModel = mSwitchControllersViewModel;
        com.drareria.iro.ui.dashboard.viewmodel.LocationViewModel locationViewModel = mLocationViewModel;
        boolean locationViewModelOwned = false;
        com.drareria.iro.ui.dashboard.viewmodel.WeatherViewModel weatherViewModel = mWeatherViewModel;
        com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel viewModel = mViewModel;
        java.lang.String locationViewModelName = null;
        android.view.View.OnClickListener viewModelOnControllerSettingsClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnSharedWithClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnAccessoriesClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnHelpClickedAndroidViewViewOnClickListener = null;


        // 0x4041 covers the remote model being replaced (0x1), its property 295 (0x40) and a full
        // invalidate (0x4000).
        if ((dirtyFlags & 0x4041L) != 0) {
                if (remoteViewModel != null) {
                    // read remoteViewModel.visible
                    remoteViewModelVisible = remoteViewModel.isVisible();
                }
            if((dirtyFlags & 0x4041L) != 0) {
                if(remoteViewModelVisible) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                // bottom margin only while the remote is visible
                remoteViewModelVisibleMarginBottom = ((remoteViewModelVisible) ? (mboundView0.getResources().getDimension(2131165475)) : (0.0f));
        }
        // 0x4782 is the union of the four controller-state masks below, so the model is skipped
        // entirely when none of its bits are set.
        if ((dirtyFlags & 0x4782L) != 0) {


            if ((dirtyFlags & 0x4082L) != 0) {
                    if (controllerStateViewModel != null) {
                        // read controllerStateViewModel.inStandby
                        controllerStateViewModelInStandby = controllerStateViewModel.isInStandby();
                    }
                if((dirtyFlags & 0x4082L) != 0) {
                    if(controllerStateViewModelInStandby) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // standby text only while in standby
                    controllerStateViewModelInStandbyText = ((controllerStateViewModelInStandby) ? (mboundView10.getResources().getString(2131690359)) : null);
                    // The negation drives a second view, so standby shows mboundView10 and hides
                    // mboundView4, and the reverse when not in standby.
                    controllerStateViewModelNotInStandby = !controllerStateViewModelInStandby;
            }
            // Runs for 0x100, the model bit 0x2 or 0x4000; with no model the flag stays false and
            // the alpha below becomes 1.0.
            if ((dirtyFlags & 0x4102L) != 0) {


                    if (controllerStateViewModel != null) {
                        // read controllerStateViewModel.wateringDelayLoading
                        controllerStateViewModelIsWateringDelayLoading = controllerStateViewModel.isWateringDelayLoading();
                    }
                if((dirtyFlags & 0x4102L) != 0) {
                    if(controllerStateViewModelIsWateringDelayLoading) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // dimmed while loading
                    controllerStateViewModelIsWateringDelayLoadingAlpha = ((controllerStateViewModelIsWateringDelayLoading) ? (0.3f) : (1.0f));
            }
            if ((dirtyFlags & 0x4202L) != 0) {
                    if (controllerStateViewModel != null) {
                        // read controllerStateViewModel.wateringDelayDate
                        controllerStateViewModelWateringDelayDate = controllerStateViewModel.getWateringDelayDate();
                    }


                    // TextUtils.isEmpty is true for both null and "", so a missing model or an
                    // empty date hides the date view.
                    controllerStateViewModelWateringDelayDateNotEmpty = !TextUtils.isEmpty(controllerStateViewModelWateringDelayDate);
            }
            // Runs for 0x400, 0x2 or 0x4000 and feeds the alpha of mboundView8 and the visibility
            // of the progress bar mboundView9.
            if ((dirtyFlags & 0x4402L) != 0) {


                    if (controllerStateViewModel != null) {
                        // read controllerStateViewModel.standbyLoading
                        controllerStateViewModelIsStandbyLoading = controllerStateViewModel.isStandbyLoading();
                    }
                if((dirtyFlags & 0x4402L) != 0) {
                    if(controllerStateViewModelIsStandbyLoading) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // dimmed while loading
                    controllerStateViewModelIsStandbyLoadingAlpha = ((controllerStateViewModelIsStandbyLoading) ? (0.3f) : (1.0f));
            }
        }


        // 0x5808 joins the three location masks: 0x4008 for the whole model, 0x4808 adding
        // property 161, 0x5008 adding property 231.
        if ((dirtyFlags & 0x5808L) != 0) {


            // Generation and owned are read only on a whole-object change or full invalidate,
            // because no property bit covers them; a change to either alone does not reach the
            // views until field 0 is notified.
            if ((dirtyFlags & 0x4008L) != 0) {

                    if (locationViewModel != null) {
                        // read locationViewModel.controllerGeneration
                        locationViewModelControllerGeneration = locationViewModel.controllerGeneration;
                        // read locationViewModel.owned
                        locationViewModelOwned = locationViewModel.isOwned();
                    }
            }
            if ((dirtyFlags & 0x4808L) != 0) {
                    if (locationViewModel != null) {
                        // read locationViewModel.name
                        locationViewModelName = locationViewModel.getName();
                    }
            }
            if ((dirtyFlags & 0x5008L) != 0) {
                    if (locationViewModel != null) {
                        // read locationViewModel.shortDescription
                        locationViewModelShortDescription = locationViewModel.shortDescription;
                    }
            }
        }
        // Weather bit 0x10, its property bit 0x2000, or a full invalidate selects one of two
        // string resources for the strike text.
        if ((dirtyFlags & 0x6010L) != 0) {


                if (weatherViewModel != null) {
                    // read weatherViewModel.WIPlus
                    weatherViewModelWIPlus = weatherViewModel.WIPlus;
                }
            if((dirtyFlags & 0x6010L) != 0) {
                if(weatherViewModelWIPlus) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // True picks the first resource and false the second; a null weather model binds
                // as false.
                weatherViewModelWIPlusStrikeText = ((weatherViewModelWIPlus) ? (mboundView12.getResources().getString(2131689889)) : (mboundView12.getResources().getString(2131689888)));
        }
        // The outer and inner tests share the same mask; only a model swap or full invalidate
        // reattaches the weather listener, not a change to property 1.
        if ((dirtyFlags & 0x4010L) != 0) {


                if ((dirtyFlags & 0x4010L) != 0) {

                        if (weatherViewModel != null) {

                                    // One listener instance is kept for the binding's lifetime and
                                    // pointed at the current model each time.
                                    if (mWeatherViewModelOnWeatherIntelligenceClickedAndroidViewViewOnClickListener == null) {
                                        mWeatherViewModelOnWeatherIntelligenceClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                                    }
                                    // With a non-null model setValue returns the listener itself,
                                    // so taking the field directly gives the same result as using
                                    // the return value.
                                    mWeatherViewModelOnWeatherIntelligenceClickedAndroidViewViewOnClickListener.setValue(weatherViewModel);
                                    // If the model is null this branch is skipped, the local stays
                                    // null, and mboundView11 loses its click listener.
                                    weatherViewModelOnWeatherIntelligenceClickedAndroidViewViewOnClickListener = mWeatherViewModelOnWeatherIntelligenceClickedAndroidViewViewOnClickListener;
                        }
                }
        }
        if ((dirtyFlags & 0x4020L) != 0) {


                if ((dirtyFlags & 0x4020L) != 0) {

                        // With a null dashboard model the four locals stay null, so the four views
                        // below lose their click listeners.
                        if (viewModel != null) {

                                    if (mViewModelOnControllerSettingsClickedAndroidViewViewOnClickListener == null) {
                                        mViewModelOnControllerSettingsClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                                    }
                                    // setValue returns null when given null and itself otherwise;
                                    // its result goes straight into the local that is attached
                                    // below.
                                    viewModelOnControllerSettingsClickedAndroidViewViewOnClickListener = mViewModelOnControllerSettingsClickedAndroidViewViewOnClickListener.setValue(viewModel);

                                    if (mViewModelOnSharedWithClickedAndroidViewViewOnClickListener == null) {
                                        mViewModelOnSharedWithClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                                    }
                                    viewModelOnSharedWithClickedAndroidViewViewOnClickListener = mViewModelOnSharedWithClickedAndroidViewViewOnClickListener.setValue(viewModel);

                                    if (mViewModelOnAccessoriesClickedAndroidViewViewOnClickListener == null) {
                                        mViewModelOnAccessoriesClickedAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                                    }
                                    viewModelOnAccessoriesClickedAndroidViewViewOnClickListener = mViewModelOnAccessoriesClickedAndroidViewViewOnClickListener.setValue(viewModel);

                                    if (mViewModelOnHelpClickedAndroidViewViewOnClickListener == null) {
                                        mViewModelOnHelpClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                                    }
                                    viewModelOnHelpClickedAndroidViewViewOnClickListener = mViewModelOnHelpClickedAndroidViewViewOnClickListener.setValue(viewModel);
                        }
                }
        }
        // Applies the margin computed earlier: the dimension resource while the remote is visible,
        // 0 otherwise; MarginBindingAdapter is called with the root CoordinatorLayout.
        if ((dirtyFlags & 0x4041L) != 0) {

            com.drareria.iro.framework.databinding.MarginBindingAdapter.setLayoutMarginBottom(this.mboundView0, remoteViewModelVisibleMarginBottom);
        }
        if ((dirtyFlags & 0x4008L) != 0) {

            // Feeds the generation number to the image adapter on mboundView1; with no location
            // model the value is 0.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.imageLevel(this.mboundView1, locationViewModelControllerGeneration);
            // The owned flag controls mboundView13, the same view that receives the shared-with
            // click listener below.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView13, locationViewModelOwned);
        }
        if ((dirtyFlags & 0x4082L) != 0) {

            // Passes a null text when not in standby, alongside hiding the view through the owned
            // visibility adapter on the next line.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, controllerStateViewModelInStandbyText);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView10, controllerStateViewModelInStandby);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView4, controllerStateViewModelNotInStandby);
        }
        if ((dirtyFlags & 0x4010L) != 0) {

            this.mboundView11.setOnClickListener(weatherViewModelOnWeatherIntelligenceClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            // The chosen string is passed through the shared styled-text adapter rather than set
            // as plain text.
            com.drareria.iro.framework.databinding.TextViewBinding.setStyledText(this.mboundView12, weatherViewModelWIPlusStrikeText);
        }
        if ((dirtyFlags & 0x4020L) != 0) {

            // Four dashboard actions go to mboundView13, 14, 15 and 17; mboundView16 is left to a
            // numbered callback.
            this.mboundView13.setOnClickListener(viewModelOnSharedWithClickedAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(viewModelOnControllerSettingsClickedAndroidViewViewOnClickListener);
            this.mboundView15.setOnClickListener(viewModelOnAccessoriesClickedAndroidViewViewOnClickListener);
            this.mboundView17.setOnClickListener(viewModelOnHelpClickedAndroidViewViewOnClickListener);
        }
        // The numbered callbacks are fixed objects that look up the model at click time, so they
        // are attached only on a full invalidate and never need replacing when models change.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.mboundView16.setOnClickListener(mCallback278);
            // Source 1 on mboundView2, 2 on mboundView5, 3 on mboundView8, 4 on mboundView16, each
            // matching a case in _internalCallbackOnClick.
            this.mboundView2.setOnClickListener(mCallback275);
            this.mboundView5.setOnClickListener(mCallback276);
            this.mboundView8.setOnClickListener(mCallback277);
        }
        if ((dirtyFlags & 0x4808L) != 0) {

            // mboundView2 shows the location name and also carries source id 1, which calls the
            // switch-controllers model.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, locationViewModelName);
        }
        if ((dirtyFlags & 0x5008L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, locationViewModelShortDescription);
        }
        if ((dirtyFlags & 0x4102L) != 0) {

            // View.setAlpha exists only from API level 11, so older devices keep full opacity
            // while the progress bar still toggles.
            if(getBuildSdkInt() >= 11) {

                this.mboundView5.setAlpha(controllerStateViewModelIsWateringDelayLoadingAlpha);
            }
            // The loading flag shows the progress bar mboundView6 next to the dimmed button
            // mboundView5.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView6, controllerStateViewModelIsWateringDelayLoading);
        }
        if ((dirtyFlags & 0x4202L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, controllerStateViewModelWateringDelayDate);
            // The same date string sets both the text and, through the empty check, whether
            // mboundView7 is shown.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView7, controllerStateViewModelWateringDelayDateNotEmpty);
        }
        if ((dirtyFlags & 0x4402L) != 0) {

            if(getBuildSdkInt() >= 11) {

                // Alpha 0.3 while the standby action is loading, 1.0 otherwise, matching the delay
                // button above.
                this.mboundView8.setAlpha(controllerStateViewModelIsStandbyLoadingAlpha);
            }
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView9, controllerStateViewModelIsStandbyLoading);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Runs when one of the four numbered callbacks fires; sourceId is the number given when it
        // was built in the constructor, and an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.drareria.iro.ui.dashboard.viewmodel.SwitchControllersViewModel viewModel = mSwitchControllersViewModel;
                // The field is copied to a local first, so a setter running at the same time
                // cannot turn it null between the check and the call; a null model makes the click
                // a no-op.
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {



                    viewModel.onLocationsClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.drareria.iro.ui.dashboard.viewmodel.ControllerStateViewModel viewModel1 = mControllerStateViewModel;
                // Sources 2 and 3 both read the controller-state model but call different methods
                // on it.
                boolean viewModelJavaLangObjectNull1 = (viewModel1) != (null);


                if (viewModelJavaLangObjectNull1) {



                    viewModel1.configureControllerDelay();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.drareria.iro.ui.dashboard.viewmodel.ControllerStateViewModel viewModel2 = mControllerStateViewModel;
                boolean viewModelJavaLangObjectNull2 = (viewModel2) != (null);


                if (viewModelJavaLangObjectNull2) {



                    viewModel2.onControllerStandbySelected();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel viewModel3 = mViewModel;
                // Source 4 reads the dashboard model at click time, so a model set after the last
                // bind is still the one called.
                boolean viewModelJavaLangObjectNull3 = (viewModel3) != (null);


                if (viewModelJavaLangObjectNull3) {



                    viewModel3.onAccountSettingsClicked();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel value;
        /**
         * Stores the model and returns this only when it is non-null, so a caller attaching the
         * result never sets a listener whose onClick would dereference null; the other listener
         * classes below follow the same rule.
         */
        public OnClickListenerImpl setValue(com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the dashboard model's controller-settings handler.
            this.value.onControllerSettingsClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel value;
        public OnClickListenerImpl1 setValue(com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the dashboard model's help handler; this instance is
            // attached to mboundView17.
            this.value.onHelpClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.drareria.iro.ui.dashboard.viewmodel.WeatherViewModel value;
        /**
         * Same null rule as the other listeners, but for the weather model; its listener is
         * attached to mboundView11.
         */
        public OnClickListenerImpl2 setValue(com.drareria.iro.ui.dashboard.viewmodel.WeatherViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the weather model held since the last bind.
            this.value.onWeatherIntelligenceClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel value;
        public OnClickListenerImpl3 setValue(com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the dashboard model's shared-with handler; attached to mboundView13,
            // whose visibility follows the location owned flag.
            this.value.onSharedWithClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel value;
        public OnClickListenerImpl4 setValue(com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the dashboard model's accessories handler; attached to mboundView15.
            this.value.onAccessoriesClicked(arg0); 
        }
    }
}
