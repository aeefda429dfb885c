/*
 * Holds the header row that comes before the disabled schedules. create inflates its layout into a
 * data binding and stores it on the new holder. There is no bind step, so the row shows only what
 * the layout itself defines.
 */
package com.drareria.iro.ui.controller.schedules.dashboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderSchedulesDisabledheaderBinding
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder

class `ScheduleListAdapter$$DisabledHeaderViewHolder` internal constructor(view: View) : BaseViewHolder(view) {
    lateinit var binding: ViewholderSchedulesDisabledheaderBinding

    companion object {
        @JvmStatic
        fun create(context: Context, parent: ViewGroup): `ScheduleListAdapter$$DisabledHeaderViewHolder` {
            // Inflating with attachToRoot false uses parent only for layout params, because
            // RecyclerView adds the row itself.
            val binding = DataBindingUtil.inflate<ViewholderSchedulesDisabledheaderBinding>(
                LayoutInflater.from(context),
                R.layout.viewholder_schedules_disabledheader,
                parent,
                false
            )
            return `ScheduleListAdapter$$DisabledHeaderViewHolder`(binding.root).apply {
                this.binding = binding
            }
        }
    }
}
