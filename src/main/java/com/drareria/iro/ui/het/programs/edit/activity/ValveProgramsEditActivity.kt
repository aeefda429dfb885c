/*
 * Edits one Program passed in through start() and returns the edited program as the activity
 * result. On creation the program from the intent is pushed into a set of child view models, one
 * per field, and the edit fragments bind view models of these same types from the activity scope.
 * Pressing back on the overview screen copies the view model values into the program and sets
 * RESULT_OK with it. Pressing back on a sub-screen first drops pending edits for runs or start/end
 * dates. start() launches the activity and maps the returned Intent to an Optional of the program.
 */
package com.drareria.iro.ui.het.programs.edit.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import com.drareria.iro.framework.activity.BaseActivity
import com.drareria.iro.framework.activity.FragmentViewModelActivity
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.navigator.BaseBottomSheetFragmentNavigator
import com.drareria.iro.ui.het.programs.dashboard.model.Program
import com.drareria.iro.ui.het.programs.edit.model.IntervalType
import com.drareria.iro.ui.het.programs.edit.model.ProgramRun
import com.drareria.iro.ui.het.programs.edit.navigator.ValveProgramsEditNavigator
import com.drareria.iro.ui.het.programs.edit.navigator.ValveProgramsIntervalNavigator
import com.drareria.iro.ui.het.programs.edit.viewmodel.copy
import com.drareria.iro.ui.het.weather.activity.ValveWeatherThresholdsActivity

import io.reactivex.rxjava3.core.Single

import java.util.Optional

/**
 * Serves as navigator for the edit screens, the interval screen and bottom sheets, forwarding each
 * navigation call to the base activity's fragment stack or to a child view model.
 */
