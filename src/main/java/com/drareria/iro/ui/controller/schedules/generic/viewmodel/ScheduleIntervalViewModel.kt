/*
 * Holds the user's choice of a schedule repeat interval and turns it into schedule protobuf
 * messages. onCreate fills the four option lists with labels read through the navigator. The click
 * handlers then set the chosen type, odd/even day, day count or hour count, or toggle weekday
 * flags in place, and each change raises a data-binding notification. The hourly start and end
 * times live in two state flows and are edited through a time picker shown by the navigator.
 * buildRestrictionsCriteria and buildCriteria read all of this state afterwards. Subclasses supply
 * the hourly bottom sheet and may replace the hourly options.
 */
package com.drareria.iro.ui.controller.schedules.generic.viewmodel

import android.text.format.DateFormat
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.google.protobuf.Int32Value
import com.drareria.api.core.DayOfWeek
import com.drareria.api.core.OddDay
import com.drareria.api.core.Time
import com.drareria.api.core.TimeInterval
import com.drareria.api.schedule.ScheduleCriteria
import com.drareria.api.schedule.ScheduleRestrictionCriteria
import com.drareria.iro.R
import com.drareria.iro.DrareriaApplication
import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.controller.schedules.generic.fragment.ScheduleIntervalHourlyBottomsheetFragment
import com.drareria.iro.ui.controller.schedules.generic.model.DailyInterval
import com.drareria.iro.ui.controller.schedules.generic.model.DayOfWeekInterval
import com.drareria.iro.ui.controller.schedules.generic.model.EvenOddInterval
import com.drareria.iro.ui.controller.schedules.generic.model.HourlyInterval
import com.drareria.iro.ui.controller.schedules.generic.model.IntervalType
import com.drareria.iro.ui.controller.schedules.generic.model.ScheduleInterval
import com.drareria.iro.util.DateFormatter
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow

abstract class ScheduleIntervalViewModel<T : BaseFragmentNavigator> : BaseViewModel<T>() {
	val evenOddIntervals = mutableListOf<EvenOddInterval>()
	/**
	 * Seven entries, Sunday to Saturday, whose selected flags onDayOfWeekIntervalClicked flips in
	 * place; isAtleastOneDaySelected and buildRestrictionsCriteria read those flags.
	 */
	var dayOfWeekIntervals = mutableListOf<DayOfWeekInterval>()
	val dailyIntervals = mutableListOf<DailyInterval>()
	val hourlyIntervals = mutableListOf<HourlyInterval>()

	/**
	 * Both start at the current time when the view model is built, so the picker opens at "now"
	 * until the user picks a time.
	 */
	val hourlyStartTime = MutableStateFlow<Calendar?>(Calendar.getInstance())
	val hourlyEndTime = MutableStateFlow<Calendar?>(Calendar.getInstance())

	// The numbers passed to notifyPropertyChanged are generated data binding field ids
	var selectedIntervalType: IntervalType? = null
		set(value) {
			field = value

			notifyPropertyChanged(427)
		}

	var selectedOddDay: OddDay? = null
		set(value) {
			field = value

			notifyPropertyChanged(430)
		}

	/**
	 * Number of days between runs, taken from a dailyIntervals entry, so 1 to 30 or null.
	 */
	var selectedDailyInterval: Int? = null
		set(value) {
			field = value

			notifyPropertyChanged(422)
		}

	/**
	 * Number of hours between runs, taken from an hourlyIntervals entry, or null.
	 */
	var selectedHourlyInterval: Int? = null
		set(value) {
			field = value

			notifyPropertyChanged(426)
		}

	/**
	 * The navigator must already be usable here because every populate step reads strings through
	 * it.
	 */
	override fun onCreate() {
		super.onCreate()

		populateDayOfWeekIntervals()
		populateEvenOddIntervals()
		populateDailyIntervals()
		populateHourlyIntervals()
	}

	open fun onIntervalTypeClicked(interval: ScheduleInterval) {
		selectedIntervalType = interval.type
	}

