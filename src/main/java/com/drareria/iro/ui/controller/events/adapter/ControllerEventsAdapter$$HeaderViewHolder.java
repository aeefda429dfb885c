/*
 * Inflates and holds the data binding for the events list header row, then feeds it a
 * ControllerEventsHeader and the events view model as handlers.
 */
package com.drareria.iro.ui.controller.events.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderControllereventsHeaderBinding;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;
import com.drareria.iro.ui.controller.events.model.ControllerEventsHeader;
import com.drareria.iro.ui.controller.events.viewmodel.BaseControllerEventsViewModel;

/**
 * Data binding view holder for the events header
 */
public final class ControllerEventsAdapter$$HeaderViewHolder extends BaseViewHolder {
    /**
     * Null until create assigns it, so bind only works on holders built through create.
     */
    public ViewholderControllereventsHeaderBinding binding;

    ControllerEventsAdapter$$HeaderViewHolder(View view) {
        super(view);
    }

    /**
     * Inflates without attaching to parent, because the RecyclerView attaches item views itself,
     * and keeps the binding on the new holder.
     */
    public static ControllerEventsAdapter$$HeaderViewHolder create(Context context, ViewGroup parent) {
        final ViewholderControllereventsHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_controllerevents_header, parent, false);
        final ControllerEventsAdapter$$HeaderViewHolder result = new ControllerEventsAdapter$$HeaderViewHolder(binding.getRoot());
        result.binding = binding;
        return result;
    }

    /**
     * Rebinding replaces both variables, so a recycled holder shows only the new item's state.
     */
    public void bind(ControllerEventsHeader state, BaseControllerEventsViewModel vm) {
        this.binding.setState(state);
        this.binding.setHandlers(vm);
    }

}
