/*
 * Holds one row of the schedule color list. create inflates viewholder_schedule_color and stores
 * its binding on the holder, and bind pushes a color string and the view model into that binding
 * as state and handlers. The nested ListAdapter ties these together, building every holder through
 * create and binding each position to the matching list entry.
 */
package com.drareria.iro.ui.controller.schedules.edit.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderScheduleColorBinding
import com.drareria.iro.framework.recyclerview.adapters.RecyclerViewListAdapter
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleColorViewModel

class `ColorSelectAdapter$$ColorViewHolder` internal constructor(view: View) : BaseViewHolder(view) {

    /**
     * Assigned by create right after construction; bind throws if the holder was made another way
     * without setting it.
     */
    lateinit var binding: ViewholderScheduleColorBinding

    fun bind(color: String, vm: EditScheduleColorViewModel) {
        binding.state = color
        binding.handlers = vm
    }

    companion object {
        @JvmStatic
        fun create(context: Context, parent: ViewGroup): `ColorSelectAdapter$$ColorViewHolder` {
            // attachToRoot is false because RecyclerView adds row views to the parent itself.
            val binding = DataBindingUtil.inflate<ViewholderScheduleColorBinding>(
                    LayoutInflater.from(context),
                    R.layout.viewholder_schedule_color,
                    parent,
                    false)
            val holder = `ColorSelectAdapter$$ColorViewHolder`(binding.root)
            holder.binding = binding
            return holder
        }
    }

    abstract class ListAdapter protected constructor(list: List<String>?, vm: EditScheduleColorViewModel?) : RecyclerViewListAdapter(list, vm) {

        /**
         * Final so subclasses such as ColorSelectAdapter cannot supply another holder type, which
         * the cast in onBindViewHolder depends on.
         */
        final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): `ColorSelectAdapter$$ColorViewHolder` {
            return create(parent.context, parent)
        }

        /**
         * Casts assume list entries are strings and handlers is an EditScheduleColorViewModel;
         * anything else throws ClassCastException.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as `ColorSelectAdapter$$ColorViewHolder`).bind(list[position] as String, handlers as EditScheduleColorViewModel)
        }
    }

}
