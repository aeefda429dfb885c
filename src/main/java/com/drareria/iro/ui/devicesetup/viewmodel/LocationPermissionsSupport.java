/*
 * Declares an abstract class with no fields, methods or constructors.
 */
package com.drareria.iro.ui.devicesetup.viewmodel;

public abstract class LocationPermissionsSupport {
}