	fun onDayOfWeekIntervalClicked(interval: DayOfWeekInterval) {
		// Only a flag inside the existing list entry changes, not the list itself, so binding id
		// 25 is raised by hand.
		interval.selected = !interval.selected

		notifyPropertyChanged(25)
	}

	fun onEvenOddIntervalClicked(interval: EvenOddInterval) {
		selectedOddDay = interval.oddDay
	}

	fun onDailyIntervalClicked(interval: DailyInterval) {
		selectedDailyInterval = interval.days
	}

	fun onHourlyIntervalCardClicked() {
		navigator.showDialogFragment(getHourlyBottomsheetFragment())
	}

	/**
	 * After the hours are stored, the bottom sheet is closed only if it is attached;
	 * dismissAllowingStateLoss avoids an exception when the host's state has already been saved.
	 */
	fun onHourlyIntervalClicked(interval: HourlyInterval) {
		selectedHourlyInterval = interval.hours

		val bottomsheet = getHourlyBottomsheetFragment()

		if (bottomsheet?.isAdded == true) {
			getHourlyBottomsheetFragment()?.dismissAllowingStateLoss()
		}
	}

	fun onStartTimeClicked() {
		onTimeClicked(hourlyStartTime)
	}

	fun onEndTimeClicked() {
		onTimeClicked(hourlyEndTime)
	}

	/**
	 * The picker opens at the flow's current hour and minute, or 0:00 when the flow is null. Only
	 * a positive-button click writes back, so cancelling leaves the time unchanged.
	 */
	private fun onTimeClicked(observable: MutableStateFlow<Calendar?>) {
		val hour = observable.value?.get(Calendar.HOUR_OF_DAY) ?: 0
		val minute = observable.value?.get(Calendar.MINUTE) ?: 0
		// Follows the device's 24-hour setting so the picker matches the system clock style.
		val timeFormat = if (DateFormat.is24HourFormat(DrareriaApplication.getInstance())) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H

		val picker = MaterialTimePicker.Builder()
			.setTimeFormat(timeFormat)
			.setHour(hour)
			.setMinute(minute)
			.build()

		picker.addOnPositiveButtonClickListener {
			// This is a fresh Calendar, so its date and seconds come from the moment of the click;
			// only the hour and minute come from the picker.
			val calendar = Calendar.getInstance()
			calendar.set(Calendar.HOUR_OF_DAY, picker.hour)
			calendar.set(Calendar.MINUTE, picker.minute)

			observable.value = calendar
		}

		navigator.showDialogFragment(picker)
	}

	/**
	 * ODD is listed before EVEN; each entry pairs the enum with its display label.
	 */
	private fun populateEvenOddIntervals() {
		evenOddIntervals.addAll(
			listOf(
				EvenOddInterval(
					OddDay.ODD,
					navigator.getString(R.string.createschedule_interval_odddays)
				),
				EvenOddInterval(
					OddDay.EVEN,
					navigator.getString(R.string.createschedule_interval_evendays)
				)
			)
		)
	}

