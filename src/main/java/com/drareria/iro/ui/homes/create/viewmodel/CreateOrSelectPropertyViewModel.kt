/*
 * Drives the first step of adding a home by loading the account's properties into an observable
 * list and deciding which screen to push next. load() reads the cached list and routes to the
 * property the navigator already holds, to the picker, or straight to the address form when the
 * account has none. refresh() reloads without the cache and keeps busy true while the request
 * runs. Both go through loadProperties, which refills the shared list on every emission.
 */
package com.drareria.iro.ui.homes.create.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList

import com.drareria.core.rx.RxUtil
import com.drareria.iro.framework.helpers.PropertiesHelper
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.devices.model.Property
import com.drareria.iro.ui.homes.create.fragment.`CreateHomeFragment$$CreateOrSelectFragment` as CreateOrSelectFragment
import com.drareria.iro.ui.homes.create.fragment.`CreateHomeFragment$$StreetAddressFragment` as StreetAddressFragment
import com.drareria.iro.ui.homes.create.handlers.ExistingHomesHandler
import com.drareria.iro.ui.homes.create.navigator.CreateOrSelectPropertyNavigator

import io.reactivex.rxjava3.core.Observable

class CreateOrSelectPropertyViewModel : BaseViewModel<CreateOrSelectPropertyNavigator>(),
    ExistingHomesHandler {

    /**
     * Bound to the picker UI and rewritten by each emission of loadProperties, with unshared
     * properties ahead of shared ones.
     */
    val properties: ObservableList<Property> = ObservableArrayList<Property>()

    override fun refresh() {
        super.refresh()
        loadProperties(ignoreCache = true)
            .doOnSubscribe {
                busy.value = true
            }
            .doFinally {
                busy.value = false
            }
            .subscribe()
    }

    fun onCreatePropertySelected() {
        navigator.pushForwardFragment(StreetAddressFragment.newInstance())
    }

    override fun onExistingPropertiesSelected(property: Property) {
        navigator.onPropertySelected(property)
    }

    /**
     * clearBackstack only affects the two branches taken when the navigator holds no property id.
     */
    fun load(clearBackstack: Boolean = false) {
        loadProperties(ignoreCache = false)
            .doOnNext { properties ->
                if (navigator.getPropertyId() != null) {
                    //compare to actual list
                    val property = properties.firstOrNull { it.id == navigator.getPropertyId() }
                    // A matching property that is shared is not selected directly; the user lands
                    // on the picker instead.
                    if (property != null && !property.shared) {
                        //existing property found
                        navigator.onPropertySelected(property)
                    } else {
                        // This branch always clears the backstack, whatever clearBackstack was
                        // passed.
                        navigator.pushForwardFragment(CreateOrSelectFragment.newInstance(), true)
                    }
                } else {
                    if (properties.isEmpty()) {
                        //no properties in this account, create one
                        navigator.pushForwardFragment(StreetAddressFragment.newInstance(), clearBackstack)
                    } else {
                        //show picker list
                        navigator.pushForwardFragment(CreateOrSelectFragment.newInstance(), clearBackstack)
                    }
                }
            }
            .subscribe()
    }

    /**
     * Side effects run per emission: the list is replaced, not merged, and errors go to the
     * navigator's generic handler before reaching the subscriber.
     */
    fun loadProperties(ignoreCache: Boolean): Observable<List<Property>> {
        return PropertiesHelper.loadProperties(coreService, ignoreCache)
            .compose(RxUtil.composeThreads())
            .doOnNext {
                //sort any shared properties to the end
                properties.clear()
                properties.addAll(it)
                // Boolean ordering puts false before true, so for [A shared, B, C shared] the list
                // becomes [B, A, C]; the sort is stable, so A stays ahead of C.
                properties.sortWith { l: Property, r: Property ->
                    l.shared.compareTo(r.shared)
                }
            }
            .doOnError { navigator.handleGenericError(it) }
    }
}
