package com.drareria.iro.framework.helpers;

import android.net.Uri;

import com.drareria.api.media.AddPhotoToEntityRequest;
import com.drareria.api.media.AddPhotoToEntityResponse;
import com.drareria.core.ICoreService;
import com.drareria.iro.DrareriaApplication;
import com.google.protobuf.ByteString;
import com.google.protobuf.BytesValue;

import java.io.FileInputStream;
import java.io.InputStream;

import io.reactivex.rxjava3.core.Observable;

/**
 * Replaces a zone's photo with an image the user picked.
 */
public abstract class ZoneImageReplaceHelper extends BaseHelper {

    /**
     * Reads the image at the uri (a content or file uri, or a file path) and sends it as the
     * zone's photo.
     */
    public static Observable<AddPhotoToEntityResponse> replaceZoneImage(ICoreService coreService, String zoneId, String uri) {
        // Nothing is read until subscription, and an IOException while reading arrives as onError.
        return Observable.fromCallable(() -> {
            Uri parsed = Uri.parse(uri);
            // With no scheme, the string is a plain path such as "/data/x.jpg". Content and file
            // uris go through the content resolver. The stream is closed either way.
            try (InputStream in = parsed.getScheme() == null ? new FileInputStream(uri)
                    : DrareriaApplication.getInstance().getContentResolver().openInputStream(parsed)) {
                // The whole image is held in memory before it is sent.
                return ByteString.readFrom(in);
            }
        }).flatMap(bytes -> request(coreService, AddPhotoToEntityRequest.newBuilder()
                .setEntityId(zoneId)
                .setPhotoBytes(BytesValue.of(bytes))
                .build(), true));
    }
}
