/*
 * Declares the variables of a shared-access user row, a view model used as handlers and a user,
 * along with the revoke button view and nullable getters that return the last values set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.het.sharedaccess.model.User;
import com.drareria.iro.ui.het.sharedaccess.viewmodel.SharedAccessViewModel;

public abstract class ViewholderSharedaccessUserBinding extends ViewDataBinding {
  // variables
  protected SharedAccessViewModel mHandlers;
  protected User mState;

  /**
   * Filled by the implementation's constructor from binding slot 2, and public so callers can
   * reach the button directly.
   */
  public final TextView revokeButton;

  /**
   * Takes the revoke button as an extra argument because the base class keeps it in a public
   * field.
   */
  protected ViewholderSharedaccessUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView revokeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.revokeButton = revokeButton;
  }

  public abstract void setHandlers(SharedAccessViewModel Handlers);
  public abstract void setState(User State);

    /**
     * Returns whatever setHandlers last stored, or null before the first call.
     */
    @Nullable
    public SharedAccessViewModel getHandlers() {
        return mHandlers;
    }

    @Nullable
    public User getState() {
        return mState;
    }
}
