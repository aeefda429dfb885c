/*
 * Extends the adapter's item Handlers with a callback for a click on a quick run.
 */
package com.drareria.iro.ui.remote.handlers;

import com.drareria.iro.ui.remote.adapter.QuickRunAdapter;

public interface QuickRunHandlers extends QuickRunAdapter.Handlers {
    void onQuickRunClicked();
}
