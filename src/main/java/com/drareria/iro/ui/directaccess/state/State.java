/*
 * Holds connection status, device identity and schedule data for data binding, and reports which
 * of the two run books may be started, stopped or updated. updateFrom(Context, controller) sets
 * the zone count, and that rebuilds both run books. It must therefore run before
 * updateFrom(Schedule) fills them and before any run-book query, because those dereference the run
 * books. Changes reach the bindings through notifyPropertyChanged.
 */
package com.drareria.iro.ui.directaccess.state;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.text.TextUtils;

import com.google.common.util.concurrent.SettableFuture;
import com.drareria.api.device.NascentIrrigationController;
import com.drareria.core.util.DeviceUtils;
import com.drareria.iro.framework.state.BaseState;
import com.drareria.iro.framework.state.StateWithDeviceSerialNumber;
import com.drareria.iro.framework.state.StateWithDeviceSerialNumber$$ValidationError;
import com.drareria.iro.ui.directaccess.activity.DirectAccessActivity;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;
import com.drareria.prov.LocalOTACommon;
import com.drareria.prov.Utils;
import com.drareria.prov.gen3.model.Endpoint;
import com.drareria.prov.gen3.model.Schedule;

public class State extends BaseState
	implements StateWithDeviceSerialNumber
{

	public boolean connectedToControllerAP = false;
	public boolean initialDeviceSchedulePulled = false;
	public boolean timeUpdated = false;
	public boolean firmwareUpToDate = false;
	public int connectionAttempts;
	public boolean reachable = false;
	public int pingFails;
	public String authToken;
	public String deviceSerialNumber;
	public String deviceMac;
	public RunBookState scheduledRunbook;
	public RunBookState overrideRunbook;

	public String latestFirmwareVersion;

	public int numZones;
	public DirectAccessActivity.ScheduleType selectedRunBook;

	public ObservableArrayList<Endpoint> pendingActions = new ObservableArrayList<>();

	public ObservableArrayList<Schedule.RunBook> currentRunBooks = new ObservableArrayList<>();
	public boolean checkNextEnabled;

	/**
	 * The parcel writer skips these transient fields, so after a parcel round trip firmware is
	 * null and setupDone is a new unset future.
	 */
	public transient LocalOTACommon.Firmware firmware;
	public transient SettableFuture<Boolean> setupDone = SettableFuture.create();

	public RunBookState getRunBook()
	{
		// A null selection returns null; any ScheduleType constant other than SCHEDULED or
		// OVERRIDE falls through to the exception.
		if (selectedRunBook == null)return null;
		switch (selectedRunBook)
		{
			case SCHEDULED:
				return scheduledRunbook;
			case OVERRIDE:
				return overrideRunbook;
		}
		throw new IllegalArgumentException();
	}

	public void setNumZones(int numZones)
	{
		this.numZones = numZones;
		// Both run books are replaced, which discards anything pulled earlier, so a schedule must
		// be applied again after this call.
		scheduledRunbook = RunBookState.createScheduledRunBook(numZones);
		overrideRunbook = RunBookState.createOverrideRunBook(numZones);
		overrideRunbook.toRunBook();
	}


	@Override
	public boolean isNextEnabled()
	{
		// When checkNextEnabled is false the serial is not checked at all; otherwise Next needs a
		// serial that passes both checks in getSerialNumberValid.
		return !checkNextEnabled || (getSerialNumberValid() == StateWithDeviceSerialNumber$$ValidationError.NONE);
	}

	public EnumWithResourcesUtil.EnumWithResources getSerialNumberValid()
	{
		StateWithDeviceSerialNumber$$ValidationError ret = StateWithDeviceSerialNumber$$ValidationError.NONE;
		// A null or empty serial gives SERIAL_INCOMPLETE before the format check, so
		// Utils.isValidSerial never sees an empty value.
		if (TextUtils.isEmpty(deviceSerialNumber))
		{
			ret = StateWithDeviceSerialNumber$$ValidationError.SERIAL_INCOMPLETE;
		}
		else if (!Utils.isValidSerial(deviceSerialNumber))
		{
			ret = StateWithDeviceSerialNumber$$ValidationError.SERIAL_BADFORMAT;
		}

		return ret;
	}

	@Override
	public String getDeviceSerialNumber()
	{
		return deviceSerialNumber;
	}

	@Override
	public void setDeviceSerialNumber(String serialNumber)
	{
		// TextUtils.equals treats two nulls as equal, so setting the same value, or null over
		// null, fires no notifications.
		if (!TextUtils.equals(deviceSerialNumber, serialNumber))
		{
			deviceSerialNumber = serialNumber;
			notifyPropertyChanged(166);
			notifyPropertyChanged(41);
			notifyPropertyChanged(228);
		}
	}

	public void onPingSuccess()
	{
		reachable = true;
		// Success clears the count, so pingFails holds only consecutive failures.
		pingFails = 0;
	}

	public void onPingFailure()
	{
		reachable = false;
		pingFails++;
	}

	public void updateFrom(Context ctx, NascentIrrigationController controller)
	{
		deviceMac = controller.getMacAddress();
		setNumZones(DeviceUtils.getNumberOfZones(controller.getModel()));
		latestFirmwareVersion = controller.getDefaultFirmwareVersion().getValue();
	}

	public boolean isScheduledRunBookStartable()
	{
		// A run book already on the controller counts as stoppable, not startable; isValid decides
		// only for one that is not yet on it.
		return !scheduledRunbook.isOnController && scheduledRunbook.isValid();
	}

	public boolean isScheduledRunBookStoppable()
	{
		return scheduledRunbook.isOnController;
	}

	public boolean isOverrideRunBookStartable()
	{
		return !overrideRunbook.isOnController && overrideRunbook.isValid();
	}

	public boolean isOverrideRunBookStoppable()
	{
		return overrideRunbook.isOnController;
	}

	public boolean isOverrideRunBookUpdatable()
	{
		return overrideRunbook.isUpdateable();
	}

	public boolean isScheduledRunBookUpdatable()
	{
		return scheduledRunbook.isUpdateable();
	}

	// Notifies the bindings of the start/stop/update run book properties
 	public void afterRunabilityChanged()
	{
		notifyPropertyChanged(216);
		notifyPropertyChanged(217);
		notifyPropertyChanged(218);
		notifyPropertyChanged(173);
		notifyPropertyChanged(174);
		notifyPropertyChanged(175);
	}


	public void updateFrom(Schedule schedule)
	{
		// The flag is set even when the schedule holds neither part; a missing part leaves its run
		// book unchanged.
		initialDeviceSchedulePulled = true;
		if (schedule.ovr != null)
			overrideRunbook.updateFrom(schedule.ovr);
		if (schedule.sch != null)
			scheduledRunbook.updateFrom(schedule.sch);

		afterRunabilityChanged();
	}
}
