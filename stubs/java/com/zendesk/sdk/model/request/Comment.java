// Stand-in for the Zendesk SDK's answer to an added comment.
package com.zendesk.sdk.model.request;

import java.util.Date;

public class Comment {
    private final Date createdAt;

    public Comment(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getCreatedAt() {
        return createdAt;
    }
}
