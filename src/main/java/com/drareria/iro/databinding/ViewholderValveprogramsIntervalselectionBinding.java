/*
 * Declares the typed binding for an interval row that shows a title and a chevron icon. It is
 * bound to an IntervalSelection state and to the interval selection view model as handlers.
 */
package com.drareria.iro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.het.programs.edit.model.IntervalSelection;
import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsIntervalSelectionViewModel;

public abstract class ViewholderValveprogramsIntervalselectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView chevron;

  @NonNull
  public final TextView title;

  @Bindable
  protected IntervalSelection mState;

  @Bindable
  protected ValveProgramsIntervalSelectionViewModel mHandlers;

  /**
   * The chevron and title views come resolved from the inflated layout. _localFieldCount sizes the
   * observable slots a subclass registers.
   */
  protected ViewholderValveprogramsIntervalselectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView chevron, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevron = chevron;
    this.title = title;
  }

  /**
   * Setters are left to the subclass. The getters only return the last value set, possibly null.
   */
  public abstract void setState(@Nullable IntervalSelection state);

  public abstract void setHandlers(@Nullable ValveProgramsIntervalSelectionViewModel handlers);

    @Nullable
    public IntervalSelection getState() {
        return mState;
    }

    @Nullable
    public ValveProgramsIntervalSelectionViewModel getHandlers() {
        return mHandlers;
    }
}
