/*
 * Builds and fills the row views for a RecyclerView of ScheduleTime items. Creating and binding a
 * row follow one path. ListAdapter.onCreateViewHolder calls the companion create, which inflates
 * viewholder_schedule_times and stores the binding on a new holder. onBindViewHolder then narrows
 * the holder type, and bind sets the row's state and the shared ScheduleTimesViewModel as
 * handlers.
 */
package com.drareria.iro.ui.controller.schedules.generic.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderScheduleTimesBinding
import com.drareria.iro.framework.recyclerview.adapters.RecyclerViewListAdapter
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.controller.schedules.generic.model.ScheduleTime
import com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleTimesViewModel

/**
 * Item View Holder
 */
class `TimesAdapter$$TimesViewHolder` private constructor(view: View) : BaseViewHolder(view) {
    lateinit var binding: ViewholderScheduleTimesBinding
    /**
     * Both values are written on every bind, so a recycled holder has its previous item replaced;
     * a null time or model is passed through to the binding as is.
     */
    fun bind(time: ScheduleTime?, model: ScheduleTimesViewModel<*>?) {
        binding.state = time
        binding.handlers = model
    }

    /**
     * Adapter for this view holder
     */
    abstract class ListAdapter protected constructor(
        list: List<ScheduleTime?>?,
        model: ScheduleTimesViewModel<*>?
    ) : RecyclerViewListAdapter(list, model) {
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
            onBindViewHolder(holder as `TimesAdapter$$TimesViewHolder`, i)
        }

        final override fun onCreateViewHolder(group: ViewGroup, i: Int): `TimesAdapter$$TimesViewHolder` {
            return create(group.context, group)
        }

        /**
         * Open so a subclass can change how a typed holder is filled while creation stays fixed.
         */
        open fun onBindViewHolder(holder: `TimesAdapter$$TimesViewHolder`, i: Int) {
            holder.bind(list[i] as ScheduleTime?, handlers as ScheduleTimesViewModel<*>?)
        }
    }

    companion object {
        @JvmStatic
        fun create(context: Context?, parent: ViewGroup?): `TimesAdapter$$TimesViewHolder` {
            val binding: ViewholderScheduleTimesBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.viewholder_schedule_times, parent, false
            )
            val holder = `TimesAdapter$$TimesViewHolder`(binding.root)
            holder.binding = binding
            return holder
        }
    }
}
