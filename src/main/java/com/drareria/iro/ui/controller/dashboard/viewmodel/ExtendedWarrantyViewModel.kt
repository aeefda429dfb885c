package com.drareria.iro.ui.controller.dashboard.viewmodel

import androidx.lifecycle.viewModelScope
import com.drareria.iro.framework.viewmodel.RefreshableViewModel
import com.drareria.iro.ui.controller.dashboard.navigator.DashboardNavigator
import com.drareria.iro.util.FirebaseUtil
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The extended warranty offer for the dashboard's controller: its link comes from the remote
 * config, and the dashboard offers it when one is set.
 */
class ExtendedWarrantyViewModel : RefreshableViewModel<DashboardNavigator>() {

    /**
     * This always emits true once, whether or not a link is set. A missing or empty link just
     * means no dialog.
     */
    override fun chainLoad(skipCache: Boolean): Observable<Boolean> {
        return Observable.create { emitter ->
            viewModelScope.launch {
                // The config is read on the IO dispatcher, and the dialog is shown back on the
                // view model scope's main dispatcher.
                val url = withContext(Dispatchers.IO) {
                    FirebaseUtil.retrieveRemoteConfig<String>("Mobile_Extended_Warranty")
                }
                if (!url.isNullOrEmpty()) {
                    navigator.showExtendedWarrantyDialog(url)
                }
                emitter.onNext(true)
                emitter.onComplete()
            }
        }
    }
}
