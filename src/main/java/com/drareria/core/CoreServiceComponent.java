package com.drareria.core;

/**
 * Hands the application's one core service to the services and activities that need it.
 */
public class CoreServiceComponent {
    /**
     * Shared by every injection, so all holders get the same instance.
     */
    private final DrareriaCoreService coreService;

    public CoreServiceComponent(DrareriaCoreService coreService) {
        this.coreService = coreService;
    }

    public void inject(CoreServiceService service) {
        CoreServiceService_MembersInjector.injectCoreService(service, coreService);
    }

    public void inject(CoreServiceActivity activity) {
        // The field is protected, so it is set directly from within the package.
        activity.coreService = coreService;
    }

    public DrareriaCoreService coreService() {
        return coreService;
    }
}
