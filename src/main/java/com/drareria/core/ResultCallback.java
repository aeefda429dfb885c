/*
 * Callback contract for the outcome of an asynchronous call: a failure wrapping an Exception, a
 * success carrying a protobuf message, and completion.
 */
package com.drareria.core;

import com.google.protobuf.GeneratedMessageV3;

public interface ResultCallback {
    final class Error {
        public final Exception exception;

        public Error(Exception exception) {
            this.exception = exception;
        }
    }

    boolean isCancelled();

    void onFailure(Error error);

    void onSuccess(GeneratedMessageV3 result);

    void onComplete();

    /**
     * Provides cancellation as a flag that cancel sets and isCancelled reads; subclasses still
     * implement onFailure and onSuccess.
     */
    abstract class BaseResultCallback implements ResultCallback {

        private boolean done = false;
        private boolean cancelled = false;

        @Override
        public boolean isCancelled() {
            return cancelled;
        }

        public void cancel() {
            cancelled = true;
        }

        @Override
        public void onComplete() {
            done = true;
        }
    }
}
