/*
 * Lets the user add someone to a lighting area's shared access by hosting SharedAccessAddFragment.
 * start passes the area id in the intent and returns a Single for the activity's result.
 * shareableEntity wraps that id as a LIGHTING_AREA entity. onSharedAccessComplete sets a result
 * and then closes the activity.
 */
package com.drareria.iro.ui.lighting.settings.activity

import android.content.Intent
import com.drareria.apiv4.permission.grpc.ShareableEntity
import com.drareria.iro.framework.activity.BaseActivity
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.het.sharedaccess.activity.SharedAccessAddFragment
import com.drareria.iro.ui.het.sharedaccess.navigator.AddSharedUserNavigator
import io.reactivex.rxjava3.core.Single

/**
 * Adds a shared user to a lighting area.
 */

class LightShareAccessAddActivity : `BaseViewModelLightingSharedAccessFragment$FragmentViewModelActivity`(),
        BaseActivity.AnimatesInFromRight,
        AddSharedUserNavigator {

    companion object {

        fun start(activity: BaseActivity, lightingAreaId: String?): Single<Intent> {

            val intent = Intent(activity, LightShareAccessAddActivity::class.java)

            intent.putExtra(BaseActivity.EXTRA_LIGHTING_AREA_ID, lightingAreaId)

            return activity.startActivityForResult(intent)
        }
    }

    fun getAreaId(): String? = intent.getStringExtra(EXTRA_LIGHTING_AREA_ID)

    override fun getInitialFragment(): BaseViewModelFragment<*, *> {
        return SharedAccessAddFragment.newInstance()
    }

    /**
     * setResult runs before finish so the result is in place when the activity closes.
     */
    override fun onSharedAccessComplete() {
        setResult()
        finish()
    }

    /**
     * This is rebuilt on every read from the intent's current area id.
     */
    override val shareableEntity: ShareableEntity
        get() = ShareableEntity.newBuilder()
                .setId(getAreaId())
                .setType(ShareableEntity.ShareableEntityType.LIGHTING_AREA)
                .build()
}
