/*
 * Receives a value from an RxJava stream and stores it as the photo bytes on the
 * UpdateBasicZoneRequest.Builder captured at creation. Each value received replaces the previous
 * one on that builder.
 */
package com.drareria.iro.ui.setupzones.activity;

import com.google.protobuf.BytesValue;
import com.drareria.api.device.UpdateBasicZoneRequest;

import io.reactivex.functions.Consumer;

final class SetupZonesActivity$6$$Lambda$0 implements Consumer {
    private final UpdateBasicZoneRequest.Builder builder;

    private SetupZonesActivity$6$$Lambda$0(UpdateBasicZoneRequest.Builder builder) {
        this.builder = builder;
    }

    static Consumer get$Lambda(UpdateBasicZoneRequest.Builder builder) {
        return new SetupZonesActivity$6$$Lambda$0(builder);
    }

    public void accept(Object obj) {
        // The cast throws ClassCastException if the stream emits anything other than a BytesValue.
        this.builder.setPhotoBytes((BytesValue) obj);
    }
}
