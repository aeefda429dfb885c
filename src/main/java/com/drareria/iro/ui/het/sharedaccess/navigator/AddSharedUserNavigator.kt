/*
 * Host contract for the add-shared-user view model: it supplies the entity to share, picks a
 * contact email, and reports completion.
 */
package com.drareria.iro.ui.het.sharedaccess.navigator

import com.drareria.apiv4.permission.grpc.ShareableEntity
import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import io.reactivex.rxjava3.core.Single

interface AddSharedUserNavigator : BaseFragmentNavigator {
    val shareableEntity: ShareableEntity

    fun openEmailContact(): Single<String>
    fun onSharedAccessComplete()
}
