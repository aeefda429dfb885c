/*
 * Describes a bindable state that exposes a list of events, and defines the event models behind
 * it. EventState holds the shared fields of an event, equals and hashes by id, orders by start
 * date and writes itself to a Parcel. HistoricEvent is built from a past activity-feed entry.
 * FutureEvent adds a skip flag and a protobuf action, which doAction sends as a
 * PatchActivityActionRequest. Each Parcel constructor must read fields in exactly the order
 * writeToParcel writes them, and FutureEvent appends its own fields after those of EventState.
 */
package com.drareria.iro.framework.state;

import android.content.Context;
import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableList;

import com.drareria.api.event.PatchActivityActionRequest;
import com.drareria.api.event.model.ActivityAction;
import com.drareria.api.event.model.ActivityFeedEntry;
import com.drareria.api.event.model.EventType;
import com.drareria.iro.R;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.util.EnumWithResourcesUtil;
import com.drareria.iro.util.TimeStampUtils;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Date;
import java.util.TimeZone;

public interface StateWithEvents extends Observable {

    ObservableList getHistoryEvents();

    /**
     * Identity rests on the id alone, so two states with the same id are equal whatever their
     * other fields hold. Ordering uses startDate instead, so compareTo can return non-zero for
     * equal states.
     */
    public static class EventState extends BaseObservable implements Comparable<EventState>, Parcelable {

        /**
         * -1 marks a null date. The type travels as a Serializable, which works because the enum
         * constants are serializable.
         */
        protected EventState(Parcel in) {
            id = in.readString();
            title = in.readString();
            summary = in.readString();
            timeZone = (TimeZone) in.readSerializable();
            long tmpStartDate = in.readLong();
            startDate = tmpStartDate == -1 ? null : new Date(tmpStartDate);
            long tmpEndDate = in.readLong();
            endDate = tmpEndDate == -1 ? null : new Date(tmpEndDate);
            type = (EnumWithResourcesUtil.EnumWithResources) in.readSerializable();
            eventLoading = in.readByte() != (byte)0;
            imageUrl = in.readString();
            backgroundUrl = in.readString();
            detailHeaderUrl = in.readString();
            firstForDay = in.readByte() != (byte)0;
        }

        public static final Creator<EventState> CREATOR = new Creator<EventState>() {
            @Override
            public EventState createFromParcel(Parcel in) {
                return new EventState(in);
            }

            @Override
            public EventState[] newArray(int size) {
                return new EventState[size];
            }
        };

        public Date startDate;
        public Date endDate;
        public EnumWithResourcesUtil.EnumWithResources type;
        public String id;
        public String title;
        public String summary;
        public String imageUrl;
        public String backgroundUrl;
        public String detailHeaderUrl;
        public TimeZone timeZone;
        public boolean firstForDay;
        protected boolean eventLoading = false;

        public EventState(EnumWithResourcesUtil.EnumWithResources type, String id, String title, String summary, TimeZone timeZone, Date startDate, Date endDate, String imageUrl, String backgroundUrl, String detailHeaderUrl) {
            // equals and hashCode call methods on id, so it must not be null.
            if (id == null)
                throw new IllegalArgumentException();
            this.type = type;
            this.id = id;
            this.title = title;
            this.summary = summary;
            this.timeZone = timeZone;
            this.startDate = startDate;
            this.endDate = endDate;
            // An empty or null URL becomes null. Otherwise every ".png" is removed and a single
            // one is appended, so "icon" and "icon.png" both become "icon.png".
            if (TextUtils.isEmpty(imageUrl))
                this.imageUrl = null;
            else
                this.imageUrl = imageUrl.replace(".png", "") + ".png";
            // The background and header URLs get the same treatment with ".jpg".
            if (TextUtils.isEmpty(backgroundUrl))
                this.backgroundUrl = null;
            else
                this.backgroundUrl = backgroundUrl.replace(".jpg", "") + ".jpg";
            if (TextUtils.isEmpty(detailHeaderUrl))
                this.detailHeaderUrl = null;
            else
                this.detailHeaderUrl = detailHeaderUrl.replace(".jpg", "") + ".jpg";
        }

        @Override
        public boolean equals(Object o) {
            // Any two EventStates with the same id are equal, even a HistoricEvent and a
            // FutureEvent.
            if (o instanceof EventState)
                return id.equals(((EventState) o).id);
            return false;
        }

