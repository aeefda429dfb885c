/*
 * Screen for creating a zone group inside a lighting area, drawn in Compose: a name field, one
 * selectable card per zone and a Save button. The lighting area id travels in the intent extra set
 * by start and reaches the view model through getAreaId; the view model loads the zones, sends the
 * create request and finishes the screen with a result.
 */
package com.drareria.iro.ui.lighting.areas.create.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.drareria.iro.R
import com.drareria.iro.framework.activity.BaseActivity
import com.drareria.iro.framework.activity.BaseViewModelActivity
import com.drareria.iro.framework.activity.FullImageActivity
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.framework.jetpack.views.DrareriaButton
import com.drareria.iro.framework.jetpack.views.DrareriaTextField
import com.drareria.iro.ui.lighting.areas.create.viewmodel.CreateLightAreaViewModel
import com.drareria.iro.ui.lighting.generic.view.LightZoneSelectableCardView
import com.drareria.iro.ui.lighting.scenes.generic.navigator.BaseLightNavigator
import io.reactivex.rxjava3.core.Single

/**
 * Creating an area (a group of zones) of a lighting area, opened from the schedule screens' area
 * picker: its name and the zones it groups.
 */
class CreateLightAreaActivity : BaseViewModelActivity<CreateLightAreaViewModel>(), BaseActivity.AnimatesInFromBottom, BaseLightNavigator {

    /**
     * Assigned on the first composition inside setContent; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var navController: NavHostController

    /**
     * Null when start was given a null areaId.
     */
    override fun getAreaId(): String? = intent.getStringExtra(EXTRA_LIGHTING_AREA_ID)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // rememberNavController returns the same controller across recompositions, so each
            // recomposition reassigns the same object.
            navController = rememberNavController()
            DrareriaTheme {
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    Text(getString(R.string.lighting_areas_label), Modifier.padding(16.dp), style = DrareriaTheme.typography.title2)
                    // Two-way binding: the field shows the name LiveData, empty at first, and each
                    // edit writes back, which also recomposes the Save button's enabled state.
                    DrareriaTextField(viewModel.name.observeAsState("").value, { viewModel.name.value = it },
                            Modifier.fillMaxWidth().padding(16.dp))
                    // A card tap flips that zone's own selected flag; the list LiveData keeps its
                    // value.
                    viewModel.lightZones.observeAsState(emptyList()).value.forEach { zone ->
                        LightZoneSelectableCardView(zone, viewModel.coreService, false, { FullImageActivity.start(this@CreateLightAreaActivity, it) }) {
                            viewModel.onZoneClicked(zone)
                        }
                    }
                    // isNotBlank keeps Save disabled for an empty or whitespace-only name, such as
                    // three spaces.
                    DrareriaButton(Modifier.fillMaxWidth().padding(16.dp), text = getString(R.string.save),
                            enabled = viewModel.name.observeAsState("").value.isNotBlank()) { viewModel.onCreateClicked() }
                }
            }
        }
    }

    companion object {
        /**
         * Completes when the screen closes; the caller reloads the areas then.
         */
        @JvmStatic
        fun start(activity: BaseActivity, areaId: String?): Single<Intent> {
            val intent = Intent(activity, CreateLightAreaActivity::class.java)
            // This is the same key getAreaId reads back.
            intent.putExtra(EXTRA_LIGHTING_AREA_ID, areaId)
            return activity.startActivityForResult(intent)
        }
    }
}
