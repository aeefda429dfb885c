/*
 * Shows items grouped by section as alternating rows: a header for each section, followed by one
 * card group row holding all of that section's items in a nested adapter. The constructor sorts a
 * copy of the list by section and builds three sparse arrays once, so later changes to the passed
 * list are not reflected. Subclasses supply headers through getSection and item view holders
 * through onCreateItemViewHolder and onBindItemViewHolder, which receives the item's index in the
 * original list.
 */
package com.drareria.iro.framework.recyclerview.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class HeadersAndCardsSectionedAdapter<T extends SectionedRecyclerViewAdapter.Sectioned> extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Even rows hold a section number; the odd row after each holds that section's start offset in
     * mapping.
     */
    private SparseIntArray grouping = new SparseIntArray();
    /**
     * Maps sorted position to index in the original list, found with lastIndexOf, so items equal
     * under equals all map to the last such index.
     */
    private SparseIntArray mapping = new SparseIntArray();
    /**
     * Maps section number to item count.
     */
    private SparseIntArray sectionCount = new SparseIntArray();

    public HeadersAndCardsSectionedAdapter(List<T> list)
    {
        // Sort the list by section.
        ArrayList<T> sorted = new ArrayList<>();
        sorted.addAll(list);
        // Collections.sort is stable, so items within one section keep their original order.
        Collections.sort(sorted, (lhs, rhs) -> Integer.compare(lhs.getSection(), rhs.getSection()));

        int nextSection = Integer.MIN_VALUE;
        int currentGroupPosition = 0;
        int currentMappingPosition = 0;

        for (T item : sorted)
        {
            // A new section adds a header row and a card row. For example, sections [2, 1, 2] sort
            // to 1, 2, 2 and give grouping {0:1, 1:0, 2:2, 3:1}, mapping {0:1, 1:0, 2:2} and
            // counts {1:1, 2:2}.
            if (item.getSection() != nextSection)
            {
                nextSection = item.getSection();

                // Add to grouping
                grouping.put(currentGroupPosition++, nextSection);
                grouping.put(currentGroupPosition++, currentMappingPosition);
            }

            // Add to mapping
            mapping.put(currentMappingPosition++, list.lastIndexOf(item));

            // Add to section count
            sectionCount.put(nextSection, sectionCount.get(nextSection, 0) + 1);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Types 0 and 1 come from getItemViewType; any other value throws.
        switch (viewType)
        {
            case 0:
                return SectionedRecyclerViewAdapter$$SectionHeaderViewHolder.create(parent.getContext(), parent);

            case 1:
                return HeadersAndCardsSectionedAdapter$$CardGroupViewHolder.create(parent.getContext(), parent);

            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        switch (getItemViewType(position))
        {
            case 0:
            {
                final int section = grouping.get(position);
                ((SectionedRecyclerViewAdapter$$SectionHeaderViewHolder) holder).bind(getSection(section));
                break;
            }

            case 1:
            {
                // The row before a card row is its header, whose entry is the section, and this
                // row's entry is the section's offset in mapping. A new nested adapter is built on
                // every bind. For example, row 3 gives section 2 and offset 1, and nested position
                // 1 binds original index mapping.get(2) = 2.
                final int section = grouping.get(position - 1);
                final int mappingOffset = grouping.get(position);

                ((HeadersAndCardsSectionedAdapter$$CardGroupViewHolder) holder).bind(new RecyclerView.Adapter()
                {
                    @Override
                    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
                    {
                        return onCreateItemViewHolder(parent);
                    }

                    @Override
                    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
                    {
                        onBindItemViewHolder(holder, mapping.get(mappingOffset + position));
                    }

                    @Override
                    public int getItemCount()
                    {
                        return sectionCount.get(section);
                    }
                });
                break;
            }

            default:
            {
                break;
            }
        }
    }

    @Override
    public int getItemCount()
    {
        // Two rows per section.
        return grouping.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // Odd positions are card groups and even ones headers; for example position 3 gives 4 % 2
        // == 0, so type 1.
        if ((position + 1) % 2 == 0)
        {
            return 1;
        }
        else
        {
            return 0;
        }
    }

    /**
     * Receives a section number as stored in grouping, not a row position.
     */
    public abstract SectionedRecyclerViewAdapter.Section getSection(int i);

    protected abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent);

    protected abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);
}
