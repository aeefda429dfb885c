/*
 * Builds and fills the rows of a crop type list. The nested adapter's onCreateViewHolder calls the
 * companion create, which inflates the row layout through data binding and stores that binding on
 * a new holder. onBindViewHolder then takes the item at the position from the adapter's list and
 * passes it, with the adapter's handlers, to bind, which sets both as binding variables. A holder
 * works only once create has set binding, because bind dereferences it with !!.
 */
package com.drareria.iro.ui.controller.zones.setup.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView

import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderSetupzonesCroptypeBinding
import com.drareria.iro.framework.recyclerview.adapters.ObservableListRecyclerViewAdapter
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.controller.zones.generic.model.CropType
import com.drareria.iro.ui.controller.zones.generic.viewmodel.CropTypeViewModel

/** Crop type viewholder */
class `SetupZoneCropTypeAdapter$$CropTypeViewHolder` internal constructor(view: View) : BaseViewHolder(view) {
    /**
     * Null until create assigns it, so a holder made directly with the constructor throws
     * NullPointerException on bind.
     */
    @JvmField
    var binding: ViewholderSetupzonesCroptypeBinding? = null

    fun bind(type: CropType, model: CropTypeViewModel) {
        binding!!.state = type
        binding!!.handlers = model
    }

    /**
     * Subclasses pass only the list and model. The list is cast to ObservableList<Any?>, so
     * element types are checked only when a row is bound.
     */
    abstract class ObservableListAdapter protected constructor(list: ObservableList<*>, model: CropTypeViewModel) : ObservableListRecyclerViewAdapter<Any?, CropTypeViewModel, RecyclerView.ViewHolder>(list as ObservableList<Any?>, model) {

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
            // The cast holds because onCreateViewHolder only ever returns this holder type.
            onBindViewHolder(holder as `SetupZoneCropTypeAdapter$$CropTypeViewHolder`, i)
        }

        /**
         * Final, and the view type i is ignored, so every row uses one layout.
         */
        final override fun onCreateViewHolder(group: ViewGroup, i: Int): `SetupZoneCropTypeAdapter$$CropTypeViewHolder` {
            return create(group.context, group)
        }

        open fun onBindViewHolder(holder: `SetupZoneCropTypeAdapter$$CropTypeViewHolder`, i: Int) {
            // Throws ClassCastException if the item at i is not a CropType.
            holder.bind(list[i] as CropType, handlers as CropTypeViewModel)
        }
    }

    companion object {

        @JvmStatic
        fun create(context: Context, group: ViewGroup): `SetupZoneCropTypeAdapter$$CropTypeViewHolder` {
            // attachToParent is false because RecyclerView adds the row view to the group itself.
            val binding = DataBindingUtil.inflate<ViewholderSetupzonesCroptypeBinding>(LayoutInflater.from(context), R.layout.viewholder_setupzones_croptype, group, false)
            val viewHolder = `SetupZoneCropTypeAdapter$$CropTypeViewHolder`(binding.root)
            viewHolder.binding = binding
            return viewHolder
        }
    }
}
