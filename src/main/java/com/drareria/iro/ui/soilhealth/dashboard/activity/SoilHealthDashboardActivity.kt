package com.drareria.iro.ui.soilhealth.dashboard.activity

import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.drareria.iro.R
import com.drareria.iro.framework.activity.BaseActivity
import com.drareria.iro.framework.activity.BaseViewModelActivity
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.ui.soilhealth.dashboard.navigator.SoilHealthDashboardNavigator
import com.drareria.iro.ui.soilhealth.dashboard.view.SoilHealthProductsView
import com.drareria.iro.ui.soilhealth.dashboard.viewmodel.SoilHealthNutrientsViewModel

/**
 * A home's soil health: the soil test kit it was opened for and the soil products recommended for
 * the home.
 */
class SoilHealthDashboardActivity : BaseViewModelActivity<SoilHealthNutrientsViewModel>(), BaseActivity.AnimatesInFromRight,
        SoilHealthDashboardNavigator {

    companion object {
        private const val EXTRA_TEST_KIT_ID = "testKitId"
        private const val EXTRA_SOIL_PROPERTY_ID = "soilPropertyId"
        private const val EXTRA_SOIL_TEST_KIT_FLOW = "soilTestKitFlow"
        private const val EXTRA_SHARED = "shared"

        @JvmStatic
        @JvmOverloads
        fun start(
                activity: BaseActivity,
                propertyId: String,
                testKitId: String? = null,
                soilPropertyId: String? = null,
                soilTestKitFlow: Boolean = false,
                shared: Boolean = false
        ) {
            val intent = Intent(activity, SoilHealthDashboardActivity::class.java)
                    .putExtra(EXTRA_TEST_KIT_ID, testKitId)
                    .putExtra(EXTRA_SOIL_PROPERTY_ID, soilPropertyId)
                    .putExtra(EXTRA_SOIL_TEST_KIT_FLOW, soilTestKitFlow)
                    .putExtra(EXTRA_SHARED, shared)
            putPropertyId(intent, propertyId)
            activity.startActivity(intent)
        }
    }

    override val soilPropertyId: String?
        get() = intent.getStringExtra(EXTRA_SOIL_PROPERTY_ID)

    override val soilHealthKitId: String
        get() = intent.getStringExtra(EXTRA_TEST_KIT_ID) ?: ""

    override val isShared: Boolean
        get() = intent.getBooleanExtra(EXTRA_SHARED, false)

    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            DrareriaTheme {
                Column {
                    Column(Modifier.padding(16.dp)) {
                        Text(getString(R.string.devicesetup_add_mysoil), style = DrareriaTheme.typography.title2)
                        intent.getStringExtra(EXTRA_TEST_KIT_ID)?.let {
                            Text(getString(R.string.devicesetup_soil_kit, it), Modifier.padding(vertical = 8.dp))
                        }
                    }
                    SoilHealthProductsView(model = viewModel)
                }
            }
        }
        registerLoader(viewModel.loadCacheThenLatest().subscribe({}, {}))
    }
}
