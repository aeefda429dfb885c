/*
 * Holds one data-bound row for a home that is not shared. HomesAdapter uses this view type 0
 * holder when a Property's getShared() is false. create inflates the row layout and keeps the
 * binding, and bind sets the Property and ExistingHomesHandler on it.
 */
package com.drareria.iro.ui.homes.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderHomesHomeBinding;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;
import com.drareria.iro.ui.devices.model.Property;
import com.drareria.iro.ui.homes.handlers.ExistingHomesHandler;

public final  class HomesAdapter$$HomeViewHolder extends BaseViewHolder
{
  public ViewholderHomesHomeBinding binding;

  /**
   * Package-private. Use create, which assigns binding after construction.
   */
  HomesAdapter$$HomeViewHolder(View itemView)
  {
    super(itemView);
  }

  public static HomesAdapter$$HomeViewHolder create(Context context, ViewGroup parent)
  {
     ViewholderHomesHomeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_homes_home, parent, false);
     HomesAdapter$$HomeViewHolder instance = new HomesAdapter$$HomeViewHolder(binding.getRoot());
     instance.binding = binding;
     return instance;
  }

  /**
   * Depends on binding having been assigned by create.
   */
  public void bind(Property state, ExistingHomesHandler handlers)
  {
    binding.setState(state);
    binding.setHandlers(handlers);
  }
}
