/*
 * Inflates and holds the data binding for the row shown when there are no runs, then feeds it a
 * ControllerEventsNoRuns state and the events view model as handlers.
 */
package com.drareria.iro.ui.controller.events.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderControllereventsNorunsBinding;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;
import com.drareria.iro.ui.controller.events.model.ControllerEventsNoRuns;
import com.drareria.iro.ui.controller.events.viewmodel.BaseControllerEventsViewModel;

/**
 * Data binding view holder for the "no runs" item
 */
public final class ControllerEventsAdapter$$NoRunsViewHolder extends BaseViewHolder {
    /**
     * Null until create assigns it, so bind only works on holders built through create.
     */
    public ViewholderControllereventsNorunsBinding binding;

    ControllerEventsAdapter$$NoRunsViewHolder(View view) {
        super(view);
    }

    /**
     * Inflates without attaching to parent, because the RecyclerView attaches item views itself,
     * and keeps the binding on the new holder.
     */
    public static ControllerEventsAdapter$$NoRunsViewHolder create(Context context, ViewGroup parent) {
        final ViewholderControllereventsNorunsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_controllerevents_noruns, parent, false);
        final ControllerEventsAdapter$$NoRunsViewHolder result = new ControllerEventsAdapter$$NoRunsViewHolder(binding.getRoot());
        result.binding = binding;
        return result;
    }

    /**
     * Rebinding replaces both variables, so a recycled holder shows only the new item's state.
     */
    public void bind(ControllerEventsNoRuns state, BaseControllerEventsViewModel vm) {
        this.binding.setState(state);
        this.binding.setHandlers(vm);
    }

}
