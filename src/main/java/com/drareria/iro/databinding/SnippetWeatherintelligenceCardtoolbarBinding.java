/*
 * Abstract binding for a card toolbar layout. It exposes the chevron ImageView and holds five
 * bound values (hasmore, hidesubtext, title, subtext and card handlers) that the implementing
 * subclass turns into view state. Only setTitle is declared abstract here.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import com.drareria.iro.ui.weatherintelligence.adapter.ParameterAdapter;

public abstract class SnippetWeatherintelligenceCardtoolbarBinding extends ViewDataBinding {
  public final ImageView chevron;

  /**
   * Boxed Boolean, so it can be null; the subclass treats null as false.
   */
  protected Boolean mHasmore;

  protected Boolean mHidesubtext;

  protected String mTitle;

  protected String mSubtext;

  protected ParameterAdapter.CardHandlers mHandlers;

  protected SnippetWeatherintelligenceCardtoolbarBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ImageView chevron) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevron = chevron;
  }

  public abstract void setTitle(String Title);
}
