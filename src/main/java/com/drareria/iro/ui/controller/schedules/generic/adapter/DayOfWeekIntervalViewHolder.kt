/*
 * Inflates and binds one day-of-week interval row through data binding. create inflates the layout
 * and stores its binding on the new holder, and bind sets the interval as state and the view model
 * as handlers. The nested ListAdapter links this to RecyclerView: onCreateViewHolder always
 * delegates to create, and the general onBindViewHolder casts the holder to this type before the
 * typed overload binds the item at that position.
 */
package com.drareria.iro.ui.controller.schedules.generic.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderScheduleDayofweekintervalBinding
import com.drareria.iro.framework.recyclerview.adapters.RecyclerViewListAdapter
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.controller.schedules.generic.model.DayOfWeekInterval
import com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleIntervalViewModel

class DayOfWeekIntervalViewHolder private constructor(view: View) : BaseViewHolder(view) {
    /**
     * Filled in by create directly after construction; because the constructor is private, holders
     * made through create always have it, and reading it earlier throws.
     */
    lateinit var binding: ViewholderScheduleDayofweekintervalBinding

    fun bind(interval: DayOfWeekInterval, model: ScheduleIntervalViewModel<*>) {
        binding.state = interval
        binding.handlers = model
    }

    companion object {
        @JvmStatic
        fun create(context: Context, parent: ViewGroup): DayOfWeekIntervalViewHolder {
            val layoutInflater = LayoutInflater.from(context)
            // attachToRoot is false; RecyclerView attaches the row to its parent on its own.
            val binding = DataBindingUtil.inflate<ViewholderScheduleDayofweekintervalBinding>(layoutInflater, R.layout.viewholder_schedule_dayofweekinterval, parent, false)
            val viewHolder = DayOfWeekIntervalViewHolder(binding.root)
            viewHolder.binding = binding
            return viewHolder
        }
    }


    abstract class ListAdapter protected constructor(list: List<DayOfWeekInterval>, viewModel: ScheduleIntervalViewModel<*>) : RecyclerViewListAdapter(list, viewModel) {
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            onBindViewHolder(holder as DayOfWeekIntervalViewHolder, position)
        }


        /**
         * Final, so every subclass inflates rows the same way and can only change binding, through
         * the open onBindViewHolder.
         */
        final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayOfWeekIntervalViewHolder {
            return create(parent.context, parent)
        }

        open fun onBindViewHolder(holder: DayOfWeekIntervalViewHolder, position: Int) {
            holder.bind(list[position] as DayOfWeekInterval, handlers as ScheduleIntervalViewModel<*>)
        }
    }
}
