/*
 * Read-only view of a create-user response message and its builder, exposing the created user,
 * location and virtual irrigation controller; each has a has-method that reports whether it is
 * set.
 */
package com.drareria.api.user;

import com.google.protobuf.MessageOrBuilder;
import com.drareria.api.device.VirtualIrrigationController;
import com.drareria.api.device.VirtualIrrigationControllerOrBuilder;
import com.drareria.api.location.Location;
import com.drareria.api.location.LocationOrBuilder;

public interface CreateUserAndVirtualIrrigationControllerResponseOrBuilder extends
        MessageOrBuilder {

    boolean hasUser();

    User getUser();

    UserOrBuilder getUserOrBuilder();

    boolean hasLocation();

    Location getLocation();

    LocationOrBuilder getLocationOrBuilder();

    boolean hasController();

    VirtualIrrigationController getController();

    VirtualIrrigationControllerOrBuilder getControllerOrBuilder();
}
