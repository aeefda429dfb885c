/*
 * Holds one access share entry: the recipient's email and user id, a code, an access level and an
 * optional expiry. equals and hashCode both use all five fields, so items with the same values
 * count as equal wherever they are compared. The item moves between Android components as a
 * Parcelable: writeToParcel writes the fields in a fixed order, and both the Parcel constructor
 * used by CREATOR and readFromParcel read them back in that same order.
 */
package com.drareria.iro.ui.controller.shareaccess.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareria.iro.util.EnumWithResourcesUtil;

import java.util.Date;
import java.util.Objects;

public class ShareItem implements Parcelable
{
    public EnumWithResourcesUtil.EnumWithResources accessLevel;
    public String email;
    public String userId;
    public Date   expiry;
    public String code;

    public ShareItem(String email, String userId, String code, EnumWithResourcesUtil.EnumWithResources accessLevel, Date expiry)
    {
        this.email = email;
        this.userId = userId;
        this.code = code;
        this.accessLevel = accessLevel;
        this.expiry = expiry;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ShareItem shareItem = (ShareItem) o;
        return Objects.equals(this.email, shareItem.email) &&
               Objects.equals(this.userId, shareItem.userId) &&
               Objects.equals(this.code, shareItem.code) &&
               Objects.equals(this.accessLevel, shareItem.accessLevel) &&
               Objects.equals(this.expiry, shareItem.expiry);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(email, userId, code, accessLevel, expiry);
    }


    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.email);
        dest.writeString(this.userId);
        dest.writeString(this.code);
        // The access level goes through Java serialization, so the object stored here must be
        // Serializable at runtime; an enum constant reads back as that same constant.
        dest.writeSerializable(this.accessLevel);
        // -1 marks a missing expiry
        dest.writeLong(expiry != null ? expiry.getTime() : -1);
    }
    public void readFromParcel(Parcel in)
    {
        email = in.readString();
        userId = in.readString();
        code = in.readString();
        accessLevel = (EnumWithResourcesUtil.EnumWithResources)in.readSerializable();
        // Reads must mirror the write order exactly: three strings, the serialized access level,
        // then the expiry millis, with -1 restored as a null expiry.
        long dateTime = in.readLong();
        expiry = dateTime != -1 ? new Date(dateTime) : null;
    }


    public static final Creator<ShareItem> CREATOR = new Creator<ShareItem>() {
        @Override
        public ShareItem createFromParcel(Parcel source) {
            return new ShareItem(source);
        }

        @Override
        public ShareItem[] newArray(int size) {
            return new ShareItem[size];
        }
    };

    /**
     * Uses the same sequence as readFromParcel, so any change to the order in writeToParcel must
     * be made in both readers.
     */
    protected ShareItem(Parcel in) {
        this.email = in.readString();
        this.userId = in.readString();
        this.code = in.readString();
        this.accessLevel = (EnumWithResourcesUtil.EnumWithResources)in.readSerializable();
        long dateTime = in.readLong();
        this.expiry = dateTime != -1 ? new Date(dateTime) : null;
    }

}
