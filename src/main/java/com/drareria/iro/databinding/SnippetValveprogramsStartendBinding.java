/*
 * Declares the public views and the view model slot of the start/end date card binding, which its
 * implementation fills in and binds.
 */
package com.drareria.iro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.het.programs.edit.viewmodel.ValveProgramsStartEndViewModel;

public abstract class SnippetValveprogramsStartendBinding extends ViewDataBinding {
  @NonNull
  public final TextView endLabel;

  @NonNull
  public final TextView startLabel;

  /**
   * Included card selector used for the start date; the end-date selector is kept private in the
   * implementation.
   */
  @NonNull
  public final SnippetValveprogramsCardselectorBinding startPicker;

  /**
   * Only the implementation's setViewModel stores the view model here.
   */
  @Bindable
  protected ValveProgramsStartEndViewModel mViewModel;

  protected SnippetValveprogramsStartendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView endLabel, TextView startLabel,
      SnippetValveprogramsCardselectorBinding startPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endLabel = endLabel;
    this.startLabel = startLabel;
    this.startPicker = startPicker;
  }

  /**
   * The implementation registers the view model for change notices before storing it.
   */
  public abstract void setViewModel(
      @Nullable ValveProgramsStartEndViewModel viewModel);
}
