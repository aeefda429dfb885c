/*
 * Shows name suggestions from an observable list of strings as plain text rows built in code. The
 * base class follows the list's changes and keeps the view model as the rows' handler, and tapping
 * a row passes its string to the view model's setName.
 */
package com.drareria.iro.framework.recyclerview.adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.framework.viewmodel.BaseSuggestionNameViewModel;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;

/**
 * The suggested names; tapping one makes it the view model's name.
 */
public class NameSuggestionsAdapter extends ObservableListRecyclerViewAdapter implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

    public NameSuggestionsAdapter(ObservableList<String> suggestions, BaseSuggestionNameViewModel<?> viewModel) {
        super(suggestions, viewModel);
    }

    public static NameSuggestionsAdapter createAdapter(ObservableList<String> suggestions, BaseSuggestionNameViewModel<?> viewModel) {
        return new NameSuggestionsAdapter(suggestions, viewModel);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // 16dp in pixels: at density 2.0, the padding is 32 px at the sides and 16 px at the top
        // and bottom.
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String suggestion = (String) list.get(position);
        ((TextView) holder.itemView).setText(suggestion);
        // The listener captures this row's string at bind time, and a rebind for another position
        // replaces it.
        holder.itemView.setOnClickListener(v -> ((BaseSuggestionNameViewModel<?>) handlers).setName(suggestion));
    }
}
