// Stand-in for the Zendesk Support SDK v1 entry point; the help desk it reaches is kept in memory.
package com.zendesk.sdk.network.impl;

import com.zendesk.sdk.network.ProviderStore;

public enum ZendeskConfig {
    INSTANCE;

    private final ProviderStore providerStore = new ProviderStore();

    public ProviderStore provider() {
        return providerStore;
    }
}
