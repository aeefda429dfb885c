/*
 * Shows the shared-access screen for one lighting area and handles its add action. The area id
 * goes in as an intent extra in start and is read back by getAreaId. onCreate builds the Compose
 * view and the NavHostController it needs. startShareAccessAddActivity opens the add screen and
 * shows a confirmation dialog once that screen reports a result.
 */
package com.drareria.iro.ui.lighting.settings.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.drareria.iro.R
import com.drareria.iro.framework.activity.BaseActivity
import com.drareria.iro.framework.activity.BaseViewModelActivity
import com.drareria.iro.ui.lighting.settings.navigator.LightShareAccessNavigator
import com.drareria.iro.ui.lighting.settings.view.LightShareAccessView
import com.drareria.iro.ui.lighting.settings.viewmodel.LightShareAccessViewModel

class LightShareAccessActivity : BaseViewModelActivity<LightShareAccessViewModel>(),
        BaseActivity.AnimatesInFromRight,
        LightShareAccessNavigator {

    companion object {

        fun start(activity: BaseActivity, lightingAreaId: String?) {
            val intent = Intent(activity, LightShareAccessActivity::class.java)

            intent.putExtra(BaseActivity.EXTRA_LIGHTING_AREA_ID, lightingAreaId)

            activity.startActivity(intent)

        }
    }

    /**
     * This is assigned inside setContent, so it must not be read before onCreate has set the
     * content.
     */
    override lateinit var navController: NavHostController

    override fun getAreaId() = intent.getStringExtra(EXTRA_LIGHTING_AREA_ID)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            navController = rememberNavController()

            LightShareAccessView(viewModel)
        }
    }

    override fun startShareAccessAddActivity() {
        // The subscription is passed to registerLoader, and the dialog shows only when the Single
        // returned by LightShareAccessAddActivity.start emits.
        registerLoader(LightShareAccessAddActivity.start(this, areaId).subscribe {
            createDialogBuilder().setTitle(R.string.light_settings_shared_title)
                    .setMessage(R.string.light_settings_shared_body)
                    .setPositiveButton(R.string.got_it) { }
                    .show()
        })
    }
}
