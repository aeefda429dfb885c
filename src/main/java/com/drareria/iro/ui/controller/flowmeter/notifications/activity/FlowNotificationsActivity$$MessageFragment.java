/*
 * Fragment that inflates the message layout and binds it to the FlowNotificationsViewModel shared
 * through the host activity. It is added to the back stack under the tag "Message" and always uses
 * a light status bar.
 */
package com.drareria.iro.ui.controller.flowmeter.notifications.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentFlownotificationsMessageBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.flowmeter.notifications.viewmodel.FlowNotificationsViewModel;

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
public class FlowNotificationsActivity$$MessageFragment extends BaseViewModelFlowNotificationsFragment<FragmentFlownotificationsMessageBinding>
{

    public static FlowNotificationsActivity$$MessageFragment newInstance()
    {
        return new FlowNotificationsActivity$$MessageFragment();
    }

    @Override
    public int getLayout()
    {
        return R.layout.fragment_flownotifications_message;
    }

    @Override
    public final String getBackStackTag()
    {
        return "Message";
    }

    @Override
    public final boolean addToBackStack()
    {
        return true;
    }

    @Override
    public FlowNotificationsViewModel getViewModel()
    {
        // Scoping the provider to the activity returns one shared view model instance to every
        // fragment of that activity. requireActivity throws if the fragment is not attached.
        return new ViewModelProvider(requireActivity()).get(FlowNotificationsViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void bindViewModel(FragmentFlownotificationsMessageBinding binding, FlowNotificationsViewModel viewModel)
    {
        super.bindViewModel(binding, viewModel);
        // Runs after the base binding, then exposes the view model to the layout's binding
        // expressions.
        binding.setViewModel(viewModel);
    }
}
