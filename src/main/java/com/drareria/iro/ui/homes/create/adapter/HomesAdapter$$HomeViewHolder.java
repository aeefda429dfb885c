/*
 * Row holder for a home that is not shared in HomesAdapter. Create inflates viewholder_homes_home
 * through data binding and stores the binding on the holder. Bind hands a Property and an
 * ExistingHomesHandler to that binding for the layout to use.
 */
package com.drareria.iro.ui.homes.create.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderHomesHomeBinding;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;
import com.drareria.iro.ui.devices.model.Property;
import com.drareria.iro.ui.homes.create.handlers.ExistingHomesHandler;

public final class HomesAdapter$$HomeViewHolder extends BaseViewHolder
{
  public ViewholderHomesHomeBinding binding;

  HomesAdapter$$HomeViewHolder(View view)
  {
    super(view);
  }

  public static HomesAdapter$$HomeViewHolder create(Context context, ViewGroup parent)
  {
    LayoutInflater layoutInflater = LayoutInflater.from(context);
    // The row is not attached here, since RecyclerView attaches it. Passing the parent still gives
    // the root its layout params.
    ViewholderHomesHomeBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.viewholder_homes_home, parent, false);
    HomesAdapter$$HomeViewHolder viewHolder = new HomesAdapter$$HomeViewHolder(binding.getRoot());
    // Until this assignment the field is null, so bind works only on holders made by create.
    viewHolder.binding = binding;
    return viewHolder;
  }

  /**
   * Each rebind replaces the state and handlers on the reused binding.
   */
  public void bind(Property state, ExistingHomesHandler handlers)
  {
    binding.setState(state);
    binding.setHandlers(handlers);
  }
}
