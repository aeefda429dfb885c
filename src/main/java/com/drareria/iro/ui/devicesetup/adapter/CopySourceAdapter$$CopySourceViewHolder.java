/*
 * Inflates one copy-source row through data binding and binds a CopyUtil.CopySource and a Handlers
 * callback into it. create inflates with attachToParent false, so the RecyclerView adds the root
 * view itself, and stores the binding on the holder. bind writes through that field, so it only
 * works after create. The nested Adapter fixes onCreateViewHolder to this holder, so subclasses
 * supply only the data and the binding step.
 */
package com.drareria.iro.ui.devicesetup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderDevicesetupCopysourceBinding;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;
import com.drareria.iro.ui.devicesetup.util.CopyUtil;

public final class CopySourceAdapter$$CopySourceViewHolder extends BaseViewHolder
{
    /**
     * Set only by create; a holder built straight through the constructor keeps it null, and bind
     * would then throw.
     */
    public ViewholderDevicesetupCopysourceBinding binding;

    CopySourceAdapter$$CopySourceViewHolder(View itemView)
    {
        super(itemView);
    }

    public static CopySourceAdapter$$CopySourceViewHolder create(Context context, ViewGroup parent)
    {
        ViewholderDevicesetupCopysourceBinding binding =  DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_devicesetup_copysource, parent, false);

        CopySourceAdapter$$CopySourceViewHolder viewHolder = new CopySourceAdapter$$CopySourceViewHolder(binding.getRoot());
        viewHolder.binding = binding;

        return viewHolder;
    }

    /**
     * Overwrites the layout's state and handlers variables on every call, so a recycled holder
     * shows only its newest item.
     */
    public void bind(final CopyUtil.CopySource state, final CopySourceAdapter.Handlers handlers)
    {
        binding.setState(state);
        binding.setHandlers(handlers);
    }

    public static abstract class Adapter extends RecyclerView.Adapter<CopySourceAdapter$$CopySourceViewHolder>
    {
        @Override
        public final CopySourceAdapter$$CopySourceViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            return CopySourceAdapter$$CopySourceViewHolder.create(parent.getContext(), parent);
        }
    }
}
