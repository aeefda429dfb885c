/*
 * Ties the shared fragment base to TempestWeatherViewModel and nests two abstract activity bases
 * whose hosted fragments must be of this type. The plain activity variant also keeps a
 * ToolbarViewModel, which a subclass fills by calling loadChildViewModels before reading it
 * through getToolbarViewModel; until then the getter returns null.
 */
package com.drareria.iro.ui.tempestweather.activity;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.activity.FragmentWithActionBarViewModelActivity;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.tempestweather.viewmodel.TempestWeatherViewModel;
import com.drareria.iro.ui.toolbar.viewmodel.ToolbarViewModel;

public abstract class BaseViewModelTempestWeatherFragment<BindingType extends ViewDataBinding>
        extends BaseViewModelFragment<BindingType, TempestWeatherViewModel> {
    public static abstract class FragmentWithActionBarActivity
            extends FragmentWithActionBarViewModelActivity<BaseViewModelTempestWeatherFragment<?>, TempestWeatherViewModel> {
    }

    public static abstract class FragmentViewModelActivity
            extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelTempestWeatherFragment<?>, TempestWeatherViewModel> {
        protected ToolbarViewModel toolbarViewModel;

        /**
         * Package-private, so only activities in this package can call it.
         */
        void loadChildViewModels() {
            toolbarViewModel = loadChildViewModel(ToolbarViewModel.class);
        }

        public final ToolbarViewModel getToolbarViewModel() {
            return toolbarViewModel;
        }
    }
}
