// Stand-in for the Zendesk SDK's comment attachment.
package com.zendesk.sdk.model.request;

public class Attachment {
    private final Long id;
    private final String contentType;
    private final String contentUrl;

    public Attachment(long id, String contentType, String contentUrl) {
        this.id = id;
        this.contentType = contentType;
        this.contentUrl = contentUrl;
    }

    public Long getId() {
        return id;
    }

    public String getContentType() {
        return contentType;
    }

    public String getContentUrl() {
        return contentUrl;
    }
}
