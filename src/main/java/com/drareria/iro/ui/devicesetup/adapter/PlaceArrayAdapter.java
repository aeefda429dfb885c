/*
 * Feeds a text field's dropdown with address suggestions from the places service. Each filter
 * request pushes the typed text into a subject. After a pause in typing, that text goes to
 * StreetAddressViewModel.getPredictions, and the predictions that come back replace the adapter's
 * rows and refresh the view. Results arrive asynchronously, so the filter itself only reports the
 * rows from the previous lookup.
 */
package com.drareria.iro.ui.devicesetup.adapter;

import android.content.Context;
import android.text.style.StyleSpan;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.ui.devicesetup.viewmodel.StreetAddressViewModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PlaceArrayAdapter extends ArrayAdapter implements Filterable {

	/**
	 * Holds the latest typed text; as a BehaviorSubject it keeps that value for the empty-result
	 * fallback below.
	 */
	private final BehaviorSubject userInput = BehaviorSubject.create();
	/**
	 * Current suggestion rows; the list is replaced as a whole on each lookup and never edited in
	 * place.
	 */
	private List mResultList = new ArrayList();

	public PlaceArrayAdapter(Context context, final StreetAddressViewModel streetAddressViewModel) {
		super( context, android.R.layout.simple_list_item_1 );

		registerUserInput( streetAddressViewModel );
	}

	/**
	 * The subscription is handed to the view model's registerMonitor, which then holds it.
	 */
	private void registerUserInput(final StreetAddressViewModel streetAddressViewModel) {
		// The 300 ms debounce sends only the last keystroke of a burst to the places service; an
		// error from a lookup is logged and only that lookup is skipped, so later input still
		// produces suggestions.
		streetAddressViewModel.registerMonitor( userInput.debounce( 300, TimeUnit.MILLISECONDS ).flatMap(
			userInput -> Observable.wrap( streetAddressViewModel.getPredictions( (CharSequence) userInput ) )
				.onErrorResumeNext( throwable -> {
					DrareriaLog.logE( this, throwable );
					return Observable.empty();
				} ) )
				.subscribe( autocompletePredictions -> {
						final Iterator<AutocompletePrediction> iterator
							= ( (List<AutocompletePrediction>) autocompletePredictions )
							.iterator();

						final ArrayList<PlaceAutocomplete> autocompletes = new ArrayList<>();

						while ( iterator.hasNext() ) {
							final AutocompletePrediction prediction
								= iterator.next();

							// Each prediction becomes a row keyed by its place id, with its full
							// text as the visible description.
							autocompletes.add( new PlaceAutocomplete(
								prediction.getPlaceId(),
								prediction.getFullText( new StyleSpan( 0 ) ) ) );
						}

						// When the service finds nothing, one row with an empty place id and the
						// user's latest text is shown, so typing "12 Foo" with no match still
						// lists "12 Foo".
						if ( autocompletes.size() == 0 ) {
							autocompletes
								.add( new PlaceAutocomplete( "", (CharSequence) userInput.getValue() ) );
						}

						mResultList = autocompletes;

						notifyDataSetChanged();
					},
					throwable -> DrareriaLog.logE( this, throwable )
				) );
	}

	public static PlaceArrayAdapter createAdapter(Context context,
		StreetAddressViewModel streetAddressViewModel) {
		return new PlaceArrayAdapter( context, streetAddressViewModel );
	}

	@Override
	public int getCount() {
		return mResultList.size();
	}

	@Override
	public PlaceAutocomplete getItem(int position) {
		return (PlaceAutocomplete) mResultList.get( position );
	}

	@Override
	public Filter getFilter() {
		return new Filter() {
			@Override
			protected FilterResults performFiltering(CharSequence constraint) {
				final FilterResults filterResults = new FilterResults();

				// A null constraint is not forwarded, so no lookup starts for it.
				if ( constraint != null ) {
					userInput.onNext( constraint );
				}

				// These rows belong to the last finished lookup, not to this constraint; the
				// subscriber's notifyDataSetChanged shows the new rows once they arrive.
				filterResults.values = mResultList;
				filterResults.count = mResultList.size();

				return filterResults;
			}

			@Override
			protected void publishResults(CharSequence constraint, FilterResults results) {
				// An empty list invalidates the dropdown instead of refreshing it.
				if ( results != null && results.count > 0 ) {
					notifyDataSetChanged();
				}
				else {
					notifyDataSetInvalidated();
				}
			}
		};
	}

	/**
	 * One suggestion row; toString supplies the text that ArrayAdapter shows with
	 * simple_list_item_1.
	 */
	protected static class PlaceAutocomplete {

		private CharSequence placeId;
		private CharSequence description;

		PlaceAutocomplete(CharSequence placeId, CharSequence description) {
			this.placeId = placeId;
			this.description = description;
		}

		@Override
		public String toString() {
			return description.toString();
		}
	}
}
