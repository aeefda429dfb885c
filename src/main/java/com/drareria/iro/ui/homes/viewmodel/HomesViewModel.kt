/*
 * Loads the user's properties into an observable list and reloads it when core events report
 * property changes. A delete event removes the property locally and sets skipLoad, so the next
 * load call returns without fetching. Selecting a property stores it, starts a weather source
 * lookup for it and opens the edit screen. The weather source text comes from the property's
 * station: blank means the weather network, a WEATHER_FLOW station means the Tempest label, and
 * any other station uses its identifier.
 */
package com.drareria.iro.ui.homes.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableList
import com.drareria.api.device.WeatherStationType
import com.drareria.core.events.model.PropertyDeletedEvent
import com.drareria.core.rx.RxUtil
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.R
import com.drareria.iro.framework.helpers.PropertiesHelper
import com.drareria.iro.framework.helpers.WeatherHelper
import com.drareria.iro.framework.viewmodel.BaseSuggestionNameViewModel
import com.drareria.iro.ui.accountsettings.navigator.AccountSettingsNavigator
import com.drareria.iro.ui.devices.model.Property
import com.drareria.iro.ui.homes.handlers.ExistingHomesHandler
import com.drareria.iro.ui.weatherintelligence.model.WeatherSource
import java.util.concurrent.TimeUnit

class HomesViewModel() : BaseSuggestionNameViewModel<AccountSettingsNavigator>(), ExistingHomesHandler {
	val loading = ObservableBoolean()
	val loaded = ObservableBoolean()
	val properties: ObservableList<Property> = ObservableArrayList()
	
	lateinit var selectedProperty: Property
	var skipLoad: Boolean = false
	private var weatherSource: String? = null
	
	override fun onCreate() {
		load(false)
		registerEvents()
	}
	
	private fun registerEvents() {
		// Matching update events arriving within one second trigger a single forced reload;
		// throttleFirst drops the rest.
		val disposable = coreEvents.filter {
							when (it.eventType) {
								"PROPERTY_UPDATE_EVENT", "VISIBLE_PROPERTIES_UPDATE_EVENT", "PROPERTY_TRANSFERRED" -> true
								else -> false
							}
						}
						.throttleFirst(1, TimeUnit.SECONDS)
						.doOnNext { load(true) }
						.subscribe()
		registerMonitor(disposable)
		
		val disposableDelete = coreEvents.compose(RxUtil.composeThreads())
						.doOnNext {
							when (it) {
								is PropertyDeletedEvent -> {
									// Returning right after the removal stops the loop before it
									// reads the list it just changed.
									for (property in properties) {
										if (property.id == it.propertyId) {
											properties.remove(property)
											// The reload that a following event triggers is then
											// skipped once, keeping the local removal.
											skipLoad = true
											return@doOnNext
										}
									}
								}
							}
						}
						.doOnError { DrareriaLog.logE(this, it) }
						.subscribe()
		registerMonitor(disposableDelete)
	}
	
	fun load(refresh: Boolean) {
		// The flag lasts for a single call: it is cleared here and the fetch resumes on the next
		// call.
		if (skipLoad) {
			skipLoad = false
			return
		}
		
		val disposable = PropertiesHelper.loadProperties(coreService, refresh)
						.compose(RxUtil.composeThreads())
						.doOnNext {
							properties.clear()
							// sortedBy is stable, so properties with equal shared values keep the
							// order the helper returned.
							val sortedProperties = it.sortedBy { it.shared }
							properties.addAll(sortedProperties)
						}
						.doFinally { loading.set(false) }
						.doOnSubscribe { loading.set(true) }
						.doOnComplete { loaded.set(true) }
						.doOnError {
							getNavigator().handleGenericError(it)
						}
						.subscribe()
		registerLoader(disposable)
	}
	
	override fun onExistingPropertiesSelected(property: Property) {
		// Must be set before getWeatherSource, which reads this lateinit field and throws if it is
		// unset.
		selectedProperty = property
		getWeatherSource(false)
		// Navigation does not wait for the weather lookup, which finishes in the background.
		getNavigator().startEditHomeActivity(property)
	}
	
	/**
	 * stationName is used only for WEATHER_STATION; the other sources take their text from string
	 * resources.
	 */
	private fun setWeatherSource(stationName: String?, weatherSource: WeatherSource) {
		when (weatherSource) {
			WeatherSource.WEATHER_STATION -> {
				this.weatherSource = stationName
			}
			WeatherSource.TEMPEST_WEATHER_STATION -> {
				this.weatherSource = getNavigator().getString(R.string.weatherintelligence_tempeststation)
			}
			else -> {
				this.weatherSource = getNavigator()?.getString(R.string.weatherintelligence_weathernetwork)
			}
		}
		notifyPropertyChanged(568)
	}
	
	fun getWeatherSource(useCache: Boolean) {
		// A null or blank station id sets the weather network source directly, with no request and
		// no change to busy.
		if (selectedProperty.weatherStationId == null || selectedProperty.weatherStationId!!.isBlank()) {
			setWeatherSource(null, WeatherSource.WEATHER_NETWORK)
			return
		}
		busy.value = true
		val disposable = WeatherHelper.getWeatherStation(coreService, selectedProperty.weatherStationId, useCache)
						.compose(RxUtil.composeThreads())
						.doOnSubscribe { busy.value = true }
						.subscribe({ weatherStation ->
							busy.value = false
							
							// Example: a WEATHER_FLOW station gives the Tempest label; any other
							// type passes its stationIdentifier.
							if (weatherStation.properties.stationType == WeatherStationType.WEATHER_FLOW) {
								setWeatherSource(weatherStation.properties.stationName.value, WeatherSource.TEMPEST_WEATHER_STATION)
							} else {
								setWeatherSource(weatherStation.properties.stationIdentifier, WeatherSource.WEATHER_STATION)
							}
						}) {
							// busy is cleared on both success and failure, so the indicator does
							// not stay on after an error.
							busy.value = false
							getNavigator().handleGenericError(it)
						}
		
		registerLoader(disposable)
	}
}
