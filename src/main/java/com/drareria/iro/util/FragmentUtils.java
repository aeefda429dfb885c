package com.drareria.iro.util;

/**
 * Fragment switches shared by the fragment activities and their fragments.
 */
public final class FragmentUtils {
    /**
     * Set while the back stack is cleared in one go, so the popped fragments animate in no time.
     */
    public static boolean sDisableFragmentAnimations;

    /**
     * Private, so the class is never instantiated; it only holds the flag.
     */
    private FragmentUtils() {
    }
}
