/*
 * Shows dashboard messages from MessagesViewModel in a RecyclerView, with two row types chosen by
 * whether a message has an image URL. Item counts and bound items come straight from the view
 * model's list. A private copy serves only as the old side of the diff that runs when the
 * dashboard-messages property changes.
 */
package com.drareria.iro.ui.controller.messages.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.R;
import com.drareria.iro.framework.recyclerview.adapters.ObservableRecyclerViewAdapter;
import com.drareria.iro.framework.recyclerview.adapters.utils.GenericDiffUtil;
import com.drareria.iro.ui.controller.messages.model.Message;
import com.drareria.iro.ui.controller.messages.viewmodel.MessagesViewModel;

import java.util.ArrayList;
import java.util.List;

public class DashboardMessagesAdaptor extends ObservableRecyclerViewAdapter {

   private final List<Message> messages = new ArrayList<>();


   private DashboardMessagesAdaptor(MessagesViewModel state) {
      super(state);
      // state must be non-null, because its list is read here without a check.
      messages.addAll(state.getDashboardMessages());
   }

   public static DashboardMessagesAdaptor createAdapter(MessagesViewModel state) {
         return new DashboardMessagesAdaptor(state);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // getItemViewType returns 0 for messages with an image URL; every other type, including 1,
      // gets the plain row.
      if (viewType == 0) {
         return  DashboardMessagesAdaptor$$MessageImageViewHolder.create(parent.getContext(), parent);
      } else {
         return  DashboardMessagesAdaptor$$MessageViewHolder.create(parent.getContext(), parent);
      }
   }

   @SuppressWarnings("ConstantConditions")
   @Override
   public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      Message message = (Message) ((MessagesViewModel) state).getDashboardMessages().get(position);
      // This repeats getItemViewType's test, so the cast matches the holder type created for this
      // position.
      if (TextUtils.isEmpty(((Message) ((MessagesViewModel) state).getDashboardMessages().get(position)).getImageUrl())) {
         ((DashboardMessagesAdaptor$$MessageViewHolder)holder).bind(message, (MessagesViewModel) state);
      } else {
         ((DashboardMessagesAdaptor$$MessageImageViewHolder)holder).bind(message, (MessagesViewModel) state);
      }

   }

   @Override
   public int getItemViewType(int position) {
      if (TextUtils.isEmpty(((Message) ((MessagesViewModel) state).getDashboardMessages().get(position)).getImageUrl())) {
         // TextUtils.isEmpty treats null and "" alike, so either one gives the plain row.
         return 1;
      } else {
         return 0;
      }
   }

   @Override
   public int getItemCount() {
      return ((MessagesViewModel) state).getDashboardMessages().size();
   }

   @Override
   protected DiffUtil.Callback getDiffCallback() {
      return new GenericDiffUtil(messages, ((MessagesViewModel) state).getDashboardMessages());
   }

   @SuppressWarnings("unchecked")
   @Override
   protected void propertyChanged(int propertyId) {
      // The first fill sets the layout_animation_in animation on the list before a full redraw;
      // later changes are diffed, so only the changed rows update.
      if (messages.isEmpty()) {
         messages.addAll(((MessagesViewModel) state).getDashboardMessages());
         recyclerView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(recyclerView.getContext(), R.anim.layout_animation_in));
         notifyDataSetChanged();
      } else {
         // The diff is computed before messages is cleared, because messages is the old list it
         // compares against.
         final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(getDiffCallback());
         messages.clear();
         messages.addAll(((MessagesViewModel) state).getDashboardMessages());
         diffResult.dispatchUpdatesTo(this);
      }
   }

   @Override
   protected boolean shouldNotify(int propertyId) {
      // binding property id of the dashboard messages
      return propertyId == 85;
   }

}