        @Override
        public int hashCode() {
            return id.hashCode();
        }
        @Override
        public int compareTo(EventState another) {
            // Throws NullPointerException if either startDate is null, so sorting needs every
            // event to have a start date.
            return startDate.compareTo(another.startDate);
        }

        /**
         * Same as startDate, and null when the event was built or read from a Parcel without one.
         */
        public Date getHeaderDate() {
            return startDate;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(title);
            dest.writeString(summary);
            dest.writeSerializable(timeZone);
            // -1 stands for a null date, and the Parcel constructor maps it back to null.
            dest.writeLong(startDate != null ? startDate.getTime() : -1);
            dest.writeLong(endDate != null ? endDate.getTime() : -1);
            dest.writeSerializable(type);
            dest.writeByte((byte) (eventLoading ? 1 : 0));
            dest.writeString(imageUrl);
            dest.writeString(backgroundUrl);
            dest.writeString(detailHeaderUrl);
            dest.writeByte((byte) (firstForDay ? 1 : 0));
        }
    }

    /**
     * Passes null background and header URLs to EventState and adds no fields, so it parcels
     * through EventState's writeToParcel.
     */
    public static class HistoricEvent extends EventState implements Parcelable {

        public HistoricEvent(EnumWithResourcesUtil.EnumWithResources type, String id, String title, String summary, TimeZone timeZone, Date startDate, Date endDate, String imageUrl) {
            super(type, id, title, summary, timeZone, startDate, endDate, imageUrl, null, null);
        }

        /**
         * Device events are split by type: an offline event gives DEVICE_OFFLINE, a brown-out
         * event gives DEVICE_BROWN_OUT, and any other gives DEVICE. The other three categories map
         * one to one, and any further category throws IllegalArgumentException.
         */
        public static HistoricEvent from(ActivityFeedEntry entry) {
            EnumWithResourcesUtil.EnumWithResources type;
            switch (entry.getCategory()) {
                case DEVICE_EVENT_CATEGORY:
                    if (entry.getType().equals(EventType.DEVICE_OFFLINE_EVENT))
                        type = EventState$$HistoricType.DEVICE_OFFLINE;
                    else if (entry.getType().equals(EventType.DEVICE_BROWN_OUT_EVENT))
                        type = EventState$$HistoricType.DEVICE_BROWN_OUT;
                    else
                        type = EventState$$HistoricType.DEVICE;

                    break;
                case SCHEDULE_EVENT_CATEGORY:
                    type = EventState$$HistoricType.SCHEDULE;
                    break;
                case WATERING_EVENT_CATEGORY:
                    type = EventState$$HistoricType.WATERING;
                    break;
                case SUBSCRIPTION_EVENT_CATEGORY:
                    type = EventState$$HistoricType.SUBSCRIPTION;
                    break;
                default:
                    throw new IllegalArgumentException();
            }

            // Legacy events get a null title. Both timestamps are converted in the device's
            // default time zone, which also becomes the event's time zone.
            return new HistoricEvent(type,
                    entry.getEventId(),
                    entry.getType() == EventType.LEGACY_EVENT ? null : entry.getTitle(),
                    entry.getSummary(),
                    TimeZone.getDefault(),
                    TimeStampUtils.timeStampToDate(entry.getTimestamp(), TimeZone.getDefault()),
                    TimeStampUtils.timeStampToDate(entry.getEndTime(), TimeZone.getDefault()),
                    entry.getIconUrl());
        }
    }

    /**
     * An upcoming run, or one that will be skipped, with the action the user may take on it: skip
     * the run, or water anyway.
     */
    public static class FutureEvent extends EventState {
        /**
         * When true, getActionAsEnum offers UNSKIP instead of SKIP.
         */
        public boolean skip;
        /**
         * The public constructor leaves this false. Only the Parcel constructor or a direct write
         * sets it.
         */
        public boolean hideAction;
        /**
         * Null means the event has no action; getHasAction and getActionAsEnum test for that.
         */
        public ActivityAction action;
        public String thresholdLabel;
        public String thresholdInfo;
        public String weatherIntelligenceInfo;

