/*
 * Shows the home's address and the Tempest choice from WeatherIntelligenceViewModel, and hands the
 * same view model to two included snippet bindings. setViewModel both stores the view model and
 * observes it in local slot 0. A property change then reaches onFieldChange, sets bit 0x4 and
 * reruns executeBindings, which recomputes four values: the address text, the Tempest row's
 * visibility, the radio's checked state and the station name. The snippets get the view model only
 * on a new view model or a full rebind. invalidateAll, hasPendingBindings and setLifecycleOwner
 * are passed through to them, and their bindings run after this one's.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.drareria.iro.BR;
import com.drareria.iro.R;
import com.drareria.iro.generated.callback.OnClickListener;

/**
 * Binds WeatherIntelligenceViewModel to the weather source page: the home's address, the weather
 * network and weather station choices (their snippets), and the Tempest choice, shown when the home
 * has a Tempest station, which goes to onTempestSelectedAsWeatherSource.
 */
public class FragmentWeatherintelligenceOverviewBindingImpl extends FragmentWeatherintelligenceOverviewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root, 1 to 6 are bound views, 7 to 10 are views found by id,
        // and 11 and 12 are the snippet bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The LinearLayout in slot 5 holds the weather network snippet, whose binding lands in
        // slot 11.
        sIncludes.setIncludes(5,
            new String[] {"snippet_weatherintelligence_weathernetwork"},
            new int[] {11},
            new int[] {com.drareria.iro.R.layout.snippet_weatherintelligence_weathernetwork});
        // Likewise, the LinearLayout in slot 6 holds the weather station snippet, whose binding
        // lands in slot 12.
        sIncludes.setIncludes(6,
            new String[] {"snippet_weatherintelligence_weatherstation"},
            new int[] {12},
            new int[] {com.drareria.iro.R.layout.snippet_weatherintelligence_weatherstation});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot; these views go straight to the superclass constructor as the
        // toolbar, swipe refresh, label and map pin image.
        sViewsWithIds.put(R.id.actionbar, 7);
        sViewsWithIds.put(R.id.swiperefresh, 8);
        sViewsWithIds.put(R.id.current_conditions_label_textview, 9);
        sViewsWithIds.put(R.id.map_pin_imageview, 10);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.RadioButton mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.drareria.iro.databinding.SnippetWeatherintelligenceWeathernetworkBinding mboundView511;
    @NonNull
    private final com.drareria.iro.databinding.SnippetWeatherintelligenceWeatherstationBinding mboundView612;
    @Nullable
    private final View.OnClickListener mCallback1;

    public FragmentWeatherintelligenceOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentWeatherintelligenceOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, used to observe the view model.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView511 = (com.drareria.iro.databinding.SnippetWeatherintelligenceWeathernetworkBinding) bindings[11];
        // Registers the snippet as contained in this binding, so any rebind it requests runs
        // through this one.
        setContainedBinding(this.mboundView511);
        this.mboundView612 = (com.drareria.iro.databinding.SnippetWeatherintelligenceWeatherstationBinding) bindings[12];
        setContainedBinding(this.mboundView612);
        setRootTag(root);
        // Id 1 is the only sourceId that _internalCallbackOnClick handles.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the pending bits with 0x2, then marks both snippets for a full rebind
                // too.
                mDirtyFlags = 0x2L;
        }
        mboundView511.invalidateAll();
        mboundView612.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either snippet still has work.
        if (mboundView511.hasPendingBindings()) {
            return true;
        }
        if (mboundView612.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.weatherintelligence.viewmodel.WeatherIntelligenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.weatherintelligence.viewmodel.WeatherIntelligenceViewModel ViewModel) {
        // Moves slot 0's observation to the new view model, so changes on the old one no longer
        // reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The snippets share this lifecycle owner, so they observe under the same lifecycle.
        this.mboundView511.setLifecycleOwner(lifecycleOwner);
        this.mboundView612.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property of the bound viewModel may change what shows.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Returning true makes ViewDataBinding request a rebind; bit 0x4 then passes the 0x7 test.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.weatherintelligence.viewmodel.WeatherIntelligenceViewModel viewModel = mViewModel;
        java.lang.CharSequence v1text = null;
        boolean v2visible = false;
        boolean v3checked = false;
        java.lang.CharSequence v4text = null;

        // Runs on any of the three bits: a new view model, a full rebind or a property change.
        if ((dirtyFlags & 0x7L) != 0) {
            // Without a view model the defaults stay: null texts, visibility false and the radio
            // unchecked. With one, the Tempest row is visible only when the station list has at
            // least one entry, and the radio is checked only while weatherSource is the Tempest
            // station constant.
            if (viewModel != null) {
                // read viewModel.displayAddress
                v1text = viewModel.displayAddress;
                // read !viewModel.getTempestStations().isEmpty()
                v2visible = !viewModel.getTempestStations().isEmpty();
                // read viewModel.weatherSource == com.drareria.iro.ui.weatherintelligence.model.WeatherSource.TEMPEST_WEATHER_STATION
                v3checked = viewModel.weatherSource == com.drareria.iro.ui.weatherintelligence.model.WeatherSource.TEMPEST_WEATHER_STATION;
                // read viewModel.currentTempestStation == null ? null : viewModel.currentTempestStation.getName()
                v4text = viewModel.currentTempestStation == null ? null : viewModel.currentTempestStation.getName();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached only on a full rebind, since the callback dispatches by id and reads the
            // view model when tapped.
            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, v1text);
            // The app's own adapter takes the boolean directly.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView2, v2visible);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, v3checked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, v4text);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A property change alone (0x4) fails the 0x3 test, so the snippets keep the view
            // model they already hold.
            this.mboundView511.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView612.setViewModel(viewModel);
        }
        // Runs the snippets' pending bindings after this one has passed them the current view
        // model.
        executeBindingsOn(mboundView511);
        executeBindingsOn(mboundView612);
    }
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        com.drareria.iro.ui.weatherintelligence.viewmodel.WeatherIntelligenceViewModel viewModel = mViewModel;
        // With no view model, the tap is dropped.
        if (viewModel != null) {
            switch(sourceId) {
                case 1: {
                    viewModel.onTempestSelectedAsWeatherSource();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): a property of viewModel
    flag mapping end*/
}
