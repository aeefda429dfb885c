/*
 * Read-only view shared by a create-user request message and its builder: five user text fields,
 * each readable as a String or as its UTF-8 ByteString, plus two nested messages, a location
 * request and a virtual irrigation controller request.
 */
package com.drareria.api.user;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.drareria.api.device.CreateVirtualIrrigationControllerRequest;
import com.drareria.api.device.CreateVirtualIrrigationControllerRequestOrBuilder;
import com.drareria.api.location.CreateLocationRequest;
import com.drareria.api.location.CreateLocationRequestOrBuilder;

public interface CreateUserAndVirtualIrrigationControllerRequestOrBuilder extends
        MessageOrBuilder {

    String getFirstName();

    ByteString
    getFirstNameBytes();

    String getLastName();

    ByteString
    getLastNameBytes();

    String getEmailAddress();

    ByteString
    getEmailAddressBytes();

    String getPhoneNumber();

    ByteString
    getPhoneNumberBytes();

    String getPassword();

    ByteString
    getPasswordBytes();

    /**
     * Separates an unset location from a set one; the getter alone returns a message either way.
     */
    boolean hasLocation();

    CreateLocationRequest getLocation();

    CreateLocationRequestOrBuilder getLocationOrBuilder();

    boolean hasController();

    CreateVirtualIrrigationControllerRequest getController();

    CreateVirtualIrrigationControllerRequestOrBuilder getControllerOrBuilder();
}
