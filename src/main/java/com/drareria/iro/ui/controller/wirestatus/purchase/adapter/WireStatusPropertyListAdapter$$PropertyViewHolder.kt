/*
 * Holds the data binding for one row of the property list, with an abstract adapter that creates
 * and fills those rows. create inflates the row layout unattached, wraps the root view in a holder
 * and stores the binding on it, which must happen before bind runs because binding is lateinit.
 * For each position the adapter reads the Property from the base adapter's list and passes it with
 * the view model to bind, which sets the layout's state and handlers variables.
 */
package com.drareria.iro.ui.controller.wirestatus.purchase.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList

import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderWirestatuspurchasePropertyBinding
import com.drareria.iro.framework.recyclerview.adapters.ObservableListRecyclerViewAdapter
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.BaseControllerListViewModel
import com.drareria.iro.ui.devices.model.Property

class `WireStatusPropertyListAdapter$$PropertyViewHolder` internal constructor(view: View) : BaseViewHolder(view) {

    lateinit var binding : ViewholderWirestatuspurchasePropertyBinding

    fun bind(property: Property, handlers: BaseControllerListViewModel<*>) {
        binding.state = property
        binding.handlers = handlers
    }

    companion object {

        @JvmStatic
        fun create(context: Context, parent: ViewGroup): `WireStatusPropertyListAdapter$$PropertyViewHolder` {
            // attachToParent is false because RecyclerView adds the view to the parent on its own.
            val binding = DataBindingUtil.inflate<ViewholderWirestatuspurchasePropertyBinding>(LayoutInflater.from(context), R.layout.viewholder_wirestatuspurchase_property, parent, false)
            val vh = `WireStatusPropertyListAdapter$$PropertyViewHolder`(binding.root)
            vh.binding = binding
            return vh
        }
    }

    abstract class ObservableListAdapter protected constructor(
        objects: ObservableList<Property>,
        handlers: BaseControllerListViewModel<*>
    ) : ObservableListRecyclerViewAdapter<Property, BaseControllerListViewModel<*>, `WireStatusPropertyListAdapter$$PropertyViewHolder`>(objects, handlers) {


        /**
         * Final, and viewType is not read, so all rows share one layout and holder type.
         */
        final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): `WireStatusPropertyListAdapter$$PropertyViewHolder` {
            return `WireStatusPropertyListAdapter$$PropertyViewHolder`.create(parent.context, parent)
        }

        override fun onBindViewHolder(holder: `WireStatusPropertyListAdapter$$PropertyViewHolder`, position: Int) {
            // Casts narrow the base class's stored item and handlers to the types given at
            // construction.
            holder.bind(list[position] as Property, handlers as BaseControllerListViewModel<*>)
        }
    }
}
