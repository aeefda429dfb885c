/*
 * Shows a home's soil products in Compose and, when started with a test kit id, adds a results
 * tab. start packs the home id and the optional extras into the intent, and the navigator
 * properties read them back from the intent on every access. onCreate makes a second view model,
 * SoilHealthResultsViewModel, points its navigator at this activity and gives it the nutrients
 * view model through its products property. It then sets the content and starts loading, the
 * results only when there is a kit.
 */
package com.drareria.iro.ui.soilhealth.dashboard.activity

import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider

import com.drareria.iro.R
import com.drareria.iro.framework.activity.BaseActivity
import com.drareria.iro.framework.activity.BaseViewModelActivity
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.ui.soilhealth.dashboard.navigator.SoilHealthDashboardNavigator
import com.drareria.iro.ui.soilhealth.dashboard.view.SoilHealthProductsView
import com.drareria.iro.ui.soilhealth.dashboard.viewmodel.SoilHealthNutrientsViewModel
import com.drareria.iro.ui.soilhealth.results.view.SoilHealthSuggestionsView
import com.drareria.iro.ui.soilhealth.results.viewmodel.SoilHealthResultsViewModel

/**
 * A home's soil health: the soil products recommended for the home and, when opened for a soil test
 * kit, the kit's results (the products its test suggests) on a tab of their own.
 */
class SoilHealthDashboardActivity : BaseViewModelActivity<SoilHealthNutrientsViewModel>(), BaseActivity.AnimatesInFromRight,
        SoilHealthDashboardNavigator {

    companion object {
        /**
         * Keys shared by start and the getters below; a key renamed on one side makes that value
         * read as null or its default.
         */
        private const val EXTRA_TEST_KIT_ID = "testKitId"
        private const val EXTRA_SOIL_PROPERTY_ID = "soilPropertyId"
        private const val EXTRA_SOIL_TEST_KIT_FLOW = "soilTestKitFlow"
        private const val EXTRA_SHARED = "shared"

        /**
         * JvmOverloads generates Java overloads for the trailing defaults, so Java callers can
         * pass just the activity and home id, or any leading run of the optional arguments.
         */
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
            // A null kit or soil property id is stored as a null extra and comes back as null from
            // getStringExtra.
            val intent = Intent(activity, SoilHealthDashboardActivity::class.java)
                    .putExtra(EXTRA_TEST_KIT_ID, testKitId)
                    .putExtra(EXTRA_SOIL_PROPERTY_ID, soilPropertyId)
                    .putExtra(EXTRA_SOIL_TEST_KIT_FLOW, soilTestKitFlow)
                    .putExtra(EXTRA_SHARED, shared)
            // The home id goes in through putPropertyId and not under one of this class's keys.
            putPropertyId(intent, propertyId)
            activity.startActivity(intent)
        }
    }

    override val soilPropertyId: String?
        get() = intent.getStringExtra(EXTRA_SOIL_PROPERTY_ID)

    /**
     * An empty string stands for "no kit": start(activity, "p1") leaves the extra unset, this
     * gives "", and onCreate shows only the products view; an id passed explicitly as "" is
     * treated the same.
     */
    override val soilHealthKitId: String
        get() = intent.getStringExtra(EXTRA_TEST_KIT_ID) ?: ""

    override val isShared: Boolean
        get() = intent.getBooleanExtra(EXTRA_SHARED, false)

    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the same results instance survives recreation; its navigator
        // and products are set again on each onCreate so they refer to the current activity and
        // view model.
        val results = ViewModelProvider(this).get(SoilHealthResultsViewModel::class.java).also {
            it.setNavigator(this)
            it.products = viewModel
        }
        setContent {
            DrareriaTheme {
                Column {
                    Column(Modifier.padding(16.dp)) {
                        Text(getString(R.string.devicesetup_add_mysoil), style = DrareriaTheme.typography.title2)
                        // Reads the raw extra rather than soilHealthKitId, so this line appears
                        // whenever a non-null kit id was passed.
                        intent.getStringExtra(EXTRA_TEST_KIT_ID)?.let {
                            Text(getString(R.string.devicesetup_soil_kit, it), Modifier.padding(vertical = 8.dp))
                        }
                    }
                    if (soilHealthKitId.isEmpty()) {
                        SoilHealthProductsView(model = viewModel)
                    } else {
                        // rememberSaveable keeps the selected tab across configuration changes; 0
                        // is Results and 1 is Nutrients, following the order of the list below.
                        var tab by rememberSaveable { mutableStateOf(0) }
                        TabRow(selectedTabIndex = tab) {
                            listOf(R.string.soil_health_dashboard_tab_results, R.string.soil_health_dashboard_tab_nutrients).forEachIndexed { index, title ->
                                Tab(selected = tab == index, onClick = { tab = index }, text = { Text(getString(title)) })
                            }
                        }
                        // observeAsState recomposes when the kit changes; until the results view
                        // model posts one, the Results tab shows nothing under the tab row.
                        val kit = results.kit.observeAsState().value
                        // Index 1 is Nutrients; index 0 shows the suggestions only once a kit has
                        // arrived.
                        if (tab == 1) SoilHealthProductsView(model = viewModel)
                        else if (kit != null) SoilHealthSuggestionsView(kit = kit, model = results)
                    }
                }
            }
        }
        // Both handlers are empty, so completion and errors are ignored here and what the screen
        // shows comes only from the view models' state.
        registerLoader(viewModel.loadCacheThenLatest().subscribe({}, {}))
        // Results load only with a kit, the same condition that decides whether the results tab
        // exists.
        if (soilHealthKitId.isNotEmpty()) registerLoader(results.loadCacheThenLatest().subscribe({}, {}))
    }
}
