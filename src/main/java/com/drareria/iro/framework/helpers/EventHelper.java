/*
 * Fetches one page of a location's activity feed and turns it into HistoricEvent states. The
 * offset and limit pass through MiscServerUtils.from, and forceNetwork goes on to the core
 * service's queue.
 */
package com.drareria.iro.framework.helpers;

import com.drareria.api.event.GetEventsForActivityFeedForPaginationRequest;
import com.drareria.api.event.GetEventsForActivityFeedResponse;
import com.drareria.api.event.model.ActivityFeedEntry;
import com.drareria.core.ICoreService;
import com.drareria.core.grpc.ResultCallback;
import com.drareria.core.rx.RxUtil;
import com.drareria.core.util.MiscServerUtils;
import com.drareria.iro.framework.state.StateWithEvents;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

public abstract class EventHelper extends BaseHelper {
    public static Observable<List<StateWithEvents.HistoricEvent>> fetchAllHistoryEvents(ICoreService coreService, String locationId, boolean forceNetwork, int offset, int limit) {
        GetEventsForActivityFeedForPaginationRequest request = GetEventsForActivityFeedForPaginationRequest.newBuilder()
                .setLocationId(locationId)
                .setOffset(MiscServerUtils.from(offset))
                .setLimit(MiscServerUtils.from(limit))
                .build();
        // The single response is split into its entries, each entry is mapped through
        // HistoricEvent.from, and toList gathers them again, so subscribers get one list per page.
        // An empty page yields an empty list, and an entry with an unknown category makes from
        // throw, which ends the stream with an error.
        return RxUtil.wrapRequest(callback -> coreService.queueRequest(request, forceNetwork, (ResultCallback) callback))
                .flatMap(response -> Observable.fromIterable(((GetEventsForActivityFeedResponse) response).getEntriesList()))
                .map(entry -> StateWithEvents.HistoricEvent.from((ActivityFeedEntry) entry))
                .toList().toObservable();
    }
}