class ValveProgramsEditActivity :
    `BaseViewModelValveProgramsEditFragment$FragmentViewModelActivity`(),
    BaseActivity.AnimatesInFromRight,
    FragmentViewModelActivity.FullScreen,
    ValveProgramsEditNavigator,
    ValveProgramsIntervalNavigator,
    BaseBottomSheetFragmentNavigator {

    /**
     * Assigning a non-null program refills every child view model from it. Assigning null only
     * clears the field and leaves the view models unchanged.
     */
    override var program: Program? = null
        set(value) {
            field = value
            if (value != null) {
                populateViewModels(value)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before program is assigned below, because that assignment immediately writes
        // into the child view models through populateViewModels.
        loadChildViewModels()

        // start() always puts this extra, so the non-null assertion holds for launches made
        // through it.
        program = intent.getParcelableExtra<Program>(EXTRA_PROGRAM)!!
    }

    override fun onBackPressed() {
        // Only the overview commits a result. Any other fragment is a sub-screen whose unconfirmed
        // edits are reset instead.
        if (currentFragment !is `ValveProgramsEditActivity$$OverviewFragment`) {
            resetEditableFields()
        } else {
            setResultData()
        }
        // Runs in both branches, after the reset or the result is in place, so the base back
        // handling sees the final state.
        super.onBackPressed()
    }

    /**
     * EXTRA_PROGRAM is the key ValveProgramsEditActivityStartResultMapper checks, so the caller
     * receives a present Optional only when this has run.
     */
    private fun setResultData() {
        populateModel()
        val intent = Intent()
        intent.putExtra(EXTRA_PROGRAM, program)
        setResult(RESULT_OK, intent)
    }

    /**
     * Reads savedName, selectedColor and selectedRuns, not the name, editableColor or editableRuns
     * values that populateViewModels also sets. Both daySelections and dailyInterval are written
     * whatever the interval type. If program is null, every safe call is skipped and nothing
     * changes.
     */
    private fun populateModel() {
        program?.enabled = valveProgramsEnableViewModel.enabled
        program?.name = valveProgramsNameViewModel.savedName
        program?.color = valveProgramsColorViewModel.selectedColor
        program?.intervalSelection = valveProgramsIntervalSelectionViewModel.selectedInterval
        program?.daySelections = valveProgramsDaySelectionViewModel.getSelectedDays()
        program?.dailyInterval = valveProgramsDailyIntervalViewModel.selectedDailyInterval
        program?.runs = valveProgramsRunsViewModel.selectedRuns
        program?.startDate = valveProgramsStartEndViewModel.startDate
        program?.endDate = valveProgramsStartEndViewModel.endDate
        program?.rainSkipEnabled = valveProgramsRainSkipViewModel.enabled
    }

    /**
     * Name and color are set as both saved and editable values, so the two start out equal.
     */
    private fun populateViewModels(program: Program) {
        // enabled
        valveProgramsEnableViewModel.setEnabled(program.enabled)
        // name
        valveProgramsNameViewModel.savedName = program.name
        valveProgramsNameViewModel.name = program.name
        // color
        valveProgramsColorViewModel.selectedColor = program.color
        valveProgramsColorViewModel.editableColor = program.color
        // interval
        valveProgramsIntervalSelectionViewModel.selectedInterval = program.intervalSelection
        // Only the selector that matches the stored interval type is initialised: DAY_OF_WEEK
        // fills day selections, and any other type fills the daily interval.
        if (program.intervalSelection == IntervalType.DAY_OF_WEEK) {
            valveProgramsDaySelectionViewModel.initSelections(program.daySelections)
        } else {
            valveProgramsDailyIntervalViewModel.initSelection(program.dailyInterval)
        }
        // runs
        valveProgramsRunsViewModel.selectedRuns = program.runs as ArrayList<ProgramRun>
        valveProgramsRunsViewModel.editableRuns.copy(valveProgramsRunsViewModel.selectedRuns)

        // start and end
        valveProgramsStartEndViewModel.startDate = program.startDate
        valveProgramsStartEndViewModel.endDate = program.endDate
        // Called only after both dates are assigned. It is the same call resetEditableFields uses
        // to drop edits on the start/end screen.
        valveProgramsStartEndViewModel.resetDates()

        // rain skip
        valveProgramsRainSkipViewModel.setEnabled(program.rainSkipEnabled)
    }

    override fun popBottomSheetFragment() {
        popFragment()
    }

    /**
     * Only the runs and start/end screens have edits to drop. On any other fragment the when
     * matches no branch and nothing is reset.
     */
    private fun resetEditableFields() {
        when (val currentFragment = currentFragment) {
            is `ValveProgramsEditActivity$$RunsFragment` -> valveProgramsRunsViewModel.resetRuns()
            is `ValveProgramsEditActivity$$StartEndFragment` -> valveProgramsStartEndViewModel.resetDates()
        }
    }

    /**
     * The overview is the root screen, and onBackPressed treats it as the point where the result
     * is committed.
     */
    override fun getInitialFragment(): BaseViewModelFragment<*, *> {
        return `ValveProgramsEditActivity$$OverviewFragment`.newInstance()
    }

    override val isDownArrowVisible: Boolean
        get() = false

    override fun pushEditFragment(fragment: BaseViewModelFragment<*, *>) {
        pushForwardFragment(fragment)
    }

    override fun showColorDialog() {
        valveProgramsColorViewModel.showDialog()
    }

    override fun showEditNameDialog() {
        valveProgramsNameViewModel.showDialog()
    }

    /**
     * Needs EXTRA_BASESTATIONID in the launching intent, which start() always supplies.
     */
    override fun startWeatherThresholdsActivity() {
        ValveWeatherThresholdsActivity.start(
            this,
            intent.getStringExtra(BaseActivity.EXTRA_BASESTATIONID)!!
        )
    }

    /**
     * Falls back to -1 when the extra is missing. start() always supplies it.
     */
    override val valveProgramsSize: Int
        get() = intent.getIntExtra(EXTRA_VALVEPROGRAMSSIZE, -1)

    companion object {
        internal const val EXTRA_PROGRAM: String = "extra_program"
        private const val EXTRA_VALVEPROGRAMSSIZE: String = "extra_valve_program_size"

        // Puts all three extras the activity reads and launches it for a result. The returned
        // Intent is mapped to an Optional holding the program, or to an empty Optional when no
        // program was set.
        fun start(
            activity: BaseActivity,
            program: Program,
            baseStationId: String,
            valveProgramsSize: Int,
        ): Single<Optional<Parcelable?>?> =
            activity.startActivityForResult<Intent>(
                Intent(activity, ValveProgramsEditActivity::class.java).apply {
                    putExtra(EXTRA_PROGRAM, program)
                    putExtra(BaseActivity.EXTRA_BASESTATIONID, baseStationId)
                    putExtra(EXTRA_VALVEPROGRAMSSIZE, valveProgramsSize)
                }
            )
                .map(ValveProgramsEditActivityStartResultMapper)

    }

}
