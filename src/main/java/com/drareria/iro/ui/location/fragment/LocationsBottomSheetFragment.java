/*
 * Bottom sheet that offers either list-type choices or sort options, depending on the sheet type
 * stored in its arguments. The state is passed in wrapped with Parceler and unwrapped when the
 * view is created. The callbacks bound into the layout first close the sheet, then forward the
 * choice to the hosting LocationsActivity's handlers. The host must be a LocationsActivity,
 * because getContext() is cast to that type.
 */
package com.drareria.iro.ui.location.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.ui.location.LocationCommon$$ListType;
import com.drareria.iro.ui.location.activity.LocationsActivity;
import com.drareria.iro.ui.location.adapter.LocationSortAdapter;

import org.parceler.Parcels;

public class LocationsBottomSheetFragment extends BottomSheetDialogFragment {
    private ViewDataBinding binding;

    public static LocationsBottomSheetFragment newInstance(LocationsActivity.State state, int typeOfSheet) {
        Bundle args = new Bundle();
        args.putParcelable("STATE_ARG", Parcels.wrap(state));
        // onCreateView and bind read both arguments back, so the fragment has to be made through
        // newInstance.
        args.putInt("SHEET_TYPE_ARG", typeOfSheet);
        LocationsBottomSheetFragment fragment = new LocationsBottomSheetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // the sheet type picks the layout to inflate
        int sheetType = getArguments().getInt("SHEET_TYPE_ARG");
        binding = DataBindingUtil.inflate(inflater, sheetType == 0 ? 2131427722 : 2131427721, container, false);
        // bind runs after the binding exists and before the root is returned, so the first layout
        // pass already has its handlers and state.
        bind();
        return binding.getRoot();
    }

    private void bind() {
        final LocationsActivity.State state = Parcels.unwrap(getArguments().getParcelable("STATE_ARG"));

        LocationsActivity activity = (LocationsActivity) getContext();
        // getContext() is null when the fragment is detached; in that case neither the handlers
        // nor the state are bound.
        if(activity != null) {
            final LocationsActivity.Handlers handlers = activity.getHandlers();

            binding.setVariable(93, new OptionHandlers() {

                @Override
                public void onAddressSelected() {
                    // Each callback dismisses the sheet before calling the activity, so a choice
                    // always closes the sheet first.
                    dismiss();
                    handlers.onListTypeChanged(LocationCommon$$ListType.ADDRESS);
                }

                @Override
                public void onPeopleSelected() {
                    dismiss();
                    handlers.onListTypeChanged(LocationCommon$$ListType.PEOPLE);
                }

                @Override
                public void onSortOptionChanged(LocationSortAdapter.Row option) {
                    dismiss();
                    // The adapter's Row is reduced to its enum option, so the activity handler
                    // receives a LocationCommon$$SortType rather than the row.
                    handlers.onSortOptionChanged(option.getOption());
                }
            });

            binding.setVariable(251, state);
        }
    }

    /**
     * Because this extends the sort adapter's Handlers, one bound object serves both the list-type
     * buttons and the sort rows' onSortOptionChanged.
     */
    public interface OptionHandlers extends LocationSortAdapter.Handlers{
        void onAddressSelected();
        void onPeopleSelected();
    }
}
