package com.drareria.iro.util;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out request codes unique within the process, small enough for FragmentActivity (16 bits).
 */
public final class RequestCodeGenerator {
    private static final AtomicInteger next = new AtomicInteger(1000);

    private RequestCodeGenerator() {
    }

    public static int createRequestCode() {
        // The mask keeps codes within 16 bits. After 65535 they wrap to 0 and repeat.
        return next.getAndIncrement() & 0xffff;
    }
}
