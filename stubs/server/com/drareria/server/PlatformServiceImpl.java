package com.drareria.server;

import com.drareria.api.platform.GetInfectedClientRequest;
import com.drareria.api.platform.GetInfectedClientResponse;
import com.drareria.api.platform.MediaServicePropertiesRequest;
import com.drareria.api.platform.MediaServicePropertiesResponse;
import com.drareria.api.platform.PlatformServiceGrpc;

import io.grpc.stub.StreamObserver;

/**
 * Stand-in for the app's server: the media service's properties (the prefix zone photo ids are
 * joined to): an empty prefix, as the photos MediaServiceImpl keeps are not served; and the phones
 * known to fail joining a controller to Wi-Fi: none.
 */
class PlatformServiceImpl extends PlatformServiceGrpc.PlatformServiceImplBase {
    @Override
    public void getMediaServiceProperties(MediaServicePropertiesRequest request, StreamObserver<MediaServicePropertiesResponse> observer) {
        Store.answer(observer, MediaServicePropertiesResponse::getDefaultInstance);
    }

    @Override
    public void getInfectedClient(GetInfectedClientRequest request, StreamObserver<GetInfectedClientResponse> observer) {
        Store.answer(observer, GetInfectedClientResponse::getDefaultInstance);
    }
}
