/*
 * A view holder that inflates a data-bound row layout and binds one WeatherStation plus the
 * WeatherIntelligenceViewModel to it, and a nested abstract adapter that creates these holders and
 * binds each item of an observable list. create inflates the layout, wraps its root view in a new
 * holder and stores the binding on it, so bind only works on holders made through create. The
 * nested adapter's generic onBindViewHolder casts the holder and hands off to the typed overload.
 * That overload casts the list item at the position to WeatherStation and the shared handlers to
 * the view model.
 */
package com.drareria.iro.ui.weatherintelligence.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderWeatherintelligenceSelectrachiotempestBinding;
import com.drareria.iro.framework.recyclerview.adapters.ObservableListRecyclerViewAdapter;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;
import com.drareria.iro.ui.devices.model.WeatherStation;
import com.drareria.iro.ui.weatherintelligence.viewmodel.WeatherIntelligenceViewModel;

public final class SelectDrareriaTempestAdapter$$SelectDrareriaTempestViewHolder extends BaseViewHolder{
  /**
   * Assigned only in create; a holder built straight through the constructor keeps a null binding
   * and bind would fail on it.
   */
  public ViewholderWeatherintelligenceSelectrachiotempestBinding binding;

  SelectDrareriaTempestAdapter$$SelectDrareriaTempestViewHolder(View itemView) {
    super(itemView);
  }

  public static SelectDrareriaTempestAdapter$$SelectDrareriaTempestViewHolder create(final Context context, ViewGroup parent) {
    // attachToRoot is false because RecyclerView adds the row view to the parent itself; the
    // parent is still passed so the root's layout params are resolved against it.
    ViewholderWeatherintelligenceSelectrachiotempestBinding itemViewBinding = ((ViewholderWeatherintelligenceSelectrachiotempestBinding)DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_weatherintelligence_selectrachiotempest, parent, false));
    SelectDrareriaTempestAdapter$$SelectDrareriaTempestViewHolder holder = new SelectDrareriaTempestAdapter$$SelectDrareriaTempestViewHolder(itemViewBinding.getRoot());
    holder.binding = itemViewBinding;
    return(holder);
  }

  /**
   * The station becomes the layout's state and the view model its handlers, so each row shows its
   * own station but shares one set of handlers.
   */
  public void bind(WeatherStation weatherStation, WeatherIntelligenceViewModel handlers) {
    binding.setState(weatherStation);
    binding.setHandlers(handlers);
  }

  public static abstract class ObservableListAdapter extends ObservableListRecyclerViewAdapter {
    protected ObservableListAdapter(ObservableList list, WeatherIntelligenceViewModel handlers) {
      super(list, handlers);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast holds because onCreateViewHolder only ever returns this holder type.
      this.onBindViewHolder((SelectDrareriaTempestAdapter$$SelectDrareriaTempestViewHolder)holder, position);
    }

    @Override
    public final SelectDrareriaTempestAdapter$$SelectDrareriaTempestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return(SelectDrareriaTempestAdapter$$SelectDrareriaTempestViewHolder.create(parent.getContext(), parent));
    }

    public void onBindViewHolder(SelectDrareriaTempestAdapter$$SelectDrareriaTempestViewHolder holder, int position) {
      // Throws ClassCastException if the list holds anything other than WeatherStation objects.
      holder.bind(((WeatherStation)list.get(position)), ((WeatherIntelligenceViewModel)handlers));
    }
  }
}
