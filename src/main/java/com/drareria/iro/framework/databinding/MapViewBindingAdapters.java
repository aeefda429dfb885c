/*
 * Declares a public class that has no members.
 */
package com.drareria.iro.framework.databinding;

public class MapViewBindingAdapters {
}
