package com.drareria.iro.framework.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The runtime permissions an activity needs before it can do its job.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RequiredPermissions {
    /**
     * Runtime retention lets the annotation be read from the activity class by reflection while
     * the app runs.
     */
    String[] permissions();
}
