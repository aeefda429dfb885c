/*
 * Shows the location search results held in the shared state. Each SearchResult renders one
 * location as an address row, an owner row or a place-name row, with the matched query text in
 * bold. The adapter keeps its own copy of the results list. When the watched state property
 * changes, propertyChanged compares that copy with the state's current list through
 * SearchResultDiffUtil and dispatches item-level updates, or does a full refresh the first time.
 * Rows are matched by location id and count as unchanged only when row type, location and query
 * hit all compare equal.
 */
package com.drareria.iro.ui.location.adapter;

import android.graphics.Typeface;
import android.support.v7.util.DiffUtil;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.ViewGroup;

import com.drareria.iro.framework.adapters.ObservableRecyclerViewAdapter;
import com.drareria.iro.ui.location.activity.LocationsActivity;
import com.drareria.iro.ui.location.viewholder.SearchResultRow;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchAdapter extends ObservableRecyclerViewAdapter<LocationsActivity.State, SearchResultRow> {

    private LocationsActivity.State state;
    private LocationsActivity.Handlers handlers;
    /**
     * Copy of the last list handed to the RecyclerView. It stays null until the first property
     * change, so getItemCount is 0 before then.
     */
    private List<SearchResult> searchResults;

    @Override
    public SearchResultRow onCreateViewHolder(ViewGroup parent, int viewType) {
        return SearchResultRow.create(parent.getContext(), parent);
    }

    @Override
    public void onBindViewHolder(SearchResultRow holder, int position) {
        holder.bind(searchResults.get(position), handlers);
    }

    @Override
    public int getItemCount() {
        return searchResults == null ? 0 : searchResults.size();
    }

    protected SearchAdapter(LocationsActivity.State state, LocationsActivity.Handlers handlers) {
        super(state);
        this.state = state;
        this.handlers = handlers;
    }

    public static class SearchResult {
        private LocationsActivity.State.Location location;
        private CharSequence queryHit;
        /**
         * Chooses what getName reads: 0 the first address line, 1 the owner's name, 2 the
         * location's name. Any other value leaves both the name and the description empty.
         */
        private int rowType; // 0 = address

        public SpannableStringBuilder getName() {
            String name = "";
            switch(rowType) {
                case 0:
                    name = location.getAddressState().getAddress1();
                    break;
                case 1:
                    name = location.getOwner().getName();
                    break;
                case 2:
                    name = location.getName();
                    break;
            }
            return boldResultText(name);
        }

        public SpannableStringBuilder getDescription() {
            String description = "";
            switch (rowType) {
                case 0:
                    // Address rows already show the street as their name, so the description adds
                    // only state then city, for example "OR Salem". It stays empty unless both
                    // parts are non-empty.
                    if (!TextUtils.isEmpty(location.getAddressState().getState()) &&
                            !TextUtils.isEmpty(location.getAddressState().city))
                    description = location.getAddressState().getState() + " " + location.getAddressState().city;
                    break;
                case 1:case 2:
                    // Owner and name rows need the full address. With address1 "12 Elm St", state
                    // "OR" and city "Salem" the text is "12 Elm St, OR Salem". If any of the three
                    // parts is empty, the description is empty.
                    if (!TextUtils.isEmpty(location.getAddressState().getAddress1()) &&
                            !TextUtils.isEmpty(location.getAddressState().city) &&
                            !TextUtils.isEmpty(location.getAddressState().getState()))
                        description = location.getAddressState().getAddress1() + ", " + location.getAddressState().getState() + " " + location.getAddressState().city;
                    break;
            }
            return boldResultText(description);
        }


        private SpannableStringBuilder boldResultText(String result) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Bolds the first occurrence of the query, ignoring case. For result "Main Street" and
            // query hit "street", indexOf on the lowercased text finds 5, so the span covers
            // characters 5 to 11. With no query, or no match (indexOf gives -1), the text is
            // returned plain, and a null result becomes an empty builder.
            if (!TextUtils.isEmpty(result) && !TextUtils.isEmpty(queryHit)) {
                String allResultsLower = result.toLowerCase(Locale.getDefault());
                String hitLower = queryHit.toString().toLowerCase(Locale.US);
                int start = allResultsLower.indexOf(hitLower);
                int end = start + hitLower.length();

                if (start >= 0 && end >= 0) {
                    if (start >= 0 && end >= 0) {
                        builder.append(result);
                        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                        builder.setSpan(boldSpan, start, end, 0);
                    }
                } else
                    return builder.append(result);
            } else
                return builder.append(result != null ? result : "");

            return builder;
        }

        public double getDistance() {
            return location.getDistance();
        }

        public LocationsActivity.State.Location getLocation() {
            return location;
        }

        public String getId() {
            return location.getId();
        }

        public int getRowType() {
            return rowType;
        }



        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SearchResult)) return false;

            SearchResult that = (SearchResult) o;

            if (rowType != that.rowType) return false;
            // The query hit takes part in equality, so the same location under a new query string
            // makes areContentsTheSame false, and the row is rebound with its new bolding.
            if (!location.equals(that.location)) return false;
            return queryHit.equals(that.queryHit);
        }

        @Override
        public int hashCode() {
            // Combines the same three fields that equals compares, so equal results get equal
            // hashes.
            int result = rowType;
            result = 31 * result + location.hashCode();
            return 31 * result + queryHit.hashCode();
        }
    }

    private static class SearchResultDiffUtil extends DiffUtil.Callback {
        private final List<SearchResult> oldItems;
        private final List<SearchResult> newItems;

        public SearchResultDiffUtil(List<SearchResult> oldItems, List<SearchResult> newItems) {
            this.oldItems = oldItems;
            this.newItems = newItems;
        }

        @Override
        public int getOldListSize() {
            return oldItems != null ? oldItems.size() : 0;
        }

        @Override
        public int getNewListSize() {
            return newItems != null ? newItems.size() : 0;
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Identity rests on the location id alone, so a location present in both the old and
            // new lists is treated as one item that moved or changed, not as a removal plus an
            // insertion.
            return oldItems.get(oldItemPosition).getId().equals(newItems.get(newItemPosition).getId());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
        }
    }

    @Override
    protected DiffUtil.Callback getDiffCallback() {
        // The old side is the adapter's own copy and the new side is the state's current list, so
        // this must be built before searchResults is replaced.
        return new SearchResultDiffUtil(this.searchResults, state.getSearchResults());
    }

    @Override
    protected void propertyChanged(int propertyId) {
        // On the first change there is nothing to diff against, so the list is copied and a full
        // refresh is issued.
        if (searchResults == null) {
            // Copying keeps the adapter's list fixed even if the state's list is later changed in
            // place, so the next diff still sees the previous contents.
            searchResults = new ArrayList<>(state.getSearchResults());
            notifyDataSetChanged();
        } else {
            // The diff is computed while searchResults still holds the old list. The copy is then
            // replaced before dispatch, so the binds the RecyclerView triggers read the new items
            // at their updated positions.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(getDiffCallback());
            searchResults = new ArrayList<>(state.getSearchResults());
            diffResult.dispatchUpdatesTo(this);
        }
    }

    @Override
    protected boolean shouldNotify(int propertyId) {
        return propertyId == 220;
    }
}
