package com.drareria.iro.ui.remote.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Pair;

import com.drareria.api.device.ControllerState;
import com.drareria.api.device.DeviceType;
import com.drareria.api.device.GetDeviceStateResponse;
import com.drareria.api.device.ImmediateScheduleRun;
import com.drareria.api.device.ListZonesResponse;
import com.drareria.api.device.PauseZoneRunRequest;
import com.drareria.api.device.ResumeZoneRunRequest;
import com.drareria.api.device.SkipBackwardZoneRunRequest;
import com.drareria.api.device.SkipForwardZoneRunRequest;
import com.drareria.api.device.StopWateringRequest;
import com.drareria.api.device.ZoneRun;
import com.drareria.api.location.LocationSummary;
import com.drareria.api.schedule.GetSchedulesResponse;
import com.drareria.api.schedule.Schedule;
import com.drareria.core.util.DeviceUtils;
import com.drareria.core.util.DrareriaLog;
import com.drareria.core.util.TimeUtil;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.framework.helpers.DeviceServiceHelper;
import com.drareria.iro.framework.rx.RxUtil;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.dashboard.activity.DashboardActivity$$GlobalOverlayFragment;
import com.drareria.iro.ui.dashboard.navigator.DashboardNavigator;
import com.drareria.iro.ui.remote.fragment.PauseActionsFragment;
import com.drareria.iro.ui.remote.handlers.RemoteHandlers;
import com.drareria.iro.ui.remote.model.QuickRun;
import com.drareria.iro.ui.remote.model.RemoteJob;
import com.drareria.iro.ui.remote.state.ZoneWithDurationAndIcon;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

/**
 * The view model for the remote player.
 */
