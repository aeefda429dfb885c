/*
 * Inflates the help comment row through data binding and feeds it one Comment. Comment rows take
 * AttachmentAdapter.Handlers, so the comment layout receives the attachment-selection handler. The
 * nested abstract adapter creates a holder per request and binds the element at each position,
 * using the list and handlers it inherits from ObservableListRecyclerViewAdapter.
 */
package com.drareria.iro.ui.help.adapter;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderHelpCommentBinding;
import com.drareria.iro.framework.adapters.ObservableListRecyclerViewAdapter;
import com.drareria.iro.framework.viewholders.BaseViewHolder;
import com.drareria.iro.ui.help.model.Comment;

public final class CommentAdapter$$CommentViewHolder extends BaseViewHolder
{
    /**
     * Stays null after the package-private constructor until create assigns it, so only holders
     * made through create can be bound.
     */
    public ViewholderHelpCommentBinding binding;

    CommentAdapter$$CommentViewHolder(View itemView)
    {
        super(itemView);
    }

    @NonNull public static CommentAdapter$$CommentViewHolder create(@NonNull Context context, @NonNull ViewGroup parent)
    {
        // attachToParent is false because the RecyclerView attaches rows itself; parent only
        // supplies layout params.
        ViewholderHelpCommentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_help_comment, parent, false);
        CommentAdapter$$CommentViewHolder viewHolder = new CommentAdapter$$CommentViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

    public void bind(@NonNull Comment data, @NonNull AttachmentAdapter.Handlers handlers)
    {
        // Both the comment and the handlers go to the layout binding, which decides what is shown
        // and what a tap calls.
        binding.setState(data);
        binding.setHandlers(handlers);
    }

    //---------------------------------------------------------------------------------------------------------------------
    // Adapter
    //---------------------------------------------------------------------------------------------------------------------

    public static abstract class ObservableListAdapter<T extends Comment> extends ObservableListRecyclerViewAdapter<T, AttachmentAdapter.Handlers, CommentAdapter$$CommentViewHolder>
    {
        protected ObservableListAdapter(@NonNull ObservableList<T> list, @NonNull AttachmentAdapter.Handlers handlers)
        {
            super(list, handlers);
        }

        // Concrete implementations for adapter methods
        @Override
        public final CommentAdapter$$CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            // viewType is ignored and the method is final, so every comment row uses this single
            // layout.
            return CommentAdapter$$CommentViewHolder.create(parent.getContext(), parent);
        }

        @Override
        public void onBindViewHolder(CommentAdapter$$CommentViewHolder holder, int position)
        {
            // position must be below the list size; each row gets its own element but the same
            // handlers instance.
            holder.bind(list.get(position), handlers);
        }
    }
}
