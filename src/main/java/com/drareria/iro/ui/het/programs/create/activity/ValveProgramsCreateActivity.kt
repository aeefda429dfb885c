/*
 * Runs the program-creation flow for a list of valves and returns the chosen valve, carrying the
 * new program, as an Rx result. start puts the valves into EXTRA_VALVES, and onCreate reads them
 * and loads the activity-scoped step view models that all the fragments share. Steps are pushed
 * into the valveprograms_edit_fragment container inside the bottom sheet, and allowDragging is
 * turned off while a step is on top. createProgramRequest gathers those models into one
 * CreateProgramRequest. setResult puts the selected valve into EXTRA_VALVE, which start maps back
 * to the caller.
 */
package com.drareria.iro.ui.het.programs.create.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.protobuf.StringValue
import com.drareria.apiv4.program.grpc.CreateProgramRequest
import com.drareria.iro.R
import com.drareria.iro.framework.activity.BaseActivity
import com.drareria.iro.framework.activity.FragmentViewModelActivity
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.navigator.BaseBottomSheetFragmentNavigator
import com.drareria.iro.ui.het.programs.create.navigator.ValveProgramsCreateNavigator
import com.drareria.iro.ui.het.programs.dashboard.model.Program
import com.drareria.iro.ui.het.programs.dashboard.model.Valve
import com.drareria.iro.ui.het.programs.edit.activity.`ValveProgramsEditActivity$$RunsFragment`
import com.drareria.iro.ui.het.programs.edit.activity.`ValveProgramsEditActivity$$StartEndFragment`
import com.drareria.iro.ui.het.programs.edit.model.IntervalType
import com.drareria.iro.ui.het.programs.edit.navigator.ValveProgramsEditNavigator
import com.drareria.iro.ui.het.programs.edit.navigator.ValveProgramsIntervalNavigator
import com.drareria.iro.util.DateUtilV4

import io.reactivex.rxjava3.core.Single

