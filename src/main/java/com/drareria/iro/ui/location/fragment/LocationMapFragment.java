/*
 * Map-screen fragment built on LocationsActivity$$MapFragment and created with a user type stored
 * in its arguments. A user type of 0 hides the search menu item. On every resume the fragment
 * installs its binding's toolbar as the activity's action bar.
 */
package com.drareria.iro.ui.location.fragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentLocationsMapBinding;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.ui.location.activity.LocationsActivity$$MapFragment;

public class LocationMapFragment extends LocationsActivity$$MapFragment {
    public static LocationMapFragment newInstance(int userType) {
        Bundle bundle = new Bundle();
        // onPrepareOptionsMenu reads this key back with a default of 0, so a missing value hides
        // search just as an explicit 0 does.
        bundle.putInt("arg_user_type", userType);
        LocationMapFragment fragment = new LocationMapFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if(getArguments().getInt("arg_user_type", 0) == 0) {
            MenuItem item = menu.findItem(R.id.menu_search);
            if(item != null)
                item.setVisible(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // hideLocationdetailpro is called only when the parent class has created a binding.
        if(binding != null)
            hideLocationdetailpro();
    }

    @Override
    public void onResume() {
        super.onResume();

        BaseActivity activity = BaseActivity.from(getContext());
        // This runs on every resume, so the toolbar becomes the action bar again whenever the
        // fragment returns to the foreground. The cast requires the parent's binding to be a
        // FragmentLocationsMapBinding.
        activity.setSupportActionBar(((FragmentLocationsMapBinding) binding).locationToolbar);
    }
}
