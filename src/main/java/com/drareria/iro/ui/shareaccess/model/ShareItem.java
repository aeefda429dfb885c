/*
 * Immutable record of one share, holding an email, user id, code, access level and expiry date. It
 * keeps Object identity equality, so removing it from a list needs the same instance.
 */
package com.drareria.iro.ui.shareaccess.model;

import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

import java.util.Date;

public class ShareItem {

	public final String email;
	public final String userId;
	public final String code;
	public final EnumWithResourcesUtil.EnumWithResources accessLevel;
	public final Date expiry;

	public ShareItem(String email, String userId, String code, EnumWithResourcesUtil.EnumWithResources accessLevel, Date expiry) {
		this.email = email;
		this.userId = userId;
		this.code = code;
		this.accessLevel = accessLevel;
		this.expiry = expiry;
	}
}