	/**
	 * Thirty options whose day count runs from 1 to 30, each paired with its own label.
	 */
	private fun populateDailyIntervals() {
		dailyIntervals.addAll(
			listOf(
				DailyInterval(
					1,
					navigator.getString(R.string.createschedule_interval_everyday)
				),
				DailyInterval(
					2,
					navigator.getString(R.string.createschedule_interval_everytwodays)
				),
				DailyInterval(
					3,
					navigator.getString(R.string.createschedule_interval_everythreedays)
				),
				DailyInterval(
					4,
					navigator.getString(R.string.createschedule_interval_everyfourdays)
				),
				DailyInterval(
					5,
					navigator.getString(R.string.createschedule_interval_everyfivedays)
				),
				DailyInterval(
					6,
					navigator.getString(R.string.createschedule_interval_everysixdays)
				),
				DailyInterval(
					7,
					navigator.getString(R.string.createschedule_interval_everysevendays)
				),
				DailyInterval(
					8,
					navigator.getString(R.string.createschedule_interval_everyeightdays)
				),
				DailyInterval(
					9,
					navigator.getString(R.string.createschedule_interval_everyninedays)
				),
				DailyInterval(
					10,
					navigator.getString(R.string.createschedule_interval_everytendays)
				),
				DailyInterval(
					11,
					navigator.getString(R.string.createschedule_interval_everyelevendays)
				),
				DailyInterval(
					12,
					navigator.getString(R.string.createschedule_interval_everytwelvedays)
				),
				DailyInterval(
					13,
					navigator.getString(R.string.createschedule_interval_everythirteendays)
				),
				DailyInterval(
					14,
					navigator.getString(R.string.createschedule_interval_everyfourteendays)
				),
				DailyInterval(
					15,
					navigator.getString(R.string.createschedule_interval_everyfifteendays)
				),
				DailyInterval(
					16,
					navigator.getString(R.string.createschedule_interval_everysixteendays)
				),
				DailyInterval(
					17,
					navigator.getString(R.string.createschedule_interval_everyseventeendays)
				),
				DailyInterval(
					18,
					navigator.getString(R.string.createschedule_interval_everyeighteendays)
				),
				DailyInterval(
					19,
					navigator.getString(R.string.createschedule_interval_everynineteendays)
				),
				DailyInterval(
					20,
					navigator.getString(R.string.createschedule_interval_everytwentydays)
				),
				DailyInterval(
					21,
					navigator.getString(R.string.createschedule_interval_everytwentyonedays)
				),
				DailyInterval(
					22,
					navigator.getString(R.string.createschedule_interval_everytwentytwodays)
				),
				DailyInterval(
					23,
					navigator.getString(R.string.createschedule_interval_everytwentythreedays)
				),
				DailyInterval(
					24,
					navigator.getString(R.string.createschedule_interval_everytwentyfourdays)
				),
				DailyInterval(
					25,
					navigator.getString(R.string.createschedule_interval_everytwentyfivedays)
				),
				DailyInterval(
					26,
					navigator.getString(R.string.createschedule_interval_everytwentysixdays)
				),
				DailyInterval(
					27,
					navigator.getString(R.string.createschedule_interval_everytwentysevendays)
				),
				DailyInterval(
					28,
					navigator.getString(R.string.createschedule_interval_everytwentyeightdays)
				),
				DailyInterval(
					29,
					navigator.getString(R.string.createschedule_interval_everytwentyninedays)
				),
				DailyInterval(
					30,
					navigator.getString(R.string.createschedule_interval_everythirtydays)
				)
			)
		)
	}

	/**
	 * The base options are 1, 2, 4 and 6 hours. It is open so subclasses can offer other steps.
	 */
	open fun populateHourlyIntervals() {
		hourlyIntervals.addAll(
			listOf(
				generateHourlyInterval(1, R.string.createschedule_interval_everyhour),
				generateHourlyInterval(2, R.string.createschedule_interval_everytwohours),
				generateHourlyInterval(4, R.string.createschedule_interval_everyfourhours),
				generateHourlyInterval(6, R.string.createschedule_interval_everysixhours)
			)
		)
	}

	/**
	 * Sunday comes first and no day starts selected.
	 */
	private fun populateDayOfWeekIntervals() {
		dayOfWeekIntervals.addAll(
			listOf(
				DayOfWeekInterval(
					DayOfWeek.SUNDAY,
					false
				),
				DayOfWeekInterval(
					DayOfWeek.MONDAY,
					false
				),
				DayOfWeekInterval(
					DayOfWeek.TUESDAY,
					false
				),
				DayOfWeekInterval(
					DayOfWeek.WEDNESDAY,
					false
				),
				DayOfWeekInterval(
					DayOfWeek.THURSDAY,
					false
				),
				DayOfWeekInterval(
					DayOfWeek.FRIDAY,
					false
				),
				DayOfWeekInterval(
					DayOfWeek.SATURDAY,
					false
				)
			)
		)
	}

