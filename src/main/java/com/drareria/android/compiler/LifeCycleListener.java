package com.drareria.android.compiler;

/**
 * A view that follows the lifecycle of the fragment holding it.
 */
public interface LifeCycleListener {
    /**
     * Called when the holding fragment starts. onResume follows once it is in the foreground.
     */
    void onStart();

    void onResume();
}
