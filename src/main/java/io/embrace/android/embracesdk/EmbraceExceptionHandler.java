package io.embrace.android.embracesdk;

/**
 * A class that is used to replace the thread's default uncaught exception handler.  When an
 * exception occurs, it is sent to the EmbraceManager to be processed as a crash.
 */
class EmbraceExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final Thread.UncaughtExceptionHandler originalHandler;

    /**
     * The existing default handler is captured and chained, so each call wraps the previous
     * handler again and reports crashes once per layer.
     */
    static void enable() {
        Thread.UncaughtExceptionHandler originalExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new EmbraceExceptionHandler(originalExceptionHandler));
    }

    EmbraceExceptionHandler(Thread.UncaughtExceptionHandler defaultHandler) {
        this.originalHandler = defaultHandler;
    }

    /**
     * When an uncaught exception occurs, this sends it to EmbraceManager to be processed as a
     * crash, then passes it on to the original handler, if any.
     *
     * @param thread    the thread where the exception occurred.
     * @param exception the underlying uncaught exception.
     */
    @Override
    public void uncaughtException(Thread thread, Throwable exception) {
        // The crash is only processed if EM.shouldRecordEvents returns true.
        if (EmbraceManager.getInstance().shouldRecordEvents()) {
            try {
                // The crash is recorded before the original handler runs, because that handler
                // usually ends the process.
                EmbraceManager.getInstance().processAndSendCrash(exception);
            } catch (EmbraceSdkException e) {
                EmbraceLogger.logError("Error sending crash event", e);
            }
        }

        if (originalHandler != null) {
            originalHandler.uncaughtException(thread, exception);
        } else {
            // Without an original handler, only the thread name is logged here, and the exception
            // is not rethrown.
            EmbraceLogger.logError(String.format("Exception in thread \"%s\" ", thread.getName()));
        }
    }
}
