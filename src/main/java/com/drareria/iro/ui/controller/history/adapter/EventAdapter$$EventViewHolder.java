/*
 * Holds one history event row. create inflates the data-bound row layout and keeps its binding,
 * and bind sets that binding's state variable to the event for the row's position.
 */
package com.drareria.iro.ui.controller.history.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderHistoryEventBinding;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;
import com.drareria.iro.framework.state.StateWithEvents;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class EventAdapter$$EventViewHolder extends BaseViewHolder {
      public ViewholderHistoryEventBinding binding;

   // Package-private, so outside code goes through create; a holder built directly has a null
   // binding until one is assigned.
   EventAdapter$$EventViewHolder(View itemView){
      super(itemView);
   }


   public static EventAdapter$$EventViewHolder create(Context context, ViewGroup parent){
      final LayoutInflater inflater = LayoutInflater.from(context);
      // attachToRoot is false because RecyclerView adds the row view to parent itself; parent is
      // still passed so its layout params apply.
      final ViewholderHistoryEventBinding viewHolderBinding = DataBindingUtil.inflate(inflater,
         R.layout.viewholder_history_event, parent, false);

      final EventAdapter$$EventViewHolder viewHolder = new EventAdapter$$EventViewHolder(viewHolderBinding.getRoot());
      viewHolder.binding = viewHolderBinding;
      return viewHolder;
   }


   public void bind(StateWithEvents.HistoricEvent state) {
      this.binding.setState(state);
   }
}
