/*
 * Read-only accessors for the repeated account field, implemented by both ListProsResponse and its
 * Builder so callers can read either through one type.
 */
package com.drareria.api.pro;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public abstract interface ListProsResponseOrBuilder extends MessageOrBuilder
{
  public abstract List<com.drareria.api.pro.Pro> getAccountList();

  public abstract Pro getAccount(int index);

  public abstract int getAccountCount();
  
  public abstract List<? extends ProOrBuilder> getAccountOrBuilderList();

  public abstract ProOrBuilder getAccountOrBuilder(int index);
}
