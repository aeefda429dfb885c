/*
 * Observable state for a support ticket being composed. The subject and message setters notify
 * data binding so the submittable flag stays current. Attachments live in an observable list
 * exposed to the attachment adapter. toRequest turns the state into a Zendesk CreateRequest with
 * tags and custom fields. The core service is taken from the application component in the
 * constructor and supplies the environment label added as the last tag.
 */
package com.drareria.iro.ui.help.model;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import android.os.Build;
import android.text.TextUtils;

import com.drareria.core.DrareriaCoreService;
import com.drareria.iro.BR;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.framework.databinding.DrareriaBaseObservable;
import com.drareria.iro.ui.help.adapter.AttachmentAdapter;
import com.zendesk.sdk.model.request.CreateRequest;
import com.zendesk.sdk.model.request.CustomField;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PendingTicket extends DrareriaBaseObservable implements AttachmentAdapter.StateWithAttachments
{
	public List<String> additionalTags = new ArrayList<>();

	public String subject, message, issue, label, category;
	public Device device;

	@Inject protected transient DrareriaCoreService coreService;

	/**
	 * Final, so reset clears this same list rather than replacing it; the no-argument constructor
	 * supplies an empty list.
	 */
	public final ObservableArrayList<Attachment> attachments;

	public PendingTicket(ObservableArrayList<Attachment> attachments)
	{
		this.attachments = attachments;
		// Resolved here rather than left to injection, so instances built by the parcel reader
		// also get the service.
		coreService = DrareriaApplication.getInstance().getCoreServiceComponent().coreService();
	}

	public PendingTicket()
	{
		this(new ObservableArrayList<Attachment>());
	}

	public CreateRequest toRequest()
	{
		CreateRequest request = new CreateRequest();
		request.setSubject(subject);
		request.setDescription(message);

		List<String> tags = new ArrayList<>();
		// For example, tags ["billing"] in an environment labelled "prod" give ["android",
		// "billing", "prod"].
		tags.add("android");
		if(!additionalTags.isEmpty())
			tags.addAll(additionalTags);

		// Goes after the caller's tags, so the environment's label is always the last tag.
		tags.add(coreService.getEnvironment().getLabel());

		request.setTags(tags);

		// Zendesk custom ticket fields, keyed by field id
		List<CustomField> ticketFields = new ArrayList<>();

		// Needs non-null category and issue. Category "Account Help" with issue "Lost Password"
		// gives "account_help__lost_password".
		ticketFields.add(new CustomField(81565808L, category.toLowerCase().replace(" ", "_") + "__" + issue.toLowerCase().replace(" ", "_")));

		// A device named "Smart Lamp" gives "Smart-Lamp"; with no device the field reads "Not
		// Applicable".
		ticketFields.add(new CustomField(81110367L, device != null ? device.name.replace(" ", "-") : "Not Applicable"));
		ticketFields.add(new CustomField(81110327L, Build.DEVICE));
		ticketFields.add(new CustomField(81110287L, Integer.toString(Build.VERSION.SDK_INT)));
		ticketFields.add(new CustomField(81110307L, Integer.toString(12331)));

		ticketFields.add(new CustomField(81128567L, label));

		request.setCustomFields(ticketFields);

		List<String> tokens = new ArrayList<>();
		// Only each attachment's token is sent, not the attachment object itself.
		for (Attachment attachment : attachments)
			tokens.add(attachment.token);

		request.setAttachments(tokens);

		return request;
	}

	/**
	 * Leaves tags, issue, label, category and device unchanged; sets the fields directly, so bound
	 * views are not notified by this call.
	 */
	public void reset()
	{
		subject = null;
		message = null;
		attachments.clear();
	}

	@Bindable
	public boolean isSubmittable()
	{
		// TextUtils.isEmpty treats both null and "" as empty, so a blank subject or message keeps
		// this false.
		return !TextUtils.isEmpty(subject) && !TextUtils.isEmpty(message);
	}

	public String getSubject()
	{
		return subject;
	}

	public void setSubject(String subject)
	{
		this.subject = subject;
		notifyPropertyChanged(BR.subject);
		// isSubmittable depends on the subject, so its binding is refreshed too; setMessage does
		// the same.
		notifyPropertyChanged(BR.submittable);
	}

	@Bindable
	public String getMessage()
	{
		return message;
	}

	public void setMessage(String message)
	{
		this.message = message;
		notifyPropertyChanged(BR.message);
		notifyPropertyChanged(BR.submittable);
	}

	@Override
	public ObservableList<Attachment> getAttachments()
	{
		return attachments;
	}

}
