/*
 * Empty handler interface; it declares no methods.
 */
package com.drareria.iro.ui.location.handlers;

public interface UseCurrentLocationHandlers
{
}
