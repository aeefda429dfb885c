/*
 * Converts HelpActivity.State to a Parcel and back using the Parceler runtime, so the help
 * screen's state survives being parceled. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and hand it to the static write and read. Those pass the collection on to the
 * nested wrappers for tickets, devices, comments, attachments and pending entries, so an object
 * met twice is stored once and read back as one shared instance. read must consume values in
 * exactly the order write produced them. Lists carry a size prefix, booleans travel as 1 or 0, and
 * articles and enum-typed fields go through Java serialization.
 */
package com.drareria.iro.ui.help.activity;

import androidx.databinding.ObservableArrayList;
import android.os.Parcel;
import android.os.Parcelable;

import com.drareria.iro.ui.help.model.Article;
import com.drareria.iro.ui.help.model.Attachment$$Parcelable;
import com.drareria.iro.ui.help.model.Comment;
import com.drareria.iro.ui.help.model.Comment$$Parcelable;
import com.drareria.iro.ui.help.model.Device;
import com.drareria.iro.ui.help.model.Device$$Parcelable;
import com.drareria.iro.ui.help.model.PendingComment;
import com.drareria.iro.ui.help.model.PendingComment$$Parcelable;
import com.drareria.iro.ui.help.model.PendingTicket;
import com.drareria.iro.ui.help.model.PendingTicket$$Parcelable;
import com.drareria.iro.ui.help.model.Ticket;
import com.drareria.iro.ui.help.model.Ticket$$Parcelable;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one State; getParcel returns it after a round trip.
 */
public class HelpActivity$State$$Parcelable implements Parcelable, ParcelWrapper<HelpActivity.State> {
  private HelpActivity.State state;

  public HelpActivity$State$$Parcelable(HelpActivity.State state) {
    this.state = state;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    HelpActivity$State$$Parcelable.write(state, parcel, flags, new IdentityCollection());
  }

