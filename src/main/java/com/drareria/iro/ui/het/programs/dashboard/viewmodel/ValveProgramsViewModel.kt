/*
 * Loads the valves of the navigator's base station, then each valve's programs, and publishes the
 * combined list to data binding. Each server program is mapped to the screen's Program model by
 * convert. The navigator supplies the base station id and receives errors and screen changes, so
 * it must be attached before loading or any click handler runs.
 */
package com.drareria.iro.ui.het.programs.dashboard.viewmodel

import com.drareria.apiv4.program.grpc.ListProgramsRequest
import com.drareria.apiv4.program.grpc.ListProgramsResponse
import com.drareria.apiv4.valve.grpc.ListValvesRequest
import com.drareria.apiv4.valve.grpc.ListValvesResponse
import com.drareria.core.rx.RxUtil
import com.drareria.iro.framework.viewmodel.RefreshableViewModel
import com.drareria.iro.ui.het.programs.dashboard.model.Program
import com.drareria.iro.ui.het.programs.dashboard.model.Valve
import com.drareria.iro.ui.het.programs.dashboard.navigator.ValveProgramsNavigator
import com.drareria.iro.ui.het.programs.edit.viewmodel.convert
import com.drareria.iro.util.DateUtilV4
import io.reactivex.rxjava3.core.Observable

/**
 * The hub's valves, each with its programs, from which a program is created or edited.
 */
class ValveProgramsViewModel : RefreshableViewModel<ValveProgramsNavigator>() {

    // 459 is the data binding id of valvePrograms
    var valvePrograms: List<Valve> = emptyList()
        /**
         * The setter is private, so only a completed load replaces the list, and each assignment
         * sends a change notification to the view.
         */
        private set(value) {
            field = value
            notifyPropertyChanged(459)
        }

    /**
     * Reads the hub's valves, then each valve's programs.
     */
    override fun chainLoad(skipCache: Boolean): Observable<*> {
        // The valve request is limited to the navigator's base station, and skipCache is passed to
        // every request in the chain.
        val request = ListValvesRequest.newBuilder().setBaseStationId(navigator.baseStationId).build()
        return RxUtil.wrapRequest<ListValvesResponse> { coreService.queueRequest(request, skipCache, it) }
            .concatMapIterable { it.valvesList }
            .concatMap { valve ->
                RxUtil.wrapRequest<ListProgramsResponse> {
                    // Programs are requested by the valve's id as the entity id.
                    coreService.queueRequest(ListProgramsRequest.newBuilder().setEntityId(valve.id).build(), skipCache, it)
                }.map { Valve(valve.id, valve.name, it.programsList.map { program -> program.convert() }, valve.color, valve.photo) }
            }
            .toList()
            .toObservable()
            .compose(RxUtil.composeThreads())
            .doOnSubscribe { beforeFetch() }
            .doOnNext {
                valvePrograms = it
                afterFetch()
            }
            .doOnError {
                onFetchFailed()
                navigator.handleGenericError(it)
            }
    }

    /**
     * A null valve yields an empty list rather than null.
     */
    fun getPrograms(valve: Valve?): List<Program> = valve?.programs.orEmpty()

    /**
     * Unless the hub's firmware must be upgraded first, creates a program for one of the valves.
     */
    fun createProgram() {
        if (!navigator.checkFirmwareNeedsUpgrading()) {
            // ArrayList copies the list, so the create screen gets its own snapshot of the valves.
            navigator.startValveProgramsCreateActivity(ArrayList(valvePrograms))
        }
    }

    fun onEditProgramClicked(program: Program) {
        navigator.startValveProgramsEditActivity(program)
    }
}

/**
 * Maps a server program to the screen model; a start date that converts to null throws through !!,
 * while a null end date is kept.
 */
private fun com.drareria.apiv4.program.grpc.Program.convert() = Program(
    id,
    enabled,
    name,
    color,
    cadenceCase.convert(),
    daysOfWeek.convert(),
    dailyInterval.intervalDays,
    plannedRuns.convert(),
    DateUtilV4.convertV4DateToJavaDate(startOn)!!,
    DateUtilV4.convertV4DateToJavaDate(endOn),
    rainSkipEnabled
)

/**
 * Overwrites this program's settings with another's in place, leaving id untouched.
 */
private inline fun Program.update(program: Program) {
    this.enabled = program.enabled
    this.name = program.name
    this.color = program.color
    this.intervalSelection = program.intervalSelection
    this.daySelections = program.daySelections
    this.dailyInterval = program.dailyInterval
    this.runs = program.runs
    this.startDate = program.startDate
    this.endDate = program.endDate
}
