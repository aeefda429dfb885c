/*
 * Shows the view model's property list in a RecyclerView, keeping a private copy of the inherited
 * state.properties so DiffUtil can compare the old list with the new one. The copy is filled once
 * at construction. When a change is reported (shouldNotify lets through only id 342),
 * propertyChanged diffs the copy against the current list, swaps in the new contents, then
 * dispatches the row updates. Each view holder inflates its data-binding layout and binds one
 * Property, with the view model as its handlers.
 */
package com.drareria.iro.ui.devices.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderDevicesPropertyBinding
import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.framework.recyclerview.adapters.ObservableRecyclerViewAdapter
import com.drareria.iro.framework.recyclerview.adapters.utils.GenericDiffUtil
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.devices.model.Property
import com.drareria.iro.ui.devices.viewmodel.DevicesViewModel

class PropertiesAdapter private constructor(model: DevicesViewModel) :
    ObservableRecyclerViewAdapter<DevicesViewModel, PropertiesAdapter.PropertyViewHolder>(model),
    RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

    /**
     * Items currently on screen; this must still hold the old contents until the diff has been
     * calculated.
     */
    private val properties = ArrayList<Property>()

    init {
        properties.addAll(state.properties)
    }

    override fun getItemCount(): Int = properties.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PropertyViewHolder =
        PropertyViewHolder.create(parent.context, parent)

    override fun onBindViewHolder(viewHolder: PropertyViewHolder, position: Int) =
            viewHolder.bind(properties[position], state)

    /**
     * The copy is the old list and the view model's list is the new one, so the copy must not be
     * updated before this callback is used.
     */
    override fun getDiffCallback(): DiffUtil.Callback = GenericDiffUtil(properties, state.properties)

    override fun propertyChanged(index: Int) {
        // Calculated while properties still holds the old items; clearing first would diff the new
        // list against itself and report no changes.
        val result = DiffUtil.calculateDiff(diffCallback)
        properties.clear()
        properties.addAll(state.properties)

        // Dispatched only after the copy matches the new list, so getItemCount and
        // onBindViewHolder see the new data when the RecyclerView reacts.
        result.dispatchUpdatesTo(this)
    }

    override fun shouldNotify(id: Int): Boolean = id == 342

    companion object {
        @JvmStatic
        fun createAdapter(viewModel: DevicesViewModel): PropertiesAdapter
                = PropertiesAdapter(viewModel)
    }

    class PropertyViewHolder internal constructor(view: View) : BaseViewHolder(view) {

        /**
         * Set only by create; a holder built through the constructor would throw on bind.
         */
        lateinit var binding: ViewholderDevicesPropertyBinding

        companion object {
            @JvmStatic
            fun create(context: Context, group: ViewGroup): PropertyViewHolder {
                val binding = DataBindingUtil.inflate<ViewholderDevicesPropertyBinding>(LayoutInflater.from(context),
                        R.layout.viewholder_devices_property, group, false)
                val holder = PropertyViewHolder(binding.root)
                holder.binding = binding

                return holder
            }
        }

        fun bind(properties: Property, devicesViewModel: DevicesViewModel) {
            binding.state = properties
            binding.handlers = devicesViewModel
        }
    }
}
