package com.drareria.iro.framework.activity;

import android.os.Bundle;
import android.support.v4.util.Pair;

import com.drareria.core.CoreServiceActivity;
import com.drareria.core.DrareriaCoreService;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.core.api.CoreServiceAPI.CoreServiceEvent;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Iterator;

public class CoreServiceRXActivity extends CoreServiceActivity {

	private final PublishSubject<Pair<CoreServiceEvent, Bundle>> eventPublisher;
	private ArrayList<Pair<CoreServiceEvent, Bundle>> bufferedEvents;

	public CoreServiceRXActivity() {
		bufferedEvents = new ArrayList<>();
		eventPublisher = PublishSubject.create();
	}

	/**
	 * This assumes that by the time onCreate returns that the service is already bound
	 * @return  coreService
	 */
	@Deprecated // you don't need this
	public Observable<DrareriaCoreService> waitForCoreServiceBound() {
		return Observable.just(coreService);
	}

	/**
	 * This assumes that by the time onCreate returns that the service is ready to use
	 * @return  coreService
	 */
	@Deprecated // you don't need this
	public Observable<DrareriaCoreService> waitForCoreServiceReady() {
		return Observable.just(coreService);
	}

	public Observable<Pair<CoreServiceEvent, Bundle>> waitForCoreEvents() {
		// BUFFER keeps every event for slow consumers instead of dropping any.
		return eventPublisher.toFlowable(BackpressureStrategy.BUFFER).toObservable();
	}

	@Override
	public final void onCoreServiceEvent(CoreServiceEvent event, Bundle bundle) {
		super.onCoreServiceEvent(event, bundle);

		Pair<CoreServiceEvent, Bundle> pair = new Pair<>(event, bundle);
		// Events arriving while paused are held and replayed in onResume, so subscribers see
		// nothing until then.
		if (isPaused()) {
			DrareriaLog.logD(this, "event came while paused, buffering");
			bufferEvent(pair);
		} else {
			eventPublisher.onNext(pair);
		}
	}

	/**
	 * Keeps only the latest service state change and the latest device state change per device;
	 * all other events are queued in arrival order.
	 */
	private void bufferEvent(Pair<CoreServiceEvent, Bundle> pair) {
		Iterator<Pair<CoreServiceEvent, Bundle>> iter = bufferedEvents.iterator();
		switch (pair.first) {

			case SERVICE_STATECHANGED: {
				// There's only ever one buffered service state changed event - we don't care about old state changes
				while (iter.hasNext()) {
					Pair<CoreServiceEvent, Bundle> event = iter.next();
					if (event.first == CoreServiceEvent.SERVICE_STATECHANGED) {
						iter.remove();
						// Stopping at the first match is enough because this method never lets two
						// such entries build up.
						break;
					}
				}
				break;
			}
			case DEVICE_STATECHANGED: {
				// There's only ever one buffered device state changed event per device -
				// we don't care about old state changes
				while (iter.hasNext()) {
					Pair<CoreServiceEvent, Bundle> event = iter.next();
					if (event.first == CoreServiceEvent.DEVICE_STATECHANGED) {
						String deviceId = CoreServiceEvent.getDeviceId(event.second);
						String thisId = CoreServiceEvent.getDeviceId(pair.second);
						// Assumes the buffered event carries a device id; a null id here throws.
						if (deviceId.equals(thisId)) {
							iter.remove();
							break;
						}
					}
				}
				break;
			}
		}
		bufferedEvents.add(pair);
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Re-broadcast the current state so that observers receive it
		coreService.broadcastState();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Replays buffered events in order and empties the buffer as it goes.
		Iterator<Pair<CoreServiceEvent, Bundle>> iter = bufferedEvents.iterator();
		while (iter.hasNext()) {
			Pair<CoreServiceEvent, Bundle> event = iter.next();
			eventPublisher.onNext(event);
			iter.remove();
		}
	}

	/**
	 * This assumes that by the time onCreate returns that the service is ready to use
	 * @see #waitForCoreServiceReady()
	 * @return  coreService
	 */
	@Deprecated // you don't need this
	public DrareriaCoreService getCoreService() {
		return coreService;
	}

}
