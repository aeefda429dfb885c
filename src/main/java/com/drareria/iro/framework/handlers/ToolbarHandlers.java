/*
 * Callback contract for a toolbar's help control, receiving the clicked view.
 */
package com.drareria.iro.framework.handlers;

import android.view.View;

public interface ToolbarHandlers {
	void onHelpClicked(View view);
}
