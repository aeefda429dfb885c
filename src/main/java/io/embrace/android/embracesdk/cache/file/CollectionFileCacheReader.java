/*
 * Reads a serialized collection from a file cache and turns each raw element into a result through
 * the subclass's parseElement. A failed read or a null collection makes parse return null. An
 * element that throws is logged and skipped, and one that parses to null is dropped, so null means
 * no usable cache while an empty list means nothing parsed.
 */
package io.embrace.android.embracesdk.cache.file;

import io.embrace.android.embracesdk.EmbraceLogger;
import io.embrace.android.embracesdk.FileUtils;
import io.embrace.android.embracesdk.helpers.FileCache;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

public abstract class CollectionFileCacheReader<S extends Serializable, T> extends FileCacheReader<Collection<T>> {
    @Override
    public Collection<T> parse(FileCache fileCache) {
        Collection<T> collection = new ArrayList<>();

        Collection<S> rawRegistrations = null;
        try {
            rawRegistrations = (Collection<S>) FileUtils.readCollectionFromFile(fileCache);
        } catch (Exception e) {
            return null;
        }

        if (rawRegistrations == null) {
            return null;
        }

        for (Serializable rawRegistration : rawRegistrations) {
            try {
                // The cast is unchecked, so an element of the wrong type fails at the parseElement
                // call and the catch below skips it.
                S castSerializable = (S) rawRegistration;
                T element = parseElement(castSerializable);

                if (element != null) {
                    collection.add(element);
                }
            } catch (Exception e) {
                EmbraceLogger.logError(String.format("Failed to parse a registry from cache: %s", fileCache.name()), e);
            }
        }

        return collection;
    }

    protected abstract T parseElement(S serializable) throws Exception;
}
