/*
 * Declares the base of the area snippet binding: a seekbar view supplied at construction, plus two
 * variables, a metric flag and an observable area value, whose setters subclasses implement.
 */
package com.drareria.iro.databinding;

import android.databinding.ObservableDouble;
import android.databinding.ViewDataBinding;
import android.view.View;

abstract public class SnippetZoneAreaBinding extends ViewDataBinding {
  // variables
  protected Boolean mMetric;
  protected ObservableDouble mValue;
  public final com.drareria.iro.framework.views.DrareriaSeekbar zoneAreaseekbar;
  // Property setters
  public abstract void setMetric(Boolean Metric);
  /**
   * Takes the observable holder rather than a number. The advanced binding passes the zone's area
   * holder, which may be null.
   */
  public abstract void setValue(android.databinding.ObservableDouble Value);

  protected SnippetZoneAreaBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
,com.drareria.iro.framework.views.DrareriaSeekbar zoneAreaseekbar) {
    super(bindingComponent, root, localFieldCount);
        this.zoneAreaseekbar = zoneAreaseekbar;
  }
}
