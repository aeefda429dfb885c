/*
 * Autocomplete adapter that turns typed text into place predictions. The filter pushes each
 * non-null constraint into userInput. That stream is debounced by 300 ms, each settled value goes
 * to StreetAddressViewModel.getPredictions, and each batch of predictions replaces mResultList and
 * notifies the list. The subscription is handed to the model's registerMonitor. Filtering returns
 * whatever list exists at that moment, so the dropdown shows the previous results until the
 * asynchronous update arrives.
 */
package com.drareria.iro.ui.homes.create.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.StyleSpan;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.ui.homes.create.viewmodel.StreetAddressViewModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PlaceArrayAdapter
    extends ArrayAdapter
    implements Filterable
{
  /**
   * Raw list of PlaceAutocomplete entries. Each prediction batch replaces it as a whole, and the
   * code never changes it in place.
   */
  private List mResultList = new ArrayList<>();
  /**
   * Holds the latest typed text, which getValue supplies for the fallback entry.
   */
  private final BehaviorSubject<CharSequence> userInput = BehaviorSubject.create();

  public PlaceArrayAdapter(Context context, StreetAddressViewModel model)
  {
    super(context, android.R.layout.simple_list_item_1);
    registerUserInput(model);
  }

  private void registerUserInput(StreetAddressViewModel model)
  {
    // If a user types "ma", "mai" and "main" within 300 ms, only "main" is sent for lookup.
    Observable<CharSequence> observable = userInput.debounce(300, TimeUnit.MILLISECONDS);
    model.registerMonitor(
      observable
        // A failed lookup (getPredictions logs it) is skipped, so later typing still gets
        // predictions.
        .flatMap((input) -> model.getPredictions((CharSequence) input).onErrorResumeNext(error -> Observable.empty()))
        .subscribe(predictions -> {
          ArrayList<PlaceAutocomplete> resultList = new ArrayList<>();
          for (AutocompletePrediction prediction : predictions)
            resultList.add(new PlaceAutocomplete(prediction.getPlaceId(), prediction.getFullText(new StyleSpan(Typeface.NORMAL))));
          // No predictions: offer the typed text itself
          if (resultList.size() == 0)
            resultList.add(new PlaceAutocomplete("", userInput.getValue()));

          // Replacing the reference leaves any list already placed in FilterResults unchanged.
          mResultList = resultList;
          notifyDataSetChanged();
        }, error -> {
          // Only errors outside a lookup reach here; they end the subscription.
          DrareriaLog.logE(this, error);
        })
    );
  }

  public static PlaceArrayAdapter createAdapter(Context context, StreetAddressViewModel model)
  {
    return new PlaceArrayAdapter(context, model);
  }

  @Override
  public int getCount()
  {
    return mResultList.size();
  }

  @Override
  public PlaceAutocomplete getItem(int position)
  {
    // Position must be below getCount. The cast holds because only PlaceAutocomplete entries are
    // added.
    return (PlaceAutocomplete) mResultList.get(position);
  }

  @Override
  public Filter getFilter()
  {
    Filter filter = new Filter()
    {
      @Override
      protected FilterResults performFiltering(CharSequence constraint)
      {
        FilterResults filterResults = new FilterResults();
        // A null constraint starts no lookup and keeps the current results.
        if (constraint != null)
          userInput.onNext(constraint);
        // Results are not computed here. Lookups finish later and call notifyDataSetChanged
        // themselves.
        filterResults.values = mResultList;
        filterResults.count = mResultList.size();
        return filterResults;
      }

      @Override
      protected void publishResults(CharSequence constraint, FilterResults results)
      {
        // Zero results, as before the first batch arrives, invalidate the data set instead of
        // reporting a change.
        if (results == null || results.count <= 0)
          notifyDataSetInvalidated();
        else
          notifyDataSetChanged();
      }
    };
    return filter;
  }

  /**
   * One dropdown entry. The fallback entry has an empty placeId and the typed text as its
   * description.
   */
  protected static class PlaceAutocomplete
  {
    private CharSequence placeId;
    private CharSequence description;

    PlaceAutocomplete(CharSequence placeId, CharSequence description)
    {
      this.placeId = placeId;
      this.description = description;
    }

    @Override
    public String toString()
    {
      // ArrayAdapter shows items through toString, so this description is the text listed.
      return description.toString();
    }
  }
}
