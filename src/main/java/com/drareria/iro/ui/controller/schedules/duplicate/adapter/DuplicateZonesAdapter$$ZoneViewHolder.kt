/*
 * Inflates and binds one list row for a ScheduleZone, and supplies the adapter base that drives
 * those rows. create inflates the layout and stores its binding in a new holder. bind then writes
 * the zone as the row state and the view model as its handlers. The nested ListAdapter builds
 * every row through create and casts each list item before binding it.
 */
package com.drareria.iro.ui.controller.schedules.duplicate.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderDuplicatescheduleZoneBinding
import com.drareria.iro.framework.recyclerview.adapters.RecyclerViewListAdapter
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.controller.schedules.duplicate.model.ScheduleZone
import com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.ScheduleZonesViewModel

class `DuplicateZonesAdapter$$ZoneViewHolder` internal constructor(view: View) : BaseViewHolder(view) {

  companion object {
    @JvmStatic
    fun create(context: Context, parentView: ViewGroup) : `DuplicateZonesAdapter$$ZoneViewHolder` {
      // attachToParent is false because RecyclerView attaches item views itself.
      val binding = DataBindingUtil.inflate<ViewholderDuplicatescheduleZoneBinding>(LayoutInflater.from(context), R.layout.viewholder_duplicateschedule_zone, parentView, false)
      val holder = `DuplicateZonesAdapter$$ZoneViewHolder`(binding.root)
      holder.binding = binding
      return holder
    }
  }

  /**
   * Assigned only in create, so bind throws on a holder that was not made there.
   */
  lateinit var binding: ViewholderDuplicatescheduleZoneBinding

  fun bind(zone: ScheduleZone, model: ScheduleZonesViewModel) {
    binding.state = zone
    binding.setHandlers(model)
  }

  abstract class ListAdapter protected constructor(list: List<*>?, model: ScheduleZonesViewModel?) : RecyclerViewListAdapter(list, model) {
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = create(parent.context, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = onBindViewHolder(holder as `DuplicateZonesAdapter$$ZoneViewHolder`, position)

    /**
     * Throws if the list is null or if an item is not a ScheduleZone.
     */
    open fun onBindViewHolder(holder: `DuplicateZonesAdapter$$ZoneViewHolder`, position: Int) = holder.bind(list!![position] as ScheduleZone, handlers as ScheduleZonesViewModel)
  }
}
