/*
 * Email-entry state for sharing access. It adds the existing shares, the chosen access level and
 * the user's own email to EmailState, and adds two share rules to email validation. It raises
 * property 230 whenever the share list changes, which SharedLocationAdapter watches for.
 */
package com.drareria.iro.ui.shareaccess.state;

import com.drareria.iro.framework.state.EmailState;
import com.drareria.iro.framework.state.EmailState$$ValidationError;
import com.drareria.iro.ui.shareaccess.activity.ShareAccessActivity$$AccessLevel;
import com.drareria.iro.ui.shareaccess.model.ShareItem;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;
import com.drareria.iro.util.TokenStringUtil;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class ShareeEmailState extends EmailState implements TokenStringUtil.TokenProvider {

	public ArrayList<ShareItem> shares;

	public ShareAccessActivity$$AccessLevel accessLevel;

	public String ownEmail;

	@Override
	public EnumWithResourcesUtil.EnumWithResources getEmailValid() {
		EnumWithResourcesUtil.EnumWithResources valid = super.getEmailValid();
		// The extra rules run only after the base checks pass, and only for COMPLETE access.
		// Example: entering ownEmail with COMPLETE gives SHAREWITHSELF, and entering an address
		// that already holds a COMPLETE share gives SHAREWITHSHAREE. With any other level both
		// pass as NONE.
		if(valid == EmailState$$ValidationError.NONE) {
			if(email.equals(ownEmail) && accessLevel == ShareAccessActivity$$AccessLevel.COMPLETE) return ShareeEmailState$$ValidationError.SHAREWITHSELF;
			else if(accessLevel == ShareAccessActivity$$AccessLevel.COMPLETE) {
				for(ShareItem existingAddress : shares) {
					if(existingAddress.email.equals(email) && existingAddress.accessLevel == ShareAccessActivity$$AccessLevel.COMPLETE) {
						return ShareeEmailState$$ValidationError.SHAREWITHSHAREE;
					}
				}
			}
		}
		return valid;
	}

	public void addShare(ShareItem shareItem) {
		shares.add(shareItem);
		notifyPropertyChanged(230);
	}

	public void removeShare(ShareItem share) {
		shares.remove(share);
		notifyPropertyChanged(230);
	}

	@Override
	public Map<String, String> getTokens() {
		TreeMap<String, String> tokens = new TreeMap<String, String>();
		// Maps the token $email to the current entry; no other token is provided.
		tokens.put("$email", email);
		return tokens;
	}
}
