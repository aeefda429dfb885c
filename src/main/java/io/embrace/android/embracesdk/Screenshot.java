/*
 * Serializable holder tying raw screenshot bytes to a story id and a log id, set once in the
 * constructor and read back through getters.
 */
package io.embrace.android.embracesdk;

import java.io.Serializable;

class Screenshot implements Serializable{
    private String storyId;
    private String logId;
    private byte[] data;

    Screenshot(String storyId, String logId, byte[] data) {
        this.storyId = storyId;
        this.logId = logId;
        this.data = data;
    }

    public String getStoryId() {
        return storyId;
    }

    public String getLogId() {
        return logId;
    }

    /**
     * Returns the same array the constructor was given.
     */
    public byte[] getData() {
        return data;
    }
}
