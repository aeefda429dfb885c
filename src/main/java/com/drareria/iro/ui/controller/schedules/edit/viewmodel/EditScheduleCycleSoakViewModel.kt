/*
 * Edits a schedule's cycle-and-soak setting and keeps a saved copy (type plus cycle, soak and
 * delay options) apart from the selected copy that the base class edits. populate fills the saved
 * values from server criteria, then copies them into the editable ones. Opening or removing the
 * edit fragment copies them again, which drops unsaved changes. onSaveClicked sends the
 * navigator's criteria and, only when that completes, copies the selection back to saved. summary
 * renders the saved setting as text.
 */
package com.drareria.iro.ui.controller.schedules.edit.viewmodel

import androidx.databinding.Bindable

import com.drareria.api.schedule.ScheduleCriteria
import com.drareria.api.schedule.UpdateScheduleRequest
import com.drareria.core.grpc.ResultCallback
import com.drareria.core.rx.RxUtil
import com.drareria.iro.R
import com.drareria.iro.DrareriaApplication
import com.drareria.iro.ui.controller.schedules.edit.activity.`EditScheduleActivity$$BottomSheetFragment` as BottomSheetFragment
import com.drareria.iro.ui.controller.schedules.edit.activity.`EditScheduleActivity$$CycleAndSoakFragment` as CycleAndSoakFragment
import com.drareria.iro.ui.controller.schedules.edit.navigator.EditScheduleNavigator
import com.drareria.iro.ui.controller.schedules.generic.model.CycleSoakType
import com.drareria.iro.ui.controller.schedules.generic.model.ManualCycleSoakOption
import com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleCycleSoakViewModel
import com.drareria.iro.util.UnitFormatter

class EditScheduleCycleSoakViewModel : ScheduleCycleSoakViewModel<EditScheduleNavigator>() {
    @Bindable var savedType: CycleSoakType = CycleSoakType.SMART
        set(value) {
            field = value
            notifyPropertyChanged(392)
            notifyPropertyChanged(483)
        }

    /**
     * populateSavedValues sets duration on these objects in place, so this setter and its
     * notifications do not run then.
     */
    @Bindable var savedSoakTime: ManualCycleSoakOption = ManualCycleSoakOption(900)
        set(value) {
            field = value
            notifyPropertyChanged(389)
            notifyPropertyChanged(483)
        }

    @Bindable var savedCycleTime: ManualCycleSoakOption = ManualCycleSoakOption(1800)
        set(value) {
            field = value
            notifyPropertyChanged(371)
            notifyPropertyChanged(483)
        }

    @Bindable var savedDelayTime: ManualCycleSoakOption = ManualCycleSoakOption(1200)
        set(value) {
            field = value
            notifyPropertyChanged(423)
        }

    /**
     * Runs when the edit fragment is removed and resets the selection to the saved values, so
     * abandoned edits are not shown next time.
     */
    override fun onFragmentRemoved() {
        populateEditableValues()
    }

    fun onEditClicked() {
        populateEditableValues()
        navigator!!.pushForwardFragment(CycleAndSoakFragment.newInstance())
    }

    /**
     * copy() makes the selected options separate objects, so editing them cannot change the saved
     * ones; the enum type needs no copy.
     */
    private fun populateEditableValues() {
        selectedType = savedType
        selectedCycleTime = savedCycleTime.copy()
        selectedSoakTime = savedSoakTime.copy()
        selectedDelayTime = savedDelayTime.copy()
    }

    /**
     * Order matters: the saved values must be set before they are copied into the editable ones.
     */
    fun populate(scheduleCriteria: ScheduleCriteria) {
        populateSavedValues(scheduleCriteria)
        populateEditableValues()
    }

    private fun populateSavedValues(criteria: ScheduleCriteria) {
        // Flags are checked in priority order, so smartCycle wins even when cycleSoak is also set.
        // With both false and zoneDelayTime 300 the result is DELAY with duration 300; with
        // zoneDelayTime 0 it is NONE. Modes that are not chosen keep their previous durations.
        if (criteria.smartCycle) {
            savedType = CycleSoakType.SMART
        } else if (criteria.cycleSoak) {
            savedType = CycleSoakType.MANUAL
            savedCycleTime.duration = criteria.cycleTime
            savedSoakTime.duration = criteria.soakTime
        } else if (criteria.zoneDelayTime > 0) {
            savedType = CycleSoakType.DELAY
            savedDelayTime.duration = criteria.zoneDelayTime
        } else {
            savedType = CycleSoakType.NONE
        }
    }

    fun onSaveClicked() {
        val request = UpdateScheduleRequest.newBuilder()
            .setScheduleId(navigator!!.scheduleId)
            .setScheduleCriteria(navigator!!.buildScheduleCriteria())
            .build()

        val disposable = RxUtil.wrapRequest { callback: ResultCallback<Any> ->
            coreService.queueRequest(request, callback)
        }
            .compose(RxUtil.composeThreads())
            .doOnComplete {
                // Saved values change only after the server accepts the update. On error nothing
                // is copied and the fragment stays open.
                savedType = selectedType
                savedCycleTime = selectedCycleTime.copy()
                savedSoakTime = selectedSoakTime.copy()
                savedDelayTime = selectedDelayTime.copy()
                navigator!!.popFragment()
            }
            .doOnError { throwable: Throwable -> navigator!!.handleGenericError(throwable) }
            .doFinally { busy.value = false }
            .doOnSubscribe { busy.value = true }
            .subscribe()

        registerLoader(disposable)
    }

    fun onCancelClicked() {
        navigator!!.popFragment()
    }

    @get:Bindable
    val summary: String
        get() {
            // The when covers every CycleSoakType, so each case returns. The MANUAL format takes
            // the cycle duration then the soak duration, and DELAY takes one duration.
            when (savedType) {
                CycleSoakType.MANUAL -> return navigator!!.getString(R.string.editschedule_cycleandsoak_manual_summary)
                    .format(
                        UnitFormatter.formatDuration(
                            DrareriaApplication.getInstance(),
                            savedCycleTime.duration
                        ),
                        UnitFormatter.formatDuration(
                            DrareriaApplication.getInstance(),
                            savedSoakTime.duration
                        )
                    )

                CycleSoakType.SMART -> return navigator!!.getString(R.string.editschedule_cycleandsoak_smartcycle_summary)
                CycleSoakType.DELAY -> return navigator!!.getString(R.string.editschedule_cycleandsoak_delay_summary)
                    .format(
                        UnitFormatter.formatDuration(
                            DrareriaApplication.getInstance(),
                            savedDelayTime.duration
                        )
                    )

                CycleSoakType.NONE -> return navigator!!.getString(R.string.editschedule_cycleandsoak_none_summary)
            }
        }

    /**
     * Each bottom-sheet override casts the navigator's fragment to BottomSheetFragment, so any
     * other fragment type throws ClassCastException.
     */
    override fun openManualCycleSoakBottomSheet() {
        (navigator!!.getBottomSheetFragment() as BottomSheetFragment).showManualcyclesoak()
    }

    override fun closeManualCycleSoakBottomSheet() {
        (navigator!!.getBottomSheetFragment() as BottomSheetFragment).collapseManualcyclesoak()
    }

    override fun openDelayCycleBottomSheet() {
        (navigator!!.getBottomSheetFragment() as BottomSheetFragment).showDelaycyclesoak()
    }

    override fun closeDelayCycleBottomSheet() {
        (navigator!!.getBottomSheetFragment() as BottomSheetFragment).collapseDelaycyclesoak()
    }
}
