/*
 * Holds one inflated lighting-area row and fills it from a LightingArea. create inflates the
 * layout through data binding, builds the holder around the root and stores the binding. bind then
 * gives the layout the area as state and the view model as handlers.
 */
package com.drareria.iro.ui.pro.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderPropropertiesLightingareaBinding
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.pro.model.LightingArea
import com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel

class `DeviceAdapter$$LightingAreaViewHolder` internal constructor(view: View) : BaseViewHolder(view) {
    /**
     * Filled in only by create, so a holder made through the constructor alone fails on bind.
     */
    lateinit var binding: ViewholderPropropertiesLightingareaBinding

    companion object {
        @JvmStatic
        fun create(context: Context, group: ViewGroup): `DeviceAdapter$$LightingAreaViewHolder` {
            val layout = R.layout.viewholder_proproperties_lightingarea
            val inflater = LayoutInflater.from(context)
            // The row is inflated unattached because the RecyclerView adds it, while group still
            // provides the layout params.
            val binding = DataBindingUtil.inflate<ViewholderPropropertiesLightingareaBinding>(inflater, layout, group, false)
            return `DeviceAdapter$$LightingAreaViewHolder`(binding.root)
                .apply { this.binding = binding }
        }
    }

    /**
     * Runs on every reuse and overwrites both values, so no data from an earlier area carries
     * over.
     */
    fun bind(lightingArea: LightingArea, model: ProPropertiesViewModel) {
        binding.state = lightingArea
        binding.handlers = model
    }
}
