/*
 * Declares the single parse step that turns a file cache into a typed value.
 */
package io.embrace.android.embracesdk.cache.file;

import io.embrace.android.embracesdk.helpers.FileCache;

abstract class FileCacheReader<T> {
    public abstract T parse(FileCache fileCache);
}
