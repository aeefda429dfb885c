/*
 * Fragment that inflates the message-with-image layout and binds it to the view model shared
 * through the host activity. It is added to the back stack under the tag "MessageImage" and,
 * unlike the message fragment, sets no status bar flags.
 */
package com.drareria.iro.ui.controller.flowmeter.notifications.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentFlownotificationsMessageimageBinding;
import com.drareria.iro.ui.controller.flowmeter.notifications.viewmodel.FlowNotificationsViewModel;

public class FlowNotificationsActivity$$MessageImageFragment extends BaseViewModelFlowNotificationsFragment<FragmentFlownotificationsMessageimageBinding>
{

    public static FlowNotificationsActivity$$MessageImageFragment newInstance()
    {
        return new FlowNotificationsActivity$$MessageImageFragment();
    }

    @Override
    public int getLayout()
    {
        return R.layout.fragment_flownotifications_messageimage;
    }

    @Override
    public final String getBackStackTag()
    {
        return "MessageImage";
    }

    @Override
    public final boolean addToBackStack()
    {
        return true;
    }

    @Override
    public FlowNotificationsViewModel getViewModel()
    {
        // Same activity-scoped instance as the other flow notification fragments, so they all read
        // the same data.
        return new ViewModelProvider(requireActivity()).get(FlowNotificationsViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected void bindViewModel(FragmentFlownotificationsMessageimageBinding binding, FlowNotificationsViewModel viewModel)
    {
        super.bindViewModel(binding, viewModel);
        // Gives the layout's binding expressions access to the shared view model.
        binding.setViewModel(viewModel);
    }
}
