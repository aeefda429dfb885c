/*
 * The kind of change a CRUD event reports; NONE is CrudEvent's default.
 */
package com.drareria.core.fcm.events;

public enum  Action {
    NONE,
    CREATED,
    UPDATED,
    DELETED
}
