/*
 * Holds one generic nozzle row. create inflates the spray head layout through data binding and
 * keeps the binding, and bind sets the item as state and the nozzle view model as handlers.
 * NozzleAdapter uses this holder for view type 0, which covers every nozzle that is not a
 * ProductNozzleType.
 */
package com.drareria.iro.ui.controller.zones.generic.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderZoneSprayheadBinding
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.controller.zones.generic.model.GenericNozzleType
import com.drareria.iro.ui.controller.zones.generic.viewmodel.NozzleTypeViewModel

class `NozzleAdapter$$SprayHeadViewHolder` internal constructor(view: View) : BaseViewHolder(view) {

    /**
     * Only create assigns this. Binding a holder built with the constructor alone throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewholderZoneSprayheadBinding

    fun bind(type: GenericNozzleType?, model: NozzleTypeViewModel) {
        binding.state = type
        binding.handlers = model
    }

    companion object {
        @JvmStatic
        fun create(context: Context, group: ViewGroup): `NozzleAdapter$$SprayHeadViewHolder` {
            val binding: ViewholderZoneSprayheadBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.viewholder_zone_sprayhead, group, false)
            val holder = `NozzleAdapter$$SprayHeadViewHolder`(binding.root)
            holder.binding = binding
            return holder
        }
    }
}
