/*
 * Concrete attachment list adapter whose rows come from any state object exposing getAttachments.
 * Taps reach Handlers.onAttachmentSelected through the row binding set up by the view holder.
 */
package com.drareria.iro.ui.help.adapter;

import androidx.databinding.ObservableList;
import androidx.annotation.NonNull;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.ui.help.model.Attachment;

@SuppressWarnings("unused")
public class AttachmentAdapter extends AttachmentAdapter$$AttachmentViewHolder.ObservableListAdapter implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim
{
    private AttachmentAdapter(@NonNull ObservableList<Attachment> list, @NonNull Handlers handlers)
    {
        super(list, handlers);
    }

    @NonNull
    public static AttachmentAdapter createAdapter(@NonNull StateWithAttachments state, @NonNull Handlers handlers)
    {
        // The list returned by getAttachments is handed on as it is, so the adapter shows that
        // same observable list rather than a snapshot.
        return new AttachmentAdapter(state.getAttachments(), handlers);
    }

    public interface StateWithAttachments
    {
        ObservableList<Attachment> getAttachments();
    }

    public interface Handlers
    {
        void onAttachmentSelected(Attachment attachment);
    }
}
