/*
 * Hosts a Compose form with a name field and a save button for a new scene, backed by
 * CreateLightSceneViewModel. The activity itself is that view model's navigator and supplies the
 * area id from its intent. The name is kept in the view model's LiveData, so both the field and
 * the button's enabled state follow it. Callers open the screen through start, which puts the area
 * id in the intent and returns the activity result as a Single.
 */
package com.drareria.iro.ui.lighting.scenes.create.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.drareria.iro.R
import com.drareria.iro.framework.activity.BaseActivity
import com.drareria.iro.framework.activity.BaseViewModelActivity
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.framework.jetpack.views.DrareriaButton
import com.drareria.iro.framework.jetpack.views.DrareriaTextField
import com.drareria.iro.ui.lighting.scenes.create.viewmodel.CreateLightSceneViewModel
import com.drareria.iro.ui.lighting.scenes.generic.navigator.BaseLightNavigator
import io.reactivex.rxjava3.core.Single

/**
 * Creating a scene of a lighting area, by its name, opened from the schedule screens' scene
 * picker.
 */
class CreateLightSceneActivity : BaseViewModelActivity<CreateLightSceneViewModel>(), BaseActivity.AnimatesInFromBottom, BaseLightNavigator {

    /**
     * Assigned inside setContent, so it is set only once composition has run; reading it earlier
     * throws.
     */
    override lateinit var navController: NavHostController

    /**
     * Null when the caller passed a null area id, which start accepts.
     */
    override fun getAreaId(): String? = intent.getStringExtra(EXTRA_LIGHTING_AREA_ID)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // rememberNavController returns the same controller across recompositions, so each
            // reassignment stores the same instance.
            navController = rememberNavController()
            DrareriaTheme {
                Column {
                    Text(getString(R.string.lighting_scenes_label), Modifier.padding(16.dp), style = DrareriaTheme.typography.title2)
                    DrareriaTextField(viewModel.name.observeAsState("").value, { viewModel.name.value = it },
                            Modifier.fillMaxWidth().padding(16.dp))
                    // Save stays disabled while the name is empty or only whitespace, so a blank
                    // name is never submitted from this form.
                    DrareriaButton(Modifier.fillMaxWidth().padding(16.dp), text = getString(R.string.save),
                            enabled = viewModel.name.observeAsState("").value.isNotBlank()) { viewModel.onCreateClicked() }
                }
            }
        }
    }

    companion object {
        /**
         * Completes when the screen closes; the caller reloads the scenes then.
         */
        @JvmStatic
        fun start(activity: BaseActivity, areaId: String?): Single<Intent> {
            val intent = Intent(activity, CreateLightSceneActivity::class.java)
            // A null areaId is stored as a null extra, and getAreaId reads it back as null.
            intent.putExtra(EXTRA_LIGHTING_AREA_ID, areaId)
            return activity.startActivityForResult(intent)
        }
    }
}
