/*
 * Wraps the callback-based Zendesk SDK provider calls in RxJava Observables. Each
 * Observable.create sends its request only when subscribed, so every subscription repeats the
 * network call. On success it emits the result or one item per list element and then completes; on
 * failure it signals onError. Requests skip closed ones, and comments are paired with their author
 * from the same response. Attachment upload works out a MIME type, copies content Uris into a temp
 * file, uploads it and emits the returned token.
 */
package com.drareria.iro.ui.help.helpers;

import android.content.Context;
import android.net.Uri;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.drareria.iro.framework.helpers.BaseHelper;
import com.zendesk.sdk.model.helpcenter.ListArticleQuery;
import com.zendesk.sdk.model.helpcenter.SearchArticle;
import com.zendesk.sdk.model.request.CommentResponse;
import com.zendesk.sdk.model.request.CommentsResponse;
import com.zendesk.sdk.model.request.Request;
import com.zendesk.sdk.model.request.UploadResponse;
import com.zendesk.sdk.model.request.User;
import com.zendesk.sdk.network.HelpCenterProvider;
import com.zendesk.sdk.network.impl.ZendeskConfig;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ZenDeskHelper extends BaseHelper
{
    //---------------------------------------------------------------------------------------------------------------------
    // Users
    //---------------------------------------------------------------------------------------------------------------------

    @NonNull
    public static Observable<User> fetchUser()
    {
        // Emits the single user, then completes; a failure becomes an Exception whose message is
        // the response reason.
        return Observable.create(e ->
        {
            ZendeskConfig.INSTANCE.provider().userProvider().getUser(new ZendeskCallback<User>()
            {
                @Override public void onSuccess(User user) { e.onNext(user); e.onComplete(); }
                @Override public void onError(ErrorResponse errorResponse) { e.onError(new Exception(errorResponse.getReason())); }
            });
        });
    }

    //---------------------------------------------------------------------------------------------------------------------
    // Articles
    //---------------------------------------------------------------------------------------------------------------------

    @NonNull
    public static Observable<SearchArticle> fetchRecommendArticles(@NonNull String tag)
    {
        return Observable.create(e ->
        {
            HelpCenterProvider helpCenterProvider = ZendeskConfig.INSTANCE.provider().helpCenterProvider();
            ListArticleQuery query = new ListArticleQuery();
            // The tag is set as the query's label names, so only articles with that label are
            // listed.
            query.setLabelNames(tag);

            helpCenterProvider.listArticles(query, new ZendeskCallback<List<SearchArticle>>()
            {
                @Override public void onSuccess(List<SearchArticle> articles)
                {
                    // Articles are emitted one at a time in response order; an empty list just
                    // completes.
                    for (SearchArticle article: articles)  e.onNext(article);
                    e.onComplete();
                }

                @Override public void onError(ErrorResponse errorResponse)
                {
                    // The error is a plain Exception with no message; the response reason is not
                    // passed on.
                    e.onError(new Exception());
                }
            });
        });
    }

    @NonNull
    public static Observable<SearchArticle> fetchKnowledgeBaseArticles(@NonNull String category)
    {
        return Observable.create(e ->
        {
            // The articles are listed with a new, unfilled ListArticleQuery.
            ZendeskConfig.INSTANCE.provider().helpCenterProvider().listArticles(new ListArticleQuery(), new ZendeskCallback<List<SearchArticle>>()
            {
                @Override public void onSuccess(List<SearchArticle> articles)
                {
                    for (SearchArticle article: articles)  e.onNext(article);
                    e.onComplete();
                }

                @Override public void onError(ErrorResponse errorResponse)
                {
                    e.onError(new Exception());
                }
            });
        });
    }

    //---------------------------------------------------------------------------------------------------------------------
    // Requests / Contacts
    //---------------------------------------------------------------------------------------------------------------------

    @NonNull
    public static Observable<Request> fetchRequests()
    {
        return Observable.create(e ->
        {
            ZendeskConfig.INSTANCE.provider().requestProvider().getAllRequests(new ZendeskCallback<List<Request>>()
            {
                @Override
                public void onSuccess(List<Request> requests)
                {
                    // Only requests whose status is not exactly "closed" are emitted: statuses
                    // "open", "closed" and "pending" yield two items.
                    for (Request r: requests) if (!r.getStatus().equals("closed")) e.onNext(r);
                    e.onComplete();
                }

                @Override
                public void onError(ErrorResponse errorResponse)
                {
                    e.onError(new Exception(errorResponse.getReason()));
                }
            });
        });
    }

    @NonNull
    public static Observable<CommentWithUser> fetchComments(@NonNull String ticketId)
    {
        return Observable.create(e ->
        {
            ZendeskConfig.INSTANCE.provider().requestProvider().getComments(ticketId, new ZendeskCallback<CommentsResponse>()
            {
                @Override
                public void onSuccess(CommentsResponse commentsResponse)
                {
                    // Authors are indexed by id so each comment finds its user with one lookup
                    // instead of scanning the users list.
                    Map<Long, User> userMap = new TreeMap<>();
                    for (User u: commentsResponse.getUsers()) userMap.put(u.getId(), u);

                    for (CommentResponse c: commentsResponse.getComments())
                    {
                        // A comment whose author id has no entry in the response's users gets a
                        // null user, which is why CommentWithUser.user is Nullable.
                        e.onNext(new CommentWithUser(c, userMap.get(c.getAuthorId())));
                    }

                    e.onComplete();
                }

                @Override
                public void onError(ErrorResponse errorResponse)
                {
                    e.onError(new Exception());
                }
            });
        });
    }

    /**
     * Pairs one comment with its author for subscribers of fetchComments; the user is null when
     * the response did not include the author.
     */
    public static class CommentWithUser
    {
        public final CommentResponse commentResponse;
        public final User user;

        public CommentWithUser(@NonNull CommentResponse commentResponse, @Nullable User user)
        {
            this.commentResponse = commentResponse;
            this.user = user;
        }
    }

    //---------------------------------------------------------------------------------------------------------------------
    // Attachments
    //---------------------------------------------------------------------------------------------------------------------

    @NonNull
    public static Observable<String> uploadAttachment(@NonNull Context context, @Nullable String localUri)
    {
        // With no Uri the stream emits a single empty string and completes, so subscribers receive
        // "" instead of an upload token.
        if (localUri == null) return Observable.just("");

        Uri uri = Uri.parse(localUri);
        String mimeType;

        // A Uri without a scheme is reported to the subscriber as an error.
        if (uri.getScheme() == null) return Observable.error(new IllegalArgumentException("only local files supported for now " + uri));

        // Content Uris get their type from the ContentResolver; other Uris use the extension, for
        // example "photo.jpg" gives "jpg" and then that extension's MimeTypeMap entry.
        if (uri.getScheme().equals("content"))
        {
            mimeType = context.getContentResolver().getType(uri);

        }
        else
        {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(localUri);
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
        }

        // An empty or null type falls back to the generic binary type.
        if (TextUtils.isEmpty(mimeType)) mimeType = "application/octet-stream";

        return uploadAttachment(context, uri, mimeType);
    }

    @NonNull
    private static Observable<String> uploadAttachment(@NonNull Context context, @Nullable Uri uri, @NonNull String mimeType)
    {
        if (uri == null) return Observable.just("");

        // Any scheme other than file or content, such as http, is thrown straight to the caller
        // while the Observable is being built, not sent through onError.
        if (!(uri.getScheme().equals("file") || uri.getScheme().equals("content")))
        {
            throw new IllegalArgumentException("only local files supported for now " + uri);
        }

        return Observable.create(e ->
        {
            File file;
            String uploadFilename;

            if (uri.getScheme().equals("content"))
            {
                // We copy the input stream to a temp file because ZenDesk requires a File

                file = null;

                try
                {
                    // The temp file name starts with the current time in milliseconds, which keeps
                    // repeated uploads apart.
                    file = File.createTempFile(String.format("%d-zendeskattachment", System.currentTimeMillis()), ".tmp");

                    InputStream inputStream = context.getContentResolver().openInputStream(uri);
                    FileOutputStream outputStream = new FileOutputStream(file);

                    // The stream is copied in 1 KB chunks until read returns -1 at end of stream.
                    byte[] buffer = new byte[1024];

                    for(;;)
                    {
                        int bytesRead = inputStream.read(buffer);
                        if (bytesRead < 0) break;
                        outputStream.write(buffer, 0, bytesRead);
                    }

                    outputStream.close();
                    inputStream.close();
                }
                catch (IOException e1)
                {
                    // A partly written temp file is removed, the IOException goes to the
                    // subscriber, and the return skips the upload.
                    if (file != null && file.exists()) file.delete();
                    e.onError(e1);
                    return;
                }

                // Content uploads are named after the Uri's last path segment, not after the temp
                // file.
                uploadFilename = uri.getLastPathSegment();
            }
            else
            {
                // File Uris are uploaded in place from their path, under the file's own name.
                file = new File(uri.getPath());
                uploadFilename = file.getName();
            }

            ZendeskConfig.INSTANCE.provider().uploadProvider().uploadAttachment(uploadFilename, file, mimeType, new ZendeskCallback<UploadResponse>()
            {
                // Only the token is emitted, then the stream completes.
                @Override public void onSuccess(UploadResponse result) { e.onNext(result.getToken()); e.onComplete(); }
                // A failed upload reaches the subscriber as an Exception carrying the response
                // reason.
                @Override public void onError(ErrorResponse errorResponse) { e.onError(new Exception((errorResponse.getReason()))); }
            });
        });
    }
}
