/*
 * Dagger member injector for CoreServiceService: the constructor keeps a provider, and each
 * injectMembers call asks that provider for a DrareriaCoreService and writes it into the
 * instance's coreService field.
 */
package com.drareria.core;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoreServiceService_MembersInjector implements MembersInjector<CoreServiceService> {
    private Provider<DrareriaCoreService> coreServiceProvider;

    public CoreServiceService_MembersInjector(Provider<DrareriaCoreService> coreServiceProvider) {
        this.coreServiceProvider = coreServiceProvider;
    }

    @Override
    public void injectMembers(CoreServiceService instance) {
        injectCoreService(instance, coreServiceProvider.get());
    }

    public static void injectCoreService(CoreServiceService instance, DrareriaCoreService coreService) {
        instance.coreService = coreService;
    }
}
