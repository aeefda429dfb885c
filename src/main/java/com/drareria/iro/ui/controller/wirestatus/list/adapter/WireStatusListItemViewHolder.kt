/*
 * Defines the row holder for one wire status item and the base adapter that creates and binds
 * those holders. The companion's create inflates the row through data binding and stores the
 * binding on the holder. bind then writes the item as the layout's state and the view model as its
 * handlers. Every list entry must be a WireStatusList, because the adapter casts each one when
 * binding.
 */
package com.drareria.iro.ui.controller.wirestatus.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList

import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderWirestatusListitemBinding
import com.drareria.iro.framework.recyclerview.adapters.ObservableListRecyclerViewAdapter
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.controller.wirestatus.list.model.WireStatusList
import com.drareria.iro.ui.controller.wirestatus.list.viewmodel.WireStatusListViewModel

class WireStatusListItemViewHolder internal constructor( view : View ) : BaseViewHolder( view ) {
    /**
     * Null until create assigns it; bind dereferences it with !!, so holders must come from
     * create.
     */
    var binding : ViewholderWirestatusListitemBinding? = null

    fun bind( listitem : WireStatusList, model : WireStatusListViewModel ) {
        binding!!.state = listitem
        binding!!.handlers = model
    }

    abstract class ObservableListAdapter protected constructor( list : ObservableList<*>,
                                                         model : WireStatusListViewModel )
                : ObservableListRecyclerViewAdapter<Any?, WireStatusListViewModel, BaseViewHolder>( list as ObservableList<Any?>, model ) {

        /**
         * Routes the base class call to the typed overload. The cast holds because
         * onCreateViewHolder only ever makes WireStatusListItemViewHolder.
         */
        override fun onBindViewHolder( holder : BaseViewHolder, i : Int ) {
            onBindViewHolder( holder as WireStatusListItemViewHolder, i )
        }

        /**
         * The view type argument is ignored, so every row uses one layout.
         */
        final override fun onCreateViewHolder( group : ViewGroup, i : Int ) : WireStatusListItemViewHolder {
            return create( group.context, group )
        }

        open fun onBindViewHolder( holder : WireStatusListItemViewHolder, i : Int ) {
            // Any entry that is not a WireStatusList throws ClassCastException here at bind time,
            // not when the list is filled.
            holder.bind( list[i] as WireStatusList, handlers )
        }
    }

    companion object {
        @JvmStatic
        fun create( context : Context, group : ViewGroup ) : WireStatusListItemViewHolder {
            val binding : ViewholderWirestatusListitemBinding =
                    DataBindingUtil.inflate( LayoutInflater.from( context ),
                            R.layout.viewholder_wirestatus_listitem, group, false )
            val holder = WireStatusListItemViewHolder( binding.root )
            holder.binding = binding
            return holder
        }
    }
}
