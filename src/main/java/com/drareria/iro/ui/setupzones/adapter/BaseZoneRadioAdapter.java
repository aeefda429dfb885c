/*
 * Base RecyclerView adapter that shows one two-line radio row per enum constant for a single zone
 * property. Subclasses supply the row models, the selection test and what choosing a value does.
 * The rows are built once in the constructor, in array order. While attached to a RecyclerView,
 * the adapter listens to the zone and redraws every row when the changed property id equals
 * propertyId. Each bind asks isSelected again, so a row's mark follows the zone rather than the
 * row's own stored flag.
 */
package com.drareria.iro.ui.setupzones.adapter;

import android.content.Context;
import android.databinding.Observable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.drareria.iro.framework.adapters.SectionedRecyclerViewAdapter;
import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.framework.views.ListViewHolders$$TwoLineRadioViewHolder;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;
import com.drareria.iro.ui.zones.ZoneCommon;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseZoneRadioAdapter<EnumType extends Enum & EnumWithResourcesUtil.EnumWithResources, ItemState extends BaseZoneRadioAdapter.State<EnumType>> extends SectionedRecyclerViewAdapter<ItemState, ListViewHolders$$TwoLineRadioViewHolder>
{
    /**
     * May be null, in which case the adapter never registers a listener on the zone.
     */
    protected final ZoneCommon.Zone state;
    /**
     * Only property changes reported with this id reach onPropertyChanged.
     */
    private final int               propertyId;
    private final List<ItemState> options;

    private Observable.OnPropertyChangedCallback propertyChangeCallback;

    /**
     * Row model that pairs an enum constant with its selectable-row state. getSection returns the
     * same constant for every row, so all rows share one section.
     */
    public static abstract class State<EnumType extends Enum & EnumWithResourcesUtil.EnumWithResources>
            extends ListViewHolders.EnumWithResourcesSelectableRow
            implements SectionedRecyclerViewAdapter.Sectioned
    {
        public final EnumType value;

        public State ( EnumType value)
        {
            super(value);
            this.value = value;
        }

        @Override
        public String getDescription ( Context context, ListViewHolders.SelectableRow row )
        {
            return super.getDescription(context, row);
        }

        @Override
        public int getSection ()
        {
            return 255;
        }
    }


    public BaseZoneRadioAdapter ( ZoneCommon.Zone state, EnumType[] values, int propertyId )
    {
        this.state      = state;
        this.propertyId = propertyId;
        // createItemState runs inside this constructor, before a subclass's own fields are
        // assigned, so implementations must not rely on those fields. An empty values array gives
        // an adapter with no rows; for example, three constants give three rows and getCount
        // returns 3.
        options         = new ArrayList<ItemState>(values.length);
        for (int ii = 0; ii < values.length; ii++)
        {
            options.add(createItemState(values[ii]));
        }
    }

    protected abstract ItemState createItemState(EnumType type);
    protected abstract boolean isSelected(EnumType type);
    protected abstract void onSelectionChange ( EnumType recordedSoilType );

    /**
     * Default reaction to a matching property change. Subclasses may override it to refresh less
     * than the whole list.
     */
    protected void onPropertyChanged()
    {
        notifyDataSetChanged();
    }

    @Override
    public Section getSection ( int position )
    {
        // Every position gets a section whose name is null.
        return new Section() {
            @Override
            public String getName ( Context context )
            {
                return null;
            }
        };
    }

    @Override
    public ItemState getItem ( int position )
    {
        return options.get(position);
    }

    @Override
    public void onAttachedToRecyclerView ( RecyclerView recyclerView )
    {
        super.onAttachedToRecyclerView(recyclerView);
        // A new callback is made on each attach and kept in the field, so detach removes the same
        // object it added.
        propertyChangeCallback = new Observable.OnPropertyChangedCallback(){
            @Override
            public void onPropertyChanged ( Observable sender, int propId )
            {
                if (propId == propertyId)
                {
                    BaseZoneRadioAdapter.this.onPropertyChanged();
                }
            }
        };

        if (state != null)
        {
            state.addOnPropertyChangedCallback(propertyChangeCallback);
        }
    }

    @Override
    public void onDetachedFromRecyclerView ( RecyclerView recyclerView )
    {
        super.onDetachedFromRecyclerView(recyclerView);
        if (state != null)
        {
            state.removeOnPropertyChangedCallback(propertyChangeCallback);
        }
    }

    @Override
    protected boolean hasFooter()
    {
        return false;
    }

    @Override
    public ListViewHolders$$TwoLineRadioViewHolder createHolder ( ViewGroup parent, int viewType )
    {
        // viewType is ignored, and every row uses the same two-line radio holder.
        return ListViewHolders$$TwoLineRadioViewHolder.create(parent.getContext(), parent);
    }

    @Override
    public void bind ( ListViewHolders$$TwoLineRadioViewHolder holder, int position )
    {
        // Selection is recomputed from the zone and stored on the row before binding, so the
        // holder draws the current value.
        boolean selected = isSelected(options.get(position).value);
        options.get(position).setSelected(selected);
        holder.bind(options.get(position), new ListViewHolders.RowCallbacks() {
            @Override
            public void onClick ( ListViewHolders.SelectableRow row )
            {
                // The value comes from the position given at bind time, while the refresh further
                // down uses the holder's current adapter position.
                onSelectionChange(options.get(position).value);
                // Clicking also fires property id 166 on the zone; this only refreshes the whole
                // list when it equals propertyId. As in attach, nothing is fired when state is null.
                if (state != null)
                {
                    state.notifyPropertyChanged(166);
                }
                BaseZoneRadioAdapter.this.notifyItemChanged(holder.getAdapterPosition());
            }
        });
        // Applies the data binding now rather than on the next frame, so the row shows its new
        // state at once.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getCount()
    {
        return options.size();
    }
}
