/*
 * Adapter for the remote screen's job list. It reads jobs from the RemoteViewModel and pulses the
 * second child of a row while that job is paused.
 */
package com.drareria.iro.ui.controller.remote.adapter;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.ui.controller.remote.model.RemoteJob;
import com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel;

public class JobAdapter extends JobAdapter$$JobViewHolder.ObservableListAdapter<RemoteJob> implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim
{
    protected JobAdapter(RemoteViewModel viewModel)
    {
        super(viewModel.getJobs());
        addObserver(viewModel);
    }

    public static JobAdapter createAdapter(RemoteViewModel viewModel)
    {
        return new JobAdapter(viewModel);
    }

    @Override
    public long getItemId(int position)
    {
        // The id is the position itself, so it does not follow a job that moves in the list.
        return position;
    }

    @Override
    public int getItemViewType(int position)
    {
        // Each position gets its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull JobAdapter$$JobViewHolder holder, int position)
    {
        // Skips a bind for a position the list no longer holds, leaving that row as it was.
        if (this.list == null || position >= this.list.size()) { return; }
        RemoteJob remoteJob = (RemoteJob)this.list.get(position);
        // Assumes the row root is a LinearLayout with at least two children.
        View item = ((LinearLayout)holder.itemView).getChildAt(1);
        // Reused holders may still carry a pulse from an earlier bind, so it is cleared before
        // deciding again.
        item.clearAnimation();
        item.animate().cancel();
        if (remoteJob.isPaused())
        {
            // Fades alpha from 1.0 to 0.8 over one second and back, repeating without end (-1 is
            // Animation.INFINITE).
            Animation alphaAnimation = new AlphaAnimation(1.0F, 0.8F);
            alphaAnimation.setDuration(1000);
            alphaAnimation.setRepeatCount(-1);
            alphaAnimation.setRepeatMode(Animation.REVERSE);
            item.setAnimation(alphaAnimation);
        }
        holder.bind(remoteJob);
    }
}
