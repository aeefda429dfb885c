/*
 * Builds and fills the list row for one ProProperty. create inflates the layout through data
 * binding, wraps its root view in a new holder and keeps the binding on it. bind then gives that
 * binding the property as state and the view model as handlers. Holders must come from create,
 * because bind reads binding.
 */
package com.drareria.iro.ui.pro.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderPropropertiesPropertyBinding
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.pro.model.ProProperty
import com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel

class `ProPropertiesAdapter$$PropertyViewHolder` internal constructor(view: View) : BaseViewHolder(view) {

    companion object {

        /**
         *  Create the view holder.
         */
        @JvmStatic
        fun create(context: Context, group: ViewGroup): `ProPropertiesAdapter$$PropertyViewHolder` {
            // Passing false leaves attaching the view to group to the RecyclerView.
            val binding = DataBindingUtil.inflate<ViewholderPropropertiesPropertyBinding>(LayoutInflater.from(context),
                R.layout.viewholder_proproperties_property, group, false)
            val holder = `ProPropertiesAdapter$$PropertyViewHolder`(binding.root)
            holder.binding = binding
            return holder
        }
    }


    /**
     * Reading this before create has assigned it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewholderPropropertiesPropertyBinding

    /**
     *  Bind this ViewHolder.
     */
    fun bind(model: ProProperty, viewModel: ProPropertiesViewModel) {
        binding.state = model
        binding.handlers = viewModel
    }
}
