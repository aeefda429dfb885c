/*
 * Holds one soil type row. create inflates the row layout through data binding and keeps the
 * binding, and bind writes the item and the soil view model into it. The nested
 * ObservableListAdapter is the base for the soil adapter. RecyclerView gets every holder from its
 * onCreateViewHolder through create, then calls onBindViewHolder, which fetches the item at that
 * position from the base list and binds it with the handlers view model.
 */
package com.drareria.iro.ui.controller.zones.generic.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView

import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderZoneSoiltypeBinding
import com.drareria.iro.framework.recyclerview.adapters.ObservableListRecyclerViewAdapter
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.controller.zones.generic.model.SoilType
import com.drareria.iro.ui.controller.zones.generic.viewmodel.SoilTypeViewModel

class `SoilAdapter$$SoilTypeViewHolder` internal constructor(view: View) : BaseViewHolder(view) {

    /**
     * Assigned only in create. A holder constructed directly and then bound throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewholderZoneSoiltypeBinding

    fun bind(type: SoilType?, model: SoilTypeViewModel) {
        binding.state = type
        binding.handlers = model
    }

    companion object {
        @JvmStatic
        fun create(context: Context, group: ViewGroup): `SoilAdapter$$SoilTypeViewHolder` {
            val binding: ViewholderZoneSoiltypeBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.viewholder_zone_soiltype, group, false)
            val holder = `SoilAdapter$$SoilTypeViewHolder`(binding.root)
            holder.binding = binding
            return holder
        }
    }

    // Base adapter that creates and binds soil type rows.
    abstract class ObservableListAdapter protected constructor(list: ObservableList<*>?, owner: SoilTypeViewModel) : ObservableListRecyclerViewAdapter<Any?, SoilTypeViewModel?, RecyclerView.ViewHolder>(list as ObservableList<Any?>?, owner) {
        /**
         * The view type RecyclerView passes as the second argument is unused, since all rows share
         * the soil layout.
         */
        final override fun onCreateViewHolder(group: ViewGroup, position: Int): `SoilAdapter$$SoilTypeViewHolder` {
            val holder: `SoilAdapter$$SoilTypeViewHolder` = `SoilAdapter$$SoilTypeViewHolder`.create(group.getContext(), group)
            return holder
        }

        override fun onBindViewHolder(target: RecyclerView.ViewHolder, position: Int) {
            // This cast throws ClassCastException for any holder not produced by the
            // onCreateViewHolder above.
            onBindViewHolder(target as `SoilAdapter$$SoilTypeViewHolder`, position)
        }

        open fun onBindViewHolder(soilTypeViewHolder: `SoilAdapter$$SoilTypeViewHolder`, position: Int) {
            val state: SoilType? = list.get(position) as SoilType?
            soilTypeViewHolder.bind(state, handlers as SoilTypeViewModel)
        }

    }
}
