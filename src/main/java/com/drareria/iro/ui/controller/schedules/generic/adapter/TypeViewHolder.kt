/*
 * Supplies the view holder for schedule type rows and the abstract list adapter behind
 * TypeAdapter. onCreateViewHolder is final and always goes through create, which inflates the row
 * binding and stores it on the holder before returning it. Binding casts the list item at the
 * position to ScheduleType and the handlers to ScheduleTypeViewModel, then hands both to the
 * binding as state and handlers.
 */
package com.drareria.iro.ui.controller.schedules.generic.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderScheduleTypeBinding
import com.drareria.iro.framework.recyclerview.adapters.RecyclerViewListAdapter
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.controller.schedules.generic.model.ScheduleType
import com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleTypeViewModel

class `TypeAdapter$$TypeViewHolder` internal constructor(itemView: View) : BaseViewHolder(itemView) {
    /**
     * Only create assigns this, so holders made any other way fail with
     * UninitializedPropertyAccessException on bind.
     */
    lateinit var binding: ViewholderScheduleTypeBinding

    fun bind(type: ScheduleType?, model: ScheduleTypeViewModel<*>?) {
        binding.state = type
        binding.handlers = model
    }

    abstract class ListAdapter protected constructor(list: List<*>?, model: ScheduleTypeViewModel<*>?) : RecyclerViewListAdapter(list, model) {
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast throws ClassCastException for any holder not made by create.
            onBindViewHolder(holder as `TypeAdapter$$TypeViewHolder`, position)
        }

        final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): `TypeAdapter$$TypeViewHolder` {
            return `TypeAdapter$$TypeViewHolder`.create(parent.context, parent)
        }

        open fun onBindViewHolder(holder: `TypeAdapter$$TypeViewHolder`, position: Int) {
            // A null list fails at list!!, and a position out of range throws
            // IndexOutOfBoundsException.
            holder.bind(list!![position] as ScheduleType?, handlers as ScheduleTypeViewModel<*>?)
        }

    }

    companion object {
        @JvmStatic
        fun create(context: Context, parent: ViewGroup?): `TypeAdapter$$TypeViewHolder` {
            // attachToParent is false because RecyclerView attaches rows itself; parent, which may
            // be null, only provides layout params.
            val binding = DataBindingUtil.inflate<ViewholderScheduleTypeBinding>(LayoutInflater.from(context), R.layout.viewholder_schedule_type, parent, false)
            val holder = `TypeAdapter$$TypeViewHolder`(binding.root)
            holder.binding = binding
            return holder
        }
    }
}
