/*
 * Stub ICoreService whose two queueRequest methods ignore all their arguments, so no callback
 * method is ever called.
 */
package com.drareria.core.jetpack;

import com.google.protobuf.GeneratedMessageV3;
import com.drareria.core.ICoreService;
import com.drareria.core.grpc.ResultCallback;

/**
 * Core service for Compose previews: requests are never answered.
 */
public class PreviewCoreService implements ICoreService {
    @Override
    public void queueRequest(GeneratedMessageV3 request, ResultCallback<?> callback) {
    }

    @Override
    public void queueRequest(GeneratedMessageV3 request, boolean skipCache, ResultCallback<?> callback) {
    }
}
