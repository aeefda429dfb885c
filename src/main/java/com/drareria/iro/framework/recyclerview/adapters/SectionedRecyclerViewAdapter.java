/*
 * Groups a subclass's flat item list into sections and inserts header and footer rows around each
 * group. A cached position map sends each adapter position to an item index (zero or more) or to a
 * negative code for a header or footer. onCreateViewHolder and onBindViewHolder use that code to
 * create built-in header and footer holders or to defer to the subclass. The map is built lazily
 * and thrown away whenever a full data change is notified.
 */
package com.drareria.iro.framework.recyclerview.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public abstract class SectionedRecyclerViewAdapter<Item extends SectionedRecyclerViewAdapter.Sectioned, ViewHolder extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	/**
	 * Stands in for section 0xFF; its getName returns null and its getDrawable keeps the null
	 * default.
	 */
	private static Section unsectionedSection = new Section()
	{
		@Override
		public String getName(Context context)
		{
			return null;
		}
	};

	private RecyclerView.AdapterDataObserver dataObserver;
	/**
	 * Keys are adapter positions 0 to size-1. Values are item indices, or negative encoded header
	 * and footer codes. Null means the map has to be rebuilt.
	 */
	private SparseIntArray mapping = null;

// Overrides for the implementing classes
	public abstract ViewHolder createHolder(ViewGroup parent, int viewType);

	public abstract void bind(ViewHolder holder, int position);

	public abstract int getCount();

	public abstract Item getItem(int position);

// parameters to override
	public abstract Section getSection(int section);

	/**
	 * When false, no footers are added, and the trailing delete in getMapping is skipped.
	 */
	protected boolean hasFooter()
	{
		return true;
	}

// Logic
	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView)
	{
		super.onAttachedToRecyclerView(recyclerView);
		// Only onChanged, which comes from notifyDataSetChanged, clears the cache; range
		// notifications keep the current map.
		dataObserver = new RecyclerView.AdapterDataObserver()
		{
			@Override
			public void onChanged()
			{
				super.onChanged();
				mapping = null;
			}
		};

		registerAdapterDataObserver(dataObserver);
	}

	@Override
	public void onDetachedFromRecyclerView(RecyclerView recyclerView)
	{
		super.onDetachedFromRecyclerView(recyclerView);

		unregisterAdapterDataObserver(dataObserver);
	}

	/**
	 * Example: items 0 to 3 in sections 2, 0xFF, 2 and 1 give the map 0→1, 1→footer(0xFF),
	 * 2→header(1), 3→3, 4→footer(1), 5→header(2), 6→0 and 7→2. The footer of section 2 is deleted,
	 * so the count is 8.
	 */
	private synchronized SparseIntArray getMapping()
	{
		if (mapping == null)
		{
			int items = getCount(), index = 0;

			// Group the item indices by section (sorted by section), then build out the adapter map
			Map<Integer, ArrayList<Integer>> lookupData = new TreeMap<>();
			ArrayList<Integer> listItems;

			for (int i = 0; i < items; i++)
			{
				Item item = getItem(i);
				// The TreeMap keeps the sections in ascending order, and items within a section
				// keep their original order.
				if ((listItems = lookupData.get(item.getSection())) == null)
				{
					listItems = new ArrayList<>();
					lookupData.put(item.getSection(), listItems);
				}

				listItems.add(i);
			}

			mapping = new SparseIntArray();

			// Section 0xFF holds the unsectioned items, which come first and get no header
			if ((listItems = lookupData.get(0xFF)) != null)
			{
				for (Integer j : listItems)
				{
					mapping.put(index++, j);
				}
			}

			// An unsectioned footer is added only when unsectioned items exist.
			if (mapping.size() != 0 && hasFooter())
			{
				mapping.put(index++, encodeFooter(0xFF));
			}

			for (Integer j : lookupData.keySet())
			{
				if (j == 0xFF)
					continue;

				mapping.put(index++, encodeHeader(j));

				for (Integer i : lookupData.get(j))
				{
					mapping.put(index++, i);
				}

				// The trailing footer is then removed with --index. With no items at all, index is
				// 0, so key -1 is deleted, which removes nothing.
				if (hasFooter())
				{
					mapping.put(index++, encodeFooter(j));
				}
			}

			// The last section gets no footer
			if (hasFooter())
				mapping.delete(--index);
		}

		return mapping;
	}

	// Headers and footers are stored as negative values holding the view type and the section
	private int encode(int type, int section)
	{
		// Example: encodeHeader(3) is -((1<<8)+3), which is -259. Only section numbers from 0 to
		// 255 survive the round trip.
		return -((type << 8) + (section & 0xFF));
	}

	private int encodeHeader(int section)
	{
		return encode(1, section);
	}

	private int encodeFooter(int section)
	{
		return encode(2, section);
	}

	private int getSectionFromMapping(int mappedPosition)
	{
		// Example: -(-259) & 0xFF gives 3.
		return -mappedPosition & 0xFF;
	}

	private int getViewTypeFromMapping(int mappedPosition)
	{
		// Example: 259 >> 8 gives 1 for a header; footers give 2.
		return -mappedPosition >> 8;
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		// getItemViewType returns only 0, 1 or 2, so createHolder always receives 0.
		switch (viewType)
		{
			case 1:
				return SectionedRecyclerViewAdapter$$SectionHeaderViewHolder.create(parent.getContext(), parent);
			case 2:
				return SectionedRecyclerViewAdapter$$SectionFooterViewHolder.create(parent.getContext(), parent);
			default:
				return createHolder(parent, viewType);
		}

	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		int section = getMapping().get(position);
		// Negative values are header and footer codes; values of zero or more are item indices.
		if (section < 0)
		{
			int encodedSection = getSectionFromMapping(section);
			// Section 0xFF never calls the subclass's getSection.
			Section sectionData = encodedSection == 0xFF ? unsectionedSection : getSection(encodedSection);

			switch (getViewTypeFromMapping(section))
			{
				case 1:
					((SectionedRecyclerViewAdapter$$SectionHeaderViewHolder) holder).bind(sectionData);
					break;
				case 2:
					((SectionedRecyclerViewAdapter$$SectionFooterViewHolder) holder).bind(sectionData);
					break;
				default:
					return;
			}
		}
		else
		{
			// The subclass receives the item index from getItem, not the adapter position.
			bind((ViewHolder) holder, section);
		}
	}

	@Override
	public final int getItemCount()
	{
		// This count includes the header and footer rows.
		return getMapping().size();
	}

	@Override
	public final int getItemViewType(int position)
	{
		int section = getMapping().get(position);
		if (section < 0)
		{
			return getViewTypeFromMapping(section);
		}

		// Every item row uses view type 0.
		return 0;
	}

	/**
	 * Implemented by items; the value they return decides the group, and 0xFF means unsectioned.
	 */
	public interface Sectioned
	{
		int getSection();
	}

	/**
	 * The name and drawable data that header and footer rows show.
	 */
	public abstract static class Section
	{
		public abstract String getName(Context context);

		public Drawable getDrawable(Context context)
		{
			return null;
		}
	}
}
