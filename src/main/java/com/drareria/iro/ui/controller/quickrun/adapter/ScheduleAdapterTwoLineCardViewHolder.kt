/*
 * Inflates and binds the two-line card used for each schedule row. create inflates the layout
 * through data binding and stores the binding on a new holder. ObservableListAdapter calls create
 * for every view type and then bind, which hands the row and the adapter's callbacks to the
 * binding's state and handlers variables. The binding must be set before bind runs, and create
 * does this.
 */
package com.drareria.iro.ui.controller.quickrun.adapter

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

/**
 * The constructor is private, so holders come only from create, which also assigns binding.
 */
class ScheduleAdapterTwoLineCardViewHolder private constructor(view: View) : ListViewHolders.SelectableViewHolder<ListViewHolders.SelectableRow, ListViewHolders.RowCallbacks<ListViewHolders.SelectableRow>>(view)  {

    override fun bind(row: ListViewHolders.SelectableRow, callbacks: ListViewHolders.RowCallbacks<ListViewHolders.SelectableRow>) {
        // Both variables are replaced on every bind, so a recycled holder shows the new row and
        // its callbacks.
        binding.state = row
        binding.handlers = callbacks
    }

    /**
     * Reading this before create assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewholderDashboardTwolinecardBinding

    abstract class ObservableListAdapter protected constructor(list: ObservableList<ListViewHolders.SelectableRow>, callbacks: ListViewHolders.RowCallbacks<ListViewHolders.SelectableRow>) :
        ObservableListRecyclerViewAdapter<ListViewHolders.SelectableRow, ListViewHolders.RowCallbacks<ListViewHolders.SelectableRow>, ScheduleAdapterTwoLineCardViewHolder>(list, callbacks) {

        /**
         * This method is final and viewType is ignored, so subclasses such as ScheduleAdapter
         * always get this one card holder.
         */
        final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleAdapterTwoLineCardViewHolder {
            return ScheduleAdapterTwoLineCardViewHolder.create(parent.context, parent)
        }

        override fun onBindViewHolder(holder: ScheduleAdapterTwoLineCardViewHolder, position: Int) {
            // Every holder receives the adapter's single handlers object, so all rows report taps
            // to the same callbacks.
            holder.bind(list[position] as ListViewHolders.SelectableRow, this.handlers as ListViewHolders.RowCallbacks<ListViewHolders.SelectableRow>)
        }
    }

    companion object {
        @JvmStatic
        fun create(context: Context, group: ViewGroup): ScheduleAdapterTwoLineCardViewHolder {
            // attachToParent is false because RecyclerView adds the holder view itself; group is
            // passed only to supply layout params.
            val binding: ViewholderDashboardTwolinecardBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.viewholder_dashboard_twolinecard,
                group,
                false
            )
            val holder = ScheduleAdapterTwoLineCardViewHolder(binding.root)
            holder.binding = binding
            return holder
        }
    }
}
