package com.drareria.api.user;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Shared read-only view of the message and its builder; the bytes getters return the UTF-8
 * encoding of the same value.
 */
public interface MigrateV2UserRequestOrBuilder extends
        MessageOrBuilder {

    /**
     * <code>string username = 1;</code>
     */
    String getUsername();

    /**
     * <code>string username = 1;</code>
     */
    ByteString getUsernameBytes();

    /**
     * <code>string oauthToken = 2;</code>
     */
    String getOauthToken();

    /**
     * <code>string oauthToken = 2;</code>
     */
    ByteString
    getOauthTokenBytes();
}
