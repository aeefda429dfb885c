/*
 * Adapts shared-access users to the list view model through the generated view-holder adapter
 * base. createAdapter wraps a plain list for that base.
 */
package com.drareria.iro.ui.het.sharedaccess.adapter

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.ui.het.sharedaccess.model.User
import com.drareria.iro.ui.het.sharedaccess.viewmodel.SharedAccessViewModel

class SharedAccessAdapter(list: ObservableList<User>, model: SharedAccessViewModel):
    SharedAccessUserViewHolder.ObservableListAdapter(list, model),
    RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

    companion object {
        @JvmStatic
        fun createAdapter(collection: ArrayList<User>, model: SharedAccessViewModel)
                : SharedAccessAdapter {
            // The items are copied into a new observable list, so later edits to the caller's
            // ArrayList do not reach the adapter.
            val list: ObservableList<User> = ObservableArrayList()
            list.addAll(collection)
            return SharedAccessAdapter(list, model)
        }
    }
}
