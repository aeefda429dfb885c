/*
 * Backs the screen for editing one valve program: it fetches the program from the core service,
 * keeps the navigator's copy current, and routes edit, info and delete actions to the navigator.
 * onCreate subscribes to core events so that a change to this same program triggers a reload, and
 * refresh forces the same load. chainLoad issues the get request, rebuilds a Program from the
 * response and stores it in navigator.program, whose id the event filter and the delete request
 * both read. Interval, runs and start/end edits go to fragments pushed through the navigator,
 * while deletion asks for confirmation, sends the request and closes the screen with a result.
 */
package com.drareria.iro.ui.het.programs.edit.viewmodel

import com.drareria.iro.ui.het.programs.edit.activity.`ValveProgramsEditActivity$$IntervalFragment` as IntervalFragment
import com.drareria.iro.ui.het.programs.edit.activity.`ValveProgramsEditActivity$$RunsFragment` as RunsFragment
import com.drareria.iro.ui.het.programs.edit.activity.`ValveProgramsEditActivity$$StartEndFragment` as StartEndFragment
import android.content.Intent
import androidx.databinding.ObservableBoolean
import com.drareria.core.grpc.ResultCallback
import com.drareria.core.fcm.CoreServiceEvent
import com.drareria.core.events.model.ResourceModifiedEvent
import com.drareria.core.rx.RxUtil
import com.drareria.core.util.DrareriaLog
import com.drareria.apiv4.program.grpc.DeleteProgramRequest
import com.drareria.apiv4.program.grpc.DeleteProgramResponse
import com.drareria.apiv4.program.grpc.GetProgramRequest
import com.drareria.apiv4.program.grpc.GetProgramResponse
import com.drareria.iro.R
import com.drareria.iro.framework.viewmodel.RefreshableViewModel
import com.drareria.iro.ui.het.programs.dashboard.model.Program
import com.drareria.iro.ui.het.programs.edit.navigator.ValveProgramsEditNavigator
import com.drareria.iro.util.DateUtilV4
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

class ValveProgramsEditViewModel : RefreshableViewModel<ValveProgramsEditNavigator>() {
  val allowDragging: ObservableBoolean = ObservableBoolean(true)

  init {
    // Starts false; it is set true only when a matching change event arrives, ahead of the
    // debounced reload.
    willLoad.value = false
  }

  override fun onCreate() {
    registerEvents()
  }

  override fun refresh() {
    load(true)
  }

  private fun registerEvents() {
    // willLoad is raised at once for each matching event, but debounce waits for one second
    // without further events, so five quick edits lead to a single forced load.
    registerMonitor(
      coreEvents.filter { it is ResourceModifiedEvent }
        // Only react to changes of the program being edited
        .filter {
          val resourceModifiedEvent = it as ResourceModifiedEvent
          resourceModifiedEvent.resourceType == "PROGRAM" &&
            navigator.program?.id == resourceModifiedEvent.resourceId
        }
        .doOnNext { willLoad.value = true }
        .debounce(1, TimeUnit.SECONDS)
        .compose(RxUtil.composeThreads())
        .doOnNext { load(true) }
        .doOnError { DrareriaLog.logE(this, it) }
        .subscribe()
    )
  }

  /**
   * Emits false without any request when no program is set; otherwise it emits true after the
   * fetched program has replaced navigator.program, passing force on to queueRequest.
   */
  override fun chainLoad(force: Boolean): Observable<*> {
    return if (navigator.program == null) {
      Observable.just(false)
    } else {
      val request = GetProgramRequest.newBuilder()
        .setId(navigator.program!!.id)
        .build()
      // startOn is converted with !!, so a start date that converts to null fails the stream into
      // the error branch, while endOn may stay null; beforeFetch runs on subscribe and afterFetch
      // only on completion.
      RxUtil.wrapRequest { callback: ResultCallback<GetProgramResponse> ->
        coreService.queueRequest(
          request,
          force,
          callback)
      }
        .map { response -> response.program }
        .compose(RxUtil.composeThreads())
        .doOnNext { grpcProgram ->
          navigator.program = Program(
            grpcProgram.id,
            grpcProgram.enabled,
            grpcProgram.name,
            grpcProgram.color,
            grpcProgram.cadenceCase.convert(),
            grpcProgram.daysOfWeek.convert(),
            grpcProgram.dailyInterval.intervalDays,
            grpcProgram.plannedRuns.convert(),
            DateUtilV4.convertV4DateToJavaDate(grpcProgram.startOn)!!,
            DateUtilV4.convertV4DateToJavaDate(grpcProgram.endOn),
            grpcProgram.rainSkipEnabled
          )
        }
        .map { true }
        .doOnSubscribe { beforeFetch() }
        .doOnComplete { afterFetch() }
        .doOnError {
          // The navigator shows the error before onFetchFailed runs, and afterFetch is skipped on
          // this path.
          navigator.handleGenericError(it)
          onFetchFailed()
        }
    }
  }

  fun onEditComplete() {
    // Finishing an edit is handled the same as pressing back.
    onBackPressed()
  }

  fun onEditNameClicked() {
    navigator.showEditNameDialog()
  }

  fun onEditColorClicked() {
    navigator.showColorDialog()
  }

  fun onEditIntervalTypeClicked() {
    // A new fragment instance is created on every click and handed to pushEditFragment, as in the
    // two handlers below.
    val intervalFragment = IntervalFragment.newInstance()
    navigator.pushEditFragment(intervalFragment)
  }

  fun onEditRunsClicked() {
    val runsFragment = RunsFragment.newInstance()
    navigator.pushEditFragment(runsFragment)
  }

  fun onEditStartEndClicked() {
    val startEndFragment = StartEndFragment.newInstance()
    navigator.pushEditFragment(startEndFragment)
  }

  fun onWeatherThresholdsClicked() {
    // Only the positive button opens the weather thresholds activity; cancel has no listener.
    navigator.createDialogBuilder()
      .setMessage(R.string.valve_program_weather_thresholds)
      .setPositiveButton(R.string.got_it) {
        navigator.startWeatherThresholdsActivity()
      }
      .setNegativeButton(R.string.cancel, null)
      .show()
  }

  fun onDeleteProgramSelected() {
    navigator.createDialogBuilder()
      .setTitle(R.string.valve_program_delete_title)
      .setPositiveButtonTextColorList(R.color.usuallyred)
      .setPositiveButton(R.string.delete) {
        // Runs only after the user confirms. The busy flag set on subscribe is cleared in
        // doFinally on both success and error, and only completion sets an empty Intent as the
        // result and finishes the screen.
        registerLoader(RxUtil.wrapRequest { resultCallback: ResultCallback<DeleteProgramResponse> ->
          coreService.queueRequest(DeleteProgramRequest.newBuilder()
            .setId(navigator.program?.id)
            .build(),
            resultCallback)
        }
          .doOnSubscribe { setBusy(true) }
          .doFinally { setBusy(false) }
          .doOnError { navigator.handleGenericError(it) }
          .doOnComplete {
            val result = Intent()
            navigator.setResultWithData(result)
            navigator.finish()
          }
          .subscribe())
      }
      .setNegativeButton(R.string.cancel, null)
      .show()
  }
}
