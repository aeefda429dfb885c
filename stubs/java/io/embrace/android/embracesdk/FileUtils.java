// Stand-in part of the Embrace SDK: its cache files (Java-serialized) in the app's files directory.
package io.embrace.android.embracesdk;

import android.net.Uri;

import io.embrace.android.embracesdk.helpers.FileCache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class FileUtils {
    private FileUtils() {
    }

    public static Uri getPathForCache(FileCache cache) {
        return Uri.fromFile(file(cache));
    }

    public static Collection<?> readCollectionFromFile(FileCache cache) throws EmbraceSdkException {
        Object value = read(cache);
        return value == null ? new ArrayList<>() : (Collection<?>) value;
    }

    public static void saveCollectionToFile(Collection<?> collection, FileCache cache) throws EmbraceSdkException {
        write(cache, new ArrayList<>(collection));
    }

    @SuppressWarnings("unchecked")
    public static Map<String, String> readMapFromFile(FileCache cache) throws EmbraceSdkException {
        Object value = read(cache);
        return value == null ? new HashMap<>() : (Map<String, String>) value;
    }

    public static void saveMapToFile(Map<String, ? extends Serializable> map, FileCache cache) throws EmbraceSdkException {
        write(cache, new HashMap<>(map));
    }

    public static String readStringFromFile(FileCache cache) throws EmbraceSdkException {
        return (String) read(cache);
    }

    public static void removeFileAtPath(FileCache cache) {
        file(cache).delete();
    }

    /** The stored session count and device id, or null when none is stored. */
    public static Map<?, ?> readSessionInfoFile() throws EmbraceSdkException {
        return (Map<?, ?>) read(null);
    }

    public static void updateSessionInfoFileContents(Map<String, Object> contents) throws EmbraceSdkException {
        write(null, new HashMap<>(contents));
    }

    private static File file(FileCache cache) {
        String name = cache == null ? "session_info" : cache.name().toLowerCase(Locale.US);
        return new File(Embrace.getContext().getFilesDir(), "emb_" + name);
    }

    private static Object read(FileCache cache) throws EmbraceSdkException {
        File file = file(cache);
        if (!file.exists()) return null;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            throw new EmbraceSdkException("could not read " + file, e);
        }
    }

    private static void write(FileCache cache, Serializable value) throws EmbraceSdkException {
        File file = file(cache);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(value);
        } catch (Exception e) {
            throw new EmbraceSdkException("could not write " + file, e);
        }
    }
}
