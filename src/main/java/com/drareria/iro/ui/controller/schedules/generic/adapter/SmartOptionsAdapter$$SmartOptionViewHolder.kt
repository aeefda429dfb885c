/*
 * Builds and fills the row views for a RecyclerView of SmartOption items. The companion create
 * inflates viewholder_schedule_smartoption into a binding and wraps its root in a holder. The
 * nested ListAdapter uses create for each new row. When a row is bound, it passes the item at that
 * position and the one shared ScheduleSmartOptionsViewModel to bind.
 */
package com.drareria.iro.ui.controller.schedules.generic.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderScheduleSmartoptionBinding
import com.drareria.iro.framework.recyclerview.adapters.RecyclerViewListAdapter
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.controller.schedules.generic.model.SmartOption
import com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleSmartOptionsViewModel

/**
 * Item View Holder
 */
class `SmartOptionsAdapter$$SmartOptionViewHolder` private constructor(view: View) : BaseViewHolder(view) {
    lateinit var binding: ViewholderScheduleSmartoptionBinding
    fun bind(option: SmartOption?, model: ScheduleSmartOptionsViewModel<*>?) {
        binding.state = option
        binding.handlers = model
    }

    /**
     * Adapter for this view holder
     */
    abstract class ListAdapter protected constructor(
        list: List<SmartOption?>?,
        model: ScheduleSmartOptionsViewModel<*>?
    ) : RecyclerViewListAdapter(list, model) {
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
            onBindViewHolder(holder as `SmartOptionsAdapter$$SmartOptionViewHolder`, i)
        }

        /**
         * Final and ignoring the view type i, so every row in this adapter uses one layout and a
         * subclass cannot swap it.
         */
        final override fun onCreateViewHolder(group: ViewGroup, i: Int): `SmartOptionsAdapter$$SmartOptionViewHolder` {
            return create(group.context, group)
        }

        open fun onBindViewHolder(holder: `SmartOptionsAdapter$$SmartOptionViewHolder`, i: Int) {
            // list and handlers are read from RecyclerViewListAdapter; a null entry is cast
            // without error and reaches bind as a null state.
            holder.bind(list[i] as SmartOption?, handlers as ScheduleSmartOptionsViewModel<*>?)
        }
    }

    companion object {
        @JvmStatic
        fun create(context: Context?, parent: ViewGroup?): `SmartOptionsAdapter$$SmartOptionViewHolder` {
            // Passing parent lets the root take its layout params, while false leaves attaching
            // the view to RecyclerView.
            val binding: ViewholderScheduleSmartoptionBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.viewholder_schedule_smartoption, parent, false
            )
            val holder = `SmartOptionsAdapter$$SmartOptionViewHolder`(binding.root)
            holder.binding = binding
            return holder
        }
    }
}
