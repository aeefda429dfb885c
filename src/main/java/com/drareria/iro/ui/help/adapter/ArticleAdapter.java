/*
 * Shows an observable list of Article rows as the shared one-line chevron rows and turns each row
 * tap into a Handlers.onArticleSelected call. The constructor is private, so instances come only
 * from createAdapter.
 */
package com.drareria.iro.ui.help.adapter;

import androidx.databinding.ObservableArrayList;
import androidx.annotation.NonNull;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.framework.views.ListViewHolders$$OneLineChevronViewHolder;
import com.drareria.iro.ui.help.model.Article;

public class ArticleAdapter extends ListViewHolders$$OneLineChevronViewHolder.ObservableListAdapter implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim
{
    private ArticleAdapter(@NonNull ObservableArrayList<Article> list, @NonNull Handlers handlers)
    {
        // The row callback casts the tapped row to Article, so any list element that is not an
        // Article would throw ClassCastException on tap.
        super(list, row -> handlers.onArticleSelected((Article)row));
    }

    @NonNull
    public static ArticleAdapter createAdapter(@NonNull ObservableArrayList<Article> list, @NonNull Handlers handlers)
    {
        return new ArticleAdapter(list, handlers);
    }

    public interface Handlers
    {
        void onArticleSelected(Article article);
    }
}
