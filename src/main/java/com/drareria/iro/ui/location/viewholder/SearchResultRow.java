/*
 * Search-result counterpart of the simple location row: create inflates the row layout and keeps
 * its binding, and bind sets a SearchAdapter.SearchResult together with the location screen's
 * handlers.
 */
package com.drareria.iro.ui.location.viewholder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.databinding.ViewholderLocationsearchrowBinding;
import com.drareria.iro.ui.location.activity.LocationsActivity;
import com.drareria.iro.ui.location.adapter.SearchAdapter;

public class SearchResultRow extends RecyclerView.ViewHolder {

  /**
   * Inflated with attachToParent false since the RecyclerView attaches item views itself; the
   * binding is stored before the row is returned, so bind never sees it null.
   */
  public static SearchResultRow create(Context context, ViewGroup parent) {
    ViewholderLocationsearchrowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131427832, parent, false);
    SearchResultRow locationSimpleRow = new SearchResultRow(binding.getRoot());
    locationSimpleRow.binding = binding;
    return locationSimpleRow;
  }

  private ViewholderLocationsearchrowBinding binding;

  private SearchResultRow(View itemView) {
    super(itemView);
  }

  public void bind(SearchAdapter.SearchResult state, LocationsActivity.Handlers handlers) {
    binding.setState(state);
    binding.setHandlers(handlers);
    // Flushing bindings now makes the row show this result before layout rather than on a later
    // frame.
    binding.executePendingBindings();
  }
}
