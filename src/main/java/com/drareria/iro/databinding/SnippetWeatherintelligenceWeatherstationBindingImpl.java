/*
 * Binds the weather-station row to a WeatherIntelligenceViewModel. One flag, whether weatherSource
 * is WEATHER_STATION, drives the root padding, both visibility adapters and the radio button's
 * checked state, while the description text follows weatherStationId. mDirtyFlags carries bits for
 * the model, weatherSource, weatherStationId and full invalidation. executeBindings reads only the
 * properties whose bits are set and touches only the views that depend on them. Taps are told
 * apart by source id: the root calls onWeatherStationSelected and the TextView at index 3 calls
 * startEditWeatherStation.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.R;
import com.drareria.iro.generated.callback.OnClickListener;

public class SnippetWeatherintelligenceWeatherstationBindingImpl extends SnippetWeatherintelligenceWeatherstationBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        // Only the header layout and title have ids without binding expressions; they take slots 4
        // and 5, after the tagged views at 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.weatherstation_headerlayout, 4);
        sViewsWithIds.put(R.id.weatherstation_title, 5);

    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback610;
    @NonNull
    private final View.OnClickListener mCallback609;
    /**
     * Holds the four low bits in the flag map at the end of the class; higher bits are only ever
     * set in executeBindings' local copy.
     */
    private long mDirtyFlags = -1L;

    public SnippetWeatherintelligenceWeatherstationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SnippetWeatherintelligenceWeatherstationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout: description at 1, radio button at 2, header at 4, title
        // at 5; index 3 is kept below as mboundView3.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.weatherstationDescription.setTag(null);
        this.weatherstationRadiobutton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback610 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback609 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 lies inside every mask executeBindings tests (0xf, 0xd, 0xb and 0x8), so a
                // full invalidate refreshes every view and attaches both listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
     * Field id 0 is a whole-object change and sets 0x1; 572 sets the weatherSource bit 0x2 and 574
     * the weatherStationId bit 0x4, per the flag map; other ids return false.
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
            case 574: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing together under the lock means a change that lands during this
            // pass re-marks mDirtyFlags and is handled by the next one.
            mDirtyFlags = 0;
        }
        // viewModel.weatherStationId
        java.lang.String viewModelWeatherStationId = null;
        com.drareria.iro.ui.weatherintelligence.viewmodel.WeatherIntelligenceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // (viewModel.weatherSource == WeatherSource.WEATHER_STATION)
        boolean viewModelWeatherSourceWeatherSourceWEATHERSTATION = false;
        // (viewModel.weatherSource == WeatherSource.WEATHER_STATION) ? @dimen/padding_quarter : @dimen/padding_triple
        float viewModelWeatherSourceWeatherSourceWEATHERSTATION1 = 0;
        // (viewModel.weatherSource == WeatherSource.WEATHER_STATION) ? @dimen/padding_double : @dimen/padding_triple
        float viewModelWeatherSourceWeatherSourceWEATHERSTATION2 = 0;
        // viewModel.weatherSource
        com.drareria.iro.ui.weatherintelligence.model.WeatherSource viewModelWeatherSource = null;
        // WeatherSource.WEATHER_STATION
        com.drareria.iro.ui.weatherintelligence.model.WeatherSource weatherSourceWEATHERSTATION = null;



        weatherSourceWEATHERSTATION = com.drareria.iro.ui.weatherintelligence.model.WeatherSource.WEATHER_STATION;

        // Example: a weatherStationId change alone gives 0x4; 0x4 & 0xd is nonzero so the id is
        // read, but 0x4 & 0xb is zero so padding, visibility and checked state stay untouched.
        if ((dirtyFlags & 0xfL) != 0) {
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.weatherStationId
                    viewModelWeatherStationId = viewModel.weatherStationId;
                }
            }
            // 0xb covers the model, weatherSource and full-invalidate bits; a null model leaves
            // the source null, so the comparison is false and the non-station values are used.
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.weatherSource
                    viewModelWeatherSource = viewModel.weatherSource;
                }
                    viewModelWeatherSourceWeatherSourceWEATHERSTATION = (viewModelWeatherSource) == (weatherSourceWEATHERSTATION);
                // Station selected gives top padding padding_double and bottom padding_quarter;
                // any other source, including null, gives padding_triple for both; getDimension
                // returns pixel floats, the form the padding adapters take.
                if (viewModelWeatherSourceWeatherSourceWEATHERSTATION) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
                // (viewModel.weatherSource == WeatherSource.WEATHER_STATION) ? @dimen/padding_quarter : @dimen/padding_triple
                viewModelWeatherSourceWeatherSourceWEATHERSTATION1 = ((viewModelWeatherSourceWeatherSourceWEATHERSTATION) ? (this.mboundView0.getResources().getDimension(R.dimen.padding_quarter)) : (this.mboundView0.getResources().getDimension(R.dimen.padding_triple)));
                // (viewModel.weatherSource == WeatherSource.WEATHER_STATION) ? @dimen/padding_double : @dimen/padding_triple
                viewModelWeatherSourceWeatherSourceWEATHERSTATION2 = ((viewModelWeatherSourceWeatherSourceWEATHERSTATION) ? (this.mboundView0.getResources().getDimension(R.dimen.padding_double)) : (this.mboundView0.getResources().getDimension(R.dimen.padding_triple)));
            }
        }

        // Listeners attach only on a full invalidate; they read mViewModel when tapped, so a new
        // model needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback609);
            this.mboundView3.setOnClickListener(mCallback610);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, viewModelWeatherSourceWeatherSourceWEATHERSTATION2);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, viewModelWeatherSourceWeatherSourceWEATHERSTATION1);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The same boolean feeds both visibility adapters and the checked state, so these
            // three views always change together.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibilityGone(this.mboundView3, viewModelWeatherSourceWeatherSourceWEATHERSTATION);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.weatherstationDescription, viewModelWeatherSourceWeatherSourceWEATHERSTATION);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.weatherstationRadiobutton, viewModelWeatherSourceWeatherSourceWEATHERSTATION);
        }
        // Runs for model, weatherStationId or full-invalidate bits; a null model sets the
        // description text to null.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherstationDescription, viewModelWeatherStationId);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.drareria.iro.ui.weatherintelligence.viewmodel.WeatherIntelligenceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source id 1 is the root's listener and 2 is mboundView3's; any other id, or a null
        // model, makes the tap do nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onWeatherStationSelected();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.startEditWeatherStation();
                }
                break;
            }
        }
    }
    /*flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.weatherSource
        flag 2 (0x4L): viewModel.weatherStationId
        flag 3 (0x8L): null
    flag mapping end*/
}
