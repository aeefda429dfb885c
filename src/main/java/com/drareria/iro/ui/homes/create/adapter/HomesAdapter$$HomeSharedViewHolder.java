/*
 * Row holder for a shared home in HomesAdapter. Create inflates the viewholder_homes_homeshared
 * layout through data binding and keeps that binding on the holder. Bind then passes a Property
 * and an ExistingHomesHandler into the binding so the layout can read them.
 */
package com.drareria.iro.ui.homes.create.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderHomesHomesharedBinding;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;
import com.drareria.iro.ui.devices.model.Property;
import com.drareria.iro.ui.homes.create.handlers.ExistingHomesHandler;

public final class HomesAdapter$$HomeSharedViewHolder extends BaseViewHolder
{
  public ViewholderHomesHomesharedBinding binding;

  HomesAdapter$$HomeSharedViewHolder(View view)
  {
    super(view);
  }

  public static HomesAdapter$$HomeSharedViewHolder create(Context context, ViewGroup parent)
  {
    LayoutInflater layoutInflater = LayoutInflater.from(context);
    // attachToParent is false because RecyclerView adds the row itself. The parent is still passed
    // so the root's layout params come from it.
    ViewholderHomesHomesharedBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.viewholder_homes_homeshared, parent, false);
    HomesAdapter$$HomeSharedViewHolder viewHolder = new HomesAdapter$$HomeSharedViewHolder(binding.getRoot());
    // Binding is null between the constructor and this line, so a holder built directly with the
    // constructor cannot be bound.
    viewHolder.binding = binding;
    return viewHolder;
  }

  /**
   * Called again whenever the holder is reused, so the same binding takes the new row's state and
   * handlers.
   */
  public void bind(Property state, ExistingHomesHandler handlers)
  {
    binding.setState(state);
    binding.setHandlers(handlers);
  }
}
