/*
 * RxJava 3 helpers: transformers that subscribe on the io scheduler and deliver on the Android
 * main thread, a bridge from callback-style protobuf requests to an Observable, and a retry-delay
 * function. wrapRequest passes a callback to the caller's request code, forwards its success,
 * failure and completion to the Observable's emitter, and cancels the callback on disposal.
 */
package com.drareria.iro.framework.rx;

import com.google.protobuf.Any;
import com.google.protobuf.GeneratedMessageV3;
import com.drareria.iro.core.api.ResultCallback;

import io.reactivex.rxjava3.core.Emitter;
import io.reactivex.rxjava3.core.FlowableTransformer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * RxJava Utils
 */
public class RxUtil {
	public static <T> ObservableTransformer<T, T> composeThreads() {
		return observable -> observable.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	public static <T> FlowableTransformer<T, T> composeThreadsForFlowable() {
		return flowable -> flowable.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Turns an async callback style request into a ReactiveX Observable, which you can use to observe the response, handle errors, etc.
	 * When disposed, cancels the request.
	 * */
	public static <T extends GeneratedMessageV3> Observable<T> wrapRequest(Consumer<ResultCallback<T>> requestWrapper) {
		// There is one callback per wrapRequest call, so every subscription to the returned
		// Observable shares it, and each subscribe replaces its emitter.
		EmittingResultCallback<T> emittingResultCallback = new EmittingResultCallback<>();

		return Observable.<T>create(emitter -> {
			// The emitter must be set before the request starts, since the callback may fire
			// synchronously inside accept.
			emittingResultCallback.emitter = emitter;
			requestWrapper.accept(emittingResultCallback);
		}).doOnDispose(emittingResultCallback::cancel);
	}

	/** Makes an Observable and gets the data on the correct thread */
	public static <T> Observable<T> just(T response) {
		return Observable.just(response).compose(composeThreads());
	}

	public static class RetryDelay implements Function<Observable<? extends Throwable>, Observable<?>> {

		private final int max;
		private final int delayMillis;
		private int count;

		public RetryDelay(int max, int delayMillis) {
			this.max = max;
			this.delayMillis = delayMillis;
		}

		@Override public Observable<?> apply(Observable<? extends Throwable> inputObservable) {
			return inputObservable.flatMap(throwable -> {
				// With max 3, the first error sets count to 1 and retries after the delay, and the
				// second sets it to 2 and retries. The third sets it to 3 and errors out, which
				// gives two retries. A max of zero or less retries forever. count is never reset,
				// so retries accumulate over the instance's lifetime.
				if(max <= 0 || ++count < max) {
					return Observable.timer(delayMillis, TimeUnit.MILLISECONDS);
				}
				return Observable.error(new Exception("Max Retry limit reached. count = " + count));
			});
		}
	}

	private static class EmittingResultCallback<T extends GeneratedMessageV3> extends ResultCallback.BaseResultCallback<T> {
		Emitter<T> emitter;

		@Override public void onSuccess(T result) {
			// A null result is replaced by an empty Any, so onNext never receives null, which
			// RxJava forbids.
			T nonNullResult = result != null ? result : (T)Any.getDefaultInstance();
			emitter.onNext(nonNullResult);
		}

		@Override public void onFailure(ResultCallback.Error error) {
			emitter.onError(error.exception);
		}

		@Override public void onComplete() {
			super.onComplete();
			if(emitter != null) {
				emitter.onComplete();
			}
		}

		@Override public void cancel() {
			super.cancel();
			// Cancelling completes the stream rather than ending it with an error.
			if(emitter != null) {
				emitter.onComplete();
			}
		}
	}
}
