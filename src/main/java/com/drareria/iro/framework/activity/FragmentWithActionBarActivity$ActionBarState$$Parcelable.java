/*
 * Serializes FragmentWithActionBarActivity.ActionBarState to and from an Android Parcel: an
 * instance wraps one state object and exposes CREATOR, while the static write and read methods do
 * the work. Both sides share an IdentityCollection. An instance already handled in the same pass
 * is written as its key alone and read back as that same object. For a new instance the parcel
 * holds two ints, its key and then titleIsDirty as 1 or 0. The private field is read and set
 * reflectively through InjectionUtil, so its name must match the string used here.
 */
package com.drareria.iro.framework.activity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FragmentWithActionBarActivity$ActionBarState$$Parcelable implements Parcelable, ParcelWrapper<FragmentWithActionBarActivity.ActionBarState>
{
    private FragmentWithActionBarActivity.ActionBarState actionBarState$$0;

    public static final Parcelable.Creator<FragmentWithActionBarActivity$ActionBarState$$Parcelable> CREATOR = new Parcelable.Creator<FragmentWithActionBarActivity$ActionBarState$$Parcelable>()
            {
                @Override
                public FragmentWithActionBarActivity$ActionBarState$$Parcelable createFromParcel(Parcel parcel$$0)
                {
                    // Each top-level unparcel starts with a fresh IdentityCollection, so shared
                    // instances are only recognised within one read.
                    return new FragmentWithActionBarActivity$ActionBarState$$Parcelable(FragmentWithActionBarActivity$ActionBarState$$Parcelable.read(parcel$$0, new IdentityCollection()));
                }

                @Override
                public FragmentWithActionBarActivity$ActionBarState$$Parcelable[] newArray(int size)
                {
                    return new FragmentWithActionBarActivity$ActionBarState$$Parcelable[size];
                }
            };

    public FragmentWithActionBarActivity$ActionBarState$$Parcelable(FragmentWithActionBarActivity.ActionBarState actionBarState$$2)
    {
        actionBarState$$0 = actionBarState$$2;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags)
    {
        write(actionBarState$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(FragmentWithActionBarActivity.ActionBarState actionBarState$$3,
            Parcel parcel$$2,
            int flags$$0,
            IdentityCollection identityCollection$$0)
    {
        // getKey gives -1 for an instance not yet written in this pass; otherwise only its key is
        // written and no field data follows.
        int identity$$1 = identityCollection$$0.getKey(actionBarState$$3);
        if (identity$$1 != -1)
        {
            parcel$$2.writeInt(identity$$1);
        } else
        {
            // put registers the instance and returns its new key, which read later looks up; for
            // example a fresh state with titleIsDirty true writes the key and then 1.
            parcel$$2.writeInt(identityCollection$$0.put(actionBarState$$3));
            parcel$$2.writeInt((((Boolean)InjectionUtil.getField(boolean.class, FragmentWithActionBarActivity.ActionBarState.class, actionBarState$$3, "titleIsDirty")).booleanValue()) ? 1 : 0);
        }
    }

    @Override
    public FragmentWithActionBarActivity.ActionBarState getParcel()
    {
        return actionBarState$$0;
    }

    public static FragmentWithActionBarActivity.ActionBarState read(Parcel parcel$$4,
            IdentityCollection identityCollection$$1)
    {
        int identity$$2 = parcel$$4.readInt();
        if (identityCollection$$1.containsKey(identity$$2))
        {
            // A reserved but unfilled key means the object being built is referenced again before
            // its own construction finished, and that cannot be resolved.
            if (identityCollection$$1.isReserved(identity$$2)) { throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."); }
            return (FragmentWithActionBarActivity.ActionBarState) identityCollection$$1.get(identity$$2);
        }
        // The key is reserved and the new instance stored under it before any field is read, which
        // marks the instance as still under construction.
        int key$$0 = identityCollection$$1.reserve();
        FragmentWithActionBarActivity.ActionBarState actionBarState$$1 = new FragmentWithActionBarActivity.ActionBarState();
        identityCollection$$1.put(key$$0, actionBarState$$1);
        // Any value other than 1 reads as false.
        boolean boolean$$0 = (parcel$$4.readInt() == 1) ? true : false;
        InjectionUtil.setField(FragmentWithActionBarActivity.ActionBarState.class, actionBarState$$1, "titleIsDirty", Boolean.valueOf(boolean$$0));
        // The instance is stored under the key read from the parcel, so later references to that
        // key return this same object.
        identityCollection$$1.put(identity$$2, actionBarState$$1);
        return actionBarState$$1;
    }
}
