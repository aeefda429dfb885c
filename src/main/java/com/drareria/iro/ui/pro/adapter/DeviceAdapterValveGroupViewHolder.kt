/*
 * Holds one inflated valve-group row and fills it from a ValveGroup. create inflates the layout
 * through data binding, wraps the root view and keeps the binding. bind passes the group as state
 * and the view model as handlers to the layout.
 */
package com.drareria.iro.ui.pro.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderPropropertiesValvegroupBinding
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.pro.model.ValveGroup
import com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel

class `DeviceAdapter$$ValveGroupViewHolder` internal constructor(view: View) : BaseViewHolder(view) {
    /**
     * Only create assigns this, so calling bind on a directly constructed holder throws.
     */
    lateinit var binding: ViewholderPropropertiesValvegroupBinding

    companion object {
        @JvmStatic
        fun create(context: Context, group: ViewGroup): `DeviceAdapter$$ValveGroupViewHolder` {
            val layout = R.layout.viewholder_proproperties_valvegroup
            val inflater = LayoutInflater.from(context)
            // attachToRoot is false because the RecyclerView attaches rows itself, while the
            // parent still supplies the layout params.
            val binding = DataBindingUtil.inflate<ViewholderPropropertiesValvegroupBinding>(inflater, layout, group, false)
            return `DeviceAdapter$$ValveGroupViewHolder`(binding.root)
                .apply { this.binding = binding }
        }
    }

    /**
     * Called each time the holder is reused, and replaces both variables with the current group
     * and model.
     */
    fun bind(valveGroup: ValveGroup, model: ProPropertiesViewModel) {
        binding.state = valveGroup
        binding.handlers = model
    }
}
