// Stand-in for the Zendesk SDK's upload answer.
package com.zendesk.sdk.model.request;

public class UploadResponse {
    private final String token;

    public UploadResponse(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
