package com.drareria.iro.ui.lighting.scenes.create.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.drareria.iro.R
import com.drareria.iro.framework.activity.BaseActivity
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import io.reactivex.rxjava3.core.Single

/**
 * Creating a scene of a lighting area, opened from the schedule screens' scene
 * picker. The API the app talks to has no request that creates a scene, so the screen shows
 * its title and goes back without a result.
 */
class CreateLightSceneActivity : BaseActivity(), BaseActivity.AnimatesInFromBottom {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            DrareriaTheme {
                Text(getString(R.string.lighting_scenes_label), Modifier.padding(16.dp), style = DrareriaTheme.typography.title2)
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
            intent.putExtra(EXTRA_LIGHTING_AREA_ID, areaId)
            return activity.startActivityForResult(intent)
        }
    }
}
