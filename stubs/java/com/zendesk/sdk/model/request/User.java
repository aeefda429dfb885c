// Stand-in for the Zendesk SDK's user.
package com.zendesk.sdk.model.request;

public class User {
    private final Long id;
    private final String name;
    private final boolean agent;

    public User(Long id, String name, boolean agent) {
        this.id = id;
        this.name = name;
        this.agent = agent;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isAgent() {
        return agent;
    }
}
