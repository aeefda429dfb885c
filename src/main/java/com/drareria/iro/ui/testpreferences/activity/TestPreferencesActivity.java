/*
 * Hosts the test-preference pages in one activity, opening on the overview, whose rows push the
 * environment and forced-entry lists. Every page takes the activity's own TestPreferencesViewModel
 * through Page. A choice made on a list page is therefore the same state the overview's rows show
 * once the list pops back.
 */
package com.drareria.iro.ui.testpreferences.activity;

import android.content.Context;
import android.content.Intent;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentTestpreferencesEnvironmentBinding;
import com.drareria.iro.databinding.FragmentTestpreferencesForcedentryBinding;
import com.drareria.iro.databinding.FragmentTestpreferencesOverviewBinding;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.testpreferences.viewmodel.TestPreferencesViewModel;

/**
 * The test preferences: the overview, and the lists of environments and forced entry screens its
 * rows open.
 */
public class TestPreferencesActivity extends BaseViewModelTestPreferencesFragment.FragmentWithActionBarActivity
        implements BaseActivity.AnimatesInFromRight {

    public static Intent createIntent(Context context) {
        return new Intent(context, TestPreferencesActivity.class);
    }

    @Override
    protected BaseViewModelFragment<?, ?> getInitialFragment() {
        // The overview is the first page, and the view model's row clicks push the other two pages
        // above it.
        return new OverviewFragment();
    }

    /**
     * A page showing the activity's view model.
     */
    abstract static class Page<BindingType extends androidx.databinding.ViewDataBinding> extends BaseViewModelTestPreferencesFragment<BindingType> {
        @Override
        public TestPreferencesViewModel getViewModel() {
            // This cast requires every Page to be hosted by TestPreferencesActivity. Sharing that
            // activity's view model keeps one state across all the pages.
            return ((TestPreferencesActivity) requireActivity()).getViewModel();
        }
    }

    public static class OverviewFragment extends Page<FragmentTestpreferencesOverviewBinding> {
        @Override
        public int getLayout() {
            return R.layout.fragment_testpreferences_overview;
        }

        @Override
        public String getBackStackTag() {
            return "Overview";
        }

        @Override
        protected void bindViewModel(FragmentTestpreferencesOverviewBinding binding, TestPreferencesViewModel viewModel) {
            // Gives the layout the shared view model as its viewModel variable.
            binding.setViewModel(viewModel);
        }
    }

    public static class EnvironmentFragment extends Page<FragmentTestpreferencesEnvironmentBinding> {
        @Override
        public int getLayout() {
            return R.layout.fragment_testpreferences_environment;
        }

        @Override
        public String getBackStackTag() {
            return "Environment";
        }

        @Override
        public boolean addToBackStack() {
            // Kept on the back stack so that Back, or the view model's popFragment after a pick,
            // returns to the overview.
            return true;
        }

        @Override
        protected void bindViewModel(FragmentTestpreferencesEnvironmentBinding binding, TestPreferencesViewModel viewModel) {
            binding.setViewModel(viewModel);
        }
    }

    public static class ForcedEntryFragment extends Page<FragmentTestpreferencesForcedentryBinding> {
        @Override
        public int getLayout() {
            return R.layout.fragment_testpreferences_forcedentry;
        }

        @Override
        public String getBackStackTag() {
            return "ForcedEntry";
        }

        @Override
        public boolean addToBackStack() {
            // On the back stack for the same reason as EnvironmentFragment: a pick pops back to
            // the overview.
            return true;
        }

        @Override
        protected void bindViewModel(FragmentTestpreferencesForcedentryBinding binding, TestPreferencesViewModel viewModel) {
            binding.setViewModel(viewModel);
        }
    }
}
