/*
 * Shows an observable list of Article rows as two-line chevron rows, reusing
 * ArticleAdapter.Handlers so a tap calls onArticleSelected. Instances come only from
 * createAdapter.
 */
package com.drareria.iro.ui.help.adapter;

import androidx.databinding.ObservableArrayList;
import androidx.annotation.NonNull;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.framework.views.ListViewHolders$$TwoLineChevronViewHolder;
import com.drareria.iro.ui.help.model.Article;

public class KnowledgeBaseAdapter extends ListViewHolders$$TwoLineChevronViewHolder.ObservableListAdapter implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim
{
    private KnowledgeBaseAdapter(@NonNull ObservableArrayList<Article> list, @NonNull ArticleAdapter.Handlers handlers)
    {
        // The row callback casts the tapped row to Article, so each list element must be an
        // Article.
        super(list, row -> handlers.onArticleSelected((Article)row));
    }

    @NonNull
    public static KnowledgeBaseAdapter createAdapter(@NonNull ObservableArrayList<Article> list, @NonNull ArticleAdapter.Handlers handlers)
    {
        return new KnowledgeBaseAdapter(list, handlers);
    }
}
