/*
 * Shows a mixed list of devices in a RecyclerView and gives each concrete device class its own row
 * layout. getItemViewType maps each item's class to a type id. onCreateViewHolder turns that id
 * into the matching view holder. onBindViewHolder checks the holder's class, casts the item at
 * that position to the matching model, and passes it to bind together with the shared view model.
 * The three methods must stay in step, because each type id, holder class and model class belong
 * together.
 */
package com.drareria.iro.ui.pro.adapter

import android.view.ViewGroup
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.framework.recyclerview.adapters.ObservableListRecyclerViewAdapter
import com.drareria.iro.ui.pro.model.AirQualitySensor
import com.drareria.iro.ui.pro.model.Controller
import com.drareria.iro.ui.pro.model.Device
import com.drareria.iro.ui.pro.model.LightingArea
import com.drareria.iro.ui.pro.model.ValveGroup
import com.drareria.iro.ui.pro.model.WeatherStation
import com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel

/**
 * The incoming list is cast unchecked to ObservableList<Any?> so the base adapter accepts it, and
 * the view model is also kept here so every bind receives the same instance.
 */
class DeviceAdapter(
    devices: ObservableList<*>,
    private val viewModel: ProPropertiesViewModel
)
    : ObservableListRecyclerViewAdapter<Any?, ProPropertiesViewModel, RecyclerView.ViewHolder>(devices as ObservableList<Any?>, viewModel),
    RecyclerViewBindingAdapter.RecyclerViewAdapterShim
{
    // Type ids returned by getItemViewType and matched in onCreateViewHolder; they only need to
    // differ from one another.
    companion object {
        private const val TYPE_CONTROLLER = 0
        private const val TYPE_VALVEGROUP = 1
        private const val TYPE_LIGHTAREA = 3
        private const val TYPE_WEATHERSTATION = 4
        private const val TYPE_AIRQUALITY_SENSOR = 5

        /**
         * Only wraps the constructor, so each call yields a new adapter over the given list.
         */
        fun createAdapter(
            list: ObservableList<*>,
            viewModel: ProPropertiesViewModel
        ): DeviceAdapter {
            return DeviceAdapter(list, viewModel)
        }
    }

    // Any id that is not one of the four explicit cases falls through to the controller holder,
    // which covers both TYPE_CONTROLLER and the -1 from getItemViewType.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_VALVEGROUP -> `DeviceAdapter$$ValveGroupViewHolder`.create(parent.context, parent)
            TYPE_LIGHTAREA -> `DeviceAdapter$$LightingAreaViewHolder`.create(parent.context, parent)
            TYPE_WEATHERSTATION -> `DeviceAdapter$$WeatherStationViewHolder`.create(parent.context, parent)
            TYPE_AIRQUALITY_SENSOR -> `DeviceAdapter$$AirQualityViewHolder`.create(parent.context, parent)
            else -> `DeviceAdapter$$ControllerViewHolder`.create(parent.context, parent)
        }
    }

    // The cast only succeeds when the item at this position is still the class the holder was
    // created for, which holds while the list has not changed since getItemViewType ran; a holder
    // of any other class is left unbound.
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is `DeviceAdapter$$ControllerViewHolder` -> viewHolder.bind((list[position] as Controller), viewModel)
            is `DeviceAdapter$$ValveGroupViewHolder` -> viewHolder.bind((list[position] as ValveGroup), viewModel)
            is `DeviceAdapter$$LightingAreaViewHolder` -> viewHolder.bind((list[position] as LightingArea), viewModel)
            is `DeviceAdapter$$WeatherStationViewHolder` -> viewHolder.bind((list[position] as WeatherStation), viewModel)
            is `DeviceAdapter$$AirQualityViewHolder` -> viewHolder.bind((list[position] as AirQualitySensor), viewModel)
            else -> {
            }
        }
    }

    // Every item must be a Device, because the cast throws for null or any other object; for
    // example, a WeatherStation at position 2 returns TYPE_WEATHERSTATION, so a WeatherStation
    // holder is built for it.
    override fun getItemViewType(position: Int): Int {
        val item = list[position] as Device
        // Kotlin takes the first branch that matches, so an item that is an instance of more than
        // one of these classes gets the earlier type.
        return when (item) {
            is Controller -> TYPE_CONTROLLER
            is ValveGroup -> TYPE_VALVEGROUP
            is LightingArea -> TYPE_LIGHTAREA
            is WeatherStation -> TYPE_WEATHERSTATION
            is AirQualitySensor -> TYPE_AIRQUALITY_SENSOR
            else -> -1
        }
    }
}
