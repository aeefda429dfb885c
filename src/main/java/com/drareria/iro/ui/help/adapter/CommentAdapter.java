/*
 * Shows HelpActivity.State.comments as comment rows, passing attachment handlers to each row so
 * attachments inside comments can be selected.
 */
package com.drareria.iro.ui.help.adapter;

import androidx.annotation.NonNull;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.ui.help.activity.HelpActivity;

@SuppressWarnings("unused")
public class CommentAdapter extends CommentAdapter$$CommentViewHolder.ObservableListAdapter implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim
{
    private CommentAdapter(@NonNull HelpActivity.State state, @NonNull AttachmentAdapter.Handlers handlers)
    {
        // The comments list is taken from state once, here, and becomes the adapter's backing
        // list.
        super(state.comments, handlers);
    }

    @NonNull
    public static CommentAdapter createAdapter(@NonNull HelpActivity.State state, @NonNull AttachmentAdapter.Handlers handlers)
    {
        return new CommentAdapter(state, handlers);
    }
}
