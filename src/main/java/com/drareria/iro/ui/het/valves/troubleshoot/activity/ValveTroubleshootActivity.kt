package com.drareria.iro.ui.het.valves.troubleshoot.activity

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
 * Help for a valve that does not answer: the checks to make, then contacting support. It returns
 * a result only when support was contacted.
 */
class ValveTroubleshootActivity : BaseActivity(), BaseActivity.AnimatesInFromBottom {

    companion object {
        @JvmStatic
        fun start(activity: BaseActivity): Maybe<Intent> =
            activity.startActivityForResult<Intent>(Intent(activity, ValveTroubleshootActivity::class.java))
                .filter { it.getBooleanExtra(EXTRA_CONTACTED, false) }

        private const val EXTRA_CONTACTED = "contacted"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            DrareriaTheme {
                Column(Modifier.padding(16.dp)) {
                    Text(getString(R.string.valve_troubleshoot_message))
                    DrareriaButton(text = getString(R.string.valve_troubleshoot_contact)) {
                        setResultWithData(Intent().putExtra(EXTRA_CONTACTED, true))
                        finish()
                    }
                }
            }
        }
    }
}
