/*
 * Observable model of a watering controller. Its image, loading flag, state and action each notify
 * data binding when set, and background is a read-only drawable computed from the current state.
 * Through TokenProvider it also supplies a formatted rain-delay date for token strings. equals
 * covers identity, time zone and display state, but ignores owned, isLoading, rainDelayExpiration
 * and the two responses.
 */
package com.drareria.iro.ui.devices.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.drareria.api.device.DeviceType
import com.drareria.api.device.ListZonesResponse
import com.drareria.api.schedule.GetSchedulesResponse
import com.drareria.iro.R
import com.drareria.iro.ui.devices.`DevicesCommon$$Action` as Action
import com.drareria.iro.ui.devices.`DevicesCommon$$ControllerState` as ControllerState
import com.drareria.iro.util.DateFormatter
import com.drareria.iro.util.DateUtil
import com.drareria.iro.util.EnumWithResourcesUtil
import com.drareria.iro.util.TokenStringUtil
import java.util.Calendar
import java.util.TimeZone
import java.util.TreeMap

class Controller(
        override val id: String,
        val deviceId: String,
        val name: String,
        val type: DeviceType,
        val owned: Boolean,
        private val timeZone: TimeZone
) : BaseObservable(), Device, TokenStringUtil.TokenProvider {
    @get:Bindable var deviceImage: Int = 0
        set(value) { field = value; notifyPropertyChanged(93) }

    @get:Bindable
    var isLoading: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(249)
        }

    var rainDelayExpiration: Long = 0
    /**
     * Both responses are lateinit; reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scheduleResponse: GetSchedulesResponse
    lateinit var zonesResponse: ListZonesResponse

    @get:Bindable
    var controllerState: EnumWithResourcesUtil.EnumWithResources = ControllerState.UNKNOWN
        set(value) {
            // background has no setter and is derived from this value, so views bound to it
            // refresh only through notifications raised here.
            field = value; notifyPropertyChanged(68); notifyPropertyChanged(29)
        }

    @get:Bindable
    var controllerAction: EnumWithResourcesUtil.EnumWithResources = Action.UNKNOWN
        get(){
            // A stored DELAY reads as IDLE, so equals and hashCode treat a controller in DELAY as
            // equal to one in IDLE.
            if (field == Action.DELAY) {
                return Action.IDLE
            }
            return field
        }
        set(value) { field = value; notifyPropertyChanged(66) }

    @get:Bindable
    val background: Int
        get(){
            // For example, PAUSED maps to the watering background and STANDBY to standby; any
            // state not listed, such as UNKNOWN, falls through to idle.
            if (controllerState == ControllerState.WATERING || controllerState == ControllerState.PAUSED){
                return R.drawable.background_watering
            }
            else if (controllerState == ControllerState.DELAY || controllerState == ControllerState.STANDBY){
                return R.drawable.background_standby
            }
            else if (controllerState == ControllerState.OFFLINE
                    || controllerState == ControllerState.EXTENDED_OFFLINE || controllerState == ControllerState.UNBORN){
                return R.drawable.background_offline
            }
            else{
                return R.drawable.background_idle
            }
        }



    override val tokens: MutableMap<String, String>
        get() {
            // A new sorted map is built on every read, so the token always reflects the current
            // rainDelayExpiration.
            val treeMap = TreeMap<String, String>()
            treeMap.put("delay_date", DateFormatter.timeOrDate(
                    DateUtil.dateFromMilliseconds(rainDelayExpiration, Calendar.getInstance()),
                    TimeZone.getDefault()))
            return treeMap

        }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Controller

        if (deviceId != other.deviceId) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (timeZone != other.timeZone) return false
        if (controllerState != other.controllerState) return false
        if (controllerAction != other.controllerAction) return false
        if (deviceImage != other.deviceImage) return false
        // background is derived from controllerState, which is already compared above, so this
        // check never changes the result.
        if (background != other.background) return false


        return true
    }

    /**
     * Uses a subset of the fields in equals, so equal controllers still get equal hashes; mutating
     * any of these vars changes the hash.
     */
    override fun hashCode(): Int {
        var result = deviceId.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + timeZone.hashCode()
        result = 31 * result + controllerState.hashCode()
        result = 31 * result + controllerAction.hashCode()
        result = 31 * result + deviceImage
        return result
    }


}
