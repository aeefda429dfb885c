package com.drareria.iro.framework.viewmodel;

import androidx.lifecycle.ViewModel;

import com.drareria.core.DrareriaCoreService;

/**
 * A view model that talks to the server through the core service of the activity it serves.
 */
public class CoreServiceViewModel extends ViewModel {
    /**
     * Null until setCoreService is called; nothing in this class sets it otherwise.
     */
    protected DrareriaCoreService coreService;

    public DrareriaCoreService getCoreService() {
        return coreService;
    }

    public void setCoreService(DrareriaCoreService coreService) {
        this.coreService = coreService;
    }
}
