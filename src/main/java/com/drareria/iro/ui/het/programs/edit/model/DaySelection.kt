/*
 * Keeps one weekday's selection flag for data-bound views and lets it cross Parcel boundaries. The
 * selected property wraps _selected and raises BR.selected on each set, so bound views refresh.
 * writeToParcel and Creator must write and read the same three values in the same order.
 */
package com.drareria.iro.ui.het.programs.edit.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.drareria.apiv4.core.grpc.DayOfWeek
import com.drareria.iro.BR

data class DaySelection(val dayOfWeek: DayOfWeek, val name: String, var _selected: Boolean) : BaseObservable(),
        Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The day is stored by enum name, and Creator rebuilds it with valueOf, which throws if
        // the name is unknown.
        dest.writeString(dayOfWeek.name)
        dest.writeString(name)
        dest.writeInt(if (_selected) 1 else 0)
    }

    var selected: Boolean
        get() = _selected
        set(selected) {
            _selected = selected
            // Writing _selected directly changes the value without notifying bound views.
            notifyPropertyChanged(BR.selected)
        }

    class Creator : Parcelable.Creator<DaySelection> {
        override fun createFromParcel(source: Parcel): DaySelection = DaySelection(
                                                                                          DayOfWeek.valueOf(source.readString()!!),
                                                                                          source.readString()!!,
                                                                                          source.readInt() != 0
                                                                                          )

        override fun newArray(size: Int): Array<DaySelection?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DaySelection> = Creator()
    }
}