  /**
   * Writes either a back-reference or the full content. The identity key comes first in both
   * cases, so read can tell which of the two follows.
   */
  public static void write(HelpActivity.State input, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(input);
    // This State was already written into this parcel, so only its key is written, and read
    // returns that same object.
    if (identity != -1) { // Write reference to parcel
      parcel.writeInt(identity);
    } else { // Write Content
      // The State is registered before its children are written, so a child that refers back to it
      // is written as a reference.
      parcel.writeInt(identityMap.put(input));
      parcel.writeString(input.label);
      PendingTicket$$Parcelable.write(input.pendingTicket, parcel, flags, identityMap);
      PendingComment$$Parcelable.write(input.pendingComment, parcel, flags, identityMap);
      // A null list is written as size -1 and an empty one as 0, so read restores null and empty
      // as different values. A list of two tickets writes 2 followed by two ticket records.
      if(input.tickets == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(input.tickets.size());
        for(Ticket ticket : input.tickets) {
          Ticket$$Parcelable.write(ticket, parcel, flags, identityMap);
        }
      }
      if(input.devices == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(input.devices.size());
        for(Device device : input.devices) {
          Device$$Parcelable.write(device, parcel, flags, identityMap);
        }
      }
      if(input.comments == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(input.comments.size());
        for(Comment comment : input.comments) {
          Comment$$Parcelable.write(comment, parcel, flags, identityMap);
        }
      }
      if(input.articles == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(input.articles.size());
        for(Article article : input.articles) {
          // Articles go through Java serialization rather than a wrapper, so each entry is
          // deserialized on its own, even when the same article appears in both lists.
          parcel.writeSerializable(article);
        }
      }
      if(input.knowledgeBase == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(input.knowledgeBase.size());
        for(Article article : input.knowledgeBase) {
          parcel.writeSerializable(article);
        }
      }
      // The first nine values written match State's constructor parameters. The values that follow
      // are plain fields assigned after construction.
      parcel.writeString(input.selectedLocationId);
      parcel.writeString(input.attachmentUri);
      parcel.writeString(input.screenShotPath);
      // Booleans are stored as 1 or 0, and read treats only 1 as true.
      parcel.writeInt(input.loaded ? 1 : 0);
      Ticket$$Parcelable.write(input.activeTicket, parcel, flags, identityMap);
      Attachment$$Parcelable.write(input.screenShot, parcel, flags, identityMap);
      parcel.writeInt(input.attachingToComment ? 1 : 0);
      parcel.writeInt(input.persisted ? 1 : 0);
      parcel.writeInt(input.supportCategory);
      Attachment$$Parcelable.write(input.selectedAttachment, parcel, flags, identityMap);
      parcel.writeInt(input.interstitialComplete ? 1 : 0);
      parcel.writeString(input.nextButtonText);
      parcel.writeInt(input.busy ? 1 : 0);
      // Enum-valued fields are written with Java serialization, and a null field is written and
      // read back as null.
      parcel.writeSerializable(input.errorReason);
      parcel.writeSerializable(input.interstitialBlurb);
      parcel.writeSerializable(input.interstitialCompleteBlurb);
      parcel.writeInt(input.hasNext ? 1 : 0);
      parcel.writeSerializable(input.interstitialCompleteTitle);
      parcel.writeSerializable(input.errorLocation);
      parcel.writeSerializable(input.interstitialState);
      parcel.writeInt(input.hasHelp ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public HelpActivity.State getParcel() {
    return state;
  }

  /**
   * Entry point used by the platform. It starts a fresh identity map for each unparceling and
   * wraps the rebuilt State.
   */
  public static final Creator<HelpActivity$State$$Parcelable> CREATOR = new Creator<HelpActivity$State$$Parcelable>() {
    @Override
    public HelpActivity$State$$Parcelable createFromParcel(Parcel parcel) {
      return new HelpActivity$State$$Parcelable(HelpActivity$State$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public HelpActivity$State$$Parcelable[] newArray(int size) {
      return new HelpActivity$State$$Parcelable[size];
    }
  };

  /**
   * Mirrors write step for step, so any change to the field order must be made in both methods.
   */
  public static HelpActivity.State read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A key that is already present means this State was read earlier in the parcel, so that same
    // instance is returned.
    if (identityMap.containsKey(identity)) {
      // A key that is reserved but not yet filled means the State is still being built. This
      // happens when a constructor argument refers back to it, and reading cannot continue.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (HelpActivity.State) identityMap.get(identity);
    }
    // The slot is reserved before the constructor arguments are read. A back-reference among them
    // is then detected as a loop instead of recursing.
    int reservation = identityMap.reserve();
    String label = parcel.readString();
    PendingTicket pendingTicket = PendingTicket$$Parcelable.read(parcel, identityMap);
    PendingComment pendingComment = PendingComment$$Parcelable.read(parcel, identityMap);
    int ticketsSize = parcel.readInt();
    ArrayList<Ticket> tickets;
    // A negative size restores null; otherwise exactly that many items are read, in order.
    if(ticketsSize < 0) {
      tickets = null;
    } else {
      tickets = new ArrayList<Ticket>(ticketsSize);
      for(int i = 0; i < ticketsSize; i++) {
        Ticket ticket = Ticket$$Parcelable.read(parcel, identityMap);
        tickets.add(ticket);
      }
    }
    int devicesSize = parcel.readInt();
    ArrayList<Device> devices;
    if(devicesSize < 0) {
      devices = null;
    } else {
      devices = new ArrayList<Device>(devicesSize);
      for(int i = 0; i < devicesSize; i++) {
        Device device = Device$$Parcelable.read(parcel, identityMap);
        devices.add(device);
      }
    }
    int commentsSize = parcel.readInt();
    ObservableArrayList<Comment> comments;
    if(commentsSize < 0) {
      comments = null;
    } else {
      // Observable lists are created without a capacity hint, unlike the plain ArrayLists above.
      comments = new ObservableArrayList<Comment>();
      for(int i = 0; i < commentsSize; i++) {
        Comment comment = Comment$$Parcelable.read(parcel, identityMap);
        comments.add(comment);
      }
    }
    int articlesSize = parcel.readInt();
    ObservableArrayList<Article> articles;
    if(articlesSize < 0) {
      articles = null;
    } else {
      articles = new ObservableArrayList<Article>();
      for(int i = 0; i < articlesSize; i++) {
        Article article = (Article) parcel.readSerializable();
        articles.add(article);
      }
    }
    int knowledgeBaseSize = parcel.readInt();
    ObservableArrayList<Article> knowledgeBase;
    if(knowledgeBaseSize < 0) {
      knowledgeBase = null;
    } else {
      knowledgeBase = new ObservableArrayList<Article>();
      for(int i = 0; i < knowledgeBaseSize; i++) {
        Article article = (Article) parcel.readSerializable();
        knowledgeBase.add(article);
      }
    }
    String selectedLocationId = parcel.readString();
    // The State is built only after all final-field values are read, because those fields can only
    // be set through the constructor.
    HelpActivity.State state = new HelpActivity.State(label, pendingTicket, pendingComment, tickets, devices, comments, articles, knowledgeBase, selectedLocationId);
    // Once the State is stored under the reservation, later references to it read through this
    // identity map resolve to this instance instead of failing as a loop.
    identityMap.put(reservation, state);
    state.attachmentUri = parcel.readString();
    state.screenShotPath = parcel.readString();
    state.loaded = parcel.readInt() == 1;
    // Read with the same identity map as the tickets list above, so references among them are
    // resolved by that map.
    state.activeTicket = Ticket$$Parcelable.read(parcel, identityMap);
    state.screenShot = Attachment$$Parcelable.read(parcel, identityMap);
    state.attachingToComment = parcel.readInt() == 1;
    state.persisted = parcel.readInt() == 1;
    state.supportCategory = parcel.readInt();
    state.selectedAttachment = Attachment$$Parcelable.read(parcel, identityMap);
    state.interstitialComplete = parcel.readInt() == 1;
    state.nextButtonText = parcel.readString();
    state.busy = parcel.readInt() == 1;
    state.errorReason = (Enum) parcel.readSerializable();
    state.interstitialBlurb = (EnumWithResourcesUtil.EnumWithResources) parcel.readSerializable();
    state.interstitialCompleteBlurb = (EnumWithResourcesUtil.EnumWithResources) parcel.readSerializable();
    state.hasNext = parcel.readInt() == 1;
    state.interstitialCompleteTitle = (EnumWithResourcesUtil.EnumWithResources) parcel.readSerializable();
    state.errorLocation = (Enum) parcel.readSerializable();
    state.interstitialState = (EnumWithResourcesUtil.EnumWithResources) parcel.readSerializable();
    state.hasHelp = parcel.readInt() == 1;
    // The State is also stored under the key read from the parcel, so a back-reference written
    // later by write resolves to it.
    identityMap.put(identity, state);
    return state;
  }
}
