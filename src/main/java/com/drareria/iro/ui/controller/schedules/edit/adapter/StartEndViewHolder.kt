/*
 * Supplies the view holder for start/end date rows and the abstract list adapter that creates and
 * binds it. The adapter builds each row through create, which inflates the layout binding and
 * attaches it to a new holder. On bind, the item at the position is cast to StartEndDate and the
 * adapter's handlers to EditScheduleDatesViewModel, and both are assigned to the binding.
 */
package com.drareria.iro.ui.controller.schedules.edit.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderEditscheduleStartendBinding
import com.drareria.iro.framework.recyclerview.adapters.RecyclerViewListAdapter
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel
import com.drareria.iro.ui.controller.schedules.generic.model.StartEndDate

class `StartEndDateAdapter$$StartEndViewHolder` internal constructor(itemView: View) : BaseViewHolder(itemView) {
    /**
     * Set only by create; reading it on a holder built another way throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewholderEditscheduleStartendBinding

    fun bind(date: StartEndDate?, model: EditScheduleDatesViewModel?) {
        binding.state = date
        binding.handlers = model
    }

    abstract class ListAdapter protected constructor(list: List<*>?, model: EditScheduleDatesViewModel?) : RecyclerViewListAdapter(list, model) {
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Forwards RecyclerView's untyped call to the typed overload; a holder of another
            // class throws ClassCastException.
            onBindViewHolder(holder as `StartEndDateAdapter$$StartEndViewHolder`, position)
        }

        final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): `StartEndDateAdapter$$StartEndViewHolder` {
            return `StartEndDateAdapter$$StartEndViewHolder`.create(parent.context, parent)
        }

        open fun onBindViewHolder(holder: `StartEndDateAdapter$$StartEndViewHolder`, position: Int) {
            // list!! throws NullPointerException when the adapter got a null list; an item that is
            // not a StartEndDate fails the cast.
            holder.bind(list!![position] as StartEndDate?, handlers as EditScheduleDatesViewModel?)
        }

    }

    companion object {
        @JvmStatic
        fun create(context: Context, parent: ViewGroup?): `StartEndDateAdapter$$StartEndViewHolder` {
            // With attachToParent false, parent only supplies layout params and RecyclerView adds
            // the row itself.
            val binding = DataBindingUtil.inflate<ViewholderEditscheduleStartendBinding>(LayoutInflater.from(context), R.layout.viewholder_editschedule_startend, parent, false)
            val holder = `StartEndDateAdapter$$StartEndViewHolder`(binding.root)
            holder.binding = binding
            return holder
        }
    }
}
