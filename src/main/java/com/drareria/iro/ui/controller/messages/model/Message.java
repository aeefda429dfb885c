/*
 * Turns server app messages into dashboard rows that data-bound views can show. from() maps an
 * AppMessage into one, timestamps and date headers are formatted on demand from the stored date
 * and time zone, and messages sort by date and are equal by event ID. The Parcelable members write
 * and read the fields in one fixed order so a message can cross component boundaries.
 */
package com.drareria.iro.ui.controller.messages.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.drareria.api.event.model.ActivityAction;
import com.drareria.api.event.model.AppMessage;
import com.drareria.api.event.model.AppNavigation;
import com.drareria.iro.util.DateFormatter;

import java.util.Date;
import java.util.TimeZone;

/**
 * Fields are set only by the constructors and readFromParcel; the getters expose them for binding
 * without side effects.
 */
public class Message extends BaseObservable implements Comparable<Message>, Parcelable {
    private static final String PNG_EXTENSION = ".png";

    private String            eventId;
    private String            address;
    private String            title;
    private String            shortSummary;
    private String            longSummary;
    private String            iconUrl;
    private String            imageUrl;
    private String            supportUrl;
    private AppNavigation     routingAction;
    private ActivityAction    activityAction;
    private Date              date;
    private TimeZone          timeZone;

    public Message(String eventId,
                   String address,
                   Date date,
                   TimeZone timeZone,
                   String title,
                   String shortSummary,
                   String longSummary,
                   String iconUrl,
                   String imageUrl,
                   String supportUrl,
                   AppNavigation routingAction,
                   ActivityAction activityAction) {
        this.eventId = eventId;
        this.address = address;
        this.date = date;
        this.timeZone = timeZone;
        this.title = title;
        this.shortSummary = shortSummary;
        this.longSummary = longSummary;
        this.iconUrl = iconUrl;
        this.imageUrl = imageUrl;
        this.supportUrl = supportUrl;
        this.routingAction = routingAction;
        this.activityAction = activityAction;
    }

    public String getAddress() {
        return address;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Recomputed on each call from date and timeZone, so the elapsed-time text follows the clock
     * without refreshing the message.
     */
    public String getTimestamp() {
        return DateFormatter.elapsedTime(date, timeZone);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getShortSummary() {
        return shortSummary;
    }

    public String getLongSummary() {
        return longSummary;
    }

    public String getEventId() {
        return eventId;
    }

    /**
     * Like getTimestamp, this is derived on each call and is not stored.
     */
    public String getDateHeader() {
        return DateFormatter.dateTimeHeader(date, timeZone);
    }

    public String getSupportUrl() {
        return supportUrl;
    }

    public AppNavigation getRoutingAction() {
        return routingAction;
    }

    public ActivityAction getActivityAction() {
        return activityAction;
    }

    /**
     * Needs a non-null date; a message read from a parcel that held no date throws
     * NullPointerException here.
     */
    public long getTime() {
        return date.getTime();
    }

    /**
     * Orders earliest date first; two messages with the same date compare as 0 whatever their
     * event IDs, so this order does not tell them apart.
     */
    @Override
    public int compareTo(Message abstractBackingStoreMessage) {
        return this.date.compareTo(abstractBackingStoreMessage.date);
    }

    public static Message from(AppMessage appMessage, TimeZone timeZone) {
        // Converts the timestamp's whole seconds to the milliseconds Date expects, for example
        // 1,700,000,000 s becomes 1,700,000,000,000 ms; any fraction of a second is dropped.
        Date date = new Date(appMessage.getTimestamp().getSeconds() * 1000);
        return new Message(appMessage.getEventId(),
                           appMessage.getLocationAddress(),
                           date,
                           timeZone,
                           appMessage.getTitle(),
                           appMessage.getShortSummary(),
                           appMessage.getLongSummary(),
                           appMessage.getIconUrl() + PNG_EXTENSION,
                           appMessage.getImageUrl(),
                           appMessage.getSupportUrl(),
                           appMessage.getRoutingAction(),
                           appMessage.getActivityAction());
    }

    /**
     * Two messages are equal when their event IDs match, whatever their other fields;
     * deleteMessage in the view model relies on this to find a message in its list. The event ID
     * of this instance must be non-null, or the comparison throws NullPointerException.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof Message)) {
            return false;
        }

        Message other = (Message) o;
        return eventId.equals(other.getEventId());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match readFromParcel and the Parcel constructor field for field;
     * reordering one side alone makes every later field read the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.eventId);
        dest.writeString(this.address);
        dest.writeString(this.title);
        dest.writeString(this.shortSummary);
        dest.writeString(this.longSummary);
        dest.writeString(this.iconUrl);
        dest.writeString(this.imageUrl);
        dest.writeString(this.supportUrl);
        dest.writeSerializable(this.routingAction);
        dest.writeSerializable(this.activityAction);
        // A null date is written as -1 and read back as null, so a Date of exactly -1 ms also
        // comes back as null.
        dest.writeLong(this.date != null ? this.date.getTime() : -1);
        dest.writeSerializable(this.timeZone);
    }

    /**
     * Refills an existing instance in the same field order that writeToParcel uses.
     */
    public void readFromParcel(Parcel source) {
        this.eventId = source.readString();
        this.address = source.readString();
        this.title = source.readString();
        this.shortSummary = source.readString();
        this.longSummary = source.readString();
        this.iconUrl = source.readString();
        this.imageUrl = source.readString();
        this.supportUrl = source.readString();
        this.routingAction = (AppNavigation) source.readSerializable();
        this.activityAction = (ActivityAction) source.readSerializable();
        long tmpDate = source.readLong();
        this.date = tmpDate == -1 ? null : new Date(tmpDate);
        this.timeZone = (TimeZone) source.readSerializable();
    }

    /**
     * Used by CREATOR to build a new instance from a parcel; its read sequence must stay in step
     * with writeToParcel.
     */
    protected Message(Parcel in) {
        this.eventId = in.readString();
        this.address = in.readString();
        this.title = in.readString();
        this.shortSummary = in.readString();
        this.longSummary = in.readString();
        this.iconUrl = in.readString();
        this.imageUrl = in.readString();
        this.supportUrl = in.readString();
        this.routingAction = (AppNavigation) in.readSerializable();
        this.activityAction = (ActivityAction) in.readSerializable();
        long tmpDate = in.readLong();
        this.date = tmpDate == -1 ? null : new Date(tmpDate);
        this.timeZone = (TimeZone) in.readSerializable();
    }

    /**
     * The Android Parcelable framework needs this static field to rebuild single messages and
     * message arrays.
     */
    public static final Parcelable.Creator<Message> CREATOR = new Parcelable.Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel source) {
            return new Message(source);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };
}
