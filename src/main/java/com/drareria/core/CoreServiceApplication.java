package com.drareria.core;

/**
 * Implemented by the Application that holds the core service.
 */
public interface CoreServiceApplication {
    /**
     * CoreServiceActivity casts its Application to this type in onCreate.
     */
    CoreServiceComponent getCoreServiceComponent();
}
