/*
 * Inflates and holds the data binding for a skipped watering row, then feeds it a DayViewSkip
 * state and the events view model as handlers.
 */
package com.drareria.iro.ui.controller.events.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderControllereventsSkipeventBinding;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;
import com.drareria.iro.ui.controller.dayview.model.DayViewSkip;
import com.drareria.iro.ui.controller.events.viewmodel.BaseControllerEventsViewModel;

/**
 * Data binding view holder for skip events
 */
public final class ControllerEventsAdapter$$SkipEventViewHolder extends BaseViewHolder {
    /**
     * Null until create assigns it, so bind only works on holders built through create.
     */
    public ViewholderControllereventsSkipeventBinding binding;

    ControllerEventsAdapter$$SkipEventViewHolder(View view) {
        super(view);
    }

    /**
     * Inflates without attaching to parent, because the RecyclerView attaches item views itself,
     * and keeps the binding on the new holder.
     */
    public static ControllerEventsAdapter$$SkipEventViewHolder create(Context context, ViewGroup parent) {
        final ViewholderControllereventsSkipeventBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_controllerevents_skipevent, parent, false);
        final ControllerEventsAdapter$$SkipEventViewHolder result = new ControllerEventsAdapter$$SkipEventViewHolder(binding.getRoot());
        result.binding = binding;
        return result;
    }

    /**
     * Rebinding replaces both variables, so a recycled holder shows only the new skip's state.
     */
    public void bind(DayViewSkip state, BaseControllerEventsViewModel vm) {
        this.binding.setState(state);
        this.binding.setHandlers(vm);
    }

}
