package com.drareria.iro.ui.controller.quickrun.fragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentQuickrunOverviewBinding;
import com.drareria.iro.ui.controller.dashboard.viewmodel.FeatureFlagViewModel;
import com.drareria.iro.ui.controller.quickrun.viewmodel.QuickRunViewModel;

public class QuickRunFragment$$OverviewFragment extends BaseViewModelQuickRunFragment<FragmentQuickrunOverviewBinding>
{

    /**
     *  the layout resource of this fragment.
     */
    @Override
    public int getLayout()
    {
        return R.layout.fragment_quickrun_overview;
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
        return "Overview";
    }

    /**
     * @return a new instance of this fragment.
     */
    public static QuickRunFragment$$OverviewFragment newInstance()
    {
        return new QuickRunFragment$$OverviewFragment();
    }

    /**
     * Activity-scoped, so this screen shares one QuickRunViewModel with the other QuickRun
     * screens. requireActivity throws if detached.
     */
    @Override
    public QuickRunViewModel getViewModel()
    {
        ViewModelStoreOwner requireActivity = requireActivity();
        return new ViewModelProvider(requireActivity).get(QuickRunViewModel.class);
    }

    /**
     * Manual bind for the feature flag model.
     */
    private void bindFeatureFlagViewModel(FragmentQuickrunOverviewBinding binding, FeatureFlagViewModel model)
    {
        // Runs on every bindViewModel call; each run attaches the model and adds it to
        // childViewModels again.
        binding.setFeatureFlagViewModel(model);
        model.onAttach();
        childViewModels.add(model);
    }

    /**
     * Binds the view model and the feature flag view model to the layout.
     */
    @Override
    protected void bindViewModel(FragmentQuickrunOverviewBinding binding, QuickRunViewModel model)
    {
        super.bindViewModel(binding, model);
        binding.setViewModel(model);

        // Also activity-scoped: the flag model outlives this fragment and is shared with other
        // fragments of the activity.
        bindFeatureFlagViewModel(binding, new ViewModelProvider(requireActivity()).get(FeatureFlagViewModel.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

}
