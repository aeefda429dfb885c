package com.drareria.iro.ui.controller.quickrun.fragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentQuickrunWaterparkBinding;
import com.drareria.iro.ui.controller.quickrun.viewmodel.QuickRunViewModel;

public class QuickRunFragment$$WaterParkFragment extends BaseViewModelQuickRunFragment<FragmentQuickrunWaterparkBinding>
{

    /**
     *  the layout resource of this fragment.
     */
    @Override
    public int getLayout()
    {
        return R.layout.fragment_quickrun_waterpark;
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
        return "WaterPark";
    }

    /**
     * Returns a string resource id, not text.
     */
    @Override
    public int getTitle()
    {
        return R.string.waterpark_label;
    }

    /**
     * @return a new instance of this fragment.
     */
    public static QuickRunFragment$$WaterParkFragment newInstance()
    {
        return new QuickRunFragment$$WaterParkFragment();
    }

    /**
     * Scoped to the activity, so all QuickRun screens share one QuickRunViewModel. requireActivity
     * throws if the fragment is detached.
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
    protected void bindViewModel(FragmentQuickrunWaterparkBinding binding, QuickRunViewModel model)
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
