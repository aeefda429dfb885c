package com.drareria.iro.framework.helpers;

import com.drareria.api.platform.MediaServicePropertiesRequest;
import com.drareria.api.platform.MediaServicePropertiesResponse;
import com.drareria.core.ICoreService;
import com.drareria.core.rx.RxUtil;

import io.reactivex.rxjava3.core.Observable;

/**
 * Requests of the platform service.
 */
public abstract class PlatformServiceHelper extends BaseHelper {

    /**
     * Where the media service keeps photos (answered from the cache when it can).
     */
    public static Observable<MediaServicePropertiesResponse> getMediaServiceProperties(ICoreService coreService) {
        // The request has no fields set.
        MediaServicePropertiesRequest request = MediaServicePropertiesRequest.getDefaultInstance();
        // The same as BaseHelper.request with skipCache false.
        return RxUtil.wrapRequest(callback -> coreService.queueRequest(request, false, callback));
    }
}
