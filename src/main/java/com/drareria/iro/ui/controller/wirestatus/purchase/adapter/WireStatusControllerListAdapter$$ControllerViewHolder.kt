/*
 * Holds the data binding for one row of the controller list, plus an abstract adapter that makes
 * and fills those rows. The companion's create inflates the row layout, wraps its root view in a
 * holder and stores the binding on it. The adapter calls create for every new row, then on each
 * bind takes the item at the position from the base adapter's list and hands it with the shared
 * handlers to bind. bind writes both into the layout's variables, so binding must already be set
 * by create, since reading an unset lateinit field throws.
 */
package com.drareria.iro.ui.controller.wirestatus.purchase.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList

import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderWirestatuspurchaseControllerBinding
import com.drareria.iro.framework.recyclerview.adapters.ObservableListRecyclerViewAdapter
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.controller.wirestatus.purchase.model.Controller
import com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.BaseControllerListViewModel

class `WireStatusControllerListAdapter$$ControllerViewHolder` internal constructor(view: View) : BaseViewHolder(view) {

    lateinit var binding : ViewholderWirestatuspurchaseControllerBinding

    fun bind(controller: Controller, handlers: BaseControllerListViewModel<*>) {
        binding.state = controller
        binding.handlers = handlers
    }

    companion object {

        @JvmStatic
        fun create(context: Context, parent: ViewGroup): `WireStatusControllerListAdapter$$ControllerViewHolder` {
            // Passing false leaves the view unattached, because RecyclerView adds row views to the
            // parent itself.
            val binding = DataBindingUtil.inflate<ViewholderWirestatuspurchaseControllerBinding>(LayoutInflater.from(context), R.layout.viewholder_wirestatuspurchase_controller, parent, false)
            val vh = `WireStatusControllerListAdapter$$ControllerViewHolder`(binding.root)
            vh.binding = binding
            return vh
        }
    }

    abstract class ObservableListAdapter protected constructor(
        objects: ObservableList<Controller>,
        handlers: BaseControllerListViewModel<*>
    ) : ObservableListRecyclerViewAdapter<Controller, BaseControllerListViewModel<*>, `WireStatusControllerListAdapter$$ControllerViewHolder`>(objects, handlers) {


        /**
         * Marked final so subclasses keep one layout; viewType is ignored, so every row uses the
         * same holder type.
         */
        final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): `WireStatusControllerListAdapter$$ControllerViewHolder` {
            return `WireStatusControllerListAdapter$$ControllerViewHolder`.create(parent.context, parent)
        }

        override fun onBindViewHolder(holder: `WireStatusControllerListAdapter$$ControllerViewHolder`, position: Int) {
            // The casts fix the base adapter's stored list item and handlers to the types this
            // adapter was constructed with.
            holder.bind(list[position] as Controller, handlers as BaseControllerListViewModel<*>)
        }
    }
}
