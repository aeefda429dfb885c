/*
 * Inflates the help attachment row through data binding and feeds it one Attachment plus the
 * attachment handlers. The nested abstract adapter asks create for a new holder whenever the
 * RecyclerView needs one. It then binds the list element at each position, using the list and
 * handlers fields it inherits from ObservableListRecyclerViewAdapter. bind passes both into the
 * layout binding as its state and handlers variables, so taps are wired by the layout rather than
 * by this class.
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
import com.drareria.iro.databinding.ViewholderHelpAttachmentBinding;
import com.drareria.iro.framework.adapters.ObservableListRecyclerViewAdapter;
import com.drareria.iro.framework.viewholders.BaseViewHolder;
import com.drareria.iro.ui.help.model.Attachment;

public final class AttachmentAdapter$$AttachmentViewHolder extends BaseViewHolder
{
    /**
     * Stays null after the package-private constructor until create assigns it, so bind on a
     * holder built any other way throws NullPointerException.
     */
    public ViewholderHelpAttachmentBinding binding;

    AttachmentAdapter$$AttachmentViewHolder(View itemView)
    {
        super(itemView);
    }

    @NonNull public static AttachmentAdapter$$AttachmentViewHolder create(@NonNull Context context, @NonNull ViewGroup parent)
    {
        // attachToParent is false because the RecyclerView attaches rows itself; parent is still
        // passed so the root gets its layout params.
        ViewholderHelpAttachmentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_help_attachment, parent, false);
        AttachmentAdapter$$AttachmentViewHolder viewHolder = new AttachmentAdapter$$AttachmentViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

    public void bind(@NonNull Attachment data, @NonNull AttachmentAdapter.Handlers handlers)
    {
        binding.setState(data);
        binding.setHandlers(handlers);
    }

    //---------------------------------------------------------------------------------------------------------------------
    // Adapter
    //---------------------------------------------------------------------------------------------------------------------

    public static abstract class ObservableListAdapter<T extends Attachment> extends ObservableListRecyclerViewAdapter<T, AttachmentAdapter.Handlers, AttachmentAdapter$$AttachmentViewHolder>
    {
        protected ObservableListAdapter(@NonNull ObservableList<T> list, @NonNull AttachmentAdapter.Handlers handlers)
        {
            super(list, handlers);
        }

        // Concrete implementations for adapter methods
        @Override
        public final AttachmentAdapter$$AttachmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            // viewType is ignored, so every row uses the same layout, and final keeps subclasses
            // from changing that.
            return AttachmentAdapter$$AttachmentViewHolder.create(parent.getContext(), parent);
        }

        @Override
        public void onBindViewHolder(AttachmentAdapter$$AttachmentViewHolder holder, int position)
        {
            // position must lie within the current list size; the element at that index and the
            // shared handlers go to the holder.
            holder.bind(list.get(position), handlers);
        }
    }
}
