package com.drareria.iro.framework.helpers;

import com.drareria.core.ICoreService;
import com.drareria.core.grpc.ResultCallback;
import com.drareria.core.rx.RxUtil;
import com.google.protobuf.GeneratedMessageV3;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * Base of the helpers that send requests for the view models.
 */
public abstract class BaseHelper {

    /**
     * Emits the parts of one response.
     */
    protected interface Chunker<ResponseType> {
        /**
         * May emit any number of items. Completion comes from the request's onComplete, not from
         * this call.
         */
        void chunk(ObservableEmitter emitter, ResponseType response);
    }

    /**
     * Sends the request (bypassing the cache when skipCache) and emits its response.
     */
    protected static <ResponseType> Observable<ResponseType> request(ICoreService coreService, GeneratedMessageV3 request, boolean skipCache) {
        return RxUtil.wrapRequest(callback -> coreService.queueRequest(request, skipCache, callback));
    }

    /**
     * Uses the cache when it can (forceNetwork false).
     */
    protected static <ResponseType> Observable chunkOutItemsFromResponse(ICoreService service, GeneratedMessageV3 request, Chunker<ResponseType> chunker) {
        return chunkOutItemsFromResponse(service, request, chunker, false);
    }

    /**
     * Sends the request (bypassing the cache when forceNetwork) and emits what the chunker makes of
     * the response, then completes; a failure is the Observable's error.
     */
    protected static <ResponseType> Observable chunkOutItemsFromResponse(ICoreService service, GeneratedMessageV3 request,
                                                                         Chunker<ResponseType> chunker, boolean forceNetwork) {
        return Observable.create(emitter -> service.queueRequest(request, forceNetwork, new ResultCallback.BaseResultCallback<ResponseType>() {
            @Override
            public void onSuccess(ResponseType result) {
                // A success does not complete the Observable; only the callback's onComplete below
                // does.
                chunker.chunk(emitter, result);
            }

            @Override
            public void onFailure(ResultCallback.Error error) {
                // The error's exception reaches the subscriber as onError, ending the stream.
                emitter.onError(error.exception);
            }

            @Override
            public void onComplete() {
                emitter.onComplete();
            }
        }));
    }
}
