/*
 * Holds a user who owns a location as an observable model, built from an API User through from().
 * Most setters fire notifyPropertyChanged with a fixed numeric id so bound views refresh.
 * accountId, locationCount and locations change without any notification. The owner can also hold
 * a count and a list of Location objects, which are set only by callers outside from().
 */
package com.drareria.iro.ui.location.model;

import androidx.databinding.BaseObservable;

import com.google.protobuf.Timestamp;
import com.drareria.api.user.User;

import java.util.List;

public class LocationOwner extends BaseObservable
{
    /**
     * u must be non-null. Every field except locationCount and locations is copied from it.
     */
    public static LocationOwner from(User u)
    {
        LocationOwner o = new LocationOwner();
        // First and last names are joined by one space. For example, first "A" and last "B" give
        // "A B", while an empty last name gives "A " with a trailing space.
        o.setName(u.getFirstName() + " " + u.getLastName());
        o.setPhone(u.getPhoneNumber());
        o.setEmail(u.getEmailAddress());
        o.setAccountId(u.getId());
        o.setPhotoId(u.getPhotoId());
        o.setUpdated(u.getUpdated());
        o.setCreated(u.getCreated());
        o.setUsername(u.getUsername());
        return o;
    }

    private String email;
    private String phone;
    private String name;
    private String accountId;
    private String photoId;
    private String username;
    private com.google.protobuf.Timestamp updated;
    private com.google.protobuf.Timestamp created;
    private int locationCount;
    /**
     * Stored and returned by reference, so callers share the same list.
     */
    private List<Location> locations;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
        notifyPropertyChanged(230);
    }

    public String getEmail()
    {
        return email;
    }

    public void setEmail(String email)
    {
        this.email = email;
        notifyPropertyChanged(112);
    }

    public String getPhone()
    {
        return phone;
    }

    public void setPhone(String phone)
    {
        this.phone = phone;
        notifyPropertyChanged(268);
    }

    public String getAccountId()
    {
        return accountId;
    }

    /**
     * Private and silent: it is set only from from(), and bound views are not told when it
     * changes.
     */
    private void setAccountId(String s)
    {
        accountId = s;
    }

    public String getPhotoId()
    {
        return photoId;
    }

    /**
     * Private and set only from from().
     */
    private void setPhotoId(String photoId)
    {
        this.photoId = photoId;
        notifyPropertyChanged(272);
    }

    public com.google.protobuf.Timestamp getUpdated()
    {
        return updated;
    }

    public void setUpdated(com.google.protobuf.Timestamp updated)
    {
        this.updated = updated;
        notifyPropertyChanged(430);
    }

    public com.google.protobuf.Timestamp getCreated()
    {
        return created;
    }

    public void setCreated(com.google.protobuf.Timestamp created)
    {
        this.created = created;
        notifyPropertyChanged(67);
    }

    public String getUsername()
    {
        return username;
    }

    public void setUsername(String username)
    {
        this.username = username;
        notifyPropertyChanged(441);
    }

    public int getLocationCount()
    {
        return locationCount;
    }

    public void setLocationCount(int locationCount)
    {
        // No notification fires, so views bound to the count keep showing the old value.
        this.locationCount = locationCount;
    }

    public List<Location> getLocations()
    {
        return locations;
    }

    public void setLocations(List<Location> locations)
    {
        // Also silent, so bound views are not refreshed when the list is replaced.
        this.locations = locations;
    }
}
