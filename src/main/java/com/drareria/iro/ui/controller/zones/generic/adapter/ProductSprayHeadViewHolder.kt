/*
 * Holds one product nozzle row. create inflates the product spray head layout through data binding
 * and keeps the binding, and bind sets the item as state and the nozzle view model as handlers.
 * NozzleAdapter uses this holder for view type 1, which covers positions whose item is a
 * ProductNozzleType.
 */
package com.drareria.iro.ui.controller.zones.generic.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderZoneProductsprayheadBinding
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.controller.zones.generic.model.ProductNozzleType
import com.drareria.iro.ui.controller.zones.generic.viewmodel.NozzleTypeViewModel

class `NozzleAdapter$$ProductSprayHeadViewHolder` internal constructor(view: View) : BaseViewHolder(view) {

    /**
     * Only create assigns this. Binding a holder made with the constructor alone throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewholderZoneProductsprayheadBinding

    fun bind(type: ProductNozzleType?, model: NozzleTypeViewModel) {
        binding.state = type
        binding.handlers = model
    }

    companion object {
        @JvmStatic
        fun create(context: Context, group: ViewGroup): `NozzleAdapter$$ProductSprayHeadViewHolder` {
            val binding: ViewholderZoneProductsprayheadBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.viewholder_zone_productsprayhead, group, false)
            val holder = `NozzleAdapter$$ProductSprayHeadViewHolder`(binding.root)
            holder.binding = binding
            return holder
        }
    }
}
