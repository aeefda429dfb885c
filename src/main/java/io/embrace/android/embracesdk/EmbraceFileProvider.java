package io.embrace.android.embracesdk;

import android.support.v4.content.FileProvider;

/**
 * This is a subclass so the SDK can declare its own provider in the manifest without clashing with
 * the app's FileProvider.
 */
public class EmbraceFileProvider extends FileProvider {
    // No implementation required
}
