// Stand-in for the Zendesk SDK's upload provider: attachments are kept by token in memory.
package com.zendesk.sdk.network;

import android.net.Uri;

import com.zendesk.sdk.model.request.Attachment;
import com.zendesk.sdk.model.request.UploadResponse;
import com.zendesk.service.ZendeskCallback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UploadProvider {
    final Map<String, Attachment> uploads = new HashMap<>();

    public void uploadAttachment(String fileName, File file, String mimeType, ZendeskCallback<UploadResponse> callback) {
        String token = UUID.randomUUID().toString();
        // fileName is ignored, and the content URL is the local file's URI, not a server URL.
        uploads.put(token, new Attachment(uploads.size() + 1, mimeType, Uri.fromFile(file).toString()));
        callback.onSuccess(new UploadResponse(token));
    }
}
