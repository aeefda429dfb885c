package com.drareria.iro.ui.controller.quickrun.fragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentQuickrunZonesBinding;
import com.drareria.iro.ui.controller.quickrun.viewmodel.QuickRunViewModel;

public class QuickRunFragment$$ZonesFragment extends BaseViewModelQuickRunFragment<FragmentQuickrunZonesBinding>
{

    /**
     *  the layout resource of this fragment.
     */
    @Override
    public int getLayout()
    {
        return R.layout.fragment_quickrun_zones;
    }

    /**
     *  whether this fragment is added to the backstack.
     */
    @Override
    public final boolean addToBackStack()
    {
        // Final, so this screen is always put on the back stack.
        return true;
    }

    /**
     *  the tag to use when adding this fragment to the backstack.
     */
    @Override
    public final String getBackStackTag()
    {
        // Each QuickRun fragment returns a different literal here.
        return "Zones";
    }

    /**
     * Returns a string resource id, not text.
     */
    @Override
    public int getTitle()
    {
        return R.string.zones_label;
    }

    /**
     * @return a new instance of this fragment.
     */
    public static QuickRunFragment$$ZonesFragment newInstance()
    {
        return new QuickRunFragment$$ZonesFragment();
    }

    /**
     * Activity-scoped, so this first step and later steps share one QuickRunViewModel.
     * requireActivity throws if detached.
     */
    @Override
    public QuickRunViewModel getViewModel()
    {
        ViewModelStoreOwner requireActivity = requireActivity();
        return new ViewModelProvider(requireActivity).get(QuickRunViewModel.class);
    }

    /**
     * Binds the view model to the layout.
     */
    @Override
    protected void bindViewModel(FragmentQuickrunZonesBinding binding, QuickRunViewModel model)
    {
        super.bindViewModel(binding, model);
        // The layout reads the model through its viewModel variable.
        binding.setViewModel(model);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

}
