/*
 * Lists the view model's filteredZones using one data-bound holder type, ZoneViewHolder. The
 * adapter keeps its own copy in zones. When a watched property changes, it diffs that copy against
 * filteredZones, replaces the copy and then dispatches the diff. ZoneViewHolderObservableAdapter
 * fixes holder creation to ZoneViewHolder.create, which the cast in onBindViewHolder relies on.
 */
package com.drareria.iro.ui.controller.zones.dashboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderZonelistZoneBinding
import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.framework.recyclerview.adapters.ObservableRecyclerViewAdapter
import com.drareria.iro.framework.recyclerview.adapters.utils.GenericDiffUtil
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.controller.zones.dashboard.model.Zone
import com.drareria.iro.ui.controller.zones.dashboard.viewmodel.ZonesViewModel

class ZonesAdapter(viewModel: ZonesViewModel) : ZoneViewHolderObservableAdapter(viewModel), RecyclerViewBindingAdapter.RecyclerViewAdapterShim {
    /**
     * This is the old side of each diff, and it changes only in init and propertyChanged.
     */
    private val zones: MutableList<Zone> = mutableListOf()

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because the final onCreateViewHolder in the base class only ever creates
        // ZoneViewHolder.
        onBindViewHolder(holder as ZoneViewHolder, position)
    }

    public override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // With no item animator, rows touched by a dispatched diff update in place without change
        // or move animations.
        recyclerView.itemAnimator = null
    }

    fun onBindViewHolder(holder: ZoneViewHolder, position: Int) {
        holder.bind(zones[position], state as ZonesViewModel)
    }

    override fun getItemCount() = zones.size

    override fun getDiffCallback(): DiffUtil.Callback = GenericDiffUtil(zones, (state as ZonesViewModel).filteredZones)

    override fun propertyChanged(code: Int) {
        // If the list was empty before this refresh, the layout animation is scheduled so that the
        // incoming rows animate in.
        if (zones.isEmpty()) {
            recyclerView.scheduleLayoutAnimation()
        }

        // The diff is calculated before zones is cleared, so its old side still holds the previous
        // zones.
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        zones.clear()
        zones.addAll((state as ZonesViewModel).filteredZones)

        // Dispatch comes after zones holds the new contents, so item count and binding match the
        // reported positions.
        diffResult.dispatchUpdatesTo(this)
    }

    // Data-binding property ids that trigger a refresh of the zone list
    override fun shouldNotify(code: Int): Boolean = (code == 612) || (code == 457)

    class ZoneViewHolder(itemView: View) : BaseViewHolder(itemView) {
        lateinit var binding: ViewholderZonelistZoneBinding

        // handlers may be null and is passed to the binding unchanged.
        fun bind(state: Zone, handlers: ZonesViewModel?) {
            this.binding.state = state
            binding.handlers = handlers
        }

        companion object {
            @JvmStatic
            fun create(context: Context, parent: ViewGroup): ZoneViewHolder {
                val binding = DataBindingUtil.inflate<ViewholderZonelistZoneBinding>(LayoutInflater.from(context), R.layout.viewholder_zonelist_zone, parent, false)
                val holder = ZoneViewHolder(binding.root)
                holder.binding = binding

                return holder
            }
        }
    }

    init {
        // Runs after zones is initialised, because initialisers run in declaration order; moving
        // this block above that declaration would hit a null list.
        zones.addAll(viewModel.filteredZones)
    }

    companion object {
        @JvmStatic
        fun createAdapter(zonesViewModel: ZonesViewModel): ZonesAdapter {
            return ZonesAdapter(zonesViewModel)
        }
    }
}

// Makes onCreateViewHolder final and typed as ZoneViewHolder, so every holder this adapter
// binds comes from create(). Top level: a class can't extend a class nested in itself.
abstract class ZoneViewHolderObservableAdapter protected constructor(observable: Observable) : ObservableRecyclerViewAdapter<Observable, RecyclerView.ViewHolder>(observable) {

    /**
     * Marked final so that no subclass can return a different holder type.
     */
    public final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZonesAdapter.ZoneViewHolder {
        return ZonesAdapter.ZoneViewHolder.create(parent.context, parent)
    }
}
