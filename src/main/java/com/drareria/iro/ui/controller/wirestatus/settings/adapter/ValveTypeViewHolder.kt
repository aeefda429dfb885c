/*
 * Holds one ValveType row bound through data binding, plus the base adapter that creates and fills
 * these rows. onCreateViewHolder goes through create, which inflates the row layout and keeps its
 * binding. onBindViewHolder reads list[position] and hands it, with the adapter's handlers, to
 * bind, which fills the layout's state and handlers variables.
 */
package com.drareria.iro.ui.controller.wirestatus.settings.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView

import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderWirestatussettingsValvetypeBinding
import com.drareria.iro.framework.recyclerview.adapters.ObservableListRecyclerViewAdapter
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.controller.wirestatus.settings.model.ValveType
import com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusValveTypeViewModel

class `ValveTypeAdapter$$ValveTypeViewHolder` internal constructor(view: View)
    : BaseViewHolder(view) {

    /**
     * This is lateinit because create assigns it after the constructor runs. Calling bind before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewholderWirestatussettingsValvetypeBinding

    companion object {
        @JvmStatic
        fun create(context: Context, group: ViewGroup): `ValveTypeAdapter$$ValveTypeViewHolder` {
            // With attachToParent set to false, the view is not added to group here, and
            // RecyclerView attaches it later.
            val binding = DataBindingUtil.inflate<ViewholderWirestatussettingsValvetypeBinding>(
                    LayoutInflater.from(context),
                    R.layout.viewholder_wirestatussettings_valvetype,
                    group, false
            )

            val viewHolder = `ValveTypeAdapter$$ValveTypeViewHolder`(binding.root)
            viewHolder.binding = binding

            return viewHolder
        }
    }

    fun bind(type: ValveType, model: WireStatusValveTypeViewModel) {
        binding.state = type
        binding.handlers = model
    }

    abstract class ObservableListAdapter protected constructor(list: ObservableList<ValveType>
                                                               , model: WireStatusValveTypeViewModel
    ) : ObservableListRecyclerViewAdapter<ValveType, WireStatusValveTypeViewModel, RecyclerView.ViewHolder>(list, model) {

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Narrows the generic holder to this class and forwards to the typed overload. Any
            // other holder type throws ClassCastException.
            onBindViewHolder(holder as `ValveTypeAdapter$$ValveTypeViewHolder`, position)
        }

        /**
         * The parameter named position is the view type and goes unused, so all rows share one
         * layout.
         */
        final override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): `ValveTypeAdapter$$ValveTypeViewHolder` {
            return `ValveTypeAdapter$$ValveTypeViewHolder`.create(viewGroup.context, viewGroup)
        }

        /**
         * A subclass may override this to bind rows differently. A position outside list makes the
         * lookup throw.
         */
        open fun onBindViewHolder(holder: `ValveTypeAdapter$$ValveTypeViewHolder`, position: Int) {
            holder.bind(list[position], handlers)
        }
    }
}
