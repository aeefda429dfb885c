// Stand-in for the welrivel SNTP library's answer: the clock offset a time server reported.
package io.github.welrivel.sntp;

public final class SNTPResponse {
    private final long offsetMillis;

    public SNTPResponse(long offsetMillis) {
        this.offsetMillis = offsetMillis;
    }

    /** Server time minus device time. */
    public long getOffsetMillis() {
        return offsetMillis;
    }
}
