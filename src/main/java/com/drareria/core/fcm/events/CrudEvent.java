/*
 * Adds an action field, which stays NONE unless the JSON supplies one.
 */
package com.drareria.core.fcm.events;

public class CrudEvent extends BaseEvent{


    public Action action = Action.NONE;


    protected CrudEvent(Type type) {
        super(type);
    }

}
