/*
 * Shows every TransferOwnershipOption as a one-line radio row and reports the chosen option to a
 * Handlers callback. Rows are built once in the constructor, one per enum constant in declaration
 * order. A click updates the rows' checked state as a group and then passes the row's enum back.
 */
package com.drareria.iro.ui.devicesetup.adapter;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders$$OneLineRadioViewHolder;

import java.util.ArrayList;

public class TransferOwnershipOptionAdapter extends ListViewHolders$$OneLineRadioViewHolder.Adapter implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim
{
    public interface Handlers
    {
        void onTransferOwnershipOptionSelected(TransferOwnershipOptionAdapter$$TransferOwnershipOption option);
    }

    private final Handlers handlers;
    /**
     * Row models in enum order, so position 0 is TRANSFER_KEEPSETTINGS and position 1 is
     * TRANSFER_RESETSETTINGS; getItemCount is their number.
     */
    private final ArrayList<ListViewHolders.SelectableRow> options;

    private TransferOwnershipOptionAdapter(Handlers handlers)
    {
        this.handlers = handlers;

        TransferOwnershipOptionAdapter$$TransferOwnershipOption[] options = TransferOwnershipOptionAdapter$$TransferOwnershipOption.values();
        this.options = new ArrayList<>(options.length);
        // Wraps each enum constant in a selectable row so the shared one-line radio holder can
        // bind it.
        for (int i = 0; i < options.length; i++)
        {
            this.options.add(new ListViewHolders.EnumWithResourcesSelectableRow(options[i]));
        }
    }

    @Override
    public void onBindViewHolder(ListViewHolders$$OneLineRadioViewHolder holder, int position)
    {
        holder.bind(options.get(position), row ->
        {
            ListViewHolders.EnumWithResourcesSelectableRow selectedRow = (ListViewHolders.EnumWithResourcesSelectableRow) row;
            // only one option may be checked at a time
            ListViewHolders.radioGroupBehaviour(selectedRow, options, false);
            // The cast holds because every row here wraps a constant of this enum; handlers are
            // called after the group update, so the rows already reflect the choice.
            handlers.onTransferOwnershipOptionSelected((TransferOwnershipOptionAdapter$$TransferOwnershipOption) selectedRow.getEnumWithResources());
        });
    }

    @Override
    public int getItemCount()
    {
        return options.size();
    }

    public static TransferOwnershipOptionAdapter createAdapter(Handlers handlers)
    {
        return new TransferOwnershipOptionAdapter(handlers);
    }
}
