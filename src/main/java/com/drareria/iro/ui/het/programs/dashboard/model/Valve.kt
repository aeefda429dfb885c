/*
 * Models a valve with its programs, color and photo, and lets it pass through a Parcel.
 * writeToParcel and Creator.createFromParcel must read and write the fields in the same order.
 * equals compares all five fields, while the hash uses a subset of them, so equal valves still
 * hash alike.
 */
package com.drareria.iro.ui.het.programs.dashboard.model

import android.os.Parcel
import android.os.Parcelable
import com.drareria.apiv4.media.grpc.Photo
import com.drareria.apiv4.valve.grpc.ValveColor

data class Valve(
    val id: String,
    var name: String,
    var programs: List<Program>,
    var color: ValveColor,
    var photo: Photo
): Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null argument or an object of another runtime class is never equal.
        if (javaClass != other?.javaClass) return false

        other as Valve

        if (id != other.id) return false
        if (name != other.name) return false
        if (programs != other.programs) return false
        if (color != other.color) return false
        if (photo != other.photo) return false

        return true
    }

    // Only id, name and programs take part in the hash
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + programs.hashCode()
        return result
    }

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        // The count comes first so the reader knows how many Program records follow. Two programs
        // are written as the int 2 followed by two records.
        out.writeInt(programs.size)

        programs.forEach {
            it.writeToParcel(out, flags)
        }

        // The enum is stored by name. On reading, valueOf throws IllegalArgumentException if that
        // name no longer exists.
        out.writeString(color.name)
        // The photo goes through Java serialization and is cast back to Photo on reading.
        out.writeSerializable(photo)
    }

    class Creator : Parcelable.Creator<Valve> {
        override fun createFromParcel(`in`: Parcel): Valve {
            // Fields are read in exactly the order writeToParcel writes them.
            val id = `in`.readString()
            val name = `in`.readString()

            val programSize = `in`.readInt()
            val programs = mutableListOf<Program>()
            for (i in 0 until programSize) {
                programs.add(Program.CREATOR.createFromParcel(`in`))
            }

            // The !! on id and name throws if a null string was read.
            return Valve(
                id!!,
                name!!,
                programs,
                ValveColor.valueOf(`in`.readString()!!),
                `in`.readSerializable() as Photo

            )
        }
        override fun newArray(size: Int): Array<Valve?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Valve> = Creator()
    }
}
