/*
 * Shows a mixed list of devices as valve group rows and controller rows in a RecyclerView.
 * getItemViewType picks a type code from each item's class, onCreateViewHolder maps that code to a
 * holder class, and onBindViewHolder casts the item back to the matching model before binding it
 * with the view model.
 */
package com.drareria.iro.ui.homes.adapter

import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.framework.recyclerview.adapters.ObservableListRecyclerViewAdapter
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.devices.model.Device
import com.drareria.iro.ui.homes.model.WeatherSkipController
import com.drareria.iro.ui.homes.model.WeatherSkipValveGroup
import com.drareria.iro.ui.homes.viewmodel.WeatherThresholdsDevicesViewModel

class WeatherThresholdsDevicesAdapter(private val devices: ObservableList<Device>,
																																																																																							private val viewModel: WeatherThresholdsDevicesViewModel)
				: ObservableListRecyclerViewAdapter<Device, WeatherThresholdsDevicesViewModel, RecyclerView.ViewHolder>(devices, viewModel), RecyclerViewBindingAdapter.RecyclerViewAdapterShim {
	
	companion object {
		@JvmStatic
		fun createAdapter(devices: List<Device>?, viewModel: WeatherThresholdsDevicesViewModel): WeatherThresholdsDevicesAdapter {
			val devicesList = ObservableArrayList<Device>()
			// A null list yields an empty adapter; otherwise the items are copied into a new
			// observable list the adapter owns.
			devices?.let { devicesList.addAll(devices) }
			return WeatherThresholdsDevicesAdapter(devicesList, viewModel)
		}
	}
	
	override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
		super.onAttachedToRecyclerView(recyclerView)
		// Runs the RecyclerView's layout animation on its next layout after this adapter is
		// attached.
		recyclerView.scheduleLayoutAnimation()
	}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val bindingViewHolder: BaseViewHolder
		// Type 1 means valve group; every other code, including 0, gets a controller holder.
		if (viewType == 1) {
			bindingViewHolder = `WeatherThresholdsDevicesAdapter$$ValveGroupViewHolder`.create(parent.context, parent)
		} else {
			bindingViewHolder = `WeatherThresholdsDevicesAdapter$$ControllerViewHolder`.create(parent.context, parent)
		}
		return bindingViewHolder
	}
	
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		if (holder is `WeatherThresholdsDevicesAdapter$$ValveGroupViewHolder`) {
			// The holder class follows from getItemViewType, so a valve group holder always sits
			// at a WeatherSkipValveGroup position.
			val valveGroup = devices[position] as WeatherSkipValveGroup
			holder.bind(valveGroup, viewModel)
		} else if (holder is `WeatherThresholdsDevicesAdapter$$ControllerViewHolder`) {
			// Every item that is not a valve group must be a WeatherSkipController, or this cast
			// throws.
			val controller = devices[position] as WeatherSkipController
			holder.bind(controller, viewModel)
		}
	}
	
	override fun getItemViewType(position: Int): Int {
		val device = devices[position]
		// Example: a WeatherSkipValveGroup gives 1, while a WeatherSkipController gives 0.
		return when (device) {
			is WeatherSkipValveGroup -> 1
			else -> 0
		}
	}
}
