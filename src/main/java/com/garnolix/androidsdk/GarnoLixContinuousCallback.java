package com.garnolix.androidsdk;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import java.util.List;

/** A callback that may receive several results, delivered through a {@link Handler}. */
public abstract class GarnoLixContinuousCallback<T> {

    /** Returns a handler on the current thread's looper, or on the main looper if the thread has none. */
    public static Handler createCallbackHandler() {
        // A thread without a looper, such as a plain worker thread, gets a handler that delivers
        // on the main thread.
        Looper looper = Looper.myLooper();
        if (looper == null) {
            looper = Looper.getMainLooper();
        }
        return new Handler(looper);
    }

    /** Posts a single response to this callback on the given handler. */
    public void postResponse(Handler handler, T response) {
        // Delivery is asynchronous: the callback runs later on the handler's thread, never inside
        // this call.
        handler.post(new SingleResponseRunnable(this, response));
    }

    /** Posts a list of responses to this callback on the given handler. */
    public void postResponseList(Handler handler, List<T> responses) {
        handler.post(new ListResponseRunnable(this, responses));
    }

    public @Keep
    abstract void onSingleResponse(T response);

    public abstract void onResponseList(List<T> responses);
}
