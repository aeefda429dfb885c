package com.drareria.core.util;

/**
 * For failures that must not stop the user: logged as handled.
 */
public class DrareriaDebugUtils {
    /**
     * This only logs at error level, wrapped as HandledException. Nothing here throws.
     */
    public static void silentExceptionThatCrashesDebugBuilds(Object source, Throwable e) {
        DrareriaLog.logE(source, new DrareriaLog.HandledException(e));
    }

    public static void silentExceptionThatCrashesDebugBuilds(Throwable e) {
        silentExceptionThatCrashesDebugBuilds(DrareriaDebugUtils.class, e);
    }
}
