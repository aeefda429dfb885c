/*
 * Models one message in a support-ticket thread as a selectable list row that also supplies
 * attachments to an attachment adapter. A comment is built either from a server comment paired
 * with its user, or from a just-posted PendingComment plus the server's response, and comments
 * sort by creation date. The body is stored as HTML: getBody renders it as styled text, while
 * getName returns the raw string.
 */
package com.drareria.iro.ui.help.model;

import android.content.Context;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.annotation.NonNull;
import android.text.Html;
import android.text.Spanned;

import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.ui.help.adapter.AttachmentAdapter;
import com.drareria.iro.ui.help.helpers.ZenDeskHelper;
import com.drareria.iro.ui.utils.DateFormatter;

import org.parceler.Parcel;

import java.util.Date;

@Parcel(value = Parcel.Serialization.BEAN, analyze = Comment.class)
public class Comment extends ListViewHolders.SelectableRow implements AttachmentAdapter.StateWithAttachments, Comparable<Comment> {
	public final String                    author;
	public final Date                      date;
	public final ObservableArrayList<Attachment>       attachments;
	private final String body;

	public Comment(final String author, final Date date, final String body) {
		// Starts with an empty observable list so that from can append attachments afterwards.
		this(author, date, body, new ObservableArrayList<Attachment>());
	}

	public Comment(final String author, final Date date, final String body, final ObservableArrayList<Attachment> attachments) {
		this.author = author;
		this.date = date;
		this.body = body;

		this.attachments = attachments;
	}

	/**
	 * The author is set only when the user is an agent, so the end user's own comments get a null
	 * author. Each SDK attachment is converted and appended in server order.
	 */
	public static Comment from(final ZenDeskHelper.CommentWithUser commentWithUser) {
		//noinspection deprecation
		Comment comment = new Comment(commentWithUser.user.isAgent() ? commentWithUser.user.getName() : null, commentWithUser.commentResponse.getCreatedAt(),
									  commentWithUser.commentResponse.getHtmlBody());

		for (com.zendesk.sdk.model.request.Attachment attachment : commentWithUser.commentResponse.getAttachments()) {
			comment.attachments.add(Attachment.from(attachment));
		}

		return comment;
	}

	public static Comment from(final PendingComment pendingComment, final com.zendesk.sdk.model.request.Comment commentResponse) {
		// Only the created-at time comes from the response. The author is null, the text is the
		// pending comment's text, and the attachment list starts empty.
		return new Comment(null, commentResponse.getCreatedAt(), pendingComment.comment);
	}

	/**
	 * A null body renders as empty text instead of being passed on as null.
	 */
	@SuppressWarnings("deprecation")
	public Spanned getBody() {
		//noinspection deprecation
		return Html.fromHtml(body != null ? body : "");
	}

	@Override
	public String getName(final Context context, final ListViewHolders.SelectableRow data) {
		return body;
	}

	@Override
	public String getDescription(final Context context, final ListViewHolders.SelectableRow data) {
		return DateFormatter.timeAndDate(date);
	}

	@SuppressWarnings("NullableProblems")
	@Override
	public int compareTo(@NonNull Comment o) {
		// Sorting is ascending by date, so sorting a list of comments puts the oldest first.
		return date.compareTo(o.date);
	}

	@Override
	public ObservableList<Attachment> getAttachments() {
		return attachments;
	}
}
