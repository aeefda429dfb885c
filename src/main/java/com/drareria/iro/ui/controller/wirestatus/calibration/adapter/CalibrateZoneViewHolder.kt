/*
 * Binds each WireStatusZone of an observable list into the calibrate-zone row layout, with a
 * WireStatusCalibrationViewModel as its handlers. The nested adapter's onCreateViewHolder hands
 * off to the companion create, which inflates the data binding and stores it on a new holder.
 * onBindViewHolder then casts the item at the position to WireStatusZone and passes it, with the
 * adapter's handlers, to bind.
 */
package com.drareria.iro.ui.controller.wirestatus.calibration.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderWirestatusCalibratezoneBinding
import com.drareria.iro.framework.recyclerview.adapters.ObservableListRecyclerViewAdapter
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.controller.wirestatus.calibration.model.WireStatusZone
import com.drareria.iro.ui.controller.wirestatus.calibration.viewmodel.WireStatusCalibrationViewModel

class `WireStatusCalibrationAdapter$$CalibrateZoneViewHolder` internal constructor(view: View?) : BaseViewHolder(view)
{
    fun bind(zone: WireStatusZone, model: WireStatusCalibrationViewModel)
    {
        binding.state = zone
        binding.handlers = model
    }

    /**
     * Lateinit and set only by create, so a holder built with the constructor alone throws when
     * bind reads it.
     */
    lateinit var binding: ViewholderWirestatusCalibratezoneBinding

    abstract class ObservableListAdapter protected constructor(
        zones: ObservableList<*>,
        handlers: WireStatusCalibrationViewModel
    ) : ObservableListRecyclerViewAdapter<Any?, WireStatusCalibrationViewModel, `WireStatusCalibrationAdapter$$CalibrateZoneViewHolder`>(zones as ObservableList<Any?>, handlers)
    {
        /**
         * This is final and ignores viewType, so every row uses this one layout.
         */
        final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): `WireStatusCalibrationAdapter$$CalibrateZoneViewHolder`
        {
            return create(parent.context, parent)
        }

        override fun onBindViewHolder(holder: `WireStatusCalibrationAdapter$$CalibrateZoneViewHolder`, position: Int)
        {
            // Any list item that is not a WireStatusZone throws ClassCastException here.
            holder.bind(
                list[position] as WireStatusZone,
                handlers
            )
        }
    }

    companion object
    {
        @JvmStatic
        fun create(context: Context?, parent: ViewGroup?): `WireStatusCalibrationAdapter$$CalibrateZoneViewHolder`
        {
            // With attachToParent false, parent only supplies layout params, and RecyclerView adds
            // the row view itself.
            val binding = DataBindingUtil.inflate<ViewholderWirestatusCalibratezoneBinding>(
                LayoutInflater.from(context),
                R.layout.viewholder_wirestatus_calibratezone,
                parent,
                false
            )
            val holder = `WireStatusCalibrationAdapter$$CalibrateZoneViewHolder`(binding.getRoot())
            holder.binding = binding
            return holder
        }
    }
}
