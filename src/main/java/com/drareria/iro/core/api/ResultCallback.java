/*
 * Callback contract for asynchronous calls that yield protobuf messages: onSuccess gets the
 * result, onFailure gets the exception wrapped in Error, onComplete marks the end, and isCancelled
 * reports whether the callback was cancelled. BaseResultCallback supplies the cancel flag and
 * completion mark, leaving onSuccess and onFailure to subclasses.
 */
package com.drareria.iro.core.api;

import com.google.protobuf.GeneratedMessageV3;

public interface ResultCallback<ResultType extends GeneratedMessageV3> {
    void onSuccess(ResultType result);

    void onFailure(Error error);

    boolean isCancelled();

    void onComplete();

    public abstract static class BaseResultCallback<ResultType extends GeneratedMessageV3> implements ResultCallback<ResultType> {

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

    final class Error {
        public final Exception exception;

        public Error(Exception exception) {
            this.exception = exception;
        }
    }

}