        public FutureEvent(EnumWithResourcesUtil.EnumWithResources type, String id, String title, String summary, TimeZone timeZone, Date startDate, Date endDate, String imageUrl, String detailHeaderUrl, boolean skip, ActivityAction action) {
            // No background URL is passed, and the detail header URL gets EventState's ".jpg"
            // handling.
            super(type, id, title, summary, timeZone, startDate, endDate, imageUrl, null, detailHeaderUrl);
            this.skip = skip;
            this.action = action;
        }

        /**
         * Reads the EventState fields, then this event's own in the order writeToParcel writes them.
         */
        FutureEvent(Parcel in) {
            super(in);
            // Booleans travel as ints here, unlike EventState's bytes. 1 reads as true and any
            // other value as false.
            skip = in.readInt() == 1;
            hideAction = in.readInt() == 1;
            // A null array stands for a null action. Bytes that do not parse as an ActivityAction
            // fail the whole read with BadParcelableException.
            byte[] action = in.createByteArray();
            try {
                this.action = action == null ? null : ActivityAction.parseFrom(action);
            } catch (InvalidProtocolBufferException e) {
                throw new BadParcelableException(e);
            }
            thresholdLabel = in.readString();
            thresholdInfo = in.readString();
            weatherIntelligenceInfo = in.readString();
        }

        public static final Creator<FutureEvent> CREATOR = new Creator<FutureEvent>() {
            @Override
            public FutureEvent createFromParcel(Parcel in) {
                return new FutureEvent(in);
            }

            @Override
            public FutureEvent[] newArray(int size) {
                return new FutureEvent[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(skip ? 1 : 0);
            dest.writeInt(hideAction ? 1 : 0);
            // Written as protobuf bytes, or as null when there is no action, to match the Parcel
            // constructor's read.
            dest.writeByteArray(action == null ? null : action.toByteArray());
            dest.writeString(thresholdLabel);
            dest.writeString(thresholdInfo);
            dest.writeString(weatherIntelligenceInfo);
        }

        public boolean getHasAction() {
            return action != null;
        }

        public boolean getHideAction() {
            return hideAction;
        }

        public EnumWithResourcesUtil.EnumWithResources getActionAsEnum() {
            // No action gives null. Otherwise a skipped run offers UNSKIP and an unskipped run
            // offers SKIP; for example, skip=true with an action yields UNSKIP.
            return action == null ? null : skip ? Action.UNSKIP : Action.SKIP;
        }

        public String getThresholdLabel() {
            return thresholdLabel;
        }

        /**
         * Null and empty strings both count as absent.
         */
        public boolean hasThresholdInfo() {
            return !TextUtils.isEmpty(thresholdInfo);
        }

        /**
         * Null and empty strings both count as absent here as well.
         */
        public boolean showWeatherIntelligence() {
            return !TextUtils.isEmpty(weatherIntelligenceInfo);
        }

        /**
         * Only the main string is set. Every other int getter returns 0, and getSubString(Context)
         * returns null without consulting EnumWithResourcesUtil.
         */
        public enum Action implements EnumWithResourcesUtil.EnumWithResources {
            SKIP(R.string.futureevent_action_skip),
            UNSKIP(R.string.futureevent_action_unskip);

            final int string;

            Action(int string) {
                this.string = string;
            }

            @Override
            public int getString() {
                return string;
            }

            @Override
            public String getString(Context context) {
                return EnumWithResourcesUtil.getString(context, this);
            }

            @Override
            public int getSubString() {
                return 0;
            }

            @Override
            public String getSubString(Context context) {
                return null;
            }

            @Override
            public int getDrawable() {
                return 0;
            }

            @Override
            public int getColor() {
                return 0;
            }

            @Override
            public int getSubColor() {
                return 0;
            }

            @Override
            public int getDrawableSize() {
                return 0;
            }

            @Override
            public int getKeyedResource(String key) {
                return 0;
            }
        }
    }

    /**
     * Sends the event's action (skip the run, or water anyway); a failure shows as the activity's
     * generic error.
     */
    static void doAction(BaseActivity activity, FutureEvent event) {
        // Only event.action goes into the request, through the queueRequest call without a
        // forceNetwork flag. The empty anonymous subclass adds no handling beyond
        // StaticServiceCallback's.
        activity.getCoreService().queueRequest(PatchActivityActionRequest.newBuilder().setAction(event.action).build(),
                new BaseActivity.StaticServiceCallback<Object>(activity) {});
    }

    interface Handlers {
        void onAction(EventState event);

        void onEventClicked(View view, EventState event);
    }
}
