/*
 * Inflates and binds one cycle-soak row through data binding. create inflates the layout and
 * stores its binding, and bind then sets the option as state and the view model as handlers. The
 * nested ListAdapter ties this to RecyclerView: onCreateViewHolder always goes through create, and
 * onBindViewHolder casts the holder and the item at that position before calling bind.
 */
package com.drareria.iro.ui.controller.schedules.generic.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderScheduleCyclesoakBinding
import com.drareria.iro.framework.recyclerview.adapters.RecyclerViewListAdapter
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.controller.schedules.generic.model.CycleSoakOption
import com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleCycleSoakViewModel

class CycleSoakViewHolder private constructor(view: View) : BaseViewHolder(view) {
    /**
     * Set by create right after construction; the constructor is private, so holders made through
     * create always have it, and reading it before then throws.
     */
    lateinit var binding: ViewholderScheduleCyclesoakBinding

    fun bind(option: CycleSoakOption, model: ScheduleCycleSoakViewModel<*>) {
        this.binding.state = option
        this.binding.handlers = model
    }

    companion object {
        @JvmStatic
        fun create(context: Context, parent: ViewGroup): CycleSoakViewHolder {
            val layoutInflater = LayoutInflater.from(context)
            // attachToRoot is false because RecyclerView adds the row view to its parent itself.
            val binding = DataBindingUtil.inflate<ViewholderScheduleCyclesoakBinding>(layoutInflater, R.layout.viewholder_schedule_cyclesoak, parent, false)
            val viewHolder = CycleSoakViewHolder(binding.root)
            viewHolder.binding = binding
            return viewHolder
        }
    }


    abstract class ListAdapter protected constructor(list: List<CycleSoakOption>, handlers: ScheduleCycleSoakViewModel<*>) : RecyclerViewListAdapter(list, handlers) {
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            onBindViewHolder(holder as CycleSoakViewHolder, position)
        }

        /**
         * Final, so subclasses cannot change how rows are inflated; only the typed
         * onBindViewHolder below is open.
         */
        final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CycleSoakViewHolder {
            return create(parent.context, parent)
        }

        open fun onBindViewHolder(holder: CycleSoakViewHolder, position: Int) {
            holder.bind(list[position] as CycleSoakOption, handlers as ScheduleCycleSoakViewModel<*>)
        }

    }


}
