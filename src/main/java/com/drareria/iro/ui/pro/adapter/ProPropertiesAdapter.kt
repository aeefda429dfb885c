package com.drareria.iro.ui.pro.adapter

import android.view.ViewGroup
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.drareria.iro.R
import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.framework.recyclerview.adapters.ObservableRecyclerViewAdapter
import com.drareria.iro.framework.recyclerview.adapters.utils.GenericDiffUtil
import com.drareria.iro.ui.pro.model.DeviceTiles
import com.drareria.iro.ui.pro.model.IProProperty
import com.drareria.iro.ui.pro.model.ProProperty
import com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel

/**
 *  Adapter to power the recyclerview.
 */
class ProPropertiesAdapter private constructor(model: ProPropertiesViewModel) :
    ObservableRecyclerViewAdapter<ProPropertiesViewModel, RecyclerView.ViewHolder>(model), RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

    /**
     * Local copy of the view model's list. The diff compares against it, so it may only be
     * replaced after the diff has been calculated.
     */
    private val properties: MutableList<Any> = arrayListOf()

    init {
        // Create the list of properties to display to the user.
        properties.addAll((state as ProPropertiesViewModel).propertyListWithTiles)
    }

    // Disable change animations on item updates
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // The RecyclerView's item animator must be a SimpleItemAnimator. The cast throws
        // otherwise, including when it is null.
        super.onAttachedToRecyclerView(recyclerView)
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    /**
     *  Inflate the view holder and create it.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    /**
     * There is one pool per adapter, shared by the nested device lists of every property row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 is a property row, matching getItemViewType. Any other type gets a tiles
        // row.
        return if (viewType == 0) {
            val holder = `ProPropertiesAdapter$$PropertyViewHolder`.create(parent.context, parent)

            // Get the reference to the devices recyclerview
            val recyclerView = holder.binding.root.findViewById<RecyclerView>(R.id.devices_recyclerview)!!

            // Share the pool so device views are reused across binds
            recyclerView.setRecycledViewPool(viewPool)
            holder
        }
        else `ProPropertiesAdapter$$TilesViewHolder`.create(parent.context, parent)
    }

    /**
     *  Bind the viewholder with our data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is `ProPropertiesAdapter$$PropertyViewHolder` -> {
                // This cast holds because getItemViewType maps ProProperty to 0, which selects
                // this holder type.
                val property = properties[position] as ProProperty
                holder.bind(property, state as ProPropertiesViewModel)
                val recyclerView = holder.binding.root.findViewById<RecyclerView>(R.id.devices_recyclerview)!!
                // A recycled holder keeps its nested adapter, so reuse it and swap in the new
                // device list.
                if (recyclerView.adapter == null) {
                    recyclerView.adapter = DeviceAdapter.createAdapter(property.devices, state as ProPropertiesViewModel)
                } else {
                    (recyclerView.adapter as DeviceAdapter).list = property.devices as ObservableList<Any?>
                    (recyclerView.adapter as DeviceAdapter).notifyItemRangeChanged(0, properties.size)
                }
            }
            is `ProPropertiesAdapter$$TilesViewHolder` -> {
                val tiles = properties[position] as DeviceTiles
                holder.bind(tiles, state as ProPropertiesViewModel)
            }
        }
    }

    /**
     *  Get the view type of this property.
     */
    override fun getItemViewType(position: Int): Int {
        // Every entry must implement IProProperty, or this cast throws.
        val property = properties[position] as IProProperty
        return when (property) {
            is ProProperty -> 0
            else -> 1
        }
    }

    /**
     *  Get the size of the properties.
     */
    override fun getItemCount(): Int {
        return properties.size
    }

    /**
     *  Get the diff callback, so we know what the updates are.
     */
    override fun getDiffCallback(): DiffUtil.Callback {
        // The old list goes first and the new list second. This runs before properties is
        // replaced.
        return GenericDiffUtil(properties, (state as ProPropertiesViewModel).propertyListWithTiles)
    }

    /**
     *  Property changed, need to update now.
     */
    override fun propertyChanged(position: Int) {
        // The layout animation plays only when the list was empty before this update.
        if (properties.isEmpty()){
            recyclerView.scheduleLayoutAnimation()
        }
        // The diff must be computed before properties is cleared, because the callback reads the
        // old entries from it.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        properties.clear()
        properties.addAll((state as ProPropertiesViewModel).propertyListWithTiles)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     *  Only react to changes of the watched property id.
     */
    override fun shouldNotify(position: Int): Boolean {
        // Any other position returns false, so those changes never trigger a diff.
        return position == 343
    }

    companion object {
        /**
         * Lets Java callers use createAdapter without going through Companion.
         */
        @JvmStatic
        fun createAdapter(viewModel: ProPropertiesViewModel) = ProPropertiesAdapter(viewModel)
    }
}
