/*
 * Runs one firmware update request and shows its state as a single Compose text with an optional
 * Done button; the caller learns the outcome through the Single that start returns. Subclasses
 * build the request in onCreate and hand it to update, and only the success path sets a result
 * carrying EXTRA_COMPLETED.
 */
package com.drareria.iro.ui.het.firmwareupdate.activity

import android.content.Intent
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.drareria.core.rx.RxUtil
import com.drareria.iro.R
import com.drareria.iro.framework.activity.BaseActivity
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.framework.jetpack.views.DrareriaButton
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Shared flow of the hub and valve firmware updates: updating, then done.
 */
abstract class FirmwareUpdateActivity : BaseActivity(), BaseActivity.AnimatesInFromBottom {

    companion object {
        const val EXTRA_COMPLETED = "completed"
        private const val EXTRA_ONBOARDING = "onboarding"

        /**
         * Adds the onboarding flag to the caller's intent and maps the returned intent to its
         * completed flag, which is false when the extra is missing.
         */
        fun start(activity: BaseActivity, intent: Intent, isOnboarding: Boolean): Single<Boolean> =
            activity.startActivityForResult<Intent>(intent.putExtra(EXTRA_ONBOARDING, isOnboarding))
                .map { it.getBooleanExtra(EXTRA_COMPLETED, false) }
    }

    /**
     * device is a string resource id that names the updated device in the completion text; on
     * failure the Done button finishes without setting any result.
     */
    protected fun update(request: Observable<*>, device: Int) {
        show(getString(R.string.wire_status_purchase_firmware_update_title))
        registerLoader(request.compose(RxUtil.composeThreads()).subscribe({
            show(getString(R.string.valve_onboarding_updating_firmware_complete, getString(device))) {
                setResultWithData(Intent().putExtra(EXTRA_COMPLETED, true))
                finish()
            }
        }, {
            show(getString(R.string.wire_status_purchase_firmware_update_failed)) { finish() }
        }))
    }

    /**
     * Replaces the whole content on each call; without onDone no button shows, so the updating
     * text cannot be dismissed from here.
     */
    private fun show(text: String, onDone: (() -> Unit)? = null) {
        setContent {
            DrareriaTheme {
                Column(Modifier.padding(16.dp)) {
                    Text(text)
                    if (onDone != null) DrareriaButton(text = getString(R.string.done), onClick = onDone)
                }
            }
        }
    }
}
