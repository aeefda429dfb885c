package com.drareria.iro.framework.helpers;

import com.drareria.api.event.GetAppMessagesRequest;
import com.drareria.api.event.GetAppMessagesResponse;
import com.drareria.core.ICoreService;

import io.reactivex.rxjava3.core.Observable;

/**
 * Requests for the messages the app shows about a controller.
 */
public abstract class MessagesHelper extends BaseHelper {

    /**
     * The controller's messages on the topic; archived ones too when includeArchived.
     */
    public static Observable<GetAppMessagesResponse> getMessages(ICoreService coreService, GetAppMessagesRequest.EventTopic topic, String deviceId,
                                                                 boolean includeArchived, boolean skipCache) {
        // skipCache true forces a network request; with false an earlier answer may be reused.
        return request(coreService, GetAppMessagesRequest.newBuilder().setTopic(topic).setDeviceId(deviceId).setIncludeArchived(includeArchived).build(), skipCache);
    }
}
