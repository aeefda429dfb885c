/*
 * Shows the view model's search results as one list of properties and devices. Each result's class
 * decides its view type, the type decides which view holder is inflated, and binding casts the
 * result back to that class. The adapter keeps its own copy of the results. propertyChanged diffs
 * that copy against the view model's list, replaces the copy and scrolls back to the top.
 */
package com.drareria.iro.ui.pro.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.framework.recyclerview.adapters.ObservableRecyclerViewAdapter
import com.drareria.iro.framework.recyclerview.adapters.utils.GenericDiffUtil
import com.drareria.iro.ui.pro.model.Device
import com.drareria.iro.ui.pro.model.ProProperty
import com.drareria.iro.ui.pro.model.Searchable
import com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel

/**
 *  Adapter to power the recyclerview.
 */
class SearchAdapter private constructor(model: ProPropertiesViewModel) :
    ObservableRecyclerViewAdapter<ProPropertiesViewModel, RecyclerView.ViewHolder>(model), RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

    /**
     * This list starts empty, so nothing is shown until propertyChanged first copies in the view
     * model's results.
     */
    private val searchResults: MutableList<Any> = arrayListOf()

    /**
     *  Create the view holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) `SearchAdapter$$SearchPropertyViewHolder`.create(parent.context, parent)
        else `SearchAdapter$$SearchDeviceViewHolder`.create(parent.context, parent)
    }

    /**
     *  Get the view type of this property.
     */
    override fun getItemViewType(position: Int): Int {
        val searchItem = searchResults[position] as Searchable
        // A ProProperty gives 0 and every other result gives 1. A 1 is later bound as a Device, so
        // any result that is not a property must be a Device, or the cast in onBindViewHolder
        // fails.
        return when (searchItem) {
            is ProProperty -> 0
            else -> 1
        }
    }

    /**
     *  Bind the viewholder with our data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is `SearchAdapter$$SearchPropertyViewHolder`) {
            val property = searchResults[position] as ProProperty
            holder.bind(property, state as ProPropertiesViewModel)
        } else if (holder is `SearchAdapter$$SearchDeviceViewHolder`) {
            val device = searchResults[position] as Device
            holder.bind(device, state as ProPropertiesViewModel)
        }
    }

    /**
     *  Get the size of the properties.
     */
    override fun getItemCount(): Int {
        return searchResults.size
    }

    /**
     *  Get the diff callback, so we know what the updates are.
     */
    override fun getDiffCallback(): DiffUtil.Callback {
        return GenericDiffUtil(searchResults, (state as ProPropertiesViewModel).searchResults)
    }

    /**
     *  Property changed, need to update now.
     */
    override fun propertyChanged(position: Int) {
        // The diff is worked out before the copy is cleared, so it compares the old results with
        // the new ones. Clearing first would make it diff against an empty list.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        searchResults.clear()
        searchResults.addAll((state as ProPropertiesViewModel).searchResults)
        diffResult.dispatchUpdatesTo(this)
        // After the update, the list jumps back to the first result so new results are seen from
        // the top.
        recyclerView.scrollToPosition(0)
    }

    /**
     *  Only react to changes of the watched property id.
     */
    override fun shouldNotify(position: Int): Boolean {
        return position == 409
    }

    companion object {
        @JvmStatic
        fun createAdapter(viewModel: ProPropertiesViewModel) = SearchAdapter(viewModel)
    }
}
