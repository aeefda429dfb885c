/*
 * Models one valve in a quick run with its duration in seconds. Data binding can observe it and it
 * can be passed as a Parcelable; writeToParcel and createFromParcel use the same field order.
 */
package com.drareria.iro.ui.het.quickrun.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.drareria.iro.BR

/**
 * A valve to run and its run time in seconds.
 */
data class QuickRunValve(
    val id: String,
    val connectionId: String,
    val name: String,
    val connected: Boolean,
    private var _duration: Int
) : BaseObservable(), Parcelable {

    /**
     * For callers that have only an id and a duration: connectionId and name start empty and
     * connected is true.
     */
    constructor(id: String, duration: Int) : this(id, "", "", true, duration)

    @get:Bindable
    var duration: Int
        get() = _duration
        set(value) {
            _duration = value
            // Tells bound views that duration changed so they read it again.
            notifyPropertyChanged(BR.duration)
        }

    /**
     * Splits duration into parts, e.g. 3725 s gives hours 1, minutes 62 % 60 = 2, seconds 5.
     */
    val hours: Int get() = duration / 3600
    val minutes: Int get() = duration / 60 % 60
    val seconds: Int get() = duration % 60

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(connectionId)
        dest.writeString(name)
        dest.writeInt(if (connected) 1 else 0)
        dest.writeInt(duration)
    }

    class Creator : Parcelable.Creator<QuickRunValve> {
        override fun createFromParcel(source: Parcel) = QuickRunValve(
            source.readString()!!, source.readString()!!, source.readString()!!, source.readInt() == 1, source.readInt()
        )

        override fun newArray(size: Int): Array<QuickRunValve?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<QuickRunValve> = Creator()
    }
}
