/*
 * Troubleshooting screen for a valve: it shows the checks and a contact button, and start gives
 * callers a Maybe that yields the result intent only when a mail app took the support mail.
 */
package com.drareria.iro.ui.het.valves.troubleshoot.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.drareria.iro.R
import com.drareria.iro.framework.activity.BaseActivity
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.framework.jetpack.views.DrareriaButton
import io.reactivex.rxjava3.core.Maybe

/**
 * Help for a valve that does not answer: the checks to make, then writing to support. It returns
 * a result only when support was contacted.
 */
class ValveTroubleshootActivity : BaseActivity(), BaseActivity.AnimatesInFromBottom {

    companion object {
        /**
         * getBooleanExtra defaults to false, so a result without the flag is filtered out and the
         * Maybe completes empty.
         */
        @JvmStatic
        fun start(activity: BaseActivity): Maybe<Intent> =
            activity.startActivityForResult<Intent>(Intent(activity, ValveTroubleshootActivity::class.java))
                .filter { it.getBooleanExtra(EXTRA_CONTACTED, false) }

        /**
         * Written when the mail was handed off, and read by start's filter.
         */
        private const val EXTRA_CONTACTED = "contacted"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            DrareriaTheme {
                Column(Modifier.padding(16.dp)) {
                    Text(getString(R.string.valve_troubleshoot_message))
                    DrareriaButton(text = getString(R.string.valve_troubleshoot_contact)) {
                        openCustomerSupportEmail(getString(R.string.valve_troubleshoot_email_subject),
                                getString(R.string.valve_troubleshoot_email_body))
                    }
                }
            }
        }
    }

    /**
     * Opens a mail to support, as device setup does; support counts as contacted once a mail app
     * has it.
     */
    private fun openCustomerSupportEmail(subject: String, body: String) {
        try {
            val emailIntent = Intent(Intent.ACTION_SEND)
            // message/rfc822 asks for apps that send mail.
            emailIntent.type = "message/rfc822"
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.drareria_support_email)))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
            emailIntent.putExtra(Intent.EXTRA_TEXT, body)
            // Throws ActivityNotFoundException when no app takes this intent; the catch then shows
            // an error, and the screen stays open with no result set.
            startActivity(emailIntent)
            // Runs only after startActivity returned, so a failed launch never marks support as
            // contacted.
            setResultWithData(Intent().putExtra(EXTRA_CONTACTED, true))
            finish()
        } catch (ex: ActivityNotFoundException) {
            handleGenericError(Throwable("There is no email client installed."))
        }
    }
}
