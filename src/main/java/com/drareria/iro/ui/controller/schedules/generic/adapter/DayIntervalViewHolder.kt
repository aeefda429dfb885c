/*
 * Inflates and binds one daily-interval row through data binding. create inflates the layout and
 * keeps its binding on the holder, and bind later sets the interval as state and the view model as
 * handlers. The nested ListAdapter connects this to RecyclerView: every new row comes from create,
 * and each bind casts the holder and the item at that position before calling bind.
 */
package com.drareria.iro.ui.controller.schedules.generic.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderScheduleDayintervalBinding
import com.drareria.iro.framework.recyclerview.adapters.RecyclerViewListAdapter
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.controller.schedules.generic.model.DailyInterval
import com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleIntervalViewModel

class DayIntervalViewHolder private constructor(view: View) : BaseViewHolder(view) {
    /**
     * Assigned in create just after the private constructor runs, so it is set on every holder
     * made through create; reading it earlier throws.
     */
    lateinit var binding: ViewholderScheduleDayintervalBinding

    fun bind(interval: DailyInterval, model: ScheduleIntervalViewModel<*>) {
        binding.state = interval
        binding.handlers = model
    }

    companion object {
        @JvmStatic
        fun create(context: Context, parent: ViewGroup): DayIntervalViewHolder {
            val layoutInflater = LayoutInflater.from(context)
            // The row is inflated without attaching it, since RecyclerView adds it to the parent
            // itself.
            val binding = DataBindingUtil.inflate<ViewholderScheduleDayintervalBinding>(layoutInflater, R.layout.viewholder_schedule_dayinterval, parent, false)
            val viewHolder = DayIntervalViewHolder(binding.root)
            viewHolder.binding = binding
            return viewHolder
        }
    }


    abstract class ListAdapter protected constructor(list: List<DailyInterval>, viewModel: ScheduleIntervalViewModel<*>) : RecyclerViewListAdapter(list, viewModel) {
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            onBindViewHolder(holder as DayIntervalViewHolder, position)
        }

        final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayIntervalViewHolder {
            return create(parent.context, parent)
        }

        open fun onBindViewHolder(holder: DayIntervalViewHolder, position: Int) {
            // The item and handlers are cast back to the types the constructor took, DailyInterval
            // and the interval view model.
            holder.bind(list[position] as DailyInterval, handlers as ScheduleIntervalViewModel<*>)
        }
    }


}
