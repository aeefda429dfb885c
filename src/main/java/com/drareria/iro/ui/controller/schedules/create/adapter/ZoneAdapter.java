/*
 * Lists the zones from the schedule state as selectable cards under section headers. createAdapter
 * copies and sorts the zones once. The same sorted list goes to the sectioned base and is used to
 * look up rows by position. A click toggles the zone in the state object and raises
 * property-change notifications so that dependent bindings refresh. Section names and icons come
 * from parallel resource arrays indexed by section number.
 */
package com.drareria.iro.ui.controller.schedules.create.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.R;
import com.drareria.iro.framework.recyclerview.adapters.HeadersAndCardsSectionedAdapter;
import com.drareria.iro.framework.recyclerview.adapters.SectionedRecyclerViewAdapter;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;
import com.drareria.iro.ui.controller.schedules.dashboard.ScheduleCommon;
import com.drareria.iro.util.DrawableUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ZoneAdapter extends HeadersAndCardsSectionedAdapter
{
	private final ScheduleCommon.ScheduleState viewModel;
	private final List<ScheduleCommon.Zone> sortedZones;


	private ZoneAdapter(ScheduleCommon.ScheduleState viewModel, List<ScheduleCommon.Zone> sortedZones)
	{
		super(sortedZones);

		this.viewModel = viewModel;
		this.sortedZones = sortedZones;
	}


	public static ZoneAdapter createAdapter(ScheduleCommon.ScheduleState viewModel)
	{
		return new ZoneAdapter(viewModel, sortZones(viewModel.getZones()));
	}


	@Override
	protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent)
	{
		return ZoneAdapter$$ZoneViewHolder.create(parent.getContext(), parent);
	}


	@Override
	protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		((ZoneAdapter$$ZoneViewHolder)holder).bind(
			(ListViewHolders.SelectableRow) sortedZones.get(position),
			(r) -> {
				// The toggle happens before the notifications, so the refreshed bindings read the
				// new selection.
				viewModel.toggleZone((ScheduleCommon.Zone) r);
				//Refresh the bindings that depend on the selected zones
				viewModel.notifyPropertyChanged(239);
				viewModel.notifyPropertyChanged(316);
			}
		);
	}


	@Override
	public SectionedRecyclerViewAdapter.Section getSection(final int section)
	{
		return new SectionedRecyclerViewAdapter.Section()
		{
			@Override
			public String getName(Context context)
			{
				// An array shorter than the section count throws ArrayIndexOutOfBoundsException,
				// which this catch handles and replaces with the unknown-zone label.
				try { return context.getResources().getStringArray(R.array.zones_type)[section]; }
				catch (IndexOutOfBoundsException e) { return context.getString(R.string.zones_zone_detail_unknown); }
			}
			@Override
			public Drawable getDrawable(Context context)
			{
				try
				{
					TypedArray array = context.getResources().obtainTypedArray(R.array.zones_type_icons);
					// An entry with no resource yields id 0 from getResourceId. A lookup that
					// throws Resources.NotFoundException leaves the section with no icon.
					Drawable drawable = DrawableUtils.getDrawable(context, array.getResourceId(section, 0));

					// After recycling, the TypedArray must not be read again.
					array.recycle();

					return drawable;
				}
				catch (Resources.NotFoundException e)
				{
					return null;
				}
			}
		};
	}


	private static List<ScheduleCommon.Zone> sortZones(List<ScheduleCommon.Zone> zones)
	{
		// A fresh list means sorting never reorders the state's own zone list. Null input gives an
		// empty list.
		List<ScheduleCommon.Zone> sortedZones = new ArrayList<>();


		//Visually enabled zones first, each group ordered by zoneNumber
		if (zones != null)
			sortedZones.addAll(zones);

		// Collections.sort is stable, so sorting by zoneNumber first and by visibility second
		// keeps number order inside each group. For example, zones 3 (enabled), 1 (disabled) and 2
		// (enabled) become 1,2,3 after this sort and then 2,3,1.
		Collections.sort(sortedZones, (m1, m2) -> Integer.compare(m1.zoneNumber, m2.zoneNumber));
		// Comparing m2 to m1 puts visually enabled zones (true) ahead of disabled ones.
		Collections.sort(sortedZones, (m1, m2) -> Boolean.compare(m2.isVisuallyEnabled(), m1.isVisuallyEnabled()));

		return sortedZones;
	}
}
