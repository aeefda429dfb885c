/*
 * Keeps one weather-source row in step with a WeatherIntelligenceViewModel. The radio button is
 * checked only while the model's weatherSource is WEATHER_NETWORK, and a tap on the root layout
 * calls onWeatherNetworkSelected. setViewModel and the change callbacks OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * updates only the views whose bits were set. The click listener reads mViewModel at tap time, so
 * swapping the model never needs a new listener.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.R;
import com.drareria.iro.generated.callback.OnClickListener;

/**
 * The binding is its own click target: the listener built in the constructor routes taps back to
 * _internalCallbackOnClick with source id 1.
 */
public class SnippetWeatherintelligenceWeathernetworkBindingImpl extends SnippetWeatherintelligenceWeathernetworkBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        // Views that have ids but no binding expressions get fixed slots 2 to 4 in the bindings
        // array, after the tagged root at 0 and radio button at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.weathersource_name, 2);
        sViewsWithIds.put(R.id.weathernetwork_description, 3);
        sViewsWithIds.put(R.id.anchor_view, 4);

    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback333;
    /**
     * Uses the three bits in the flag map at the end of the class; the constructor's invalidateAll
     * replaces this starting value.
     */
    private long mDirtyFlags = -1L;

    public SnippetWeatherintelligenceWeathernetworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array that mapBindings fills, matching slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SnippetWeatherintelligenceWeathernetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0, which setViewModel fills; each cast index must match
        // the slot given in sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags mapBindings used to locate these views hands the tag back to normal
        // use; setRootTag then links the root to this binding.
        this.mboundView0.setTag(null);
        this.weathersourceRadiobutton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback333 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning 0x4 is enough, because both masks executeBindings tests, 0x7 and 0x4,
                // include it, so a full invalidate also recomputes the checked state.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including one left by a change callback that has not been
            // executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setViewModel reports through notifyPropertyChanged is accepted; other
        // ids return false to show the variable is not part of this layout.
        if (560 == variableId) {
            setViewModel((com.drareria.iro.ui.weatherintelligence.viewmodel.WeatherIntelligenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drareria.iro.ui.weatherintelligence.viewmodel.WeatherIntelligenceViewModel ViewModel) {
        // Observing the model in slot 0 makes its property notifications arrive in onFieldChange
        // with local id 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(560);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drareria.iro.ui.weatherintelligence.viewmodel.WeatherIntelligenceViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole object changed and sets 0x1; 572 sets the weatherSource bit 0x2
     * per the flag map; any other id returns false and marks nothing.
     */
    private boolean onChangeViewModel(com.drareria.iro.ui.weatherintelligence.viewmodel.WeatherIntelligenceViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 572: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a change arriving while views update
            // re-marks mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.weatherintelligence.viewmodel.WeatherIntelligenceViewModel viewModel = mViewModel;
        // (viewModel != null) ? viewModel.weatherSource : null
        com.drareria.iro.ui.weatherintelligence.model.WeatherSource longViewModelWeatherSource = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.weatherSource == WeatherSource.WEATHER_NETWORK
        boolean viewModelWeatherSourceWeatherNetwork = false;
        // WeatherSource.WEATHER_NETWORK
        com.drareria.iro.ui.weatherintelligence.model.WeatherSource weatherSourceWEATHERNETWORK = null;



        weatherSourceWEATHERNETWORK = com.drareria.iro.ui.weatherintelligence.model.WeatherSource.WEATHER_NETWORK;

        // Example: a null view model leaves the source null, the comparison is false and the
        // button is unchecked.
        if ((dirtyFlags & 0x7L) != 0) {
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                longViewModelWeatherSource = viewModel.weatherSource;
            }


                viewModelWeatherSourceWeatherNetwork = (longViewModelWeatherSource) == (weatherSourceWEATHERNETWORK);
        }

        // Only the full-invalidate bit attaches the listener; data changes leave it as it is.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback333);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.weathersourceRadiobutton, viewModelWeatherSourceWeatherNetwork);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.drareria.iro.ui.weatherintelligence.viewmodel.WeatherIntelligenceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap with no view model set does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.onWeatherNetworkSelected();
        }
    }
    /*flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.weatherSource
        flag 2 (0x4L): null
    flag mapping end*/
}
