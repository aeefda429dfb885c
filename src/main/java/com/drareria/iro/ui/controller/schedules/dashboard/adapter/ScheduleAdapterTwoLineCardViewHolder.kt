/*
 * Inflates and binds the two-line dashboard card, and provides an abstract adapter base that shows
 * these cards for an observable list. The adapter's onCreateViewHolder always builds a card
 * through create, which inflates the layout and stores its binding. onBindViewHolder then passes
 * the row at that position and the handlers to bind, which sets them on the binding.
 */
package com.drareria.iro.ui.controller.schedules.dashboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderDashboardTwolinecardBinding
import com.drareria.iro.framework.recyclerview.adapters.ObservableListRecyclerViewAdapter
import com.drareria.iro.framework.views.ListViewHolders

class `ScheduleAdapter$$TwoLineCardViewHolder` private constructor(view: View) : ListViewHolders.SelectableViewHolder<ListViewHolders.SelectableRow, ListViewHolders.RowCallbacks<ListViewHolders.SelectableRow>>(view) {
    /**
     * The constructor is private, so every holder comes from create, which sets this before the
     * holder is returned.
     */
    lateinit var binding : ViewholderDashboardTwolinecardBinding

    companion object {
        @JvmStatic
        fun create(context: Context, group: ViewGroup) : `ScheduleAdapter$$TwoLineCardViewHolder` {
            // attachToRoot is false because the RecyclerView attaches the view itself, while the
            // group still supplies layout params.
            val binding = DataBindingUtil.inflate<ViewholderDashboardTwolinecardBinding>(
                    LayoutInflater.from(context), R.layout.viewholder_dashboard_twolinecard, group, false)
            val holder = `ScheduleAdapter$$TwoLineCardViewHolder`(binding.root).apply { this.binding = binding }

            return holder
        }
    }

    /**
     * A recycled holder is rebound by replacing the binding's state and handlers variables.
     */
    override fun bind(row : ListViewHolders.SelectableRow, callbacks : ListViewHolders.RowCallbacks<ListViewHolders.SelectableRow>) {
        binding.state = row
        binding.handlers = callbacks
    }

    /**
     * The list is cast unchecked to ObservableList<T>, so its element type is not checked when the
     * adapter is built.
     */
    abstract class ObservableListAdapter<T : ListViewHolders.SelectableRow>
    protected constructor(list: ObservableList<*>,
                                                  callbacks: ListViewHolders.RowCallbacks<ListViewHolders.SelectableRow>)
        : ObservableListRecyclerViewAdapter<T, ListViewHolders.RowCallbacks<ListViewHolders.SelectableRow>, `ScheduleAdapter$$TwoLineCardViewHolder`>(list as ObservableList<T>, callbacks) {

        /**
         * This is final and ignores viewType, so every row uses the same card holder.
         */
        override final fun onCreateViewHolder(group: ViewGroup, viewType: Int) =
                `ScheduleAdapter$$TwoLineCardViewHolder`.create(group.context, group)

        override fun onBindViewHolder(holder: `ScheduleAdapter$$TwoLineCardViewHolder`,
                                      position: Int) {
            holder.bind(list[position], handlers)
        }
    }
}
