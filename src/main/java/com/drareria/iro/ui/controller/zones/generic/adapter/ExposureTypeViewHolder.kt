/*
 * Holds one exposure type row. create inflates the row layout through data binding and keeps the
 * binding, and bind puts the item and the view model into that binding. The nested
 * ObservableListAdapter is the base for the exposure adapter. RecyclerView calls its
 * onCreateViewHolder to get a holder from create, then calls onBindViewHolder, which reads the
 * item at that position from the base list and binds it together with the handlers view model.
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
import com.drareria.iro.databinding.ViewholderZoneExposuretypeBinding
import com.drareria.iro.framework.recyclerview.adapters.ObservableListRecyclerViewAdapter
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.controller.zones.generic.model.ExposureType
import com.drareria.iro.ui.controller.zones.generic.viewmodel.ExposureTypeViewModel

class `ExposureAdapter$$ExposureTypeViewHolder` internal constructor(view: View) : BaseViewHolder(view) {

    /**
     * Only create sets this, right after construction. A holder made with the constructor alone
     * throws UninitializedPropertyAccessException when bound.
     */
    lateinit var binding: ViewholderZoneExposuretypeBinding

    fun bind(type: ExposureType?, model: ExposureTypeViewModel) {
        binding.state = type
        binding.handlers = model
    }

    companion object {
        @JvmStatic
        fun create(context: Context, group: ViewGroup): `ExposureAdapter$$ExposureTypeViewHolder` {
            val binding: ViewholderZoneExposuretypeBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.viewholder_zone_exposuretype, group, false)
            val holder = `ExposureAdapter$$ExposureTypeViewHolder`(binding.root)
            holder.binding = binding
            return holder
        }
    }

    // Base adapter that creates and binds exposure type rows.
    abstract class ObservableListAdapter protected constructor(list: ObservableList<*>?, owner: ExposureTypeViewModel) : ObservableListRecyclerViewAdapter<Any?, ExposureTypeViewModel, RecyclerView.ViewHolder>(list as ObservableList<Any?>?, owner) {
        /**
         * RecyclerView passes the view type here; it is ignored because every row uses the same
         * layout.
         */
        final override fun onCreateViewHolder(group: ViewGroup, position: Int): `ExposureAdapter$$ExposureTypeViewHolder` {
            val holder: `ExposureAdapter$$ExposureTypeViewHolder` = `ExposureAdapter$$ExposureTypeViewHolder`.create(group.getContext(), group)
            return holder
        }

        override fun onBindViewHolder(target: RecyclerView.ViewHolder, position: Int) {
            // The cast throws ClassCastException for any holder not made by onCreateViewHolder
            // above.
            onBindViewHolder(target as `ExposureAdapter$$ExposureTypeViewHolder`, position)
        }

        open fun onBindViewHolder(exposureTypeViewHolder: `ExposureAdapter$$ExposureTypeViewHolder`, position: Int) {
            val state: ExposureType? = list.get(position) as ExposureType?
            exposureTypeViewHolder.bind(state, handlers as ExposureTypeViewModel)
        }
    }
}
