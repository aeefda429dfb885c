/*
 * Supplies a RecyclerView with one row per entry in the view model's wirelessFlowMeters list,
 * binding each meter and the view model itself into a WirelessSensorViewHolder. The constructor is
 * private, so instances come from createAdapter, and shouldNotify filters which property changes
 * refresh the rows.
 */
package com.drareria.iro.ui.controller.accessories.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.drareria.iro.framework.recyclerview.adapters.ObservableRecyclerViewAdapter
import com.drareria.iro.ui.controller.accessories.model.WirelessFlowMeter
import com.drareria.iro.ui.controller.accessories.viewmodel.AccessoriesViewModel

class WirelessSensorAdapter private constructor(model: AccessoriesViewModel) : ObservableRecyclerViewAdapter<AccessoriesViewModel, RecyclerView.ViewHolder>(model) {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Asks the attached RecyclerView to run its layout animation on the next layout pass.
        recyclerView.scheduleLayoutAnimation()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WirelessSensorViewHolder =
        WirelessSensorViewHolder.create(parent.context, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates WirelessSensorViewHolder.
        onBindViewHolder(holder as WirelessSensorViewHolder, position)
    }

    fun onBindViewHolder(holder: WirelessSensorViewHolder, position: Int) {
        val model = state as AccessoriesViewModel
        // position indexes wirelessFlowMeters directly, so it must stay below the size
        // getItemCount reports.
        holder.bind(model.wirelessFlowMeters[position] as WirelessFlowMeter, model)
    }

    override fun getItemCount(): Int = (state as AccessoriesViewModel).wirelessFlowMeters.size

    // Only changes to this data binding property id trigger a refresh
    override fun shouldNotify(propertyId: Int): Boolean = propertyId == 468

    companion object {

        @JvmStatic
        fun createAdapter(viewModel: AccessoriesViewModel): WirelessSensorAdapter = WirelessSensorAdapter(viewModel)
    }
}
