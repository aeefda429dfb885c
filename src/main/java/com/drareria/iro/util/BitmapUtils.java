package com.drareria.iro.util;

import android.graphics.Bitmap;

import com.drareria.iro.DrareriaApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import io.reactivex.rxjava3.core.Observable;

/**
 * Bitmaps kept as files.
 */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /**
     * Writes the bitmap as a JPEG to a new file in the cache folder and emits its path.
     */
    public static Observable<String> compressBitmapToTempFile(Bitmap bitmap) {
        // Nothing is written until subscription, and each subscription writes a new file. Nothing
        // here deletes the files.
        return Observable.fromCallable(() -> {
            // createTempFile adds a unique part to the name, so calls never overwrite each other.
            File file = File.createTempFile("image", ".jpg", DrareriaApplication.getInstance().getCacheDir());
            // The stream closes even if compress throws, and an IOException reaches onError.
            try (OutputStream out = new FileOutputStream(file)) {
                // Quality is on a 0-100 scale.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
            return file.getAbsolutePath();
        });
    }
}
