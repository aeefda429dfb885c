/*
 * Models a group of valves as a Device that data binding can observe, where action and
 * actionLoading notify listeners on every set. equals and hashCode are written by hand so these
 * two body properties count toward equality, which the data-class versions would leave out.
 */
package com.drareria.iro.ui.devices.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableList
import com.drareria.iro.ui.devices.`DevicesCommon$$ValveGroupAction`
import com.drareria.iro.util.EnumWithResourcesUtil

data class ValveGroup(override val id: String,
                      val name: String,
                      val shared: Boolean,
                      var hubConnected: Boolean,
                      var wifiFirmware: String,
                      var bleFirmware: String,
                      val connected: Boolean,
                      val firmwareUpgradeAvailable: Boolean,
                      val firmwareRetryRequired: Boolean,
                      val firmwareUpgradeRequired: Boolean,
                      val valves: ObservableList<Valve>) : BaseObservable(), Device {

    /**
     * Starts at IDLE, and any EnumWithResources value may be assigned.
     */
    @Bindable
    var action: EnumWithResourcesUtil.EnumWithResources = `DevicesCommon$$ValveGroupAction`.IDLE
        set(value) {
            // The field is stored before listeners are notified, so a listener that reads the
            // property gets the new value.
            field = value
            // binding id of action
            notifyPropertyChanged(1)
        }

    @Bindable
    var actionLoading = false
        set(value) {
            field = value
            // binding id of actionLoading
            notifyPropertyChanged(2)
        }

    // Equality also covers the action state
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This compares exact classes rather than using instanceof, so a subclass instance is
        // never equal to a ValveGroup.
        if (ValveGroup::class.java != other?.javaClass) return false
        other as ValveGroup
        if (id != other.id) return false
        if (name != other.name) return false
        if (shared != other.shared) return false
        if (hubConnected != other.hubConnected) return false
        if (wifiFirmware != other.wifiFirmware) return false
        if (bleFirmware != other.bleFirmware) return false
        if (connected != other.connected) return false
        if (firmwareUpgradeAvailable != other.firmwareUpgradeAvailable) return false
        if (firmwareRetryRequired != other.firmwareRetryRequired) return false
        if (firmwareUpgradeRequired != other.firmwareUpgradeRequired) return false
        // This uses the list's own equals, which compares Valve elements one by one, and Valve
        // equality ignores each valve's progress.
        if (valves != other.valves) return false
        // Because of these last two checks, setting action or actionLoading makes a group unequal
        // to an otherwise identical copy.
        if (action != other.action) return false
        return actionLoading == other.actionLoading
    }

    // name is not part of the hash
    override fun hashCode(): Int {
        var result = id.hashCode()
        // Each step multiplies the running value by 31 and adds the next field's hash. For
        // example, an id hash of 5 and shared true (Boolean hash 1231) give 31*5+1231 = 1386.
        result = 31 * result + shared.hashCode()
        result = 31 * result + hubConnected.hashCode()
        result = 31 * result + wifiFirmware.hashCode()
        result = 31 * result + bleFirmware.hashCode()
        result = 31 * result + connected.hashCode()
        result = 31 * result + firmwareUpgradeAvailable.hashCode()
        result = 31 * result + firmwareRetryRequired.hashCode()
        result = 31 * result + firmwareUpgradeRequired.hashCode()
        result = 31 * result + valves.hashCode()
        result = 31 * result + action.hashCode()
        // The var fields and both bindable properties feed the hash, so the hash changes whenever
        // any of them is set.
        result = 31 * result + actionLoading.hashCode()
        return result
    }
}
