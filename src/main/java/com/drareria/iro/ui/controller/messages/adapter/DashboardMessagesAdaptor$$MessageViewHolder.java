/*
 * Holds a dashboard message row without an image. create inflates the plain row layout and stores
 * its binding. bind sets the message as the state variable and the MessagesViewModel as the
 * handlers variable for the layout's expressions.
 */
package com.drareria.iro.ui.controller.messages.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderDashboardMessageBinding;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;
import com.drareria.iro.ui.controller.messages.model.Message;
import com.drareria.iro.ui.controller.messages.viewmodel.MessagesViewModel;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class DashboardMessagesAdaptor$$MessageViewHolder extends BaseViewHolder {
      public ViewholderDashboardMessageBinding binding;

   // Package-private, so outside code goes through create; a holder built directly has a null
   // binding.
   DashboardMessagesAdaptor$$MessageViewHolder(View itemView){
      super(itemView);
   }


   public static DashboardMessagesAdaptor$$MessageViewHolder create(Context context, ViewGroup parent){
      final LayoutInflater inflater = LayoutInflater.from(context);
      // attachToRoot is false because RecyclerView attaches the row itself; parent still supplies
      // the layout params.
      final ViewholderDashboardMessageBinding viewHolderBinding = DataBindingUtil.inflate(inflater,
         R.layout.viewholder_dashboard_message, parent, false);

      final DashboardMessagesAdaptor$$MessageViewHolder viewHolder = new DashboardMessagesAdaptor$$MessageViewHolder(viewHolderBinding.getRoot());
      viewHolder.binding = viewHolderBinding;
      return viewHolder;
   }


   // The adapter calls this for messages whose image URL is null or empty.
   public void bind(Message state, MessagesViewModel handlers) {
      this.binding.setState(state);
      this.binding.setHandlers(handlers);
   }
}
