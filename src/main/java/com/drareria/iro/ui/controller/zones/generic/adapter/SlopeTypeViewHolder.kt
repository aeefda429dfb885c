/*
 * Holds one slope type row. create inflates the row layout through data binding and stores the
 * binding, and bind sets the item as state and the slope view model as handlers. The nested
 * ObservableListAdapter is the base for the slope adapter. Its onCreateViewHolder always returns a
 * holder from create, and onBindViewHolder looks up the item at that position in the base list and
 * binds it with the handlers view model.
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
import com.drareria.iro.databinding.ViewholderZoneSlopetypeBinding
import com.drareria.iro.framework.recyclerview.adapters.ObservableListRecyclerViewAdapter
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.controller.zones.generic.model.SlopeType
import com.drareria.iro.ui.controller.zones.generic.viewmodel.SlopeTypeViewModel

class `SlopeAdapter$$SlopeTypeViewHolder` internal constructor(view: View) : BaseViewHolder(view) {

    /**
     * Set only by create after construction. Binding before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewholderZoneSlopetypeBinding

    fun bind(type: SlopeType?, model: SlopeTypeViewModel<*>) {
        binding.state = type
        binding.handlers = model
    }

    companion object {
        @JvmStatic
        fun create(context: Context, group: ViewGroup): `SlopeAdapter$$SlopeTypeViewHolder` {
            val binding: ViewholderZoneSlopetypeBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.viewholder_zone_slopetype, group, false)
            val holder = `SlopeAdapter$$SlopeTypeViewHolder`(binding.root)
            holder.binding = binding
            return holder
        }
    }

    // Base adapter that creates and binds slope type rows.
    abstract class ObservableListAdapter protected constructor(list: ObservableList<*>?, owner: SlopeTypeViewModel<*>) : ObservableListRecyclerViewAdapter<Any?, SlopeTypeViewModel<*>?, RecyclerView.ViewHolder>(list as ObservableList<Any?>?, owner) {
        /**
         * The second argument is the view type from RecyclerView and is ignored; every row uses
         * the slope layout.
         */
        final override fun onCreateViewHolder(group: ViewGroup, position: Int): `SlopeAdapter$$SlopeTypeViewHolder` {
            val holder: `SlopeAdapter$$SlopeTypeViewHolder` = `SlopeAdapter$$SlopeTypeViewHolder`.create(group.getContext(), group)
            return holder
        }

        override fun onBindViewHolder(target: RecyclerView.ViewHolder, position: Int) {
            // Casting here throws ClassCastException if RecyclerView hands back a holder this
            // adapter did not create.
            onBindViewHolder(target as `SlopeAdapter$$SlopeTypeViewHolder`, position)
        }

        open fun onBindViewHolder(slopeTypeViewHolder: `SlopeAdapter$$SlopeTypeViewHolder`, position: Int) {
            val state: SlopeType? = list.get(position) as SlopeType?
            slopeTypeViewHolder.bind(state, handlers as SlopeTypeViewModel<*>)
        }

    }
}
