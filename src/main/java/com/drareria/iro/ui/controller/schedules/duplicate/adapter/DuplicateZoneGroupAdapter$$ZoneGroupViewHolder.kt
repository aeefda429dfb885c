/*
 * Inflates and binds one list row for a ScheduleZoneGroup, and supplies the adapter base that
 * drives those rows. create inflates the layout and stores its binding in a new holder. bind then
 * writes the group as the row state and the view model as its handlers. The nested ListAdapter
 * builds every row through create and casts each list item before binding it.
 */
package com.drareria.iro.ui.controller.schedules.duplicate.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drareria.iro.R
import com.drareria.iro.databinding.ViewholderDuplicatescheduleZonegroupBinding
import com.drareria.iro.framework.recyclerview.adapters.RecyclerViewListAdapter
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder
import com.drareria.iro.ui.controller.schedules.duplicate.model.ScheduleZoneGroup
import com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.ScheduleZonesViewModel

class `DuplicateZoneGroupAdapter$$ZoneGroupViewHolder` internal constructor(view: View) : BaseViewHolder(view) {

  companion object {
    @JvmStatic
    fun create(context: Context, parentView: ViewGroup) : `DuplicateZoneGroupAdapter$$ZoneGroupViewHolder` {
      // attachToParent is false because RecyclerView attaches item views itself.
      val binding = DataBindingUtil.inflate<ViewholderDuplicatescheduleZonegroupBinding>(LayoutInflater.from(context), R.layout.viewholder_duplicateschedule_zonegroup, parentView, false)
      val holder = `DuplicateZoneGroupAdapter$$ZoneGroupViewHolder`(binding.root)
      holder.binding = binding
      return holder
    }
  }

  /**
   * Assigned only in create, so a holder built through the constructor alone throws when bind is
   * called.
   */
  lateinit var binding: ViewholderDuplicatescheduleZonegroupBinding

  fun bind(group: ScheduleZoneGroup, model: ScheduleZonesViewModel) {
    binding.state = group
    binding.setHandlers(model)
  }

  abstract class ListAdapter protected constructor(list: List<*>?, model: ScheduleZonesViewModel?) : RecyclerViewListAdapter(list, model) {
    /**
     * viewType is ignored, so every row uses the same layout.
     */
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = create(parent.context, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = onBindViewHolder(holder as `DuplicateZoneGroupAdapter$$ZoneGroupViewHolder`, position)

    /**
     * Throws if the list is null or if an item is not a ScheduleZoneGroup.
     */
    open fun onBindViewHolder(holder: `DuplicateZoneGroupAdapter$$ZoneGroupViewHolder`, position: Int) = holder.bind(list!![position] as ScheduleZoneGroup, handlers as ScheduleZonesViewModel)
  }
}
