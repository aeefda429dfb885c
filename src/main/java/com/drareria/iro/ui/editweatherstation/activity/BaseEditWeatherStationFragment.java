/*
 * Binds weather-station editing fragments to EditWeatherStationActivity and its State and Handlers
 * types, so each subclass only chooses its binding class. The two nested host activity bases fix
 * the same State and Handlers types, keeping these fragments and their hosts matched.
 */
package com.drareria.iro.ui.editweatherstation.activity;

import android.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseFragment;

public abstract class BaseEditWeatherStationFragment<BindingType extends ViewDataBinding>
    extends BaseFragment<EditWeatherStationActivity, BindingType, EditWeatherStationActivity.State, EditWeatherStationActivity.Handlers> {

    public static abstract class FragmentWithActionBarActivity extends com.drareria.iro.framework.activity.FragmentWithActionBarActivity<BaseEditWeatherStationFragment<?>, EditWeatherStationActivity.State, EditWeatherStationActivity.Handlers> {}
    public static abstract class FragmentActivity extends com.drareria.iro.framework.activity.FragmentActivity<BaseEditWeatherStationFragment<?>, EditWeatherStationActivity.State, EditWeatherStationActivity.Handlers> {}
}
