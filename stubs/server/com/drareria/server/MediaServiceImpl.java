package com.drareria.server;

import com.drareria.api.device.ZoneDetail;
import com.drareria.api.media.AddPhotoToEntityRequest;
import com.drareria.api.media.AddPhotoToEntityResponse;
import com.drareria.api.media.MediaServiceGrpc;
import com.drareria.api.media.Photo;
import com.google.protobuf.BytesValue;

import io.grpc.stub.StreamObserver;

import java.util.UUID;

/**
 * Stand-in for the app's server: a photo sent for a zone is kept in the store (its bytes under a
 * new photo id), and that id becomes the zone's photo id.
 */
class MediaServiceImpl extends MediaServiceGrpc.MediaServiceImplBase {
    private final Store store;

    MediaServiceImpl(Store store) {
        this.store = store;
    }

    @Override
    public void addPhotoToEntity(AddPhotoToEntityRequest request, StreamObserver<AddPhotoToEntityResponse> observer) {
        Store.answer(observer, () -> {
            ZoneDetail zone = store.get(ZoneDetail.class, request.getEntityId());
            String id = UUID.randomUUID().toString();
            store.put(BytesValue.of(request.getPhotoBytes().getValue()), id);
            store.put(zone.toBuilder().setPhotoId(id).build(), null);
            return AddPhotoToEntityResponse.newBuilder().setPhoto(Photo.newBuilder().setId(id)).build();
        });
    }
}
