/*
 * Holds a start time and a valve run time as nullable, data-bound values that can be parcelled.
 * Each public property wraps its underscore field and raises its BR id when set. writeToParcel
 * writes the Calendar as a Serializable, then a 0/1 presence flag followed by the valve's own
 * parcel data. Creator reads these back in that order.
 */
package com.drareria.iro.ui.het.programs.edit.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.drareria.iro.BR
import com.drareria.iro.ui.het.quickrun.model.QuickRunValve
import java.util.Calendar

data class ProgramRun(var _startTime: Calendar?, var _runTime: QuickRunValve?) : BaseObservable(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(_startTime)
        // The flag lets Creator return null instead of reading valve data that was never written.
        if (_runTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            _runTime!!.writeToParcel(dest, flags)
        }
    }

    var startTime: Calendar?
        get() = _startTime
        set(startTime) {
            _startTime = startTime
            notifyPropertyChanged(BR.startTime)
        }

    var runTime: QuickRunValve?
        get() = _runTime
        set(runTime) {
            _runTime = runTime
            notifyPropertyChanged(BR.runTime)
        }

    class Creator : Parcelable.Creator<ProgramRun> {
        override fun createFromParcel(source: Parcel): ProgramRun = ProgramRun(
            source.readSerializable() as Calendar?,
            if (source.readInt() == 0)
                null
            else
                QuickRunValve.CREATOR.createFromParcel(source)
        )

        override fun newArray(size: Int): Array<ProgramRun?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ProgramRun> = Creator()
    }
}
