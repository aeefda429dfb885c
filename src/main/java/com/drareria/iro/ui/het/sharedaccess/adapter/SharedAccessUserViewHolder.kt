/*
 * Binds one user row, holding its data-binding object with the User as state and the list view
 * model as handlers. The companion's create inflates the row and sets the binding. The nested
 * ObservableListAdapter routes RecyclerView's create and bind calls through it. Each bind reads
 * the item at the given position from the adapter's list.
 */
package com.drareria.iro.ui.het.sharedaccess.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderSharedaccessUserBinding
import com.drareria.iro.framework.recyclerview.adapters.ObservableListRecyclerViewAdapter
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.het.sharedaccess.model.User
import com.drareria.iro.ui.het.sharedaccess.viewmodel.SharedAccessViewModel

/**
 * A null view throws a NullPointerException here.
 */
class SharedAccessUserViewHolder internal constructor(view: View?) : BaseViewHolder(
    view!!
) {
    /**
     * Set only by create(); calling bind before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewholderSharedaccessUserBinding
    fun bind(model: User?, handlers: SharedAccessViewModel?) {
        binding.state = model
        binding.handlers = handlers
    }

    abstract class ObservableListAdapter protected constructor(
        list: ObservableList<User>?, model: SharedAccessViewModel?
    ) : ObservableListRecyclerViewAdapter<User, SharedAccessViewModel, SharedAccessUserViewHolder>(list, model) {

        /**
         * Final, so every holder comes from create() and has its binding set.
         */
        final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SharedAccessUserViewHolder {
            return create(parent.context, parent)
        }

        override fun onBindViewHolder(holder: SharedAccessUserViewHolder, position: Int) {
            // The item and the handlers are cast to their concrete types before they are passed to
            // the holder.
            holder.bind(
                list[position] as User,
                handlers as SharedAccessViewModel?)
        }
    }

    companion object {
        @JvmStatic
        fun create(context: Context?, parent: ViewGroup?): SharedAccessUserViewHolder {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            val binding = DataBindingUtil.inflate<ViewholderSharedaccessUserBinding>(
                LayoutInflater.from(context), R.layout.viewholder_sharedaccess_user, parent, false
            )
            val holder = SharedAccessUserViewHolder(binding!!.root)
            holder.binding = binding
            return holder
        }
    }
}
