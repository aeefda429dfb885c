/*
 * Holds a valve watering program and carries it between Android components as a Parcelable.
 * writeToParcel writes the eleven fields in declaration order, and Creator.createFromParcel reads
 * them back in that same order. Adding or reordering a field means changing both methods together.
 */
package com.drareria.iro.ui.het.programs.dashboard.model

import android.os.Parcel
import android.os.Parcelable
import com.drareria.iro.ui.het.programs.edit.model.DaySelection
import com.drareria.iro.ui.het.programs.edit.model.IntervalType
import com.drareria.iro.ui.het.programs.edit.model.ProgramRun
import java.util.Date

/**
 * A valve's watering program: when it runs (days of the week or every few days), its runs and
 * the dates it is active.
 */
data class Program(
    val id: String,
    var enabled: Boolean,
    var name: String,
    var color: String,
    var intervalSelection: IntervalType,
    var daySelections: List<DaySelection>,
    var dailyInterval: Int,
    var runs: List<ProgramRun>,
    var startDate: Date,
    var endDate: Date?,
    var rainSkipEnabled: Boolean
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // Booleans travel as ints, true as 1 and false as 0; on reading, any value other than 1
        // becomes false.
        out.writeInt(if (enabled) 1 else 0)
        out.writeString(name)
        out.writeString(color)
        // The enum is written by name and read back through IntervalType.valueOf, which throws
        // IllegalArgumentException for a name it does not know.
        out.writeString(intervalSelection.name)
        out.writeTypedList(daySelections)
        out.writeInt(dailyInterval)
        out.writeTypedList(runs)
        out.writeSerializable(startDate)
        // endDate may be null; readSerializable then returns null, which the Date? cast keeps.
        out.writeSerializable(endDate)
        out.writeInt(if (rainSkipEnabled) 1 else 0)
    }

    class Creator : Parcelable.Creator<Program> {
        override fun createFromParcel(`in`: Parcel) = Program(
            `in`.readString()!!,
            `in`.readInt() == 1,
            `in`.readString()!!,
            `in`.readString()!!,
            IntervalType.valueOf(`in`.readString()!!),
            `in`.createTypedArrayList(DaySelection.CREATOR)!!,
            `in`.readInt(),
            `in`.createTypedArrayList(ProgramRun.CREATOR)!!,
            `in`.readSerializable() as Date,
            `in`.readSerializable() as Date?,
            `in`.readInt() == 1
        )

        override fun newArray(size: Int): Array<Program?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Program> = Creator()
    }
}
