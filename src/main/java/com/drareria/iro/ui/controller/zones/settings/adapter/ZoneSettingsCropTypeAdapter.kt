/*
 * Supplies a RecyclerView with one data-bound row per crop type from
 * ZoneSettingsCropTypeViewModel. The adapter copies the view model's cropTypes into an
 * ObservableArrayList and passes it, with the view model, to the ObservableListAdapter base.
 * onCreateViewHolder inflates a row. onBindViewHolder gives that row its crop type as state and
 * the view model as handlers for row events.
 */
package com.drareria.iro.ui.controller.zones.settings.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList

import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderZonesettingsCroptypeBinding
import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.framework.recyclerview.adapters.ObservableListRecyclerViewAdapter
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.controller.zones.generic.model.CropType
import com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsCropTypeViewModel

class ZoneSettingsCropTypeAdapter(viewModel: ZoneSettingsCropTypeViewModel) :
        `ZoneSettingsCropTypeAdapter$$CropTypeViewHolder`.ObservableListAdapter(ZoneSettingsCropTypeAdapter.createCropList(viewModel.cropTypes), viewModel), RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

    companion object {
        @JvmStatic
        fun createAdapter(viewModel: ZoneSettingsCropTypeViewModel): ZoneSettingsCropTypeAdapter {
            return ZoneSettingsCropTypeAdapter(viewModel)
        }

        /**
         * Copies the crop types into a new observable list, so later changes to
         * viewModel.cropTypes do not reach the adapter. An empty input gives an empty list.
         */
        private fun createCropList(list: List<CropType>) : ObservableList<CropType> {
            val observableList = ObservableArrayList<CropType>()
            observableList.addAll(list)
            return observableList
        }
    }
}

class `ZoneSettingsCropTypeAdapter$$CropTypeViewHolder` constructor(itemView: View) : BaseViewHolder(itemView) {

    /**
     * Set by create right after construction. bind throws if a holder is built some other way and
     * never given a binding.
     */
    lateinit var binding : ViewholderZonesettingsCroptypeBinding

    fun bind(cropType: CropType, viewModel: ZoneSettingsCropTypeViewModel) {
        binding.state = cropType
        binding.handlers = viewModel
    }

    companion object {
        @JvmStatic
        fun create(context: Context, parent: ViewGroup): `ZoneSettingsCropTypeAdapter$$CropTypeViewHolder` {
            val inflater = LayoutInflater.from(context)
            // attachToRoot is false because the RecyclerView attaches the row itself.
            val binding = DataBindingUtil.inflate<ViewholderZonesettingsCroptypeBinding>(inflater, R.layout.viewholder_zonesettings_croptype, parent, false)
            return `ZoneSettingsCropTypeAdapter$$CropTypeViewHolder`(binding.root).also { it.binding = binding }
        }
    }

    abstract class ObservableListAdapter protected constructor(list: ObservableList<CropType>, viewModel: ZoneSettingsCropTypeViewModel) : ObservableListRecyclerViewAdapter<CropType, Any, `ZoneSettingsCropTypeAdapter$$CropTypeViewHolder`>(list, viewModel) {

        /**
         * Ignores viewType, so every row uses the same layout.
         */
        final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): `ZoneSettingsCropTypeAdapter$$CropTypeViewHolder` {
            return create(parent.context, parent)
        }

        override fun onBindViewHolder(holder: `ZoneSettingsCropTypeAdapter$$CropTypeViewHolder`, position: Int) {
            // The cast expects handlers to be the ZoneSettingsCropTypeViewModel passed at
            // construction. Any other type throws ClassCastException.
            holder.bind(list[position], handlers as ZoneSettingsCropTypeViewModel)
        }
    }
}
