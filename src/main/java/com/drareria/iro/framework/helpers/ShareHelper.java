/*
 * Builds observables of a location's sharing data: the locations shared from it and the grants
 * recorded for it. Both methods build a request keyed by the given id. Each passes that request to
 * BaseHelper's chunkOutItemsFromResponse together with a Chunker that splits the response into
 * single items. Subscribers therefore receive one emission per shared location or per grant, not
 * the whole response.
 */
package com.drareria.iro.framework.helpers;

import com.drareria.api.location.SharedLocation;
import com.drareria.api.location.SharedLocationGrant;
import com.drareria.api.location.ViewSharedLocationGrantsRequest;
import com.drareria.api.location.ViewSharedLocationGrantsResponse;
import com.drareria.api.location.ViewSharedLocationsRequest;
import com.drareria.api.location.ViewSharedLocationsResponse;
import com.drareria.core.ICoreService;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

public abstract class ShareHelper extends BaseHelper {

    /**
     * Only the service is checked for null here. deviceId goes straight into the request as its
     * location id, and forceNetwork is handed on to chunkOutItemsFromResponse.
     */
    public static Observable<SharedLocation> fetchSharedLocations(ICoreService service, String deviceId, boolean forceNetwork) {
        if (service == null)
            throw new IllegalArgumentException();

        final ViewSharedLocationsRequest req = ViewSharedLocationsRequest.newBuilder()
                .setLocationId(deviceId)
                .build();

        // emit each shared location of the response as its own item
        return chunkOutItemsFromResponse(service, req, new Chunker<ViewSharedLocationsResponse>() {
            @Override
            public void chunk(ObservableEmitter emitter, ViewSharedLocationsResponse response) {
                for (SharedLocation sharedLocation : response.getSharedLocationsList()) {
                    emitter.onNext(sharedLocation);
                }
            }
        }, forceNetwork);
    }

    /**
     * Both arguments must be non-null. Unlike fetchSharedLocations, this calls
     * chunkOutItemsFromResponse without a forceNetwork argument.
     */
    public static Observable<SharedLocationGrant> fetchGrants(ICoreService coreService, String deviceId) {
        if( coreService == null) {
            throw new IllegalArgumentException();
        }
        if (deviceId == null) {
            throw new IllegalArgumentException();
        }

        // includePending is set, so pending grants are part of the response and are emitted along
        // with the rest.
        final ViewSharedLocationGrantsRequest req = ViewSharedLocationGrantsRequest.newBuilder()
                .setLocationId(deviceId)
                .setIncludePending(true)
                .build();

        // emit each grant of the response as its own item
        return chunkOutItemsFromResponse(coreService, req, new Chunker<ViewSharedLocationGrantsResponse>() {
            @Override
            public void chunk(ObservableEmitter emitter, ViewSharedLocationGrantsResponse response) {
                for (SharedLocationGrant sharedLocationGrant : response.getSharedLocationGrantsList()) {
                    emitter.onNext(sharedLocationGrant);
                }
            }
        });
    }

}
