/*
 * Holds one simple location row in a RecyclerView: create inflates the data-binding layout and
 * wraps its root view, and bind pushes a location state and the activity's handlers into that
 * binding.
 */
package com.drareria.iro.ui.location.viewholder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.databinding.ViewholderLocationrowSimpleBinding;
import com.drareria.iro.ui.location.activity.LocationsActivity;

public class LocationSimpleRow extends RecyclerView.ViewHolder {

  /**
   * The private constructor plus this factory ensure binding is set before bind can run;
   * attachToParent is false because RecyclerView adds item views itself.
   */
  public static LocationSimpleRow create(Context context, ViewGroup parent) {
    ViewholderLocationrowSimpleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131427831, parent, false);
    LocationSimpleRow locationSimpleRow = new LocationSimpleRow(binding.getRoot());
    locationSimpleRow.binding = binding;
    return locationSimpleRow;
  }

  private ViewholderLocationrowSimpleBinding binding;

  private LocationSimpleRow(View itemView) {
    super(itemView);
  }

  public void bind(LocationsActivity.State.Location state, LocationsActivity.Handlers handlers) {
    binding.setState(state);
    binding.setHandlers(handlers);
    // Applies the new values at once, so a recycled row does not briefly show the previous item's
    // data.
    binding.executePendingBindings();
  }
}
