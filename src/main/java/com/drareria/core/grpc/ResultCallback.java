package com.drareria.core.grpc;

/**
 * Receives one call's result on the main thread: onSuccess or onFailure, then onComplete.
 */
public interface ResultCallback<ResultType> {
    void onSuccess(ResultType result);

    void onFailure(Error error);

    boolean isCancelled();

    void onComplete();

    /**
     * Tracks cancellation, so the core drops the result of a cancelled call.
     */
    abstract class BaseResultCallback<ResultType> implements ResultCallback<ResultType> {
        /**
         * Cancelling only sets this flag. Callers read it through isCancelled.
         */
        private boolean cancelled = false;

        @Override
        public boolean isCancelled() {
            return cancelled;
        }

        public void cancel() {
            // Cancelling is one-way: nothing sets the flag back to false.
            cancelled = true;
        }

        /**
         * Empty by default, so subclasses override only the calls they need.
         */
        @Override
        public void onComplete() {
        }
    }

    final class Error {
        public final Exception exception;

        public Error(Exception exception) {
            this.exception = exception;
        }
    }
}
