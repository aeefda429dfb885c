/*
 * Closes the onboarding share step by moving forward to the battery installation screen, whether
 * the user finishes sharing access or defers it, using the navigator inherited from
 * AddSharedUserViewModel.
 */
package com.drareria.iro.ui.het.basestation.onboarding.viewmodel

import com.drareria.iro.R
import com.drareria.iro.ui.het.sharedaccess.viewmodel.AddSharedUserViewModel
import com.drareria.iro.ui.het.valves.setup.activity.ValveSetupActivity.InstallBatteriesFragment
import com.drareria.iro.util.SnackBarLevel

class HetOnboardingShareViewModel : AddSharedUserViewModel() {

    /**
     * Only this path shows a success snackbar before moving on.
     */
    fun onSharedAccessComplete() {
        navigator.showSnackBar(
            navigator.getString(R.string.valve_sharedaccess_complete_title),
            SnackBarLevel.SUCCESS
        )
        navigator.pushForwardFragment(InstallBatteriesFragment.newInstance())
    }

    /**
     * Deferring skips the snackbar but opens the same next screen.
     */
    fun onMaybeLaterClicked() {
        navigator.pushForwardFragment(InstallBatteriesFragment.newInstance())
    }

}
