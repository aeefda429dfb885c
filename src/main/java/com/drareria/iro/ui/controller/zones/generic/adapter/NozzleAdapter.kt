/*
 * Shows the nozzles of one category in two row layouts. createAdapter filters the view model's
 * nozzleTypes into a new ObservableArrayList. getItemViewType marks each position,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder binds the item with the
 * view model as handlers. All three must agree: type 1 means a ProductNozzleType row, and type 0
 * covers every other nozzle.
 */
package com.drareria.iro.ui.controller.zones.generic.adapter

import android.view.ViewGroup

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView

import com.drareria.iro.framework.recyclerview.adapters.ObservableListRecyclerViewAdapter
import com.drareria.iro.ui.controller.zones.generic.model.GenericNozzleType
import com.drareria.iro.ui.controller.zones.generic.model.Nozzle
import com.drareria.iro.ui.controller.zones.generic.model.NozzleCategory
import com.drareria.iro.ui.controller.zones.generic.model.ProductNozzleType
import com.drareria.iro.ui.controller.zones.generic.viewmodel.NozzleTypeViewModel

class NozzleAdapter(list: ObservableList<*>, viewModel: NozzleTypeViewModel) : ObservableListRecyclerViewAdapter<Any?, NozzleTypeViewModel, RecyclerView.ViewHolder>(list as ObservableList<Any?>, viewModel) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 1 falls through to the generic spray head row.
        if (viewType == 1) {
            val productHolder: `NozzleAdapter$$ProductSprayHeadViewHolder` = `NozzleAdapter$$ProductSprayHeadViewHolder`.create(parent.getContext(), parent)
            return productHolder
        }
        val holder: `NozzleAdapter$$SprayHeadViewHolder` = `NozzleAdapter$$SprayHeadViewHolder`.create(parent.getContext(), parent)
        return holder
    }

    // Product nozzles use their own row layout.
    override fun getItemViewType(position: Int): Int {
        // Items must be Nozzle or null. A null item is not a ProductNozzleType, so it gets type 0.
        val data: Nozzle? = list.get(position) as Nozzle?
        if (data is ProductNozzleType) {
            return 1
        }
        return 0
    }

    override fun onBindViewHolder(target: RecyclerView.ViewHolder, position: Int) {
        if (target is `NozzleAdapter$$SprayHeadViewHolder`) {
            val holder: `NozzleAdapter$$SprayHeadViewHolder` = target
            // Every non-product item must also be a non-null GenericNozzleType, or this cast
            // throws.
            val value: GenericNozzleType = list.get(position) as GenericNozzleType
            holder.bind(value, handlers as NozzleTypeViewModel)
        } else if (target is `NozzleAdapter$$ProductSprayHeadViewHolder`) {
            val holder: `NozzleAdapter$$ProductSprayHeadViewHolder` = target
            val value: ProductNozzleType = list.get(position) as ProductNozzleType
            holder.bind(value, handlers as NozzleTypeViewModel)
        }
    }

    companion object {
        @JvmStatic
        fun createAdapter(viewModel: NozzleTypeViewModel, category: NozzleCategory): NozzleAdapter {
            val nozzleList: ObservableList<Any> = ObservableArrayList()
            // For example, if nozzleTypes has four entries and two have the requested category,
            // the adapter shows those two in their original order. With no match the list is
            // empty.
            val filteredList: List<Nozzle> = viewModel.nozzleTypes
                .filter { p -> p.category == category }
            nozzleList.addAll(filteredList)
            return NozzleAdapter(nozzleList, viewModel)
        }
    }

}
