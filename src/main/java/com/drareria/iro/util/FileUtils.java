package com.drareria.iro.util;

import com.google.protobuf.ByteString;
import com.google.protobuf.BytesValue;

import java.io.FileInputStream;
import java.io.InputStream;

import io.reactivex.rxjava3.core.Observable;

/**
 * Files read for requests.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /**
     * Emits the bytes of the file at path; no path (nothing was saved) gives empty bytes.
     */
    public static Observable<BytesValue> loadFile(String path) {
        // fromCallable reads only on subscription, on the subscriber's scheduler. A file that
        // cannot be opened or read is emitted as an error.
        return Observable.fromCallable(() -> {
            if (path == null) {
                return BytesValue.getDefaultInstance();
            }
            // The stream is closed even when reading throws.
            try (InputStream in = new FileInputStream(path)) {
                return BytesValue.of(ByteString.readFrom(in));
            }
        });
    }
}
