/*
 * Declares the SDK's own FileProvider subclass, which adds no behavior.
 */
package io.embrace.android.embracesdk;

import androidx.core.content.FileProvider;

public class EmbraceFileProvider extends FileProvider {
    // No implementation required
}
