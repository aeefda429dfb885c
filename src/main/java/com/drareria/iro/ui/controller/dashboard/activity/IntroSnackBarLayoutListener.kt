/*
 * Shows the dashboard intro snackbar once, on the first global layout pass of the root view.
 */
package com.drareria.iro.ui.controller.dashboard.activity

import android.view.View
import android.view.ViewTreeObserver
import com.drareria.iro.R

class IntroSnackBarLayoutListener internal constructor(
    private val rootView: View,
    private val dashboardActivity: DashboardActivity
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // The listener unregisters itself first; otherwise the snackbar would be shown again on
        // every later layout pass.
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        dashboardActivity.showSnackBar(dashboardActivity.getString(R.string.dashboard_snackbar))
    }
}
