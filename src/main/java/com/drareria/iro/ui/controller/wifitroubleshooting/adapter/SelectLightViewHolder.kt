/*
 * Pairs a data-bound row view with an abstract adapter for light choices. When the adapter needs a
 * row, it calls create, which inflates the layout and attaches its binding. On bind, the item at
 * that position and the adapter's handlers are passed to the binding as its state and handlers.
 * Both values come from the base adapter as general types and are cast back, so the adapter must
 * be built with LightSelection items and a wifi troubleshooting view model.
 */
package com.drareria.iro.ui.controller.wifitroubleshooting.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderWifitroubleshootingSelectlightBinding
import com.drareria.iro.framework.recyclerview.adapters.RecyclerViewListAdapter
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.controller.wifitroubleshooting.model.LightSelection
import com.drareria.iro.ui.controller.wifitroubleshooting.viewmodel.BaseWifiTroubleShootingViewModel

class SelectLightViewHolder(
    itemView: View
): BaseViewHolder(itemView) {

    /**
     * Only create assigns this, so a holder built with the constructor alone throws in bind.
     */
    lateinit var binding: ViewholderWifitroubleshootingSelectlightBinding

    /**
     * The layout reads the light as its state and sends clicks to the view model.
     */
    fun bind(light: LightSelection, model: BaseWifiTroubleShootingViewModel<*>) {
        binding.state = light
        binding.handlers = model
    }

    /**
     * The constructor is protected, so the adapter is used through subclasses such as
     * LightSelectionAdapter.
     */
    abstract class ListAdapter protected constructor(
        viewModels: List<LightSelection>,
        model: BaseWifiTroubleShootingViewModel<*>
    ): RecyclerViewListAdapter(viewModels, model) {

        /**
         * This is final, so every row comes from create and has its binding set. viewType is
         * ignored because there is one row kind.
         */
        final override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SelectLightViewHolder = create(parent.context, parent)

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // This cast throws ClassCastException if a holder of another type reaches this
            // adapter.
            onBindViewHolder(holder as SelectLightViewHolder, position)
        }

        open fun onBindViewHolder(holder: SelectLightViewHolder, position: Int) {
            // The casts hold only while the list contains LightSelection items and the handlers
            // are that view model.
            holder.bind(list[position] as LightSelection, handlers as BaseWifiTroubleShootingViewModel<*>)
        }

    }

    companion object {
        @JvmStatic
        fun create(context: Context, parent: ViewGroup): SelectLightViewHolder {
            // attachToParent is false because RecyclerView attaches the row to the parent itself.
            val binding = DataBindingUtil.inflate<ViewholderWifitroubleshootingSelectlightBinding>(
                LayoutInflater.from(context),
                R.layout.viewholder_wifitroubleshooting_selectlight,
                parent,
                false
            )

            val viewHolder = SelectLightViewHolder(binding.root)
            // The binding must be set before the holder is returned, or bind would hit the
            // unassigned lateinit.
            viewHolder.binding = binding

            return viewHolder
        }
    }
}
