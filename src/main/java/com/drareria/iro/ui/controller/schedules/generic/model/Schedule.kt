/*
 * Holds one schedule's settings and passes them between Android components as a Parcelable.
 * writeToParcel and the CREATOR's createFromParcel must handle the fields in the same order, or
 * each read takes the wrong value. Enums travel by name, the two criteria objects as Serializable,
 * and zones as a count followed by each zone. weatherAdjustRules is declared in the body, so it is
 * not parcelled and is left out of equals, hashCode, copy and toString.
 */
package com.drareria.iro.ui.controller.schedules.generic.model

import android.os.Parcel
import android.os.Parcelable
import com.drareria.api.schedule.ScheduleCriteria
import com.drareria.api.schedule.ScheduleRestrictionCriteria
import com.drareria.iro.ui.controller.schedules.dashboard.model.ISchedule
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.parcelize.parcelableCreator

data class Schedule(
    val id: String,
    val enabled: Boolean,
    val name: String,
    val type: com.drareria.api.schedule.ScheduleType,
    val color: String,
    val scheduleRestrictionCriteria: ScheduleRestrictionCriteria,
    val zones: List<ScheduleZone>,
    val scheduleCriteria: ScheduleCriteria,
    val annualStartOnNotificationsEnabled : Boolean,
    val annualEndOnNotificationsEnabled : Boolean
) : Parcelable, ISchedule {
    /**
     * Starts as null on every instance, including one rebuilt from a parcel, because writeToParcel
     * skips it.
     */
    var weatherAdjustRules = MutableStateFlow<Any?>(null)
    /**
     * Builds an empty placeholder with blank strings, FLEX_DAILY and the default criteria
     * instances.
     */
    constructor() : this(
        id = "",
        enabled = false,
        name = "",
        type = com.drareria.api.schedule.ScheduleType.FLEX_DAILY,
        color = "",
        scheduleRestrictionCriteria = ScheduleRestrictionCriteria.getDefaultInstance(),
        zones = ArrayList<ScheduleZone>(),
        scheduleCriteria = ScheduleCriteria.getDefaultInstance(),
        annualStartOnNotificationsEnabled = false,
        annualEndOnNotificationsEnabled = false
    )

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Schedule> {
            // Reads back in write order; each !! throws if a null string comes back, and valueOf
            // throws for an unknown type name.
            override fun createFromParcel(parcel: Parcel) = Schedule(
                id = parcel.readString()!!,
                enabled = !(parcel.readInt() == 0),
                name = parcel.readString()!!,
                type = com.drareria.api.schedule.ScheduleType.valueOf(parcel.readString()!!),
                color = parcel.readString()!!,
                scheduleRestrictionCriteria = parcel.readSerializable() as ScheduleRestrictionCriteria,
                zones = List(parcel.readInt()) { parcelableCreator<ScheduleZone>().createFromParcel(parcel) },
                scheduleCriteria = parcel.readSerializable() as ScheduleCriteria,
                annualStartOnNotificationsEnabled = !(parcel.readInt() == 0),
                annualEndOnNotificationsEnabled = !(parcel.readInt() == 0),
            )

            override fun newArray(size: Int): Array<Schedule?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(type.name)
        parcel.writeString(color)
        parcel.writeSerializable(scheduleRestrictionCriteria)
        // The count comes first so the reader knows how many zones follow; an empty list writes 0
        // and reads back empty.
        parcel.writeInt(zones.size)
        zones.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeSerializable(scheduleCriteria)
        parcel.writeInt(if (annualStartOnNotificationsEnabled==true) 1 else 0)
        parcel.writeInt(if (annualEndOnNotificationsEnabled==true) 1 else 0)
    }
}
