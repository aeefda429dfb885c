/*
 * Read-only accessor contract shared by the Pro message and its builder. Each string comes with a
 * ByteString twin holding its UTF-8 bytes, and the repeated services field is exposed both as enum
 * constants and as raw int values.
 */
package com.drareria.api.pro;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;

import java.util.List;

public interface ProOrBuilder extends
    MessageOrBuilder {

  String getId();

  ByteString
  getIdBytes();

  String getName();

  ByteString
  getNameBytes();

  String getUrl();

  ByteString
  getUrlBytes();

  List<ProServiceType> getServicesList();

  int getServicesCount();

  ProServiceType getServices(int index);

  List<Integer> getServicesValueList();

  int getServicesValue(int index);

  boolean hasCertifiedOn();

  Timestamp getCertifiedOn();

  TimestampOrBuilder getCertifiedOnOrBuilder();

  boolean
getCertified();
}
