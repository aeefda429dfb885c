/*
 * Runs the create-program screen: it shows the edit fragment on creation, and when the user is
 * done it sends a single request that creates a program and assigns it to the selected valve. The
 * request combines the navigator's createProgramRequest with the selected valve's id and is
 * wrapped by RxUtil so registerLoader can track it. Subscribing sets busy and pushes a blue
 * interstitial in its creating state. Success stores the converted Program on the navigator,
 * switches the interstitial to its created state, sets the result and finishes three seconds
 * later. An error pops the interstitial and reports it. The enum supplies the interstitial's
 * resources.
 */
package com.drareria.iro.ui.het.programs.create.viewmodel

import android.content.Context

import androidx.lifecycle.viewModelScope

import com.google.common.collect.ImmutableMap
import com.drareria.apiv4.program.grpc.CreateAndAssignProgramRequest
import com.drareria.apiv4.program.grpc.CreateAndAssignProgramResponse
import com.drareria.core.rx.RxUtil
import com.drareria.iro.R
import com.drareria.iro.framework.interstitials.BlueInterstitialFragment
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.het.programs.create.activity.`ValveProgramsCreateActivity$$BottomSheetFragment`
import com.drareria.iro.ui.het.programs.create.activity.`ValveProgramsCreateActivity$$EditFragment`
import com.drareria.iro.ui.het.programs.create.navigator.ValveProgramsCreateNavigator
import com.drareria.iro.ui.het.programs.dashboard.model.Program
import com.drareria.iro.ui.het.programs.edit.viewmodel.convert
import com.drareria.iro.util.DateUtilV4
import com.drareria.iro.util.EnumWithResourcesUtil

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ValveProgramsCreateViewModel : BaseViewModel<ValveProgramsCreateNavigator>() {


    override fun onCreate() {
        // Places the edit fragment in the valveprograms_edit_fragment container as soon as the
        // screen is created.
        navigator.pushFragment(`ValveProgramsCreateActivity$$EditFragment`.newInstance(), R.id.valveprograms_edit_fragment, true);

    }

    /**
     * Create the program for the valve/device
     */
    fun onDoneSelected() {
        registerLoader(
            RxUtil.wrapRequest<CreateAndAssignProgramResponse> { resultCallback ->
                coreService.queueRequest(
                    CreateAndAssignProgramRequest.newBuilder()
                        .setCreateProgramRequest(navigator.createProgramRequest()).setEntityId(navigator.getSelectedValve().id).build(),
                    resultCallback
                )
            }
                .doOnError {
                    // After doOnSubscribe the top fragment is the interstitial, so popping here
                    // removes it before the error is shown.
                    navigator.popFragment()
                    navigator.handleGenericError(it)
                    // Clearing busy on error lets the user retry onDoneSelected.
                    setBusy(false)
                }
                .doOnSubscribe {
                    setBusy(true)

                    // The state is set first, then a BlueInterstitialFragment typed to this view
                    // model is pushed to display it.
                    `ValveProgramsCreateViewModel$$InterstitialState`.CREATING_PROGRAM.let { interstitialState ->
                        setInterstitialState(interstitialState)
                        navigator.pushForwardFragment(BlueInterstitialFragment<ValveProgramsCreateViewModel>())
                    }
                }
                .doOnNext { response: CreateAndAssignProgramResponse ->
                    // Update dashboard program
                    response.program.let {
                        // endOn is passed through as converted and may be null, while startOn uses
                        // !!, so a start date that converts to null throws a NullPointerException
                        // inside doOnNext.
                        Program(
                            it.id,
                            it.enabled,
                            it.name,
                            it.color,
                            it.cadenceCase.convert(),
                            it.daysOfWeek.convert(),
                            it.dailyInterval.intervalDays,
                            it.plannedRuns.convert(),
                            DateUtilV4.convertV4DateToJavaDate(it.startOn)!!,
                            DateUtilV4.convertV4DateToJavaDate(it.endOn),
                            it.rainSkipEnabled
                        )
                    }.apply {
                        // Inside apply, this is the new Program, so the navigator holds the
                        // created program before the result is set.
                        navigator.program = this
                    }

                    // The interstitial is switched to PROGRAM_CREATED before setResult and the
                    // delayed finish.
                    setInterstitialComplete(true)
                    setInterstitialCompleteState(
                        `ValveProgramsCreateViewModel$$InterstitialState`.PROGRAM_CREATED
                    )

                    navigator.setResult()

                    // Keep the completed interstitial visible before closing
                    viewModelScope.launch {
                        // Keeps the PROGRAM_CREATED state on screen for 3000 ms; since it runs in
                        // viewModelScope, clearing the view model first cancels it, and then
                        // finish never runs.
                        delay(3000L)
                        // On success, busy stays true until this point, so it covers the whole
                        // delay and ends only after finish and the interstitial reset.
                        navigator.finish()
                        resetInterstitial()
                        setBusy(false)
                    }
                }
                .subscribe()
        )
    }

    /**
     * Open create edit program bottom sheet fragment
     */
    fun onEditClicked() {
        // The back stack entry is added before the sheet is shown, so back closes the edit sheet
        // first; the cast throws ClassCastException if the bottom sheet is any other fragment
        // type.
        navigator.addToBackStack("Edit")
        (navigator.bottomSheetFragment as `ValveProgramsCreateActivity$$BottomSheetFragment`).showProgramedit()
    }
}

/**
 * Each constant sets only its main string resource; every other resource is 0 and keyedResources
 * is null.
 */
enum class `ValveProgramsCreateViewModel$$InterstitialState`(
    private val string: Int,
    private val subString: Int,
    private val flags: Int,
    private val drawable: Int,
    private val color: Int,
    private val subColor: Int,
    private val drawableSize: Int,
    private val keyedResources: ImmutableMap<String, Int>?
) : EnumWithResourcesUtil.EnumWithResources {
    PROGRAM_CREATED(
        R.string.valve_programs_create_complete, 0, 0, 0, 0, 0, 0, null
    ),
    CREATING_PROGRAM(R.string.valve_programs_create_interstitial, 0, 0, 0, 0, 0, 0, null);

    override fun getString(): Int = string

    /**
     * Resolves the string resource through EnumWithResourcesUtil using the given context.
     */
    override fun getString(context: Context?): String? = EnumWithResourcesUtil.getString(context, this)

    override fun getSubString(): Int = subString

    override fun getSubString(context: Context?): String? = EnumWithResourcesUtil.getSubString(context, this)

    override fun getDrawable(): Int = drawable

    override fun getColor(): Int = color

    override fun getSubColor(): Int = subColor

    override fun getDrawableSize(): Int = drawableSize

    /**
     * @return the resource stored under the key, or 0 when there is none
     */
    override fun getKeyedResource(key: String?): Int {
        val keyedResources = this.keyedResources
        // Both constants have null keyedResources, so for example
        // PROGRAM_CREATED.getKeyedResource("any") returns 0.
        if (keyedResources != null && keyedResources.containsKey(key)) {
            // The !! cannot fail after containsKey, because Guava's ImmutableMap never holds null
            // values.
            return keyedResources[key]!!
        }
        return 0
    }
}
