/*
 * Inflates one ValveCount row through data binding and supplies the base adapter that drives these
 * rows. The adapter's onCreateViewHolder calls create, which inflates the layout and stores its
 * binding in the new holder. onBindViewHolder then takes the item at the position and passes it,
 * with the adapter's handlers, to bind, which sets the layout's state and handlers variables.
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
import com.drareria.iro.databinding.ViewholderWirestatussettingsValvenumberBinding
import com.drareria.iro.framework.recyclerview.adapters.ObservableListRecyclerViewAdapter
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.controller.wirestatus.settings.model.ValveCount
import com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusValveCountViewModel

class `ValveCountAdapter$$ValveNumberViewHolder` internal constructor(view: View)
    : BaseViewHolder(view) {

    /**
     * Only create sets this, right after construction, so calling bind on a holder made through
     * the constructor alone throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewholderWirestatussettingsValvenumberBinding

    companion object {
        @JvmStatic
        fun create(context: Context, group: ViewGroup): `ValveCountAdapter$$ValveNumberViewHolder` {
            // Passing false keeps the inflated view out of group, because RecyclerView attaches
            // row views itself.
            val binding = DataBindingUtil.inflate<ViewholderWirestatussettingsValvenumberBinding>(
                    LayoutInflater.from(context),
                    R.layout.viewholder_wirestatussettings_valvenumber,
                    group, false
            )

            val viewHolder = `ValveCountAdapter$$ValveNumberViewHolder`(binding.root)
            viewHolder.binding = binding

            return viewHolder
        }
    }

    fun bind(count: ValveCount, model: WireStatusValveCountViewModel) {
        binding.state = count
        binding.handlers = model
    }

    abstract class ObservableListAdapter protected constructor(list: ObservableList<ValveCount>
                                                               , model: WireStatusValveCountViewModel
    ) : ObservableListRecyclerViewAdapter<ValveCount, WireStatusValveCountViewModel, RecyclerView.ViewHolder>(list, model) {

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Any holder that onCreateViewHolder below did not build makes this cast throw
            // ClassCastException.
            onBindViewHolder(holder as `ValveCountAdapter$$ValveNumberViewHolder`, position)
        }

        /**
         * The second parameter is really the view type and is ignored, so every row gets the same
         * layout. Being final, subclasses cannot change this.
         */
        final override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): `ValveCountAdapter$$ValveNumberViewHolder` {
            return `ValveCountAdapter$$ValveNumberViewHolder`.create(viewGroup.context, viewGroup)
        }

        /**
         * Open, so a subclass can change how a row is bound and still keep the cast above. The
         * position must lie within list, or the lookup throws.
         */
        open fun onBindViewHolder(holder: `ValveCountAdapter$$ValveNumberViewHolder`, position: Int) {
            holder.bind(list[position], handlers)
        }
    }
}
