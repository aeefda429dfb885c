/*
 * Gives fragments a base typed to ProPropertiesViewModel, and gives their host activity a nested
 * abstract base with a LocationDistanceViewModel child. The host also reports the bottom
 * navigation height for NavigationVisibilityView, measuring it lazily.
 */
package com.drareria.iro.ui.pro.activity;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.R;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.dashboard.view.NavigationVisibilityView;
import com.drareria.iro.ui.location.viewmodel.LocationDistanceViewModel;
import com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel;

@SuppressWarnings("all")
public abstract class BaseViewModelProPropertiesFragment<BindingType extends ViewDataBinding>
        extends BaseViewModelFragment<BindingType, ProPropertiesViewModel>
{
    public abstract static class FragmentViewModelActivity extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelProPropertiesFragment<?>, ProPropertiesViewModel> implements NavigationVisibilityView
    {
        protected LocationDistanceViewModel locationDistanceViewModel;

        void loadChildViewModels()
        {
            locationDistanceViewModel = loadChildViewModel(LocationDistanceViewModel.class);
        }

        /**
         * Cached bar plus divider height, where 0 means not yet measured.
         */
        float bottomNavigationHeight;
        public float getBottomNavigationHeight()
        {
            // The value is recomputed on each call while it is still 0, for example before layout
            // or when a view is absent. After that, the first non-zero sum stays fixed.
            if ( bottomNavigationHeight == 0 )
            {
                View view = findViewById(R.id.bottom_navigation);
                View divider = findViewById(R.id.bottom_navigation_divider);
                if ( view != null && divider != null )
                {
                    bottomNavigationHeight = view.getHeight() + divider.getHeight();
                }
            }
            return bottomNavigationHeight;
        }

    }
}
