package com.drareria.server;

import com.drareria.api.core.Date;
import com.drareria.api.event.ArchiveMessageRequest;
import com.drareria.api.event.ArchiveMessageResponse;
import com.drareria.api.event.EventServiceGrpc;
import com.drareria.api.event.GetAppMessagesRequest;
import com.drareria.api.event.GetAppMessagesResponse;
import com.drareria.api.event.GetDayViewsRequest;
import com.drareria.api.event.GetDayViewsResponse;
import com.drareria.api.event.GetEventsForActivityFeedForPaginationRequest;
import com.drareria.api.event.GetEventsForActivityFeedResponse;
import com.drareria.api.event.GetWateringSummaryByIntervalRequest;
import com.drareria.api.event.GetWateringSummaryByIntervalResponse;
import com.drareria.api.event.GetWateringSummaryForZoneRequest;
import com.drareria.api.event.GetWateringSummaryForZoneResponse;
import com.drareria.api.event.model.ActivityFeedEntry;
import com.drareria.api.event.model.AppMessage;
import com.drareria.api.event.model.DayView;

import com.drareria.api.core.DayOfWeek;
import com.drareria.api.core.OddDay;
import com.drareria.api.core.Time;
import com.drareria.api.device.ZoneDetail;
import com.drareria.api.event.model.ScheduleView;
import com.drareria.api.location.Location;
import com.drareria.api.schedule.Schedule;
import com.drareria.api.schedule.ScheduleCriteria;
import com.drareria.api.schedule.ScheduleRestrictionCriteria;
import com.drareria.api.schedule.ScheduleZoneInfo;
import com.drareria.api.schedule.ScheduleZoneRun;
import com.drareria.api.weather.IReadingType;
import com.drareria.api.weather.WeatherReading;
import com.google.protobuf.Timestamp;

import io.grpc.Status;
import io.grpc.stub.StreamObserver;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.List;

/**
 * Stand-in for the app's server: a location's history (one GetEventsForActivityFeedResponse held
 * under the location's id, newest first) and a controller's days (one GetDayViewsResponse held
 * under the controller's id) and its watering summary (one GetWateringSummaryByIntervalResponse
 * under the controller's id, whatever the interval; a zone's, GetWateringSummaryForZoneResponse
 * under the zone's id, whatever the month).
 */
class EventServiceImpl extends EventServiceGrpc.EventServiceImplBase {
    private final Store store;

    EventServiceImpl(Store store) {
        this.store = store;
    }

    @Override
    public void getEventsForActivityFeedForPagination(GetEventsForActivityFeedForPaginationRequest request, StreamObserver<GetEventsForActivityFeedResponse> observer) {
        Store.answer(observer, () -> {
            GetEventsForActivityFeedResponse feed = store.find(GetEventsForActivityFeedResponse.class, request.getLocationId());
            List<ActivityFeedEntry> entries = feed == null ? List.of() : feed.getEntriesList();
            int from = Math.min(request.getOffset().getValue(), entries.size());
            int to = request.hasLimit() ? Math.min(from + request.getLimit().getValue(), entries.size()) : entries.size();
            return GetEventsForActivityFeedResponse.newBuilder().addAllEntries(entries.subList(from, to)).build();
        });
    }

    /**
     * A device's messages of the topic: the GetAppMessagesResponse held under "TOPIC:device id".
     */
    @Override
    public void getAppMessages(GetAppMessagesRequest request, StreamObserver<GetAppMessagesResponse> observer) {
        Store.answer(observer, () -> {
            GetAppMessagesResponse messages = store.find(GetAppMessagesResponse.class, request.getTopic().name() + ":" + request.getDeviceId());
            return messages != null ? messages : GetAppMessagesResponse.getDefaultInstance();
        });
    }

    /**
     * Removes the message with the event id from the messages held for every topic and device;
     * NOT_FOUND when none holds it.
     */
    @Override
    public void archiveMessage(ArchiveMessageRequest request, StreamObserver<ArchiveMessageResponse> observer) {
        Store.answer(observer, () -> {
            boolean found = false;
            for (String key : store.ids(GetAppMessagesResponse.class)) {
                GetAppMessagesResponse messages = store.get(GetAppMessagesResponse.class, key);
                GetAppMessagesResponse.Builder kept = GetAppMessagesResponse.newBuilder();
                for (AppMessage message : messages.getAppMessageList())
                    if (!message.getEventId().equals(request.getEventId()))
                        kept.addAppMessage(message);
                if (kept.getAppMessageCount() < messages.getAppMessageCount()) {
                    found = true;
                    store.put(kept.build(), key);
                }
            }
            if (!found)
                throw Status.NOT_FOUND.withDescription("message " + request.getEventId() + " not found").asRuntimeException();
            return ArchiveMessageResponse.getDefaultInstance();
        });
    }

