/*
 * Inflates and holds the data binding for a watering run row, then feeds it a DayViewRun state and
 * the events view model as handlers; quick runs and regular runs both use this holder.
 */
package com.drareria.iro.ui.controller.events.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderControllereventsWatereventBinding;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;
import com.drareria.iro.ui.controller.dayview.model.DayViewRun;
import com.drareria.iro.ui.controller.events.viewmodel.BaseControllerEventsViewModel;

/**
 * Data binding view holder for watering events
 */
public final class ControllerEventsAdapter$$WaterEventViewHolder extends BaseViewHolder {
    /**
     * Null until create assigns it, so bind only works on holders built through create.
     */
    public ViewholderControllereventsWatereventBinding binding;

    ControllerEventsAdapter$$WaterEventViewHolder(View view) {
        super(view);
    }

    /**
     * Inflates without attaching to parent, because the RecyclerView attaches item views itself,
     * and keeps the binding on the new holder.
     */
    public static ControllerEventsAdapter$$WaterEventViewHolder create(Context context, ViewGroup parent) {
        final ViewholderControllereventsWatereventBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_controllerevents_waterevent, parent, false);
        final ControllerEventsAdapter$$WaterEventViewHolder result = new ControllerEventsAdapter$$WaterEventViewHolder(binding.getRoot());
        result.binding = binding;
        return result;
    }

    /**
     * Rebinding replaces both variables, so a recycled holder shows only the new run's state.
     */
    public void bind(DayViewRun state, BaseControllerEventsViewModel vm) {
        this.binding.setState(state);
        this.binding.setHandlers(vm);
    }

}
