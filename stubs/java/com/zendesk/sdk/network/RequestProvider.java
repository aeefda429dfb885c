// Stand-in for the Zendesk SDK's request provider: tickets and their comments are kept in memory.
package com.zendesk.sdk.network;

import android.text.TextUtils;

import com.zendesk.sdk.model.request.Attachment;
import com.zendesk.sdk.model.request.Comment;
import com.zendesk.sdk.model.request.CommentResponse;
import com.zendesk.sdk.model.request.CommentsResponse;
import com.zendesk.sdk.model.request.CreateRequest;
import com.zendesk.sdk.model.request.EndUserComment;
import com.zendesk.sdk.model.request.Request;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RequestProvider {
    private final UploadProvider uploads;
    private final Map<String, Request> requests = new LinkedHashMap<>();
    private final Map<String, List<CommentResponse>> comments = new LinkedHashMap<>();

    RequestProvider(UploadProvider uploads) {
        this.uploads = uploads;
    }

    /**
     * The callback runs at once, on the calling thread and under this provider's lock. The real
     * SDK answers only after a network call, so here the callback fires before createRequest
     * returns.
     */
    public synchronized void createRequest(CreateRequest createRequest, ZendeskCallback<CreateRequest> callback) {
        // Ids here are the ticket count plus one, as a string ("1", "2", ...), not ids assigned by
        // a help desk.
        String id = String.valueOf(requests.size() + 1);
        createRequest.setId(id);
        Date now = new Date();
        requests.put(id, new Request(id, createRequest.getSubject(), createRequest.getDescription(), "new", now));
        comments.put(id, new ArrayList<>());
        addComment(id, createRequest.getDescription(), createRequest.getAttachments(), now);
        callback.onSuccess(createRequest);
    }

    public synchronized void getAllRequests(ZendeskCallback<List<Request>> callback) {
        callback.onSuccess(new ArrayList<>(requests.values()));
    }

    public synchronized void getComments(String requestId, ZendeskCallback<CommentsResponse> callback) {
        List<CommentResponse> list = comments.get(requestId);
        if (list == null) {
            callback.onError(new ErrorResponse("Request " + requestId + " not found"));
            return;
        }
        callback.onSuccess(new CommentsResponse(new ArrayList<>(list), Collections.singletonList(UserProvider.END_USER)));
    }

    public synchronized void addComment(String requestId, EndUserComment comment, ZendeskCallback<Comment> callback) {
        Request request = requests.get(requestId);
        if (request == null) {
            callback.onError(new ErrorResponse("Request " + requestId + " not found"));
            return;
        }
        Date now = new Date();
        addComment(requestId, comment.getValue(), comment.getAttachments(), now);
        request.setUpdatedAt(now);
        callback.onSuccess(new Comment(now));
    }

    private void addComment(String requestId, String text, List<String> tokens, Date date) {
        List<Attachment> attachments = new ArrayList<>();
        if (tokens != null) {
            for (String token : tokens) {
                Attachment attachment = uploads.uploads.get(token);
                if (attachment != null) attachments.add(attachment);
            }
        }
        String html = text == null ? "" : TextUtils.htmlEncode(text).replace("\n", "<br>");
        comments.get(requestId).add(new CommentResponse(UserProvider.END_USER.getId(), date, html, attachments));
    }
}
