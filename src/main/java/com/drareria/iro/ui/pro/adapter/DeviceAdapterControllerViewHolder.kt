/*
 * Holds one inflated controller row and fills it from a Controller. create inflates the layout
 * with data binding, wraps the root view and keeps the binding on the holder. bind then supplies
 * the controller as state and the view model as handlers.
 */
package com.drareria.iro.ui.pro.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderPropropertiesControllerBinding
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.pro.model.Controller
import com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel

class `DeviceAdapter$$ControllerViewHolder` internal constructor(view: View) : BaseViewHolder(view) {
    /**
     * Assigned only in create, so bind on a holder made any other way throws.
     */
    lateinit var binding: ViewholderPropropertiesControllerBinding

    companion object {
        @JvmStatic
        fun create(context: Context, group: ViewGroup): `DeviceAdapter$$ControllerViewHolder` {
            val layout = R.layout.viewholder_proproperties_controller
            val inflater = LayoutInflater.from(context)
            // With attachToRoot false the row stays detached until the RecyclerView adds it, while
            // the parent still supplies the layout params.
            val binding = DataBindingUtil.inflate<ViewholderPropropertiesControllerBinding>(inflater, layout, group, false)
            return `DeviceAdapter$$ControllerViewHolder`(binding.root)
                .apply { this.binding = binding }
        }
    }

    /**
     * Called on every reuse, and replaces both variables so the row shows only the current
     * controller.
     */
    fun bind(controller: Controller, model: ProPropertiesViewModel) {
        binding.state = controller
        binding.handlers = model
    }
}
