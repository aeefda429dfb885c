/*
 * Holds the parcelable form state for sharing access: the grantee email (through EmailState), the
 * user's own email, the chosen access level and a list of share items. writeToParcel and the
 * protected Parcel constructor must write and read ownEmail, the level and the list in the same
 * order. CREATOR rebuilds the object from a Parcel through that constructor.
 */
package com.drareria.iro.ui.controller.shareaccess.state;

import android.os.Parcel;
import android.os.Parcelable;

import com.drareria.iro.framework.state.EmailState;
import com.drareria.iro.ui.controller.shareaccess.model.ShareItem;
import com.drareria.iro.ui.controller.shareaccess.viewmodel.NewShareAccessViewModel$$AccessLevel;

import java.util.ArrayList;
import java.util.List;

public class ShareeEmailState extends EmailState implements Parcelable {
    public String ownEmail;
    public NewShareAccessViewModel$$AccessLevel accessLevel;
    public ArrayList<ShareItem> shares;

    public ShareeEmailState() {
        shares = new ArrayList<ShareItem>();
    }

    public void addShares(List<ShareItem> sharesList) {
        // Clearing first makes this a replace rather than an append, so calling it twice with the
        // same list leaves no duplicates.
        shares.clear();
        shares.addAll(sharesList);
    }

    public void removeShare(ShareItem item) {
        shares.remove(item);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ownEmail);
        // A missing level is written as -1 so that it reads back as null; any other level is
        // stored by ordinal, so reordering the enum constants changes what a saved parcel means.
        dest.writeInt(this.accessLevel == null ? -1 : this.accessLevel.ordinal());
        dest.writeList(this.shares);
    }

    protected ShareeEmailState(Parcel in) {
        this.ownEmail = in.readString();
        int tmpAccessLevel = in.readInt();
        // The -1 written for a null level is checked before indexing values(), which would
        // otherwise throw on a negative index.
        this.accessLevel = tmpAccessLevel == -1 ? null : NewShareAccessViewModel$$AccessLevel.values()[tmpAccessLevel];
        this.shares = new ArrayList<ShareItem>();
        // readList appends into the fresh list, and the ShareItem class loader lets the parceled
        // items be rebuilt.
        in.readList(this.shares, ShareItem.class.getClassLoader());
    }

    public static final Parcelable.Creator<ShareeEmailState> CREATOR = new Parcelable.Creator<ShareeEmailState>() {
        @Override
        public ShareeEmailState createFromParcel(Parcel source) {
            return new ShareeEmailState(source);
        }

        @Override
        public ShareeEmailState[] newArray(int size) {
            return new ShareeEmailState[size];
        }
    };
}
