/*
 * An empty interface with no methods, so implementing it requires nothing.
 */
package com.drareria.iro.ui.remote.handlers;

public interface RemoteHandlers {
}
