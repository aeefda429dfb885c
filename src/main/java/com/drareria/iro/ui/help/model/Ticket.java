/*
 * Immutable support request shown as a selectable list row. Its name is the subject, its
 * description is the formatted update date plus status, and tickets sort by updatedAt. Two
 * factories build it, one from a fetched Request and one from a just-submitted CreateRequest.
 */
package com.drareria.iro.ui.help.model;

import android.content.Context;

import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.ui.utils.DateFormatter;
import com.zendesk.sdk.model.request.CreateRequest;
import com.zendesk.sdk.model.request.Request;

import java.util.Date;

import org.parceler.Parcel;

@Parcel
public class Ticket extends ListViewHolders.SelectableRow implements Comparable<Ticket>
{
	public final String id;
	public final String subject;
	public final String message;
	public final Date updatedAt;
	public final String status;

	public Ticket(String id, String subject, String message, Date updatedAt, String status)
	{
		this.id = id;
		this.subject = subject;
		this.message = message;
		this.updatedAt = updatedAt;
		this.status = status;
	}

	public static Ticket from(Request request)
	{
		return new Ticket(request.getId(), request.getSubject(), request.getDescription(), request.getUpdatedAt(), request.getStatus());
	}

	public static Ticket from(CreateRequest request)
	{
		// A just-submitted request gets the current time as updatedAt and the status "new".
		return new Ticket(request.getId(), request.getSubject(), request.getDescription(), new Date(), "new");
	}

	@Override
	public int compareTo(Ticket t)
	{
		// Ascending, so older tickets sort first; both tickets need a non-null updatedAt.
		return updatedAt.compareTo(t.updatedAt);
	}

	@Override
	public String getName(Context context, ListViewHolders.SelectableRow selection)
	{
		return subject;
	}

	@Override
	public String getDescription(Context context, ListViewHolders.SelectableRow row)
	{
		// A status of "open" gives the formatted date, then a space, then "open".
		return DateFormatter.date(updatedAt) + " " + status;
	}

}
