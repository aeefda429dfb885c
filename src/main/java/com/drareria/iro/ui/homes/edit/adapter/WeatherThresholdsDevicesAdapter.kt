/*
 * Shows a mixed list of devices for weather-skip thresholds in a RecyclerView. Each row is bound
 * through data binding to its item, with the view model as handlers. getItemViewType tags valve
 * groups as 1 and every other item as 0, onCreateViewHolder picks the matching holder, and
 * onBindViewHolder casts the item back to the type that holder expects. Each holder's create
 * factory inflates the layout and stores the binding before any bind call.
 */
package com.drareria.iro.ui.homes.edit.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView

import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderEdithomeControllerBinding
import com.drareria.iro.databinding.ViewholderEdithomeValvegroupBinding
import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.framework.recyclerview.adapters.ObservableListRecyclerViewAdapter
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.devices.model.Device
import com.drareria.iro.ui.homes.edit.model.WeatherSkipController
import com.drareria.iro.ui.homes.edit.model.WeatherSkipValveGroup
import com.drareria.iro.ui.homes.edit.viewmodel.WeatherThresholdsDevicesViewModel

class WeatherThresholdsDevicesAdapter(private val devices: ObservableList<Device>,
                                      private val viewModel: WeatherThresholdsDevicesViewModel) : ObservableListRecyclerViewAdapter<Device, WeatherThresholdsDevicesViewModel, RecyclerView.ViewHolder>(devices, viewModel), RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

    companion object {
        @JvmStatic
        fun createAdapter(devices: List<Device>?, viewModel: WeatherThresholdsDevicesViewModel): WeatherThresholdsDevicesAdapter {
            val list = ObservableArrayList<Device>()
            devices?.let { list.addAll(it) }
            return WeatherThresholdsDevicesAdapter(list, viewModel)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Starts the RecyclerView's layout animation as soon as the adapter is attached.
        recyclerView.scheduleLayoutAnimation()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Only type 1 gets a valve group holder; any other value falls through to the
            // controller holder.
            1 -> ValveGroupViewHolder.create(parent.context, parent)
            else -> ControllerViewHolder.create(parent.context, parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ValveGroupViewHolder -> {
                // The cast holds because getItemViewType returned 1 for this position only when
                // the item is a WeatherSkipValveGroup.
                val valveGroup = devices[position] as WeatherSkipValveGroup
                holder.bind(valveGroup, viewModel)
            }

            is ControllerViewHolder -> {
                // Every item that is not a valve group reaches here, so the list must contain only
                // WeatherSkipValveGroup or WeatherSkipController items, or this cast throws.
                val controller = devices[position] as WeatherSkipController
                holder.bind(controller, viewModel)
            }
        }
    }

    // 1 = valve group, 0 = controller
    override fun getItemViewType(position: Int): Int {
        // For example, a list of [controller, valve group] yields types 0 and 1, selecting
        // ControllerViewHolder and ValveGroupViewHolder.
        return if (devices[position] is WeatherSkipValveGroup) 1
        else 0
    }

    class ValveGroupViewHolder constructor(view: View) : BaseViewHolder(view) {

        companion object {
            @JvmStatic
            @SuppressLint("InflateParams")
            fun create(context: Context, group: ViewGroup?): ValveGroupViewHolder {
                // The parent is passed only for layout params; attachToParent is false because
                // RecyclerView attaches the row itself.
                val binding = DataBindingUtil.inflate<ViewholderEdithomeValvegroupBinding>(
                    LayoutInflater.from(context),
                    R.layout.viewholder_edithome_valvegroup,
                    group,
                    false
                )
                val holder = ValveGroupViewHolder(binding.root)
                // The binding is set right after construction, since bind reads this lateinit
                // field.
                holder.binding = binding
                return holder
            }
        }

        lateinit var binding: ViewholderEdithomeValvegroupBinding

        fun bind(item: WeatherSkipValveGroup, viewModel: WeatherThresholdsDevicesViewModel) {
            // The item feeds the layout's state variable and the view model is its handlers
            // variable.
            binding.state = item
            binding.handlers = viewModel
        }
    }

    class ControllerViewHolder constructor(view: View) : BaseViewHolder(view) {

        companion object {
            @JvmStatic
            @SuppressLint("InflateParams")
            fun create(context: Context, group: ViewGroup?): ControllerViewHolder {
                // Inflated the same way as the valve group row, using the controller layout and
                // binding.
                val binding = DataBindingUtil.inflate<ViewholderEdithomeControllerBinding>(LayoutInflater.from(context), R.layout.viewholder_edithome_controller, group, false)
                val holder = ControllerViewHolder(binding.root)
                holder.binding = binding
                return holder
            }
        }

        lateinit var binding: ViewholderEdithomeControllerBinding

        fun bind(item: WeatherSkipController, viewModel: WeatherThresholdsDevicesViewModel) {
            binding.state = item
            binding.handlers = viewModel
        }
    }
}
