/*
 * Base fragment type for location screens whose view model is LocationsViewModel. Its nested
 * abstract activities tie the generic activity framework to these fragments.
 * FragmentViewModelActivity also holds the distance and quick-actions child view models.
 */
package com.drareria.iro.ui.location.activity;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.activity.FragmentWithActionBarViewModelActivity;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.location.viewmodel.LocationDistanceViewModel;
import com.drareria.iro.ui.location.viewmodel.LocationsQuickActionsViewModel;
import com.drareria.iro.ui.location.viewmodel.LocationsViewModel;

public abstract class BaseViewModelLocationsFragment<BindingType extends ViewDataBinding> extends BaseViewModelFragment<BindingType, LocationsViewModel>
{
    public static abstract class FragmentViewModelActivity extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelLocationsFragment<?>, LocationsViewModel>
    {
        protected LocationDistanceViewModel locationDistanceViewModel;
        protected LocationsQuickActionsViewModel locationsQuickActionsViewModel;

        /**
         * Leaves both fields null until it is called. Subclasses must call it before the navigator
         * methods that use them; LocationsActivity does this in onCreate.
         */
        void loadChildViewModels()
        {
            locationsQuickActionsViewModel = loadChildViewModel(LocationsQuickActionsViewModel.class);
            locationDistanceViewModel = loadChildViewModel(LocationDistanceViewModel.class);
        }
    }


    public static abstract class FragmentWithActionBarActivity extends FragmentWithActionBarViewModelActivity<BaseViewModelLocationsFragment<?>, LocationsViewModel>
    {
    }
}
