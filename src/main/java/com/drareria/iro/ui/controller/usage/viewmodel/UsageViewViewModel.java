/*
 * Drives the monthly usage screen: it keeps the month in view, decides whether earlier or later
 * months may be opened, and loads a requested month, moving the view only when the load succeeds.
 * A loading flag is raised before each month request and cleared on success and on error. Zone
 * change events are debounced, the zone list is refetched, and the matching zone's name is copied
 * into the usage's zone list. Zone clicks and animation direction are passed to the navigator.
 */
package com.drareria.iro.ui.controller.usage.viewmodel;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.drareria.api.device.ListZonesResponse;
import com.drareria.api.device.ZoneSummary;
import com.drareria.core.events.model.BaseEvent;
import com.drareria.core.events.model.ZoneCrudEvent;
import com.drareria.core.rx.RxUtil;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.framework.helpers.ZoneHelper;
import com.drareria.iro.ui.controller.dashboard.viewmodel.UsageViewModel;
import com.drareria.iro.ui.controller.usage.adapter.ZoneUsageAdapter;
import com.drareria.iro.ui.controller.usage.model.ZoneUsage;
import com.drareria.iro.ui.controller.usage.navigator.UsageViewNavigator;
import com.drareria.iro.ui.controller.usage.state.Usage;
import com.drareria.iro.util.DateUtil;

import io.reactivex.rxjava3.core.Observable;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * View model to handle UsageView
 */

public class UsageViewViewModel extends UsageViewModel implements ZoneUsageAdapter.Handlers {

	private Calendar currentMonthInView;
	private Calendar minimumCalendarRange;
	private boolean usageLoading;

	@Override
	public void onCreate() {
		super.onCreate();
		registerEvents();
		setCurrentMonthInView(Calendar.getInstance());
		setMinimumCalendarRange();
	}

	private void setMinimumCalendarRange(){
		minimumCalendarRange = Calendar.getInstance();
		minimumCalendarRange.add(Calendar.YEAR, -1);
	}

	@Override
	public void refresh() {
		load(true);
	}

	private void registerEvents() {
		registerMonitor(coreEvents.filter(event -> ((BaseEvent) event).getEventType().equals("ZONE_CRUD_EVENT"))
				.debounce(1l, TimeUnit.SECONDS)
				.flatMap(event -> ZoneHelper.fetchAllZones(coreService, ((UsageViewNavigator) getNavigator()).getControllerId(), false)
						.flatMap(resp -> Observable.fromIterable(((ListZonesResponse) resp).getZoneSummaryList()))
						.filter(zoneSummary -> ((ZoneCrudEvent)event).zoneId.equals(((ZoneSummary) zoneSummary).getZoneDetail().getId()))
				)
				.subscribe(zoneSummary ->  updateFrom((ZoneSummary) zoneSummary), t -> DrareriaLog.logE(this, t))
		);
	}

	public void setUsage(Usage usage) {
		// A non-null usage is adopted as loaded without any request; null triggers a fresh load
		// instead.
		if (usage != null) {
			this.usage = usage;
			this.loaded.setValue(true);
		} else {
			load();
		}
	}

	public void setCurrentMonthInView(Calendar calendar) {
		// Mutates the caller's calendar to its month start and keeps that same instance.
		DateUtil.setCalendarToStartOfMonth(calendar);
		currentMonthInView = calendar;
		notifyPropertyChanged(82);
		notifyPropertyChanged(330);
		notifyPropertyChanged(279);
	}

	@Bindable
	public Date getCurrentMonthInView() {
		return currentMonthInView.getTime();
	}

	@Bindable
	public boolean isPrevMonthValid(){
		// The minimum is one year back from now, not a month start: if today is 15 June, viewing 1
		// July last year allows previous, but viewing 1 June last year does not, since it precedes
		// 15 June.
		return currentMonthInView.getTimeInMillis() > usage.getCreatedDate() &&
				currentMonthInView.getTimeInMillis() > minimumCalendarRange.getTimeInMillis();
	}

	@Bindable
	public boolean isNextMonthValid(){
		Calendar calendarStartOfMonth = Calendar.getInstance();
		DateUtil.setCalendarToStartOfMonth(calendarStartOfMonth);
		// Calendar.equals compares the instant and the calendar settings, so next is allowed
		// whenever the viewed month start differs from the current month start.
		return !calendarStartOfMonth.equals(currentMonthInView);
	}

	public void onPrevMonthClicked() {
		Calendar calendar = Calendar.getInstance();
		// A copy is shifted so the viewed month stays unchanged until the load succeeds.
		calendar.setTimeInMillis(currentMonthInView.getTimeInMillis());
		calendar.add(Calendar.MONTH, -1);
		loadMonth(calendar);
	}

	public void onNextMonthClicked() {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(currentMonthInView.getTimeInMillis());
		calendar.add(Calendar.MONTH, 1);
		loadMonth(calendar);
	}


	private void loadMonth(@NonNull Calendar calendarForRequestedMonth) {
		setUsageLoading(true);
		registerLoader(loadUsage(coreService, ((UsageViewNavigator) getNavigator()).getControllerId(),
				DateUtil.getStartEndDatePairForGivenMonth(calendarForRequestedMonth), false)
				.compose(RxUtil.composeThreads())
				.subscribe(success ->
				{
					// The month changes only on a successful load; the loading flag clears after
					// success, failure and error alike.
					if (success){
						setCurrentMonthInView(calendarForRequestedMonth);
					}
					setUsageLoading(false);
				}, t -> {
					setUsageLoading(false);
					DrareriaLog.logE(this, t);
				})
		);
	}

	@Bindable
	public boolean isUsageLoading() {
		return usageLoading;
	}

	private void setUsageLoading(boolean isUsageLoading){
		usageLoading = isUsageLoading;
		notifyPropertyChanged(524);
	}

	@Override
	public void onZoneClicked(String zoneId) {
		((UsageViewNavigator) getNavigator()).startZoneDetailActivity(zoneId);
	}

	public void updateFrom(ZoneSummary zoneSummary){
		// Stops at the first zone with the same id; if none matches, nothing changes.
		for (ZoneUsage zoneUsage: usage.getUsageZones()) {
			if (TextUtils.equals(zoneUsage.getZoneId(), zoneSummary.getZoneDetail().getId())){
				zoneUsage.setZoneName(zoneSummary.getZoneDetail().getName());
				return;
			}
		}
	}

	public boolean isAnimateFromRight(){
		return ((UsageViewNavigator) getNavigator()).isAnimateFromRight();
	}
}
