/*
 * Radio-list adapter like BaseZoneRadioAdapter, but each row also has a help control whose click
 * goes to onInfoClicked. One row per enum constant is built in the constructor, in array order.
 * Subclasses supply the row models, the selection test, the effect of choosing a value and the
 * help action. While attached to a RecyclerView, the adapter listens to the zone and reloads every
 * row when the property id it was given changes. A tap on the row body selects, and a tap on help
 * only reports the row's value.
 */
package com.drareria.iro.ui.setupzones.adapter;

import android.content.Context;
import android.databinding.Observable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.drareria.iro.framework.adapters.SectionedRecyclerViewAdapter;
import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.framework.views.ListViewHolders$$TwoLineRadioHelpViewHolder;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;
import com.drareria.iro.ui.zones.ZoneCommon;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseZoneRadioInfoAdapter<EnumType extends Enum & EnumWithResourcesUtil.EnumWithResources, ItemState extends BaseZoneRadioInfoAdapter.State<EnumType>> extends SectionedRecyclerViewAdapter<ItemState, ListViewHolders$$TwoLineRadioHelpViewHolder>
{
    /**
     * May be null; then the adapter neither listens to the zone nor notifies it on a click.
     */
    protected final ZoneCommon.Zone state;
    /**
     * Only changes reported with this id reach onPropertyChanged.
     */
    private final int               propertyId;
    private final List<ItemState> options;

    private Observable.OnPropertyChangedCallback propertyChangeCallback;

    /**
     * Row model that pairs an enum constant with its selectable-row state. Every row returns the
     * same section constant, so they all fall into one section.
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


    public BaseZoneRadioInfoAdapter ( ZoneCommon.Zone state, EnumType[] values, int propertyId )
    {
        this.state      = state;
        this.propertyId = propertyId;
        // createItemState is called from this constructor, before subclass fields are set, so
        // implementations must not depend on them. An empty array gives no rows.
        options         = new ArrayList<ItemState>(values.length);
        for (int ii = 0; ii < values.length; ii++)
        {
            options.add(createItemState(values[ii]));
        }
    }

    protected abstract ItemState createItemState(EnumType type);
    protected abstract boolean isSelected(EnumType type);
    protected abstract void onSelectionChange(EnumType recordedSoilType);
    /**
     * Handles a help tap for the given value. The adapter itself changes no selection and redraws
     * nothing for it.
     */
    protected abstract void onInfoClicked(EnumType value);


    /**
     * Default handling of a matching property change, which reloads every row. Subclasses can
     * override it.
     */
    protected void onPropertyChanged()
    {
        notifyDataSetChanged();
    }

    @Override
    public Section getSection ( int position )
    {
        // Each position gets a section whose name is null.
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
        // A new callback is made on each attach and stored, so detach removes that same object.
        propertyChangeCallback = new Observable.OnPropertyChangedCallback(){
            @Override
            public void onPropertyChanged ( Observable sender, int propId )
            {
                if (propId == propertyId)
                {
                    BaseZoneRadioInfoAdapter.this.onPropertyChanged();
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
    public ListViewHolders$$TwoLineRadioHelpViewHolder createHolder ( ViewGroup parent, int viewType )
    {
        // viewType is ignored, and every row uses the radio-with-help holder.
        return ListViewHolders$$TwoLineRadioHelpViewHolder.create(parent.getContext(), parent);
    }

    @Override
    public void bind ( ListViewHolders$$TwoLineRadioHelpViewHolder holder, int position )
    {
        // Selection is asked of the zone on every bind and written onto the row before the holder
        // reads it.
        boolean selected = isSelected(options.get(position).value);
        options.get(position).setSelected(selected);
        holder.bind(options.get(position), new ListViewHolders.RowCallbacksHelp() {
            @Override
            public void onClick ( ListViewHolders.SelectableRow row )
            {
                onSelectionChange(options.get(position).value);
                // Notifies property id 166 after the subclass updates the zone, when a state is
                // present.
                if (state != null)
                {
                    state.notifyPropertyChanged(166);
                }
                // Redraws only this row. Other rows whose mark changes are reloaded through the
                // property callback only when propertyId is 166.
                BaseZoneRadioInfoAdapter.this.notifyItemChanged(holder.getAdapterPosition());
            }

            @Override
            public void onHelpClicked ( ListViewHolders.SelectableRow row )
            {
                // Uses the value at the position bound, as onClick does.
                onInfoClicked(options.get(position).value);
            }
        });
        // Runs pending data bindings immediately, so the row reflects its new state before the
        // next frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getCount()
    {
        return options.size();
    }
}
