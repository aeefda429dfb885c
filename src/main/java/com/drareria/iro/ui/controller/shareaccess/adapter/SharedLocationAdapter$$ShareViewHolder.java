/*
 * Holds one share row. create inflates the row layout through data binding and stores the binding
 * on the holder, and bind pushes a ShareItem and the adapter's click handlers into that binding.
 */
package com.drareria.iro.ui.controller.shareaccess.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderShareaccessShareBinding;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;
import com.drareria.iro.ui.controller.shareaccess.model.ShareItem;

public final class SharedLocationAdapter$$ShareViewHolder extends BaseViewHolder
{
    public ViewholderShareaccessShareBinding binding;

    SharedLocationAdapter$$ShareViewHolder(View itemView)
    {
        super(itemView);
    }

    public static SharedLocationAdapter$$ShareViewHolder create(Context context, ViewGroup parent)
    {
        // RecyclerView attaches item views itself, so inflation must not attach the row to the
        // parent.
        ViewholderShareaccessShareBinding binding = (ViewholderShareaccessShareBinding) DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.viewholder_shareaccess_share, parent, false);
        SharedLocationAdapter$$ShareViewHolder viewHolder = new SharedLocationAdapter$$ShareViewHolder(binding.getRoot());
        // The binding is assigned only here, so bind needs a holder built by create; a holder made
        // through the package-private constructor alone has a null binding.
        viewHolder.binding = binding;
        return viewHolder;
    }

    public void bind(ShareItem shareItem, SharedLocationAdapter.Handlers handlers)
    {
        binding.setState(shareItem);
        binding.setHandlers(handlers);
    }
}
