package io.embrace.android.embracesdk;

import java.util.Collection;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * A {@code LinkedBlockingDeque<T>} that allows for removing the head to make room for the
 * insertion of the tail.
 */
class FixedSizeDeque<T> extends LinkedBlockingDeque<T> {

    FixedSizeDeque(int capacity) {
        super(capacity);
    }

    /**
     * Inserts the specified element into this deque. If necessary, pop() is called to make room.
     */
    public synchronized void forcePutLast(T e) throws InterruptedException {
        // Null elements are dropped silently, because LinkedBlockingDeque refuses nulls.
        if (e != null) {
            // The check and the insert run under this object's lock, so two forcing callers cannot
            // both see one free slot. A plain put from elsewhere could still fill the deque and
            // make putLast block.
            if (remainingCapacity() == 0) {
                pop();
            }
            putLast(e);
        }
    }

    /**
     * Each element goes in through forcePutLast, so a list longer than the capacity keeps only its
     * last elements.
     */
    public synchronized void forcePutAll(Collection<T> list) throws InterruptedException {
        for (T pb : list) {
            forcePutLast(pb);
        }
    }
}
