/*
 * Configures the shared-user screen for controller onboarding by sharing a location whose id comes
 * from the navigator, and by tying back press to the back stack.
 */
package com.drareria.iro.ui.controller.onboarding.viewmodel

import com.drareria.apiv4.permission.grpc.ShareableEntity
import com.drareria.iro.ui.het.sharedaccess.navigator.AddSharedUserNavigator
import com.drareria.iro.ui.het.sharedaccess.viewmodel.AddSharedUserViewModel

class ControllerOnboardingShareViewModel : AddSharedUserViewModel() {
    override fun getShareableEntity(): ShareableEntity {
        // The cast throws ClassCastException when navigator is not an AddSharedUserNavigator.
        return ShareableEntity.newBuilder()
            .setId((navigator as AddSharedUserNavigator).locationId)
            .setType(ShareableEntity.ShareableEntityType.LOCATION)
            .build()
    }

    /**
     * Returns false when backStackCount is 0, so back press is disabled then.
     */
    override fun isBackPressEnabled(): Boolean = backStackCount != 0
}
