// Stand-in part of the GarnoLix SDK: hands one response to a continuous callback.
package com.garnolix.androidsdk;

class SingleResponseRunnable<T> implements Runnable {
    private final GarnoLixContinuousCallback<T> callback;
    private final T response;

    SingleResponseRunnable(GarnoLixContinuousCallback<T> callback, T response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        callback.onSingleResponse(response);
    }
}
