package com.drareria.core.events.model;

/**
 * A resource was created or changed in the cloud.
 */
public class ResourceModifiedEvent extends BaseEvent {
    /**
     * Copied from the pushed parcel. The event is dropped when that parcel is missing.
     */
    public String resourceId;
    public String resourceType;
    public String resourceAction;
}