    /**
     * The held days from the start date to the end date, both included; without held days, the
     * days on which the controller's enabled schedules run (their weekdays from their start date,
     * at their first start time in the location's time zone, the zones one after the other; only odd or
     * even days, or every so many days from their start date, where they say so), and,
     * when a WeatherReading is held under the controller's id, every day with that reading (dated,
     * observed before today, forecast from today on).
     */
    @Override
    public void getDayViews(GetDayViewsRequest request, StreamObserver<GetDayViewsResponse> observer) {
        Store.answer(observer, () -> {
            GetDayViewsResponse days = store.find(GetDayViewsResponse.class, request.getDeviceId());
            GetDayViewsResponse.Builder response = GetDayViewsResponse.newBuilder();
            if (days != null)
                for (DayView day : days.getDayViewList())
                    if (key(day.getDate()) >= key(request.getStartDate()) && key(day.getDate()) <= key(request.getEndDate()))
                        response.addDayView(day);
            if (days == null && store.parent(request.getDeviceId()) != null)
                scheduledDays(request, response);
            return response.build();
        });
    }

    private void scheduledDays(GetDayViewsRequest request, GetDayViewsResponse.Builder response) {
        String locationId = store.parent(request.getDeviceId());
        Location location = store.find(Location.class, locationId);
        ZoneId zone = location == null || location.getTimeZone().isEmpty() ? ZoneId.systemDefault() : ZoneId.of(location.getTimeZone());
        LocalDate end = local(request.getEndDate());
        WeatherReading weather = store.find(WeatherReading.class, request.getDeviceId());
        for (LocalDate day = local(request.getStartDate()); !day.isAfter(end); day = day.plusDays(1)) {
            DayView.Builder view = DayView.newBuilder().setDate(Date.newBuilder().setYear(day.getYear()).setMonth(day.getMonthValue()).setDay(day.getDayOfMonth()));
            for (Schedule schedule : store.list(Schedule.class, locationId)) {
                ScheduleCriteria criteria = schedule.getScheduleCriteria();
                ScheduleRestrictionCriteria restrictions = schedule.getScheduleRestrictionCriteria();
                List<DayOfWeek> weekdays = restrictions.getDayOfWeekConstraintList();
                int everyDays = restrictions.getMinimumIntervalDays().getValue();
                if (!schedule.getEnabled() || criteria.getStartTimeSet().getTimeCount() == 0
                        || criteria.hasStartDate() && day.isBefore(local(criteria.getStartDate()))
                        || criteria.hasEndDate() && day.isAfter(local(criteria.getEndDate()))
                        || !weekdays.isEmpty() && !weekdays.contains(DayOfWeek.forNumber(day.getDayOfWeek().getValue() - 1))
                        || restrictions.getOddDayConstraint() == OddDay.ODD && day.getDayOfMonth() % 2 == 0
                        || restrictions.getOddDayConstraint() == OddDay.EVEN && day.getDayOfMonth() % 2 == 1
                        || everyDays > 1 && criteria.hasStartDate() && ChronoUnit.DAYS.between(local(criteria.getStartDate()), day) % everyDays != 0)
                    continue;
                Time time = criteria.getStartTimeSet().getTime(0);
                long start = day.atTime(time.getHour(), time.getMinute()).atZone(zone).toEpochSecond();
                ScheduleView.Builder run = ScheduleView.newBuilder().setScheduleId(schedule.getId()).setName(schedule.getName())
                        .setStartTime(Timestamp.newBuilder().setSeconds(start));
                for (ScheduleZoneInfo info : schedule.getZoneInfoList()) {
                    if (!info.getDeviceId().equals(request.getDeviceId()))
                        continue;
                    ZoneDetail detail = store.find(ZoneDetail.class, info.getZoneId());
                    run.addZoneRuns(ScheduleZoneRun.newBuilder().setZoneName(detail != null ? detail.getName() : "")
                            .setStartTime(Timestamp.newBuilder().setSeconds(start)).setEndTime(Timestamp.newBuilder().setSeconds(start + info.getWateringTime())));
                    start += info.getWateringTime();
                }
                if (run.getZoneRunsCount() > 0)
                    view.addScheduleViews(run.setEndTime(Timestamp.newBuilder().setSeconds(start)));
            }
            if (weather != null)
                view.setWeatherReading(weather.toBuilder().setDate(view.getDate())
                        .setReadingType(day.isBefore(LocalDate.now(zone)) ? IReadingType.OBSERVED : IReadingType.FORECASTED));
            if (view.getScheduleViewsCount() > 0 || weather != null)
                response.addDayView(view);
        }
    }

    private static LocalDate local(Date date) {
        return LocalDate.of(date.getYear(), date.getMonth(), date.getDay());
    }

    private static int key(Date date) {
        return (date.getYear() * 100 + date.getMonth()) * 100 + date.getDay();
    }

    @Override
    public void getWateringSummaryByInterval(GetWateringSummaryByIntervalRequest request, StreamObserver<GetWateringSummaryByIntervalResponse> observer) {
        Store.answer(observer, () -> {
            GetWateringSummaryByIntervalResponse summary = store.find(GetWateringSummaryByIntervalResponse.class, request.getDeviceId());
            return summary == null ? GetWateringSummaryByIntervalResponse.getDefaultInstance() : summary;
        });
    }

    @Override
    public void getWateringSummaryForZone(GetWateringSummaryForZoneRequest request, StreamObserver<GetWateringSummaryForZoneResponse> observer) {
        Store.answer(observer, () -> {
            GetWateringSummaryForZoneResponse summary = store.find(GetWateringSummaryForZoneResponse.class, request.getZoneId());
            return summary == null ? GetWateringSummaryForZoneResponse.getDefaultInstance() : summary;
        });
    }
}
