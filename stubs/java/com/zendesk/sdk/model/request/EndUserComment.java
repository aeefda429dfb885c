// Stand-in for the Zendesk SDK's comment sent by the end user.
package com.zendesk.sdk.model.request;

import java.util.List;

public class EndUserComment {
    private String value;
    private List<String> attachments;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<String> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<String> attachments) {
        this.attachments = attachments;
    }
}
