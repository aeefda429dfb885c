/*
 * Holds the text and attachments a user is composing for a ticket reply, bound to the UI.
 * setComment notifies observers of the text and of whether it can be submitted, and reset clears
 * both. toRequest turns the draft into an SDK end-user comment that carries the text and each
 * attachment's upload token.
 */
package com.drareria.iro.ui.help.model;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import android.text.TextUtils;

import com.drareria.iro.BR;
import com.drareria.iro.framework.databinding.DrareriaBaseObservable;
import com.drareria.iro.ui.help.adapter.AttachmentAdapter;
import com.zendesk.sdk.model.request.EndUserComment;

import org.parceler.Parcel;

import java.util.ArrayList;

@Parcel(Parcel.Serialization.BEAN)
public class PendingComment extends DrareriaBaseObservable implements AttachmentAdapter.StateWithAttachments {
	public           String          comment;
	private final ObservableArrayList<Attachment> attachments;

	public PendingComment() {
		this(new ObservableArrayList<Attachment>());
	}

	public PendingComment(final ObservableArrayList<Attachment> attachments) {
		this.attachments = attachments;
	}

	@Bindable
	public String getComment() {
		return comment;
	}

	public void setComment(final String comment) {
		this.comment = comment;
		// refresh the comment and submittable bindings
		notifyPropertyChanged(BR.comment);
		notifyPropertyChanged(BR.submittable);
	}

	/**
	 * Clears the attachments first, then goes through setComment so the bindings refresh and
	 * isSubmittable turns false.
	 */
	public void reset() {
		attachments.clear();
		setComment(null);
	}

	public void addAttachment(final Attachment attachment) {
		attachments.add(attachment);
	}

	@Override
	public ObservableList<Attachment> getAttachments() {
		return attachments;
	}

	public EndUserComment toRequest() {
		EndUserComment userComment = new EndUserComment();
		userComment.setValue(comment);

		ArrayList<String> tokens = new ArrayList<>();
		// Only the tokens are put into the request, in list order; the URIs stay local.
		for (Attachment attachment : attachments)
			tokens.add(attachment.token);

		userComment.setAttachments(tokens);
		return userComment;
	}

	@Bindable
	public boolean isSubmittable() {
		// True for any non-empty text, including whitespace only such as " "; false for null or
		// "".
		return !TextUtils.isEmpty(comment);
	}
}
