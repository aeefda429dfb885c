/*
 * Shows the view model's devices in a RecyclerView, picking a view holder for each device kind:
 * locations, valve groups and weather stations. The adapter keeps its own snapshot of the device
 * list, taken at construction and again after each change. When a watched property changes, the
 * old snapshot is diffed against the view model's new list, the snapshot is replaced, and the row
 * updates are dispatched. Only property id 87 triggers this refresh.
 */
package com.drareria.iro.ui.location.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.framework.recyclerview.adapters.ObservableRecyclerViewAdapter
import com.drareria.iro.framework.recyclerview.adapters.utils.GenericDiffUtil
import com.drareria.iro.ui.location.model.Device
import com.drareria.iro.ui.location.model.Location
import com.drareria.iro.ui.location.model.ValveGroup
import com.drareria.iro.ui.location.model.WeatherStation
import com.drareria.iro.ui.location.viewholder.LocationRow
import com.drareria.iro.ui.location.viewmodel.LocationsViewModel

class LocationAdapter private constructor(model: LocationsViewModel)
  : ObservableRecyclerViewAdapter<LocationsViewModel, RecyclerView.ViewHolder>(model), RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

  /**
   * Kept apart from state.devices so that, at each refresh, the diff has the previous list to
   * compare against.
   */
  private val devices: MutableList<Device> = mutableListOf()

  init {
    val devices = state.devices
    this.devices.addAll(devices)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val holder: RecyclerView.ViewHolder
    // Any view type not listed here falls back to a location row.
    when (viewType) {
      VIEW_TYPE_LOCATION -> holder = LocationRow.create(parent)
      VIEW_TYPE_VALVEGROUP -> holder = LocationAdapterValveGroupViewHolder.create(parent.context, parent)
      VIEW_TYPE_WEATHERSTATION -> holder = LocationAdapterWeatherStationViewHolder.create(parent.context, parent)
      else -> holder = LocationRow.create(parent)
    }

    return holder
  }

  /**
   * Each cast relies on getItemViewType having given this position the matching view type; a
   * holder of some other class binds nothing.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder is LocationAdapterValveGroupViewHolder) {
      val valveGroup = devices[position] as ValveGroup
      holder.bind(valveGroup, state)
    }
    else if (holder is LocationAdapterWeatherStationViewHolder) {
      val weatherStation = devices[position] as WeatherStation
      holder.bind(weatherStation, state)
    }
    else if (holder is LocationRow) {
      val location = devices[position] as Location
      holder.bind(location, state)
    }
  }

  override fun getItemCount(): Int {
    return devices.size
  }

  override fun getItemViewType(position: Int): Int {
    // Other device kinds get 0, the same value as a location.
    return when (devices[position]) {
      is Location -> VIEW_TYPE_LOCATION
      is ValveGroup -> VIEW_TYPE_VALVEGROUP
      is WeatherStation -> VIEW_TYPE_WEATHERSTATION
      else -> 0
    }
  }

  override fun getDiffCallback(): DiffUtil.Callback {
    return GenericDiffUtil(devices, state.devices)
  }

  override fun propertyChanged(propertyId: Int) {
    // The diff runs synchronously and reads devices as the old list, so it has to run before the
    // snapshot is cleared and refilled.
    val result = DiffUtil.calculateDiff(diffCallback)
    devices.clear()
    devices.addAll(state.devices)
    result.dispatchUpdatesTo(this)
    // After each refresh the list jumps back to its first row.
    recyclerView.scrollToPosition(0)
  }

  override fun shouldNotify(propertyId: Int): Boolean {
    return propertyId == 87
  }

  interface Handlers {
    fun onLocationClicked(location: Location)
    fun onFavoriteClicked(location: Location)
    fun onQuickActionsClicked(location: Location)
  }

  companion object {

    @JvmStatic
    fun create(state: LocationsViewModel): LocationAdapter {
      return LocationAdapter(state)
    }

    private const val VIEW_TYPE_LOCATION = 0
    private const val VIEW_TYPE_VALVEGROUP = 1
    private const val VIEW_TYPE_WEATHERSTATION = 2
  }
}
