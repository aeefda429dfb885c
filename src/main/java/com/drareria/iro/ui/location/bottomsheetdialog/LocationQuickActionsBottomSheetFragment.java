/*
 * Shows a bottom sheet of quick actions for one location: delete it, delete a shared location, or
 * share controller access. The sheet and every confirmation dialog it opens use the same
 * LocationsQuickActionsViewModel, which is scoped to the host activity. Each handler closes the
 * sheet before it acts. Both delete paths build a data-bound confirmation dialog whose Remove
 * button calls deleteLocation on that view model. The share path starts ShareAccessActivity with
 * the view model's device and location ids.
 */
package com.drareria.iro.ui.location.bottomsheetdialog;

import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.DialogLocationsDeletelocationBinding;
import com.drareria.iro.databinding.DialogLocationsDeletesharedlocationBinding;
import com.drareria.iro.databinding.SnippetLocationsQuickactionsBinding;
import com.drareria.iro.framework.bottomsheet.DrareriaBottomSheetDialogFragment;
import com.drareria.iro.ui.controller.shareaccess.activity.ShareAccessActivity;
import com.drareria.iro.ui.location.handlers.LocationQuickActionHandlers;
import com.drareria.iro.ui.location.viewmodel.LocationsQuickActionsViewModel;
import com.drareria.iro.util.DialogUtil;

public class LocationQuickActionsBottomSheetFragment extends DrareriaBottomSheetDialogFragment<SnippetLocationsQuickactionsBinding>
{
    @Override
    protected int getLayout()
    {
        return R.layout.snippet_locations_quickactions;
    }

    @Override
    protected void bind()
    {
        super.bind();
        // Scoping to the activity rather than the fragment means state set on the view model
        // elsewhere in the same activity is what this sheet and its dialogs display and act on.
        final LocationsQuickActionsViewModel viewModel = new ViewModelProvider(requireActivity()).get(LocationsQuickActionsViewModel.class);
        binding.setState(viewModel);
        binding.setHandlers(new LocationQuickActionHandlers()
        {
            @Override
            public void onDeleteController()
            {
                // The sheet is closed first so the confirmation dialog is not layered over it.
                dismiss();
                final DialogLocationsDeletelocationBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.dialog_locations_deletelocation,null,false);
                // Starts false and is bound into the dialog layout, so the dialog's own views
                // toggle it.
                final ObservableBoolean checked = new ObservableBoolean();
                dialogBinding.setState(viewModel);
                dialogBinding.setChecked(checked);
                final AlertDialog dialog = createRemoveDialog(dialogBinding,viewModel, R.string.locations_delete_title);
                // The second argument is false here and true in the shared-location path.
                DialogUtil.makePositiveButtonRed(dialog,false);
                // getButton only works here because createRemoveDialog has already called show();
                // before that an AlertDialog has no buttons. From then on, every change to the
                // flag enables or disables Remove.
                checked.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
                {
                    @Override
                    public void onPropertyChanged(Observable sender,int propertyId)
                    {
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(checked.get());
                    }
                });
            }

            @Override
            public void onDeleteSharedController()
            {
                dismiss();
                // The shared variant binds a flag too, but no callback watches it, so toggling it
                // never changes the Remove button from here.
                final DialogLocationsDeletesharedlocationBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_locations_deletesharedlocation,null,false);
                final ObservableBoolean ob = new ObservableBoolean();
                dialogBinding.setState(viewModel);
                dialogBinding.setChecked(ob);
                final AlertDialog dialog = createRemoveDialog(dialogBinding,viewModel, R.string.locations_deleteshared_title);
                DialogUtil.makePositiveButtonRed(dialog,true);
            }

            @Override
            public void onShareControllerAccess()
            {
                dismiss();
                // Both ids are read from the activity-scoped view model when the handler runs.
                ShareAccessActivity.start(getActivity(),viewModel.deviceId,viewModel.id);
            }
        });
    }

    /**
     * Builds and shows the dialog, returning it already visible. Cancel has a null listener, so it
     * only closes the dialog. Remove calls deleteLocation on the view model that was passed in.
     * The title is a string resource id.
     */
    private AlertDialog createRemoveDialog(ViewDataBinding binding, LocationsQuickActionsViewModel viewModel, int title)
    {
        return new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setView(binding.getRoot())
                .setNegativeButton(R.string.cancel,null)
                .setPositiveButton(R.string.locations_remove,(di,i)->viewModel.deleteLocation()).show();
    }

    /**
     * Takes no arguments because the sheet's state comes from the activity-scoped view model, not
     * from fragment arguments.
     */
    public static LocationQuickActionsBottomSheetFragment newInstance()
    {
        return new LocationQuickActionsBottomSheetFragment();
    }
}
