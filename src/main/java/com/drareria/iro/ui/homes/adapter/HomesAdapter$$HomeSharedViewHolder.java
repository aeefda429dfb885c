/*
 * Holds one data-bound row for a home marked as shared. HomesAdapter creates this holder when a
 * Property's getShared() is true. create inflates the row layout and stores the binding. bind then
 * sets the Property and the ExistingHomesHandler on it.
 */
package com.drareria.iro.ui.homes.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderHomesHomesharedBinding;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;
import com.drareria.iro.ui.devices.model.Property;
import com.drareria.iro.ui.homes.handlers.ExistingHomesHandler;

public final  class HomesAdapter$$HomeSharedViewHolder extends BaseViewHolder
{
  public ViewholderHomesHomesharedBinding binding;

  /**
   * Package-private. Use create, which assigns binding after construction.
   */
  HomesAdapter$$HomeSharedViewHolder(View itemView)
  {
    super(itemView);
  }

  public static HomesAdapter$$HomeSharedViewHolder create(Context context, ViewGroup parent)
  {
     ViewholderHomesHomesharedBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_homes_homeshared, parent, false);
     HomesAdapter$$HomeSharedViewHolder instance = new HomesAdapter$$HomeSharedViewHolder(binding.getRoot());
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
