// Stand-in for the Zendesk SDK's comment on a request.
package com.zendesk.sdk.model.request;

import java.util.Date;
import java.util.List;

public class CommentResponse {
    private final Long authorId;
    private final Date createdAt;
    private final String htmlBody;
    private final List<Attachment> attachments;

    public CommentResponse(Long authorId, Date createdAt, String htmlBody, List<Attachment> attachments) {
        this.authorId = authorId;
        this.createdAt = createdAt;
        this.htmlBody = htmlBody;
        this.attachments = attachments;
    }

    public Long getAuthorId() {
        return authorId;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getHtmlBody() {
        return htmlBody;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }
}
