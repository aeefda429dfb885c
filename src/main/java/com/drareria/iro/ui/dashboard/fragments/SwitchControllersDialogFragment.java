/*
 * Dialog that binds the activity-scoped SwitchControllersViewModel as its state and wires two
 * click handlers. Picking a location closes the dialog and, unless that location is already the
 * current one, reopens the main screen for it. Adding a controller closes the dialog and starts
 * device setup.
 */
package com.drareria.iro.ui.dashboard.fragments;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v4.app.DialogFragment;

import com.drareria.iro.databinding.SnippetDashboardSwitchControllersBinding;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.fragments.BaseDialogFragment;
import com.drareria.iro.ui.dashboard.handlers.SwitchControllersHandlers;
import com.drareria.iro.ui.dashboard.viewmodel.LocationViewModel;
import com.drareria.iro.ui.dashboard.viewmodel.SwitchControllersViewModel;
import com.drareria.iro.ui.devicesetup.activity.DeviceSetupActivity;
import com.drareria.iro.ui.utils.NavigationBehaviour;

public class SwitchControllersDialogFragment extends BaseDialogFragment<SnippetDashboardSwitchControllersBinding>
{
    public static DialogFragment newInstance()
    {
        return new SwitchControllersDialogFragment();
    }

    @Override
    protected int getLayout()
    {
        return 2131427707;
    }

    @Override
    protected void bind()
    {
        super.bind();

        // The model comes from the activity's ViewModelProviders scope rather than the fragment's,
        // so the dialog shares the instance the host activity holds instead of creating its own.
        final SwitchControllersViewModel model = ViewModelProviders.of(getActivity()).get(SwitchControllersViewModel.class);
        binding.setState(model);

        binding.setHandlers(new SwitchControllersHandlers()
        {
            @Override
            public void onNewLocationClicked(LocationViewModel location)
            {
                dismiss();
                // Choosing the location that is already current only closes the dialog, with no
                // navigation.
                if (!location.isCurrentLocation())
                {
                    NavigationBehaviour.goToMainScreen((BaseActivity) getActivity(), false, false, location.id, false);
                }
            }

            @Override
            public void onAddControllerClicked()
            {
                dismiss();
                // Device setup is started from the host activity with no preset value and both
                // flags off.
                DeviceSetupActivity.start(getActivity(), null, false, false);
            }
        });
    }
}
