package io.embrace.android.embracesdk;

public final class NetworkUtils {
    private NetworkUtils() {}

    /**
     * Normalize the given URL by removing everything from the first "?" or "#" found after the
     * last "/" character.
     */
    public static String getUrlOriginPath(String url) {
        if (url == null) {
            return null;
        }

        int slashStart = url.lastIndexOf('/');
        // Only the last path segment is searched, so "?" or "#" earlier in the URL is kept.
        String path = slashStart < 0 ? url : url.substring(slashStart);
        //noinspection MagicConstant
        int queryStart = path.indexOf('?');
        //noinspection MagicConstant
        int maskStart = path.indexOf('#');

        return url.substring(0, (slashStart < 0 ? 0 : slashStart) + Math.min(path.length(),
                Math.min(queryStart < 0 ? Integer.MAX_VALUE : queryStart,
                        maskStart < 0 ? Integer.MAX_VALUE : maskStart)));
    }
}
