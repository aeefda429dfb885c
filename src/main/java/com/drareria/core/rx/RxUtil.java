/*
 * Adapts the app's callback-based requests and its threading to RxJava 3. wrapRequest bridges a
 * ResultCallback to an Observable emitter and cancels the callback when the subscription is
 * disposed. The compose helpers move subscription to the io scheduler and delivery to the Android
 * main thread, and the valve helper pauses a stream behind a Boolean publisher.
 */
package com.drareria.core.rx;

import com.google.protobuf.Any;
import com.drareria.core.grpc.ResultCallback;

import hu.akarnokd.rxjava3.operators.FlowableTransformers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Emitter;
import io.reactivex.rxjava3.core.FlowableTransformer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.reactivestreams.Publisher;

/**
 * RxJava Utils
 */
public class RxUtil {
	/**
	 * Work subscribes on the io pool and results are delivered on the Android main thread.
	 */
	public static <T> ObservableTransformer<T, T> composeThreads() {
		return observable -> observable.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	public static <T> FlowableTransformer<T, T> composeThreadsForFlowable() {
		return flowable -> flowable.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Holds items back while the valve's last value is false and replays them, in order, once it
	 * is true again.
	 */
	public static <T> ObservableTransformer<T, T> composeWithValve(Publisher<Boolean> valve) {
		// Converting with BUFFER keeps every item held back while the valve is closed, in a buffer
		// with no size limit.
		return observable -> observable.toFlowable(BackpressureStrategy.BUFFER)
				.compose(FlowableTransformers.valve(valve)).toObservable();
	}

	/**
	 * Turns an async callback style request into a ReactiveX Observable, which you can use to observe the response, handle errors, etc.
	 * When disposed, cancels the request.
	 */
	public static <T> Observable<T> wrapRequest(Consumer<? super ResultCallback<T>> requestWrapper) {
		// The emitter is set only at subscribe time, so the request is sent only when something
		// subscribes, and it is sent again for each subscriber.
		EmittingResultCallback<T> emittingResultCallback = new EmittingResultCallback<>();

		return Observable.<T>create(emitter -> {
			emittingResultCallback.emitter = emitter;
			requestWrapper.accept(emittingResultCallback);
		}).doOnDispose(emittingResultCallback::cancel);
	}

	/** Makes an Observable and gets the data on the correct thread */
	public static <T> Observable<T> just(T response) {
		// The value is emitted when subscribed on the io pool and observed on main, so even a
		// value already known arrives asynchronously.
		return Observable.just(response).compose(composeThreads());
	}

	private static class EmittingResultCallback<T> extends ResultCallback.BaseResultCallback<T> {
		Emitter<T> emitter;

		/**
		 * The substitute is an empty Any, so a subscriber of Observable<T> can receive an Any
		 * where T was expected.
		 */
		@Override
		@SuppressWarnings("unchecked")
		public void onSuccess(T result) {
			// Rx does not allow null onNext values
			emitter.onNext(result != null ? result : (T) Any.getDefaultInstance());
		}

		@Override
		public void onFailure(ResultCallback.Error error) {
			// onError ends the stream, so the onComplete that answer sends after onFailure has no
			// effect on this emitter.
			emitter.onError(error.exception);
		}

		@Override
		public void onComplete() {
			emitter.onComplete();
		}
	}
}
