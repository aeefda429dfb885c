/*
 * Lists the view model's remote jobs. While binding each row, it makes a paused job's name view
 * pulse by fading its opacity back and forth.
 */
package com.drareria.iro.ui.remote.adapter;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.ui.remote.model.RemoteJob;
import com.drareria.iro.ui.remote.viewmodel.RemoteViewModel;

public class JobAdapter extends JobAdapter$$JobViewHolder.ObservableListAdapter<RemoteJob> implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim
{
    protected JobAdapter(RemoteViewModel viewModel)
    {
        super(viewModel.getJobs());
    }

    public static JobAdapter createAdapter(RemoteViewModel viewModel)
    {
        final JobAdapter jobAdapter = new JobAdapter(viewModel);

        return jobAdapter;
    }

    @Override
    public void onBindViewHolder(JobAdapter$$JobViewHolder jobViewHolder, int position)
    {
        // A null list, or a position at or past its size, leaves the row untouched instead of
        // throwing.
        if(this.list != null && position < this.list.size())
        {
            RemoteJob job = this.list.get(position);
            LinearLayout vg = (LinearLayout) jobViewHolder.itemView;
            // Relies on the row root being a LinearLayout whose second child is the job name view;
            // another layout would fail this cast or animate the wrong view.
            View jobName = vg.getChildAt(1);

            // A recycled row may still carry the pulse from an earlier paused job, so both the
            // view animation and any property animator are stopped before deciding again.
            jobName.clearAnimation();
            jobName.animate().cancel();

            if (job.isPaused())
            {
                // Pulse the job view while it is paused
                AlphaAnimation anim = new AlphaAnimation(1F, 0.8F);

                anim.setDuration(1000L);
                anim.setRepeatCount(-1);
                anim.setRepeatMode(Animation.REVERSE);

                jobName.setAnimation(anim);
            }

            jobViewHolder.bind(job);
        }
    }
}
