/*
 * Dagger members injector that sets PendingTicket's package-visible coreService field.
 * injectMembers takes one service from the provider on each call and passes it to the static
 * helper, which assigns it.
 */
package com.drareria.iro.ui.help.model;

import com.drareria.core.DrareriaCoreService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PendingTicket_MembersInjector implements MembersInjector<PendingTicket> {
  private Provider<DrareriaCoreService> coreServiceProvider;

  @Override
  public void injectMembers(PendingTicket instance) {
    injectCoreService(instance, coreServiceProvider.get());

  }

  public static void injectCoreService(PendingTicket instance, DrareriaCoreService coreService) {
    instance.coreService = coreService;
  }


}
