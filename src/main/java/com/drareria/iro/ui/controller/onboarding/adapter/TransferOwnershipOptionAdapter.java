/*
 * Shows each transfer-ownership option as a one-line radio row. The constructor wraps every enum
 * constant in a selectable row; a tap makes that row the single selection in the group and sends
 * the chosen option to the view model.
 */
package com.drareria.iro.ui.controller.onboarding.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders$$OneLineRadioViewHolder;
import com.drareria.iro.ui.controller.onboarding.viewmodel.TransferOwnershipOptionsViewModel;

import java.util.ArrayList;

public class TransferOwnershipOptionAdapter extends ListViewHolders$$OneLineRadioViewHolder.Adapter implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

  /**
   * One row per enum constant, in declaration order, so a row's position equals its constant's
   * ordinal.
   */
  private final ArrayList options;
  private final TransferOwnershipOptionsViewModel viewModel;

  /**
   * Private so instances come only from createAdapter.
   */
  private TransferOwnershipOptionAdapter(TransferOwnershipOptionsViewModel viewModel) {
    this.viewModel = viewModel;
    TransferOwnershipOptionAdapter$$TransferOwnershipOption[] optionArr = TransferOwnershipOptionAdapter$$TransferOwnershipOption.values();
    options = new ArrayList<>(optionArr.length);

    for (TransferOwnershipOptionAdapter$$TransferOwnershipOption option : optionArr) {
      options.add(new ListViewHolders.EnumWithResourcesSelectableRow(option));
    }
  }

  @Override
  public void onBindViewHolder(
      ListViewHolders$$OneLineRadioViewHolder holder, int position) {
    holder.bind((ListViewHolders.SelectableRow) options.get(position), listener -> {
      ListViewHolders.EnumWithResourcesSelectableRow option =
          (ListViewHolders.EnumWithResourcesSelectableRow) listener;

      // Updates every row's selection to keep one choice before the view model is told, so the
      // displayed rows and the reported option agree.
      ListViewHolders.radioGroupBehaviour(option, options, false);

      viewModel.onTransferOwnershipOptionSelected(
          (TransferOwnershipOptionAdapter$$TransferOwnershipOption) option.getEnumWithResources());
    });
  }

  @Override
  public int getItemCount()
  {
    return options.size();
  }

  /**
   * Factory used to build the adapter for a given view model.
   */
  public static TransferOwnershipOptionAdapter createAdapter(
      TransferOwnershipOptionsViewModel viewModel) {
    return new TransferOwnershipOptionAdapter(viewModel);
  }
}
