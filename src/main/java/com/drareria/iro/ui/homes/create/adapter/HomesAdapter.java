/*
 * RecyclerView adapter that lists homes from an observable list of Property items and picks one of
 * two row layouts for each item. GetItemViewType maps a shared property to type 1 and any other
 * property to 0. OnCreateViewHolder turns a nonzero type into a shared-home holder and 0 into a
 * plain home holder. OnBindViewHolder then binds by the holder's class. The list and handlers are
 * kept by the base class and are supplied through createAdapter.
 */
package com.drareria.iro.ui.homes.create.adapter;

import android.view.ViewGroup;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.framework.recyclerview.adapters.ObservableListRecyclerViewAdapter;
import com.drareria.iro.ui.devices.model.Property;
import com.drareria.iro.ui.homes.create.handlers.ExistingHomesHandler;

public class HomesAdapter extends ObservableListRecyclerViewAdapter
    implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim
{
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    // Any nonzero type goes to the shared holder, which matches the 1 returned for shared
    // properties.
    return (viewType != 0) ?
      HomesAdapter$$HomeSharedViewHolder.create(parent.getContext(), parent) :
      HomesAdapter$$HomeViewHolder.create(parent.getContext(), parent);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
  {
    // Every list element must be a Property; any other element throws ClassCastException here.
    Property property = (Property) list.get(position);
    // Chooses by holder class rather than by view type. Holders come only from onCreateViewHolder,
    // so any holder that isn't a plain one was made as a shared one.
    if (holder instanceof HomesAdapter$$HomeViewHolder)
      ((HomesAdapter$$HomeViewHolder) holder).bind(property, (ExistingHomesHandler) handlers);
    else
      ((HomesAdapter$$HomeSharedViewHolder) holder).bind(property, (ExistingHomesHandler) handlers);
  }

  @Override
  public int getItemViewType(int position)
  {
    Property property = (Property) list.get(position);
    return property.getShared() ? 1 : 0;
  }

  @Override
  public void onAttachedToRecyclerView(final RecyclerView recyclerView)
  {
    super.onAttachedToRecyclerView(recyclerView);
    // Starts the RecyclerView's layout animation once, when the adapter is attached.
    recyclerView.scheduleLayoutAnimation();
  }

  private HomesAdapter(ObservableList<?> list, ExistingHomesHandler handlers)
  {
    super(list, handlers);
  }

  /**
   * Only way to build the adapter, since the constructor is private.
   */
  public static HomesAdapter createAdapter(ObservableList<?> list, ExistingHomesHandler handlers)
  {
    return new HomesAdapter(list, handlers);
  }
}
