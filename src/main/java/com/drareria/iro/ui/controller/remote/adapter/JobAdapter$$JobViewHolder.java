/*
 * Inflates the remote job row through data binding and holds its binding, plus a base adapter that
 * fills rows from an observable list of jobs. The adapter creates every holder through create, and
 * binds each position by passing the list element to the holder, which sets it as the layout's
 * state variable.
 */
package com.drareria.iro.ui.controller.remote.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderRemoteJobBinding;
import com.drareria.iro.framework.recyclerview.adapters.ObservableListRecyclerViewAdapter;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;
import com.drareria.iro.ui.controller.remote.model.RemoteJob;

public final class JobAdapter$$JobViewHolder extends BaseViewHolder
{
    /**
     * Set only by create; a holder built directly through the constructor has a null binding, and
     * bind would then fail.
     */
    public ViewholderRemoteJobBinding binding;

    JobAdapter$$JobViewHolder(View itemView)
    {
        super(itemView);
    }

    public static JobAdapter$$JobViewHolder create(Context context, ViewGroup parent)
    {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        ViewholderRemoteJobBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_remote_job, parent, false);
        JobAdapter$$JobViewHolder holder = new JobAdapter$$JobViewHolder(binding.getRoot());
        holder.binding = binding;

        return holder;
    }

    public void bind(RemoteJob job)
    {
        binding.setState(job);
    }

    public static abstract class ObservableListAdapter<T extends RemoteJob> extends ObservableListRecyclerViewAdapter<T, Object, JobAdapter$$JobViewHolder>
    {
        protected ObservableListAdapter(ObservableList<T> list)
        {
            super(list);
        }

        @NonNull
        @Override
        public final JobAdapter$$JobViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
        {
            // viewType is ignored, so every row uses the same layout.
            return JobAdapter$$JobViewHolder.create(parent.getContext(), parent);
        }

        @Override
        public void onBindViewHolder(@NonNull JobAdapter$$JobViewHolder holder, int position)
        {
            holder.bind((RemoteJob)this.list.get(position));
        }
    }
}
