/*
 * Shows one kind of weather threshold (rain, freeze or wind) as a list of numeric rows backed by a
 * weather-thresholds view model. The factory picks the view-model list that matches the threshold
 * name. That same name then decides which holder type is created and which view-model list the
 * diff callback compares against. Each row binds its value together with the view model. Any name
 * outside the three supported kinds throws IllegalArgumentException in the factory, in holder
 * creation and in diffing.
 */
package com.drareria.iro.ui.weatherintelligence.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.drareria.api.location.ThresholdName
import com.drareria.iro.framework.recyclerview.adapters.ObservableRecyclerViewAdapter
import com.drareria.iro.framework.recyclerview.adapters.utils.GenericDiffUtil
import com.drareria.iro.ui.weatherintelligence.viewmodel.BaseWeatherThresholdsViewModel

class WeatherThresholdsAdapter(private val context: Context,
                               private val thresholds: List<Double>,
                               private val thresholdName: ThresholdName,
                               private val viewModel: BaseWeatherThresholdsViewModel<*>) : ObservableRecyclerViewAdapter<BaseWeatherThresholdsViewModel<*>, RecyclerView.ViewHolder>(viewModel) {
  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)
    // With no item animator, rows do not animate when the thresholds change.
    recyclerView.itemAnimator = null
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // The holder type follows the adapter's threshold name and ignores viewType, so every row in
    // one adapter uses the same layout.
    return when (thresholdName) {
      ThresholdName.IRRIGATION_CONTROLLER_PRECIPITATION -> RainThresholdViewHolder.create(parent.context, parent)
      ThresholdName.IRRIGATION_CONTROLLER_TEMPERATURE -> FreezeThresholdViewHolder.create(parent.context, parent)
      ThresholdName.IRRIGATION_CONTROLLER_WIND -> WindThresholdViewHolder.create(parent.context, parent)
      else -> throw IllegalArgumentException("Invalid threshold name")
    }
  }

  override fun getDiffCallback(): DiffUtil.Callback {
    return when (thresholdName) {
      // The old side is the list captured at construction, and the new side is the view model's
      // current list of the same kind.
      ThresholdName.IRRIGATION_CONTROLLER_PRECIPITATION -> GenericDiffUtil(thresholds, viewModel.precipThresholds)
      ThresholdName.IRRIGATION_CONTROLLER_TEMPERATURE -> GenericDiffUtil(thresholds, viewModel.freezeThresholds)
      ThresholdName.IRRIGATION_CONTROLLER_WIND -> GenericDiffUtil(thresholds, viewModel.windThresholds)
      else -> throw IllegalArgumentException("Invalid threshold name")
    }
  }

  override fun getItemCount(): Int {
    // The row count comes from the list captured when the adapter was built.
    return thresholds.size
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Every branch binds the same way, and a holder of any other type is left unbound.
    if (holder is RainThresholdViewHolder) {
      holder.bind(thresholds[position], viewModel)
    } else if (holder is FreezeThresholdViewHolder) {
      holder.bind(thresholds[position], viewModel)
    } else if (holder is WindThresholdViewHolder) {
      holder.bind(thresholds[position], viewModel)
    }
  }

  companion object {
    @JvmStatic
    fun createAdapter(context: Context,
                      viewModel: BaseWeatherThresholdsViewModel<*>,
                      thresholdName: ThresholdName): WeatherThresholdsAdapter {
        // For example, IRRIGATION_CONTROLLER_WIND builds the adapter over
        // viewModel.windThresholds, and that adapter then creates wind holders and diffs against
        // the same wind list.
        return when (thresholdName) {
            ThresholdName.IRRIGATION_CONTROLLER_PRECIPITATION -> WeatherThresholdsAdapter(context, viewModel.precipThresholds, thresholdName, viewModel)
            ThresholdName.IRRIGATION_CONTROLLER_TEMPERATURE -> WeatherThresholdsAdapter(context, viewModel.freezeThresholds, thresholdName, viewModel)
            ThresholdName.IRRIGATION_CONTROLLER_WIND -> WeatherThresholdsAdapter(context, viewModel.windThresholds, thresholdName, viewModel)
            else -> throw IllegalArgumentException("Invalid threshold name")
        }
    }
  }
}
