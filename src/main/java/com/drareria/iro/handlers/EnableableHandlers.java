/*
 * The callback receives the EnableableState object that is being toggled.
 */
package com.drareria.iro.handlers;

import com.drareria.iro.state.EnableableState;

public interface EnableableHandlers {
    void onToggle(EnableableState state);
}