public class RemoteViewModel extends BaseViewModel<DashboardNavigator>
                             implements ViewPager.OnPageChangeListener, RemoteHandlers {
	
	/** Running states used to update the view. */
	public enum RunningState { IDLE, 
		PREPARINGTORUN, RUNNING, 
		PREPARINGTOPAUSE, PAUSED, 
		PREPARINGTOSTOP
	} 

	/** Whether the controller is a first-generation model. */
	private boolean isGen1;
	
	/** Time of the last scheduled device state refresh, in milliseconds. */
	private long lastStateFetch;

	/** The running state. */
	private RunningState runningState = RunningState.IDLE;
	
	/** The jobs that are running or will be running. */
	private final ObservableArrayList<RemoteJob> jobs = new ObservableArrayList<>();
	
	/** The index of the currently running job. */
	private int currentJob;
	
	/** Whether the remote player is expanded. */
	private boolean expanded;
	
	/** The device's zones. */
	private ArrayList<ZoneWithDurationAndIcon> zones = new ArrayList<>();
	
	/** A map of all the schedules, to get their names. */
	private TreeMap<String, String> scheduleNames = new TreeMap<>();
	
	/** The schedule id, if the current run is run as part of a schedule. */
	public String scheduleId;
	
	/** The time the current zone should start. */
	private long currentZoneStartTime;
	
	/** The time the current zone should end. */
	private long currentZoneEndTime;
	
	/** Whether the currently-scheduled run was a manual run. */
	private boolean manual = false;
	
	/**
	 * Polling starts at construction and runs through registerLoader, so the interval lasts as
	 * long as the registered loaders.
	 */
	public RemoteViewModel() {
		startPolling();
	}
	

    /**
     * Change the running state and update the view.
     * @param newState the new state
     */
	private void changeState(RunningState newState) {
		// exit early if we're not changing states
		if (runningState == newState) {
			return;
		}
		
		DrareriaLog.logD(this, "state changing from " + runningState + " to " + newState);
		runningState = newState;

		// notify the bound properties that depend on the running state
		notifyPropertyChanged(35);
		notifyPropertyChanged(295);
		notifyPropertyChanged(185);
		notifyPropertyChanged(209);
		notifyPropertyChanged(193);
		notifyPropertyChanged(194);
		notifyPropertyChanged(113);
		notifyPropertyChanged(166);
		notifyPropertyChanged(196);
	}
	
	/* state-setting methods start here */
	
	/**
	 * Sets that a run was requested and we're waiting for it to start.
	 */
	public void setPreparingToRun() {
		changeState(RunningState.PREPARINGTORUN);
	}
	
	/**
	 * Sets that the user has paused the run and we're waiting for a server
	 * response.
	 */
	public void setPreparingToPause() {
		changeState(RunningState.PREPARINGTOPAUSE);
	}
	
	/**
	 * Sets the preparing to stop.
	 */
	public void setPreparingToStop() {
		changeState(RunningState.PREPARINGTOSTOP);
	}
	
	/**
	 * Sets the paused.
	 */
	public void setPaused() {
		// don't switch to paused while a run is being prepared
		if (runningState != RunningState.PREPARINGTORUN) {
			// A pause report that arrives while a run request is pending is ignored, so the
			// preparing state holds until the server reports watering.
			changeState(RunningState.PAUSED);
		}
	}
	
	/**
	 * Sets the running.
	 */
	public void setRunning() {
		// don't switch to running if we're waiting to pause the run
		if (runningState != RunningState.PREPARINGTOPAUSE) {
			// A watering report that arrives while a pause request is pending is ignored, so the
			// spinner stays until the device reports paused.
			changeState(RunningState.RUNNING);
		}
	}
	
	/**
	 * Update properties when the queue is empty.
	 */
	public void setIdle() {
		changeState(RunningState.IDLE);
		// Jobs and zone times are cleared on every call, even when the state was already IDLE,
		// because changeState returning early does not skip this step.
		reset();
	}
	
	/**
	 * Reset the view model to zero progress.
	 */
	private void reset() {
		// clean up instance variables
		setScheduleId(null);
		jobs.clear();
		currentZoneStartTime = 0;
		currentZoneEndTime = 0; 
		
		// reset counters
		notifyPropertyChanged(187);
		notifyPropertyChanged(50);
		notifyPropertyChanged(205);
	}
	
	/**
	 * Update the zones and refresh the names, ids and photos of the jobs.
	 * @param response the zones of the device
	 */
	public synchronized void updateFrom(ListZonesResponse response) {
		// Disabled zones are kept so that jobs can still find their zone's name and photo. The
		// zones list is replaced in place.
		ZoneWithDurationAndIcon.createFrom2(response, zones, false);
		for (RemoteJob job: jobs) {
			for (ZoneWithDurationAndIcon zone: zones) {
				if (job.zoneNumber == zone.zoneNumber) {
					// A name already set, such as a paused or soak label, is kept. The id and
					// photo are always refreshed.
					if (job.zoneName == null) {
						job.setName(zone.zoneName.get());
					}
					job.setId(zone.id);
					job.setPhotoId(zone.zonePhotoId.get());
				}
			}
		}
		notifyPropertyChanged(295);
		notifyPropertyChanged(37);
		notifyPropertyChanged(35);
	}
	
	/**
	 * Checks if the given run is probably a different run than the current one,
	 * by comparing the number of jobs and their zone numbers.
	 * @param run the running schedule
	 * @return true, if the run differs from the current jobs
	 */
	private boolean probablyADifferentRun(ImmediateScheduleRun run) {
		// This is a heuristic. A new run that has the same count and zone order as the old one is
		// treated as the same run, and its jobs are only updated.
		if (jobs.size() != run.getRunCount()) {
			return true;
		}
		for (int i = 0; i < jobs.size(); i++) {
			// if all zone numbers are equal, it should be the same run
			if (jobs.get(i).zoneNumber != run.getRun(i).getZoneNumber()) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Update the view with the updated state.
	 * @param response the state of the device
	 */
	public synchronized void updateFrom(GetDeviceStateResponse response) {
		ControllerState s = response.getState();
		switch (s.getState()) {
			case DELAY:
			case STANDBY:
			case IDLE:
				// Idle-like states only reset the remote when the controller reports a correct
				// schedule. Otherwise the current jobs stay shown.
				if (s.getCorrectSchedule()) {
					setIdle();		
				}
				break;
			case PAUSED:
				setPaused();
				break;
			case WATERING:
				setRunning();
				break;
			default:
				break;
		}
		
		// get the current zone and the running schedule
		ZoneRun zone = s.getCurrentRunningZone();
		ImmediateScheduleRun run = s.getCurrentRunningSchedule();
		// Stop handling depends on this flag: manual runs stop at once, and other runs show a
		// warning dialog.
		manual = run.getType() == ImmediateScheduleRun.ScheduleType.MANUAL;
		setScheduleId(run.getScheduleId());
		
		// rebuild the jobs if the run changed, otherwise just update them
		boolean differentRun = probablyADifferentRun(run);
		if (differentRun) {
			ArrayList<RemoteJob> newRun = new ArrayList<>();
			// The job list is cleared and refilled on each pass through the loop. After the last
			// pass it holds every job from the run.
			for (ZoneRun job: run.getRunList()) {
				ZoneWithDurationAndIcon zone3 = null;
				if (!zones.isEmpty()) {
					for (ZoneWithDurationAndIcon zone2: zones) {
						if (zone2.zoneNumber == job.getZoneNumber()) {
							zone3 = zone2;
							break;
						}
					}
					newRun.add(createJob(job, zone, zone3));
				} else {
					// zones not loaded yet
					newRun.add(createJob(job, zone, null));
				}
				jobs.clear();
				jobs.addAll(newRun);
			}
		} else {
			for (RemoteJob job: jobs) {
				job.updateFrom(zone);
			}
		}
		
		// update the current zone
		int previousJob = currentJob;
		// Only the first RUNNING job is taken. If none is running, currentJob and the zone times
		// keep their previous values.
		for (int i = 0; i < jobs.size(); i++) {
			if (jobs.get(i).status == RemoteJob.Status.RUNNING) {
				currentJob = i;
				// Proto timestamps are in seconds and the fields are in milliseconds. For example,
				// 1500 s becomes 1,500,000 ms.
				currentZoneStartTime = zone.getStart().getSeconds() * 1000;
				currentZoneEndTime = zone.getEnd().getSeconds() * 1000;
				break;
			}
		}
		
		// update the pager/recyclerviewer
		if (differentRun || previousJob != currentJob) {
			notifyPropertyChanged(37);
			notifyPropertyChanged(35);
		}
	}

	/**
	 * Creates the job.
	 *
	 * @param scheduledRun the scheduled run
	 * @param runningZone the running zone
	 * @param result the matching zone, or null
	 * @return the remote job
	 */
	private RemoteJob createJob(ZoneRun scheduledRun, ZoneRun runningZone, ZoneWithDurationAndIcon result) {
		Application app = DrareriaApplication.getInstance();

		if (result == null) {
			// This placeholder lets the job be built before zones load. Its id, name and photo are
			// null, and updateFrom(ListZonesResponse) fills them in later.
			result = new ZoneWithDurationAndIcon(null, 0, false, null, null);
		}
		
		// a negative zone number on a run that isn't paused marks a soak
		boolean paused = scheduledRun.getPaused() == true;
		// The device marks a soak period with a negative zone number. The absolute value is the
		// real zone, so -3 means a soak for zone 3.
		boolean soaking = paused == false && scheduledRun.getZoneNumber() < 0;
		int zoneNumber = Math.abs(scheduledRun.getZoneNumber());
		
		// create the job interval.
		RemoteJob job = new RemoteJob(
				scheduledRun.getIndex(),
				zoneNumber,
				(int)scheduledRun.getStart().getSeconds(),
				(int)scheduledRun.getEnd().getSeconds(),
				(int)runningZone.getStart().getSeconds(),
				(int)runningZone.getEnd().getSeconds(),
				result.id,
				result.zoneName.get(),
				result.zonePhotoId.get());

		// update the display of the job if it is paused or soaking
		if (paused) {
			job.setName(app.getString(2131690269));
			job.setBackupPhoto(ContextCompat.getDrawable(app, 2131231255));
			job.setPaused();
		} else if (soaking) {
			job.setName(app.getString(2131690484));
			job.setBackupPhoto(ContextCompat.getDrawable(app, 2131230878));
			job.setSoaking();
		}
		// This runs after setPaused or setSoaking, so the running zone's data is applied on top of
		// the display flags.
		job.updateFrom(runningZone);
		
		return job;
	}
	
	/**
	 * Update from a quickrun request
	 * @param run
	 */
	public synchronized void updateFrom(QuickRun run) {
		// A quick run always starts the pager at job 0 and drops any earlier jobs.
		currentJob = 0;
		jobs.clear();
		if (run.jobs.size() > 0) {
			setPreparingToRun();
			int i = 0;
			for (QuickRun.Job job: run.jobs) {
				// Jobs whose zone isn't in the loaded zones are skipped, and the index only counts
				// jobs that were added, so indexes stay contiguous.
				for (ZoneWithDurationAndIcon zone: zones) {
					if (job.zoneNumber == zone.zoneNumber) {
						jobs.add(new RemoteJob(i++,
								job.zoneNumber,
								job.duration,
								job.duration,
								zone.id,
								zone.zoneName.get(),
								zone.zonePhotoId.get()));
						break;
					}
				}
			}
			String scheduleId = run.getScheduleId();
			// A null schedule id leaves any earlier schedule id in place.
			if (scheduleId != null) {
				setScheduleId(scheduleId);
			}
		}
		
		// update the pager/recyclerviewer
		notifyPropertyChanged(37);
		notifyPropertyChanged(35);
	}
	
	/**
	 * Update the map that is used to get schedule names.
	 * @param response the response
	 */
	public void updateFrom(GetSchedulesResponse response) {
		// Entries are added or overwritten but never removed, so names of deleted schedules remain
		// in the map.
		for (Schedule schedule: response.getScheduleList()) {
			scheduleNames.put(schedule.getId(), schedule.getName());
		}
		notifyPropertyChanged(214);
	}
	
	/**
	 * Called when controller model is loaded.
	 * @param summary the summary.
	 */
	public void updateFrom(LocationSummary summary) {
		isGen1 = DeviceUtils.findIrrigationController(summary.getLocation().getDevicesList()).getType() == DeviceType.CONTROLLER_GEN1;
		notifyPropertyChanged(91);
	}

	/**
	 * Refreshes the timer-based properties while running or paused.
	 * Should not make requests to the server.
	 */
	private void poll() {
		// This only notifies timer-bound views and makes no server call. States that are preparing
		// or idle are skipped.
		if (runningState == RunningState.RUNNING || 
			runningState == RunningState.PAUSED) {

			// update all timer based views
			notifyPropertyChanged(187);
			notifyPropertyChanged(50);
			notifyPropertyChanged(205);
		}
	}
	
	private int getRunDuration() {
		if (currentJob < jobs.size()) {
			return jobs.get(currentJob).zoneRunDuration;
		} else {
			return 0;
		}
	}
	
	private int getRunElapsed() {
		// A start time of 0 means no zone is timing, for example after reset or completion, so
		// elapsed is reported as 0.
		if (currentJob < jobs.size() && currentZoneStartTime > 0) {
			RemoteJob run = jobs.get(currentJob);
			// The gap is clamped at 0 so a start time in the future reads as zero elapsed. The
			// clamped milliseconds are then divided by 1000, so 2500 ms gives 2 s.
			int delta = (int)Math.max(0, TimeUtil.getTrueTime() - currentZoneStartTime) / 1000;
			return run.completed + delta;
		} else {
			return 0;
		}
	}
	
	/**
	 * Get the time in "h:mm:ss" or "m:ss" form.
	 * @param seconds the seconds
	 */
	@SuppressLint("DefaultLocale")
	private String formatTime(int seconds) {
		// translate seconds to h:mm:ss form
		int hh = seconds/3600 % 24;
		int mm = seconds/60 % 60;
		int ss = seconds % 60;
		
		if (hh > 0) {
			return String.format("%d:%02d:%02d", hh, mm, ss);
		} else {
			return String.format("%d:%02d", mm, ss);
		}
	}
	
	/**
	 * Gets the 'running for' time.
	 * @return the elapsed time
	 */
	public String getElapsedTime() {
		return formatTime(getRunElapsed());
	}
	
	/**
	 * Gets the remaining time.
	 * @return the remaining time
	 */
	public String getRemainingTime() {
		// The remaining time is not clamped, so once elapsed passes the duration the value is
		// negative, for example "--0:05"-style output.
		return "-" + formatTime(getRunDuration() - getRunElapsed());
	}
	
	/**
	 * Gets the percent done.
	 * @return the percent done
	 */
	public synchronized int getPercentDone() {
		if (currentJob < jobs.size()) {
			// A duration of 0 gives NaN or Infinity here. NaN passes through max and min and casts
			// to 0, so the percent is 0 rather than an error.
			double percent = Math.max(0, Math.min(100, (double)getRunElapsed() / (double)getRunDuration() * 100));
			// This getter has a side effect: reaching 100% moves the state to preparing-to-run or
			// idle, and it fires again on every read until the state changes.
			if ((int)percent == 100) {
				onCompletion();
			}
			return (int)percent;
		} else {
			return 0;
		}
	}
	
	/**
	 * When the current zone completes, go the the next one locally
	 */
	private void onCompletion() {
		// Clearing the start time stops elapsed from growing until the next device state gives a
		// new start.
		currentZoneStartTime = 0;
		if (isNextEnabled()) {
			setPreparingToRun();
		} else {
			setIdle();
		}
	}

	/**
	 * Gets the zone id and photo id of the running job.
	 * @return the zone id and photo id, or empty strings.
	 */
	public Pair<String, String> getCurrentPhoto() {
		// Soaking jobs have no zone photo, so empty strings are returned and the view falls back
		// to the backup drawable.
		if (zones.size() > 0 && jobs.size() > currentJob && !jobs.get(currentJob).isSoaking()) {
			RemoteJob job = getRunningJob();
			if (job != null) {
				return Pair.create(job.zoneId, job.zonePhotoId);
			}
		}
		return Pair.create("", "");
	}
	
	/**
	 * True if the previous button should be enabled.
	 * @return true, if previous is enabled
	 */
	public boolean isPrevEnabled() {
		return !jobs.isEmpty() && currentJob > 0 && !isIndeterminate();
	}
	
	/**
	 * Expand the player window.
	 * @param expanded
	 */
	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
		notifyPropertyChanged(64);
	}
	
	
	/**
	 * True if the next button should be enabled.
	 * @return true, if next is enabled
	 */
	@Override
	public boolean isNextEnabled() {
		// Navigation is disabled while any request is pending, so repeated taps can't queue up
		// several skip requests.
		return !jobs.isEmpty() && currentJob < jobs.size() - 1 && !isIndeterminate();
	}
	
	/**
	 * Gets the collapsed queue, in (n/max) form.
	 * @return the collapsed queue
	 */
	public String getCollapsedQueue() {
		return jobs.size() > 1?  "(" + (currentJob + 1) + "/" + jobs.size() + ")" : "";
	}
	
	/**
	 * Gets the schedule name to display or blank string if it isn't known.
	 * @return the schedule name
	 */
	public String getScheduleName() {
		if (scheduleNames != null && scheduleId != null) {
			String scheduleName = scheduleNames.get(scheduleId);
			return  scheduleName == null? "" : scheduleName;
		}
		return "";
	}
	
	/**
	 * Sets the schedule id.
	 *
	 * @param scheduleId the new schedule id
	 */
	private void setScheduleId(String scheduleId) {
		this.scheduleId = scheduleId;
		notifyPropertyChanged(214);
	}
	
	/**
	 * Gets the running job.
	 *
	 * @return the running job, but null if jobs is empty.
	 */
	public RemoteJob getRunningJob() {
		if (!jobs.isEmpty() && currentJob < jobs.size()) {
			return jobs.get(currentJob);
		} else {
			return null;
		}
	}
	
	/**
	 * Checks if the remote is visible.
	 * @return true, if there are zones and the remote isn't idle
	 */
	public boolean isVisible() {
		return !zones.isEmpty() && runningState != RunningState.IDLE;
	}
	
	/**
	 * Checks if the controller is a first-generation model.
	 * @return true, if gen1
	 */
	public boolean isGen1() {
		return isGen1;
	}
	
	/**
	 * True if the remote is paused or preparing to stop.
	 * @return true, if is paused
	 */
	public boolean isPaused() {
		return runningState == RunningState.PAUSED || runningState == RunningState.PREPARINGTOSTOP;
	}
	
	/**
	 * True if the remote is playing.
	 * @return true, if is playing
	 */
	public boolean isRunning() {
		return runningState == RunningState.RUNNING;
	}
	
	/**
	 * True if the remote's buttons should supress input as it waits for a response
	 * or an update from the server.
	 * @return true, if is indeterminate
	 */
	public boolean isIndeterminate() {
		return runningState == RunningState.PREPARINGTORUN || runningState == RunningState.PREPARINGTOPAUSE || runningState == RunningState.PREPARINGTOSTOP;
	}
	
	/**
	 * True while a run or pause request is pending.
	 * @return true, if preparing to run or to pause
	 */
	public boolean isPreparing() {
		return runningState == RunningState.PREPARINGTORUN || runningState == RunningState.PREPARINGTOPAUSE;
	}
	
	/**
	 * True while a stop request is pending.
	 * @return true, if preparing to stop
	 */
	public boolean isPreparingToStop() {
		return runningState == RunningState.PREPARINGTOSTOP;
	}
	
	/**
	 * Gets the index jobs.
	 * @return all jobs in the schedule
	 */
	public ObservableArrayList<RemoteJob> getJobs() {
		return jobs;
	}
	
	/**
	 * Gets the current job that is selected.
	 * @return the current job
	 */
	public int getCurrentJob() {
		return currentJob;
	}
	
	/**
	 * Checks if the maximized remote view should be shown.
	 * @return if remote is expanded, otherwise false
	 */
	public boolean isExpanded() {
		return expanded;
	}
		
	/* view handlers start here */
	
	@Override
	public void onPageScrollStateChanged(int state) {
	}
	
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// do nothing
	}
	
	@Override
	public void onPageSelected(int position) {
		// The current job is passed instead of the selected position, so swiping doesn't change
		// which job is reported.
		getNavigator().onRemoteTabSelected(currentJob);
	}

	/**
	 * On remote play clicked.
	 */
	public void onRemotePlayClicked() {
		String deviceId = getNavigator().getDeviceId_2();
		if (coreService != null && deviceId != null) {
			// The state switches to preparing before the request is sent. If deviceId or the
			// service is missing, nothing changes. A failed request restores the state it had,
			// since the paused reports that follow can't end preparing to run.
			RunningState previousState = runningState;
			setPreparingToRun();
			ResumeZoneRunRequest request = ResumeZoneRunRequest.newBuilder()
					.setDeviceId(deviceId)
					.build();
			registerLoader(
				RxUtil.wrapRequest(c -> coreService.queueRequest(request, c))
				.compose(RxUtil.composeThreads())
				.subscribe(
					data -> {},
					e -> {
						DrareriaLog.logE(this, e);
						changeState(previousState);
					}
				)
			);
		}
	}

	/**
	 * On remote prev clicked.
	 */
	public void onRemotePrevClicked() {
		String deviceId = getNavigator().getDeviceId_2();
		if (coreService != null && deviceId != null) {
			setPreparingToRun();
			SkipBackwardZoneRunRequest request = SkipBackwardZoneRunRequest.newBuilder()
					.setDeviceId(deviceId)
					.build();
			registerLoader(
				RxUtil.wrapRequest(c -> coreService.queueRequest(request, c))
				.compose(RxUtil.composeThreads())
				.subscribe(
					data -> {},
					e -> DrareriaLog.logE(this, e)
				)
			);
		}
	}

	/**
	 * On remote next clicked.
	 */
	public void onRemoteNextClicked() {
		String deviceId = getNavigator().getDeviceId_2();
		if (coreService != null && deviceId != null) {
			setPreparingToRun();
			SkipForwardZoneRunRequest request = SkipForwardZoneRunRequest.newBuilder()
					.setDeviceId(deviceId)
					.build();
			registerLoader(
				RxUtil.wrapRequest(c -> coreService.queueRequest(request, c))
				.compose(RxUtil.composeThreads())
				.subscribe(
					data -> {},
					e -> DrareriaLog.logE(this, e)
				)
			);
		}
	}

	/**
	 * On remote pause clicked.
	 */
	public void onRemotePauseClicked() {
		PauseActionsFragment fragment = new PauseActionsFragment();
		fragment.bind(minutes -> {
			// In mocked mode the state is set to paused immediately and no request is sent.
			if (mocked) {
				setPaused();
			} else {
				// A failed request restores the state it had, since the watering reports that
				// follow can't end preparing to pause.
				RunningState previousState = runningState;
				setPreparingToPause();
				String deviceId = getNavigator().getDeviceId_2();
				if (coreService != null && deviceId != null) {
					PauseZoneRunRequest request = PauseZoneRunRequest.newBuilder()
							.setDeviceId(deviceId)
							.setSecondsPaused(minutes * 60)
							.build();
					registerLoader(
						RxUtil.wrapRequest(c -> coreService.queueRequest(request, c))
						.compose(RxUtil.composeThreads())
						.subscribe(
							data -> {},
							e -> {
								DrareriaLog.logE(this, e);
								changeState(previousState);
							}
						)
					);
				}
			}
		});
		getNavigator().showPauseRemoteDialog(fragment);
	}


	/**
	 * On remote stop clicked.
	 */
	public void onRemoteStopClicked() {
		// manual runs stop right away, scheduled runs ask for confirmation first
		if (manual) {
			stopWatering();	
		} else {
			getNavigator().showStopScheduleWarningDialog();
		}
	}

	/**
	 * Stops watering for the selected device.
	 */
	public void stopWatering() {
		getNavigator().hideStackedElement();
		setPreparingToStop();
		if (mocked) {
			// simulate the stop after a delay
			new Handler().postDelayed(this::setIdle, 5000);
		} else {
			String deviceId = getNavigator().getDeviceId_2();
			if (coreService != null && deviceId != null) {
				StopWateringRequest request = StopWateringRequest.newBuilder()
						.setDeviceId(deviceId)
						.build();
				registerLoader(
					RxUtil.wrapRequest(c -> coreService.queueRequest(request, c))
					.compose(RxUtil.composeThreads())
					.subscribe(
						data -> {},
						e -> DrareriaLog.logE(this, e)
					)
				);
			}
		}
	}
	
	/**
	 * On remote expand clicked.
	 */
	public void onRemoteExpandClicked() {
		if (!expanded) {
			((DashboardActivity$$GlobalOverlayFragment) getNavigator().getGlobalOverlayFragment()).showRemoteplayer();
		}
	}
	
	/**
	 * On remote hide, hide this fragment.
	 */
	public void onRemoteHide() {
		((DashboardActivity$$GlobalOverlayFragment) getNavigator().getGlobalOverlayFragment()).collapseRemoteplayer();
	}
	
	/**
	 * Start monitoring service state for accurate updates.
	 */
	private void startPolling() {
		registerLoader(
			Flowable.interval(1, TimeUnit.SECONDS)
			.filter(l -> isRunning() || isPaused() || isPreparing())
			.onBackpressureDrop()
			.compose(RxUtil.composeThreadsForFlowable())
			.subscribe(
				l -> {
					poll();
					long now = System.currentTimeMillis();
					// The 10-second check limits how often refreshes are scheduled. The fetch
					// itself runs 10 seconds later and only if the state is still preparing, so a
					// stuck state is re-synced about every 10 to 20 seconds.
					boolean refreshState = now - lastStateFetch >= 10000;	
					if (refreshState && isIndeterminate()) {
						DrareriaLog.logE(this, "scheduling device state refresh");
						lastStateFetch = now;
						registerLoader(Observable.timer(10, TimeUnit.SECONDS)
							.filter(ll -> isIndeterminate())
							.flatMap(ll ->  DeviceServiceHelper.getDeviceState(coreService, getNavigator().getDeviceId_2(), true))
							.compose(RxUtil.composeThreads())
							.subscribe(
								state -> {
									updateFrom(state);
								},
								error -> DrareriaLog.logE(this, error)
							));
					}
				},
				e -> DrareriaLog.logE(this, e)
			)
		);
	}

}
