/*
 * Lists the copy sources held by a DeviceSetupViewModel, one row per entry, and sends row
 * selection back to that same view model, which serves as the Handlers implementation.
 */
package com.drareria.iro.ui.devicesetup.adapter;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.ui.devicesetup.util.CopyUtil;
import com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel;

import java.util.ArrayList;

public class CopySourceAdapter extends CopySourceAdapter$$CopySourceViewHolder.Adapter implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim
{
    public interface Handlers
    {
        void onCopySourceSelected(CopyUtil.CopySource copySource);
    }

    /**
     * Same list object as the view model's copySources, not a copy, so item count and rows follow
     * that list; it is a plain ArrayList, so its changes send no notifications to this adapter.
     */
    private final ArrayList<CopyUtil.CopySource> copySources;
    private final Handlers handlers;

    private CopySourceAdapter(DeviceSetupViewModel state)
    {
        this.copySources = state.copySources;
        this.handlers = state;
    }

    @Override
    public void onBindViewHolder(CopySourceAdapter$$CopySourceViewHolder holder, int position)
    {
        holder.bind(copySources.get(position), handlers);
    }

    @Override
    public int getItemCount()
    {
        return copySources.size();
    }

    public static CopySourceAdapter createAdapter(DeviceSetupViewModel state)
    {
        return new CopySourceAdapter(state);
    }
}
