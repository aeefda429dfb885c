/*
 * View holder for the zone photo row: it inflates a data-binding layout and, on bind, pushes the
 * zone and the row callbacks into that binding. Instances must come from create, because the
 * constructor leaves binding unset and bind would then throw NullPointerException.
 */
package com.drareria.iro.ui.zones.adapter;

import android.databinding.DataBindingUtil;

import com.drareria.iro.databinding.ViewholderZonedetailZonephotoBinding;
import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.ui.zones.activity.ZoneDetailActivity;

public final class ZoneDetailAdapter$$ZonePhotoViewHolder extends ListViewHolders.SelectableViewHolder<ZoneDetailActivity.Zone, ListViewHolders.RowCallbacks> {
	public ViewholderZonedetailZonephotoBinding binding;

	ZoneDetailAdapter$$ZonePhotoViewHolder(final android.view.View itemView) {
		super(itemView);
	}

	public static ZoneDetailAdapter$$ZonePhotoViewHolder create(final android.content.Context context, final android.view.ViewGroup parent) {
		// Inflated with attachToRoot false so the RecyclerView attaches the view itself; the
		// binding's root becomes the holder's itemView.
		final ViewholderZonedetailZonephotoBinding binding = DataBindingUtil.inflate(android.view.LayoutInflater.from(context), 2131427868, parent, false);
		ZoneDetailAdapter$$ZonePhotoViewHolder viewHolder = new ZoneDetailAdapter$$ZonePhotoViewHolder(binding.getRoot());
		viewHolder.binding = binding;
		return viewHolder;
	}

	@Override
	public void bind(final ZoneDetailActivity.Zone state, final ListViewHolders.RowCallbacks callbacks) {
		// State and handlers are set on the binding, so the layout's expressions decide what is
		// shown and which clicks reach the callbacks.
		binding.setState(state);
		binding.setHandlers(callbacks);
	}
}
