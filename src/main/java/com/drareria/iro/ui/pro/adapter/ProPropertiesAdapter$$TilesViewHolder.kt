/*
 * Builds and fills the row that shows a DeviceTiles item. create inflates the tiles layout with
 * data binding without attaching it to group, then stores the binding on the new holder. bind sets
 * the tiles as state and the view model as handlers. bind depends on the binding that create
 * stores, so only holders made by create can be bound.
 */
package com.drareria.iro.ui.pro.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderPropropertiesTilesBinding
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.pro.model.DeviceTiles
import com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel

/**
 *  Tiles View Holder.
 */
class `ProPropertiesAdapter$$TilesViewHolder` internal constructor(view: View) : BaseViewHolder(view) {

    companion object {

        /**
         *  Create the view holder.
         */
        @JvmStatic
        fun create(context: Context, group: ViewGroup): `ProPropertiesAdapter$$TilesViewHolder` {
            val binding = DataBindingUtil.inflate<ViewholderPropropertiesTilesBinding>(LayoutInflater.from(context),
                R.layout.viewholder_proproperties_tiles, group, false)
            val holder = `ProPropertiesAdapter$$TilesViewHolder`(binding.root)
            // Assigned before the holder is returned, so binding is initialized by the time bind
            // runs.
            holder.binding = binding
            return holder
        }
    }

    lateinit var binding: ViewholderPropropertiesTilesBinding

    /**
     *  Bind this viewholder.
     */
    fun bind(model:DeviceTiles, viewModel: ProPropertiesViewModel) {
        binding.state = model
        binding.handlers = viewModel
    }
}
