// Stand-in for the Zendesk SDK's user provider: the signed-in end user.
package com.zendesk.sdk.network;

import com.zendesk.sdk.model.request.User;
import com.zendesk.service.ZendeskCallback;

public class UserProvider {
    static final User END_USER = new User(1L, null, false);

    public void getUser(ZendeskCallback<User> callback) {
        callback.onSuccess(END_USER);
    }
}
