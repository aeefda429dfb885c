/*
 * Lists a zone state's zones, sorted, as selectable rows of a sectioned recycler view. It can drop
 * disabled zones and can put one extra row from createZone at the top. The constructor copies and
 * sorts the zones once, so later changes to the state's zone list do not change the rows. Only the
 * extra row's selection is kept in step, through a property-change callback. Row toggles go to the
 * supplied handlers, and each section's name and drawable are looked up by section index in
 * resource arrays.
 */
package com.drareria.iro.ui.zones.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.Observable;
import android.graphics.drawable.Drawable;

import com.drareria.iro.framework.adapters.SectionedRecyclerViewAdapter;
import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.state.zone.Zone;
import com.drareria.iro.ui.utils.DrawableUtils;
import com.drareria.iro.ui.zones.ZoneHandlers;
import com.drareria.iro.ui.zones.ZoneState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class BaseZoneAdapter<T extends Zone> extends SectionedRecyclerViewAdapter<T, ListViewHolders.SelectableViewHolder> {
    /**
     * Copy of the state's zones taken in the constructor and the only source for getCount, getItem
     * and bind, so positions index straight into it; when addAllZones is set, position 0 is the
     * extra row.
     */
    private final List<T>         sortedZones = new ArrayList<>();
    private final ZoneHandlers<T> handlers;
    public static int             ALLZONES    = -1;

    public BaseZoneAdapter(final ZoneState<T> state, ZoneHandlers<T> handlers, boolean enabledOnly, boolean addAllZones) {
        super();
        this.handlers = handlers;

        sortedZones.addAll(state.getZones());
        // Sorting uses the zones' natural ordering, so row order follows Zone's compareTo rather
        // than the order of the state's list.
        Collections.sort(sortedZones);

        if (enabledOnly) {
            // Removal goes through the iterator because removing from the list inside a for-each
            // loop would throw ConcurrentModificationException.
            final Iterator<T> iterator = sortedZones.iterator();
            while (iterator.hasNext()) {
                if (!iterator.next().isEnabled()) {
                    iterator.remove();
                }
            }
        }

        if (addAllZones) {
            // The extra row is added after filtering and sorting, so it always sits at position 0
            // and is never dropped for being disabled.
            final T allZone = createZone();
            sortedZones.add(0, allZone);
            // Keep the "all zones" row selected only while every zone is selected
            state.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // Only property id 321 triggers a recompute, and the recompute reads the
                    // sender's full zone list rather than the filtered sortedZones.
                    if (propertyId == 321) {
                        allZone.setSelected(ListViewHolders.areAllRowsSelected(((ZoneState) sender).getZones()));
                    }
                }
            });
        }
    }

    @Override
    public int getCount() {
        return sortedZones.size();
    }

    @Override
    public T getItem(int position) {
        return sortedZones.get(position);
    }

    @Override
    public void bind(ListViewHolders.SelectableViewHolder holder, int position) {
        // The toggle callback gets the bound row back and casts it to T before handing it to the
        // handlers; this holds for the extra row as well.
        holder.bind(sortedZones.get(position), row -> this.handlers.onToggleZone((T) row));
    }

    @Override
    public Section getSection(int section) {
        return new Section() {

            @Override
            public String getName(Context context) {
                // The section index picks an entry of a string array resource, so an index past
                // the array's end throws.
                return context.getResources().getStringArray(2130903079)[section];
            }

            @Override
            public Drawable getDrawable(Context context) {
                TypedArray a = context.getResources().obtainTypedArray(2130903080);
                int resId = a.getResourceId(section, 0);
                Drawable d = DrawableUtils.getDrawable(context, resId);
                // The TypedArray is recycled after the resource id is read and before returning,
                // because it is a pooled object.
                a.recycle();
                return d;
            }
        };
    }

    /**
     * The default throws, so a subclass must override this before it can be built with addAllZones
     * set.
     */
    protected T createZone() {
        throw new UnsupportedOperationException();
    }
}
