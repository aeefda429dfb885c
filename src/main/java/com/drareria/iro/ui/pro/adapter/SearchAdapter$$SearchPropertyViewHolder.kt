/*
 * Builds and fills a search result row for one ProProperty. create inflates the search property
 * layout through data binding without attaching it to group, then keeps the binding on the new
 * holder. bind passes the property to the binding as state and the view model as handlers. bind
 * uses the binding that only create assigns, so holders must be created there.
 */
package com.drareria.iro.ui.pro.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderPropropertiesSearchpropertyBinding
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.pro.model.ProProperty
import com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel

class `SearchAdapter$$SearchPropertyViewHolder` internal constructor(view: View) : BaseViewHolder(view) {

    companion object {

        /**
         *  Create the view holder.
         */
        @JvmStatic
        fun create(context: Context, group: ViewGroup): `SearchAdapter$$SearchPropertyViewHolder` {
            val binding = DataBindingUtil.inflate<ViewholderPropropertiesSearchpropertyBinding>(LayoutInflater.from(context),
                R.layout.viewholder_proproperties_searchproperty, group, false)
            val holder = `SearchAdapter$$SearchPropertyViewHolder`(binding.root)
            // Set before the holder is handed back, so binding is initialized by the time bind
            // reads it.
            holder.binding = binding
            return holder
        }
    }


    lateinit var binding: ViewholderPropropertiesSearchpropertyBinding

    /**
     *  Bind this ViewHolder.
     */
    fun bind(model: ProProperty, viewModel: ProPropertiesViewModel) {
        binding.state = model
        binding.handlers = viewModel
    }
}
