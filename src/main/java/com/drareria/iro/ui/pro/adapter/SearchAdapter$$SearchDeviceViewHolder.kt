/*
 * Builds and fills a search result row for one Device. create inflates the layout through data
 * binding, puts its root view in a new holder and stores the binding there. bind then sets the
 * device as state and the view model as handlers. bind needs the binding that create stores, so
 * holders must be made through create.
 */
package com.drareria.iro.ui.pro.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderPropropertiesSearchdeviceBinding
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.pro.model.Device
import com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel

class `SearchAdapter$$SearchDeviceViewHolder` internal constructor(view: View) : BaseViewHolder(view) {

    companion object {

        /**
         *  Create the view holder.
         */
        @JvmStatic
        fun create(context: Context, group: ViewGroup): `SearchAdapter$$SearchDeviceViewHolder` {
            // Passing false leaves attaching the view to group to the RecyclerView.
            val binding = DataBindingUtil.inflate<ViewholderPropropertiesSearchdeviceBinding>(LayoutInflater.from(context),
                R.layout.viewholder_proproperties_searchdevice, group, false)
            val holder = `SearchAdapter$$SearchDeviceViewHolder`(binding.root)
            holder.binding = binding
            return holder
        }
    }


    /**
     * Reading this before create has set it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewholderPropropertiesSearchdeviceBinding

    /**
     *  Bind this ViewHolder.
     */
    fun bind(model: Device, viewModel: ProPropertiesViewModel) {
        binding.state = model
        binding.handlers = viewModel
    }
}
