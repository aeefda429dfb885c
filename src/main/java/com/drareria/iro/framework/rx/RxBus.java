package com.drareria.iro.framework.rx;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * An event bus: what is published reaches everyone subscribed at that time.
 */
public class RxBus<T> {
	/**
	 * A PublishSubject replays nothing, so subscribers miss events published before they
	 * subscribed.
	 */
	private final PublishSubject<T> events = PublishSubject.create();

	public void publish(T event) {
		// Delivered to the current subscribers on the publishing thread.
		events.onNext(event);
	}

	public Observable<T> getEvents() {
		return events;
	}
}
