/*
 * Inflates the valve-group row layout through data binding and binds one valve group to it, with
 * the view model as the click handlers. A holder is usable only when built through create, which
 * sets the binding.
 */
package com.drareria.iro.ui.location.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderLocationValvegroupBinding
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.location.model.ValveGroup
import com.drareria.iro.ui.location.viewmodel.LocationsViewModel

class LocationAdapterValveGroupViewHolder internal constructor(view: View) : BaseViewHolder(view) {
  /**
   * Set only by create; calling bind on a holder whose binding is unset throws
   * UninitializedPropertyAccessException.
   */
  lateinit var binding: ViewholderLocationValvegroupBinding

  fun bind(valveGroup: ValveGroup, model: LocationsViewModel) {
    binding.setState(valveGroup)
    binding.setHandlers(model)
  }

  companion object {
    @JvmStatic
    fun create(context: Context, parent: ViewGroup): LocationAdapterValveGroupViewHolder {
      // attachToParent is false because the RecyclerView adds the row view itself.
      val binding = DataBindingUtil.inflate<ViewholderLocationValvegroupBinding>(
          LayoutInflater.from(context), R.layout.viewholder_location_valvegroup, parent, false)
      val holder = LocationAdapterValveGroupViewHolder(binding.root)

      holder.binding = binding
      return holder
    }
  }
}
