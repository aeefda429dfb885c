/*
 * Callback for a click on a usage view; it receives the clicked View.
 */
package com.drareria.iro.ui.controller.usage.handlers;

import android.view.View;

public interface UsageHandler {
    void onUsageClicked(View view);
}
