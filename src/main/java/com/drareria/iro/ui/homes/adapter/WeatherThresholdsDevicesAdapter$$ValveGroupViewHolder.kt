/*
 * Inflates the valve group row layout through data binding and binds one WeatherSkipValveGroup
 * plus the shared view model into it. The companion create method builds the binding and stores it
 * on the holder, so bind only works on holders made through create.
 */
package com.drareria.iro.ui.homes.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderEdithomeValvegroupBinding
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.homes.model.WeatherSkipValveGroup
import com.drareria.iro.ui.homes.viewmodel.WeatherThresholdsDevicesViewModel

class `WeatherThresholdsDevicesAdapter$$ValveGroupViewHolder`(itemView: View) : BaseViewHolder(itemView) {
	/**
	 * Set by create right after the constructor runs; a holder built with the constructor alone
	 * throws on bind.
	 */
	lateinit var binding: ViewholderEdithomeValvegroupBinding
	
	companion object {
		@JvmStatic
		fun create(context: Context, parent: ViewGroup): `WeatherThresholdsDevicesAdapter$$ValveGroupViewHolder` {
			val inflater = LayoutInflater.from(context)
			val binding = DataBindingUtil.inflate<ViewholderEdithomeValvegroupBinding>(inflater, R.layout.viewholder_edithome_valvegroup, parent, false)
			val viewHolder = `WeatherThresholdsDevicesAdapter$$ValveGroupViewHolder`(binding.root)
			viewHolder.binding = binding
			return viewHolder
		}
	}
	
	/**
	 * Assigns the layout's state and handlers variables, so the row's expressions read the valve
	 * group and send events to the view model.
	 */
	fun bind(valveGroup: WeatherSkipValveGroup, viewModel: WeatherThresholdsDevicesViewModel) {
		binding.state = valveGroup
		binding.handlers = viewModel
	}
}