	/**
	 * Builds a count text and a separate label. For example, hours = 2 gives "2 " plus the
	 * quantity-2 form of hour_plural_long, while textId supplies the third argument.
	 */
	private fun generateHourlyInterval(hours: Int, textId: Int): HourlyInterval {
		return HourlyInterval(
			hours,
			hours.toString() +
					" " +
					navigator.getQuantityString(
						R.plurals.hour_plural_long,
						hours
					),
			navigator.getString(textId)
		)
	}

	/**
	 * Linear search by hour count. It returns null when the value is not offered; for example, 3
	 * is not found in the base list.
	 */
	fun getHourlyInterval(hours: Int): HourlyInterval? {
		for (interval in hourlyIntervals) {
			if (interval.hours == hours) {
				return interval
			}
		}

		return null
	}

	/**
	 * Formats the time with DateFormatter.time, lowercases it with the root locale and removes
	 * spaces, so a formatted "9:30 AM" becomes "9:30am". A null calendar yields the empty_text
	 * string.
	 */
	fun getHourlyTime(calendar: MutableStateFlow<Calendar?>): String {
		return calendar.value?.time?.let(DateFormatter::time)?.lowercase(Locale.ROOT)?.replace(" ", "")
			?: navigator.getString(R.string.empty_text)
	}

	fun isAtleastOneDaySelected(): Boolean {
		for (interval in dayOfWeekIntervals) {
			if (interval.selected)
				return true
		}

		return false
	}

	/**
	 * With type ANY, all seven days are added first and any selected days are appended after them,
	 * so a selected Monday then appears twice. The odd-day, day-count and hour-count values are
	 * set whenever they are non-null, whatever the selected type; the Int32Value wrappers leave a
	 * field unset when no value was chosen.
	 */
	fun buildRestrictionsCriteria(): ScheduleRestrictionCriteria {
		val restrictions = ScheduleRestrictionCriteria.newBuilder()

		if (selectedIntervalType == IntervalType.ANY) {
			restrictions.addAllDayOfWeekConstraint(dayOfWeekIntervals.map { it.dayOfWeek })
		}

		val selected = dayOfWeekIntervals.filter(DayOfWeekInterval::selected)

		if (selected.isNotEmpty()) {
			restrictions.addAllDayOfWeekConstraint(selected.map { it.dayOfWeek })
		}

		selectedOddDay?.let(restrictions::setOddDayConstraint)
		selectedDailyInterval?.let { restrictions.setMinimumIntervalDays(Int32Value.of(it)) }
		selectedHourlyInterval?.let { restrictions.setMinimumIntervalHours(Int32Value.of(it)) }

		return restrictions.build()
	}

	/**
	 * Only an HOURLY selection adds the start/end window; for any other type the builder is left
	 * as it was.
	 */
	fun buildCriteria(criteriaBuilder: ScheduleCriteria.Builder) {
		if (selectedIntervalType == IntervalType.HOURLY) {
			criteriaBuilder.setStartTimeWithEndTimeBoundary(
				TimeInterval.newBuilder()
					.setStart(generateTimeInterval(hourlyStartTime))
					.setEnd(generateTimeInterval(hourlyEndTime))
					.build()
			)
		}
	}

	/**
	 * A null flow maps to the protobuf default Time instance instead of a built value.
	 */
	private fun generateTimeInterval(observable: MutableStateFlow<Calendar?>): Time {
		return observable.value?.let {
			Time.newBuilder()
				.setHour(it.get(Calendar.HOUR_OF_DAY))
				.setMinute(it.get(Calendar.MINUTE))
				.build()
		} ?: Time.getDefaultInstance()
	}

	/**
	 * May return null; onHourlyIntervalClicked handles that with safe calls, while
	 * onHourlyIntervalCardClicked passes the result straight to showDialogFragment.
	 */
	abstract fun getHourlyBottomsheetFragment(): ScheduleIntervalHourlyBottomsheetFragment?
}
