/*
 * Feeds a RecyclerView with history events from a StateWithEvents source and keeps its own copy of
 * the list. When the source reports the history-events property, propertyChanged either fills an
 * empty copy and redraws everything, or diffs the copy against the source's current list and
 * dispatches only the changes. EventAdapter$$EventViewHolder draws the rows.
 */
package com.drareria.iro.ui.controller.history.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.framework.recyclerview.adapters.ObservableRecyclerViewAdapter;
import com.drareria.iro.framework.state.StateWithEvents;
import com.drareria.iro.framework.state.StateWithEvents.HistoricEvent;
import com.drareria.iro.util.DrareriaCollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class EventAdapter extends ObservableRecyclerViewAdapter implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim {
   /**
    * Local snapshot that the diff compares against. Only propertyChanged replaces it, so it can
    * lag the source list until a notification arrives.
    */
   private final List<HistoricEvent> events = new ArrayList<>();

   protected EventAdapter(StateWithEvents state) {
      super(state);
      // A null state or an empty event list leaves the snapshot empty, so the first notification
      // takes the full-redraw path.
      if (state != null && !DrareriaCollectionUtils.isEmpty(state.getHistoryEvents())) {
         events.addAll(state.getHistoryEvents());
      }
   }

   public static EventAdapter createAdapter(StateWithEvents state) {
      return new EventAdapter(state);
   }

   @Override
   protected void propertyChanged(int propertyId) {
      // With an empty snapshot there are no old rows to diff against, so the layout animation is
      // scheduled and the whole dataset is redrawn.
      if (events.isEmpty()) {
         recyclerView.scheduleLayoutAnimation();
         events.addAll(((StateWithEvents) state).getHistoryEvents());
         notifyDataSetChanged();
      } else {
         // The diff must be calculated before clearing, because the callback holds this same
         // events list as its old items. Clearing first would make the old size 0 and every row
         // look inserted.
         final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(getDiffCallback());
         events.clear();
         events.addAll(((StateWithEvents) state).getHistoryEvents());
         diffResult.dispatchUpdatesTo(this);
      }
   }

   /**
    * Returns true only for 174, the id HistoryViewModel passes to notifyPropertyChanged after
    * appending events.
    */
   @Override
   protected boolean shouldNotify(int propertyId) {
      // binding property id of the history events
      return propertyId == 174;
   }

   @Override
   public EventAdapter$$EventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return EventAdapter$$EventViewHolder.create(parent.getContext(), parent);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast holds because onCreateViewHolder only ever returns EventAdapter$$EventViewHolder.
      onBindViewHolder((EventAdapter$$EventViewHolder) holder, position);
   }

   public void onBindViewHolder(EventAdapter$$EventViewHolder holder, int position) {
      final HistoricEvent event = events.get(position);
      holder.bind(event);
   }

   @Override
   public int getItemCount() {
      return events.size();
   }

   @Override
   protected DiffUtil.Callback getDiffCallback() {
      // Passes the live events list itself, not a copy, as the old items.
      return new EventDiffUtil(events, ((StateWithEvents) state).getHistoryEvents());
   }


   private static class EventDiffUtil extends DiffUtil.Callback {
      private final List<HistoricEvent> oldItems;
      private final List<HistoricEvent> newItems;

      public EventDiffUtil(List<HistoricEvent> oldItems, List<HistoricEvent> newItems) {
         this.oldItems = oldItems;
         this.newItems = newItems;
      }

      @Override
      public int getOldListSize() {
         // A null list counts as size 0; for example, a null new list makes every old row a
         // removal.
         return oldItems != null ? oldItems.size() : 0;
      }

      @Override
      public int getNewListSize() {
         return newItems != null ? newItems.size() : 0;
      }

      @Override
      public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
         final HistoricEvent oldEvent = oldItems.get(oldItemPosition);
         final HistoricEvent newEvent = newItems.get(newItemPosition);
         return oldEvent.getHeaderDate().equals(newEvent.getHeaderDate());
      }

      @Override
      public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
         final HistoricEvent oldEvent = oldItems.get(oldItemPosition);
         final HistoricEvent newEvent = newItems.get(newItemPosition);
         return oldEvent.equals(newEvent);
      }
   }
}
