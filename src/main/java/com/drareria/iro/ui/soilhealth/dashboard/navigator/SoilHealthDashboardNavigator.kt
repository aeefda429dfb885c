package com.drareria.iro.ui.soilhealth.dashboard.navigator

import com.drareria.iro.framework.navigator.BaseNavigator

/**
 * The soil health dashboard: which soil property or test kit its products are listed for (else the
 * home, getPropertyId).
 */
interface SoilHealthDashboardNavigator : BaseNavigator {
    /**
     * soilPropertyId is null when none was given. soilHealthKitId is never null; it is "" when
     * there is no kit.
     */
    val soilPropertyId: String?
    val soilHealthKitId: String

    /**
     * True when the dashboard is shown to a user the home is shared with.
     */
    val isShared: Boolean
}
