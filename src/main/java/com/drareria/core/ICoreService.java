package com.drareria.core;

import com.google.protobuf.GeneratedMessageV3;
import com.drareria.core.grpc.ResultCallback;

/**
 * What helpers need of the core: sending a request to its RPC.
 */
public interface ICoreService {
    /**
     * Same as passing skipCache false: a cached answer to an equal request may be given.
     */
    void queueRequest(GeneratedMessageV3 request, ResultCallback<?> callback);

    /**
     * skipCache true asks the server even when an equal request was answered before.
     */
    void queueRequest(GeneratedMessageV3 request, boolean skipCache, ResultCallback<?> callback);
}
