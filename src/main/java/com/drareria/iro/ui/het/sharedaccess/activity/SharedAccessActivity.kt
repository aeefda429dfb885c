/*
 * Hosts the shared-access screens for one base station, taking its setup from the launching
 * intent. start() puts the base station id and a shared flag into that intent. getInitialFragment
 * reads the flag back to choose between the single-user fragment and the list fragment.
 * baseStationId and shareableEntity read the same intent, so they stay fixed for the life of the
 * activity.
 */
package com.drareria.iro.ui.het.sharedaccess.activity

import android.content.Intent
import android.os.Bundle
import com.drareria.apiv4.permission.grpc.ShareableEntity
import com.drareria.iro.R
import com.drareria.iro.framework.activity.BaseActivity
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.het.sharedaccess.navigator.AddSharedUserNavigator
import com.drareria.iro.ui.het.sharedaccess.navigator.SharedAccessNavigator
import com.drareria.iro.ui.het.sharedaccess.navigator.SharedUserNavigator
import com.drareria.iro.util.SnackBarLevel

class SharedAccessActivity : `BaseViewModelSharedAccessFragment$FragmentViewModelActivity`(),
    BaseActivity.AnimatesInFromRight,
    SharedAccessNavigator,
    AddSharedUserNavigator,
    SharedUserNavigator {

    /**
     * A new entity of type BASE_STATION is built on every read, using whatever baseStationId
     * returns at that moment.
     */
    override val shareableEntity: ShareableEntity get() {
        return ShareableEntity.newBuilder()
            .setId(baseStationId)
            .setType(ShareableEntity.ShareableEntityType.BASE_STATION)
            .build()
    }

    override fun getInitialFragment(): BaseViewModelFragment<*, *> {
        // A missing extra defaults to false, so an intent without the flag opens the list
        // fragment.
        return when (intent.getBooleanExtra("EXTRA_SHARED", false)){
            true -> SharedAccessUserFragment.newInstance()
            false -> SharedAccessListFragment.newInstance()
        }
    }

    /**
     * Returns null when the intent carries no base station id.
     */
    override val baseStationId: String? get() {
        return intent.getStringExtra(EXTRA_BASE_STATION_ID)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only after the base class has finished its own onCreate work.
        loadChildViewModels()
    }

    override fun onSharedAccessComplete() {
        // The current fragment is popped first, and the success snack bar is shown afterwards.
        popFragment()
        showSnackBar(getString(R.string.valve_sharedaccess_complete_title), SnackBarLevel.SUCCESS)
    }

    companion object {
        fun start(activity: BaseActivity, baseStationId: String, shared: Boolean) {
            val intent = Intent(activity, SharedAccessActivity::class.java)
            intent.putExtra(BaseActivity.EXTRA_BASE_STATION_ID, baseStationId)
            // This key must match the literal that getInitialFragment reads, or the flag falls
            // back to false.
            intent.putExtra("EXTRA_SHARED", shared)

            activity.startActivity(intent)
        }
    }
}
