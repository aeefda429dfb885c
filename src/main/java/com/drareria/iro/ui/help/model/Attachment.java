/*
 * Holds one help-ticket attachment. It is built either from an SDK request attachment (server id,
 * no token) or from an upload token and URI (id -1, typed as an image), and getImageUri exposes
 * the URI only for images.
 */
package com.drareria.iro.ui.help.model;

import org.parceler.Parcel;

@Parcel
public class Attachment {
	public enum Type {
		UNKNOWN, IMAGE
	}

	public final long   id;
	public final String token;
	public final Type   type;
	public final String uri;

	public Attachment(final long id, final String token, final Type type, final String uri) {
		this.id = id;
		this.token = token;
		this.type = type;
		this.uri = uri;
	}

	public static Attachment from(final com.zendesk.sdk.model.request.Attachment attachment) {
		Type type = Type.UNKNOWN;
		// Only PNG and JPEG content types count as images; any other type, image/gif for example,
		// stays UNKNOWN.
		if (attachment.getContentType().equals("image/png") || attachment.getContentType().equals("image/jpeg")) type = Type.IMAGE;

		return new Attachment(attachment.getId(), null, type, attachment.getContentUrl());
	}

	public static Attachment from(final String token, final String uri) {
		return new Attachment(-1, token, Type.IMAGE, uri);
	}

	public String getImageUri() {
		switch (type) {
			case IMAGE:
				return uri;
			default:
				return null;
		}
	}
}
