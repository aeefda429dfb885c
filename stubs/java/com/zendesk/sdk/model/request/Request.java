// Stand-in for the Zendesk SDK's ticket as listed.
package com.zendesk.sdk.model.request;

import java.util.Date;

public class Request {
    private final String id;
    private final String subject;
    private final String description;
    private final String status;
    private Date updatedAt;

    public Request(String id, String subject, String description, String status, Date updatedAt) {
        this.id = id;
        this.subject = subject;
        this.description = description;
        this.status = status;
        this.updatedAt = updatedAt;
    }

    public String getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }
}
