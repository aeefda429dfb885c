/*
 * Lists the selected property's devices in a RecyclerView, one holder class per device type. The
 * adapter keeps its own device list, filled in init and replaced in propertyChanged;
 * getItemViewType turns each device into a number, onCreateViewHolder turns the number into a
 * holder, and onBindViewHolder passes the device and view model to that holder's bind.
 */
package com.drareria.iro.ui.devices.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.framework.recyclerview.adapters.ObservableRecyclerViewAdapter
import com.drareria.iro.framework.recyclerview.adapters.utils.GenericDiffUtil
import com.drareria.iro.ui.devices.model.AirQualitySensor
import com.drareria.iro.ui.devices.model.Controller
import com.drareria.iro.ui.devices.model.Device
import com.drareria.iro.ui.devices.model.LightingArea
import com.drareria.iro.ui.devices.model.ValveGroup
import com.drareria.iro.ui.devices.model.WeatherStation
import com.drareria.iro.ui.devices.viewmodel.DevicesViewModel

class DeviceAdapter private constructor(model: DevicesViewModel) : ObservableRecyclerViewAdapter<DevicesViewModel, RecyclerView.ViewHolder>(model), RecyclerViewBindingAdapter.RecyclerViewAdapterShim {
    /**
     * Read for counts and binding; changes only in init and propertyChanged, so it can lag the
     * view model until a refresh.
     */
    private val devices: MutableList<Device> = ArrayList()

    init {
        (state as DevicesViewModel).selectedProperty?.let { property ->
            devices.addAll(property.devices)
        }
    }

    companion object {
        @JvmStatic
        fun createAdapter(viewModel: DevicesViewModel) = DeviceAdapter(viewModel)
    }

    /**
     * Needs a SimpleItemAnimator, else the cast throws; without change animations the full-range
     * change in propertyChanged does not cross-fade every row.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    /**
     * Numbers match getItemViewType; 0 and anything unknown, such as -1, reach else and get a
     * ControllerViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                1 -> ValveGroupViewHolder.create(parent.context, parent)
                2 -> WeatherStationViewHolder.create(parent.context, parent)
                3 -> AirQualitySensorViewHolder.create(parent.context, parent)
                4 -> LightingAreaViewHolder.create(parent.context, parent)
                else -> ControllerViewHolder.create(parent.context, parent)
            }

    override fun getItemViewType(position: Int): Int {
        val device = devices[position]

        // An unrecognised device thus gets a ControllerViewHolder that onBindViewHolder leaves
        // unbound, as its Controller check fails.
        return when {
            device is Controller -> 0
            device is ValveGroup -> 1
            device is WeatherStation -> 2
            device is AirQualitySensor -> 3
            device is LightingArea -> 4

            // unknown device type
            else -> -1
        }
    }

    /**
     * Checking the device class before each cast makes a mismatched holder get skipped instead of
     * throwing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is ControllerViewHolder -> if (devices[position] is Controller)
                holder.bind(devices[position] as Controller, state as DevicesViewModel)
            holder is ValveGroupViewHolder -> if (devices[position] is ValveGroup)
                holder.bind(devices[position] as ValveGroup, state as DevicesViewModel)
            holder is WeatherStationViewHolder -> if (devices[position] is WeatherStation)
                holder.bind(devices[position] as WeatherStation, state as DevicesViewModel)
            holder is AirQualitySensorViewHolder -> if (devices[position] is AirQualitySensor)
                holder.bind(devices[position] as AirQualitySensor, state as DevicesViewModel)
            holder is LightingAreaViewHolder -> if (devices[position] is LightingArea)
                holder.bind(devices[position] as LightingArea, state as DevicesViewModel)
        }
    }

    override fun getItemCount() = devices.size

    /**
     * Takes the kept list and the view model's current one, so it must be requested before devices
     * is cleared.
     */
    override fun getDiffCallback(): DiffUtil.Callback = GenericDiffUtil(devices, newDevices)

    /**
     * Read again on each access; empty when no property is selected.
     */
    private val newDevices: List<Device>
        get() {
            return (state as DevicesViewModel).selectedProperty?.devices ?: ArrayList()
        }

    override fun propertyChanged(propertyId: Int) {
        if (devices.isEmpty()) recyclerView.scheduleLayoutAnimation()
        // The diff is worked out while devices still holds the old items; clearing first would
        // compare against an empty list.
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        devices.clear()
        devices.addAll(newDevices)
        diffResult.dispatchUpdatesTo(this)
        // Marks every row changed, whatever the diff found, so each holder is bound again with the
        // current devices.
        notifyItemRangeChanged(0, devices.size)
    }

    // only this binding property id triggers a refresh
    override fun shouldNotify(propertyId: Int): Boolean =
            when (propertyId) {
                342 -> true
                else -> false
            }

}
