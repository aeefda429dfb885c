/*
 * Shows a row of top buttons on the zones dashboard, one for each visibility flag that is set on
 * ZonesViewModel. generateButtons turns those flags into an ordered list of TopZoneButton values.
 * When a watched property changes, the adapter diffs the current list against a freshly generated
 * one, replaces the list and then dispatches the diff. Each button value has its own view type and
 * data-bound view holder, and each holder receives the button together with the view model as its
 * handlers.
 */
package com.drareria.iro.ui.controller.zones.dashboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderZonesKrainBinding
import com.drareria.iro.databinding.ViewholderZonesSoilhealthBinding
import com.drareria.iro.databinding.ViewholderZonesWirestatusBinding
import com.drareria.iro.framework.recyclerview.adapters.ObservableRecyclerViewAdapter
import com.drareria.iro.framework.recyclerview.adapters.utils.GenericDiffUtil
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.controller.zones.dashboard.model.TopZoneButton
import com.drareria.iro.ui.controller.zones.dashboard.viewmodel.ZonesViewModel

/**
 * The passed list is filled in place: init appends the generated buttons to it, so a list that is
 * not empty would keep its old entries in front of the new ones; createAdapter always passes an
 * empty list.
 */
class ZoneButtonsAdapters(private val list: ArrayList<TopZoneButton>, handlers: ZonesViewModel) : ObservableRecyclerViewAdapter<ZonesViewModel, RecyclerView.ViewHolder>(handlers) {

    init {
        // state is read here, which works because the superclass constructor has already run with
        // handlers.
        list.addAll(generateButtons())
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
    when (viewType) {
        // View types are enum ordinals, so these branches must match the values that
        // getItemViewType returns.
        TopZoneButton.WIRE_STATUS.ordinal -> WireStatusViewHolder.create(parent.context, parent)
        TopZoneButton.SOIL_HEALTH.ordinal -> SoilHealthViewHolder.create(parent.context, parent)
        else -> KRainViewHolder.create(parent.context, parent)
    }

    override fun getItemViewType(position: Int): Int {
        val button = list[position]

        // Every button other than the two named ones, including K_RAIN, falls back to K_RAIN's
        // ordinal, as in onCreateViewHolder.
        return when (button) {
            TopZoneButton.WIRE_STATUS -> TopZoneButton.WIRE_STATUS.ordinal
            TopZoneButton.SOIL_HEALTH -> TopZoneButton.SOIL_HEALTH.ordinal
            else -> TopZoneButton.K_RAIN.ordinal
        }
    }

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val button = list[position]

        // The holder's class follows from its view type, so each branch binds the matching button;
        // a holder of any other class is left unbound.
        when (holder) {
            is WireStatusViewHolder -> holder.bind(button, state as ZonesViewModel)
            is KRainViewHolder -> holder.bind(button, state as ZonesViewModel)
            is SoilHealthViewHolder -> holder.bind(button, state as ZonesViewModel)
        }
    }

    override fun getItemCount(): Int = list.size

    /**
     * Old side is the current list and new side is a list rebuilt from the view model's flags at
     * the moment of the call.
     */
    override fun getDiffCallback(): DiffUtil.Callback = GenericDiffUtil(list, generateButtons())

    override fun propertyChanged(code: Int) {
        // The diff is calculated synchronously here, while list still holds the previous buttons;
        // clearing the list first would make the old side empty.
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        list.clear()
        list.addAll(generateButtons())

        // Updates are dispatched only after list holds the new buttons, so getItemCount and
        // binding agree with the positions the diff reports.
        diffResult.dispatchUpdatesTo(this)
    }

    // Data-binding property ids that trigger a refresh of the button list
    override fun shouldNotify(code: Int): Boolean = code == 585 || code == 520

    /**
     * The order is fixed as wire status, K rain, then soil health. For example, with only the wire
     * status and soil health flags true the result is [WIRE_STATUS, SOIL_HEALTH]. Setting the
     * spray-heads flag then gives [WIRE_STATUS, K_RAIN, SOIL_HEALTH].
     */
    private fun generateButtons(): ArrayList<TopZoneButton> {
        val list = ArrayList<TopZoneButton>()

        if ((state as ZonesViewModel).wireStatusButtonVisible) {
            list.add(TopZoneButton.WIRE_STATUS)
        }

        if ((state as ZonesViewModel).upgradeSprayHeadsButtonVisible) {
            list.add(TopZoneButton.K_RAIN)
        }

        if ((state as ZonesViewModel).soilHealthButtonVisible) {
            list.add(TopZoneButton.SOIL_HEALTH)
        }

        return list
    }

    class WireStatusViewHolder(itemView: View) : BaseViewHolder(itemView) {
        /**
         * Assigned by create right after construction; calling bind on a holder built any other
         * way throws UninitializedPropertyAccessException.
         */
        lateinit var binding: ViewholderZonesWirestatusBinding

        fun bind(item: TopZoneButton, handlers: ZonesViewModel) {
            binding.state = item
            binding.handlers = handlers
        }

        companion object {
            @JvmStatic
            fun create(context: Context, parent: ViewGroup): WireStatusViewHolder {
                // attachToParent is false because RecyclerView adds the item view itself.
                val binding = DataBindingUtil.inflate<ViewholderZonesWirestatusBinding>(LayoutInflater.from(context), R.layout.viewholder_zones_wirestatus, parent, false)
                val holder = WireStatusViewHolder(binding.root)
                holder.binding = binding

                return holder;
            }
        }
    }

    class KRainViewHolder(itemView: View) : BaseViewHolder(itemView) {
        lateinit var binding: ViewholderZonesKrainBinding

        fun bind(item: TopZoneButton, handlers: ZonesViewModel) {
            binding.state = item
            binding.handlers = handlers
        }

        companion object {
            @JvmStatic
            fun create(context: Context, parent: ViewGroup): KRainViewHolder {
                val binding = DataBindingUtil.inflate<ViewholderZonesKrainBinding>(LayoutInflater.from(context), R.layout.viewholder_zones_krain, parent, false)
                val holder = KRainViewHolder(binding.root)
                holder.binding = binding

                return holder;
            }
        }
    }

    class SoilHealthViewHolder(itemView: View) : BaseViewHolder(itemView) {
        lateinit var binding: ViewholderZonesSoilhealthBinding

        fun bind(item: TopZoneButton, handlers: ZonesViewModel) {
            binding.state = item
            binding.handlers = handlers
        }

        companion object {
            @JvmStatic
            fun create(context: Context, parent: ViewGroup): SoilHealthViewHolder {
                val binding = DataBindingUtil.inflate<ViewholderZonesSoilhealthBinding>(LayoutInflater.from(context), R.layout.viewholder_zones_soilhealth, parent, false)
                val holder = SoilHealthViewHolder(binding.root)
                holder.binding = binding

                return holder;
            }
        }
    }

    companion object {
        @JvmStatic
        fun createAdapter(viewModel: ZonesViewModel): ZoneButtonsAdapters {
            val list = ArrayList<TopZoneButton>()

            return ZoneButtonsAdapters(list, viewModel)
        }
    }
}
