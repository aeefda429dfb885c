package com.drareria.server;

import com.drareria.api.platform.MediaServicePropertiesRequest;
import com.drareria.api.platform.MediaServicePropertiesResponse;
import com.drareria.api.platform.PlatformServiceGrpc;

import io.grpc.stub.StreamObserver;

/**
 * Stand-in for the app's server: the media service's properties (the prefix zone photo ids are
 * joined to): an empty prefix, as no photo is stored.
 */
class PlatformServiceImpl extends PlatformServiceGrpc.PlatformServiceImplBase {
    @Override
    public void getMediaServiceProperties(MediaServicePropertiesRequest request, StreamObserver<MediaServicePropertiesResponse> observer) {
        Store.answer(observer, MediaServicePropertiesResponse::getDefaultInstance);
    }
}