class ValveProgramsCreateActivity : `BaseViewModelValveProgramsCreateFragment$FragmentViewModelActivity`(),
    BaseActivity.AnimatesInFromBottom,
    FragmentViewModelActivity.FullScreen,
    BaseBottomSheetFragmentNavigator,
    ValveProgramsIntervalNavigator,
    ValveProgramsEditNavigator,
    ValveProgramsCreateNavigator {

    /**
     * Filled from EXTRA_VALVES in onCreate; reading it before then throws, because it is lateinit.
     */
    override lateinit var valves: ArrayList<Valve>
    /**
     * Stays null until something outside this file sets it; setResult then sends the valve back
     * with an empty programs list.
     */
    override var program: Program? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! makes a launch without EXTRA_VALVES fail here.
        valves = intent.getParcelableArrayListExtra<Valve>("EXTRA_VALVES")!!
        // Must run before the next line, which reads valveProgramsValveSelectionViewModel.
        loadChildViewModels()


        // With exactly one valve there is nothing to choose, so that valve is preselected and the
        // valve-selection step is skipped.
        if (this.valves.size == 1) {
            valveProgramsValveSelectionViewModel.selectedValve = this.valves.first()
        }
    }

    /**
     * Always a ValveProgramsCreateActivity$$BottomSheetFragment, which onBackPressed relies on
     * when it casts bottomSheetFragment.
     */
    override fun createBottomSheetFragment(): BaseViewModelFragment<*, *>? {
        return `ValveProgramsCreateActivity$$BottomSheetFragment`.newInstance()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The close item opens the close dialog and consumes the event; any other item goes to the
        // base class.
        return if (item.itemId == R.id.action_close) {
            showCloseDialog()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun getInitialFragment(): BaseViewModelFragment<*, *> {

        // For example, 1 valve starts at interval selection, while 0 or 3 valves start at valve
        // selection. This matches the preselection done in onCreate.
        return if (intent.getParcelableArrayListExtra<Valve>("EXTRA_VALVES")!!.size == 1) {
            `ValveProgramsCreateActivity$$IntervalSelectionFragment`.newInstance()
        } else `ValveProgramsCreateActivity$$ValveSelectionFragment`.newInstance()
    }

    /**
     * True exactly when the flow opens on the interval step, that is, with a single valve.
     */
    override val isDownArrowVisible: Boolean
        get() = intent.getParcelableArrayListExtra<Valve>("EXTRA_VALVES")!!.size == 1
    /**
     * The programs list holds 0 or 1 entries and replaces the selected valve's existing programs
     * list before the valve is returned.
     */
    override fun setResult() {
        val programsList = ArrayList<Program>()
        program?.let{
            programsList.add(it)
        }
        val valve = valveProgramsValveSelectionViewModel.selectedValve
        valve.programs = programsList

        val intent = Intent()
        intent.putExtra("EXTRA_VALVE", valve)
        setResult(Activity.RESULT_OK, intent)
    }

    /**
     * Name and color are wrapped in StringValue, and the start date is converted with DateUtilV4;
     * the optional and exclusive fields are handled below.
     */
    override fun createProgramRequest(): CreateProgramRequest {
        val builder = CreateProgramRequest.newBuilder()
            .setName(StringValue.of(valveProgramsNameViewModel.savedName))
            .setPlannedRuns(valveProgramsRunsViewModel.plannedRuns)
            .setColor(StringValue.of(valveProgramsColorViewModel.selectedColor))
            .setStartOn(DateUtilV4.convertJavaDateToV4Date(valveProgramsStartEndViewModel.startDate))
            .setRainSkipEnabled(valveProgramsRainSkipViewModel.enabled)

        // The end date is optional: a null endDate leaves endOn unset in the request.
        valveProgramsStartEndViewModel.endDate?.let{
            builder.setEndOn(DateUtilV4.convertJavaDateToV4Date(it))
        }

        // Only DAY_OF_WEEK uses the weekday model; every other interval type falls through to the
        // daily-interval model, so exactly one of the two is set.
        if (valveProgramsIntervalSelectionViewModel.selectedInterval == IntervalType.DAY_OF_WEEK) {
            builder.setDaysOfWeek(valveProgramsDaySelectionViewModel.toRequest())
        } else {
            builder.setDailyInterval(valveProgramsDailyIntervalViewModel.toRequest())
        }
        return builder.build()
    }

    /**
     * When the sheet is not expanded, the default back handling runs. When it is expanded and the
     * edit summary is on top, the whole sheet is hidden. When a step is on top, that step's fields
     * are reset and the step is popped back to the previous fragment in the container.
     */
    override fun onBackPressed() {
        val bottomSheet = bottomSheetFragment as `ValveProgramsCreateActivity$$BottomSheetFragment`

        if (bottomSheet.programeditState == BottomSheetBehavior.STATE_EXPANDED) {

            val fragment = currentBottomSheetFragment
            if (fragment is `ValveProgramsCreateActivity$$EditFragment`) {
                bottomSheet.hideProgramedit()
            } else {
                resetEditableFields()
                popBottomSheetFragment()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Only a fragment of type ValveProgramsEditActivity$$RunsFragment or
     * ValveProgramsEditActivity$$StartEndFragment triggers a reset; for any other fragment,
     * nothing is changed.
     */
    private fun resetEditableFields() {
        val fragment = currentBottomSheetFragment
        if (fragment is `ValveProgramsEditActivity$$RunsFragment`) {
            valveProgramsRunsViewModel.resetRuns()
        } else if (fragment is `ValveProgramsEditActivity$$StartEndFragment`) {
            valveProgramsStartEndViewModel.resetDates()
        }
    }

    /**
     * Dragging is disabled while a step is shown. popBottomSheetFragment turns it back on, so the
     * two calls must stay paired.
     */
    override fun pushEditFragment(fragment: BaseViewModelFragment<*, *>) {
        valveProgramsEditViewModel.allowDragging.set(false)
        pushForwardFragment(fragment, R.id.valveprograms_edit_fragment)
    }


    override fun showColorDialog() {
        valveProgramsColorViewModel.showDialog()
    }

    override fun showEditNameDialog() {
        valveProgramsNameViewModel.showDialog()
    }

    override fun getSelectedValve(): Valve {
        return valveProgramsValveSelectionViewModel.selectedValve
    }

    /**
     * Pops the top fragment of the edit container before dragging is allowed again.
     */
    override fun popBottomSheetFragment() {
        popFragment(R.id.valveprograms_edit_fragment)
        valveProgramsEditViewModel.allowDragging.set(true)
    }

    /**
     * Reads whichever fragment is currently on top in the edit container, which onBackPressed and
     * resetEditableFields test by type.
     */
    private val currentBottomSheetFragment: BaseViewModelFragment<*, *>?
        private get() = getCurrentFragment(R.id.valveprograms_edit_fragment)


    /**
     * Commits a transaction that holds only a named back-stack entry and no fragment operations.
     */
    override fun addToBackStack(name: String) {
        supportFragmentManager.beginTransaction().addToBackStack(name).commit()
    }

    override val valveProgramsSize: Int
        get() = -1

    override fun startWeatherThresholdsActivity() {

    }

    companion object {
        /**
         * The returned Single emits the valve from EXTRA_VALVE; the !! throws if a result arrives
         * without that extra.
         */
        fun start(activity: BaseActivity, valves: ArrayList<Valve>): Single<Valve> {
            val intent = Intent(activity, ValveProgramsCreateActivity::class.java)
            intent.putParcelableArrayListExtra("EXTRA_VALVES", valves)

            return activity.startActivityForResult<Intent>(intent)
                .map { result -> result.getParcelableExtra<Valve>("EXTRA_VALVE")!! }
        }
    }
}
