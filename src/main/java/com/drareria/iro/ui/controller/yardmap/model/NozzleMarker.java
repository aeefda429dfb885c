/*
 * Map marker for one nozzle, placed at a latitude and longitude, that carries a NozzleType and a
 * prebuilt icon bitmap. The convenience constructor derives the tag from the starting coordinates
 * and renders the icon from the drawable of a YardMapZone$$NozzleType. The other constructor takes
 * every field as it is. Equality depends only on the tag, so a marker moved with setLatLng still
 * equals its earlier self. Instances also round-trip through a Parcel, with the field order shared
 * by writeToParcel, readFromParcel and the Parcel constructor.
 */
package com.drareria.iro.ui.controller.yardmap.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.drareria.api.device.NozzleType;
import com.drareria.iro.R;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.framework.databinding.DrareriaBaseObservable;
import com.drareria.iro.framework.views.DrareriaMapView;
import com.drareria.iro.util.ScaleUtil;

public class NozzleMarker extends DrareriaBaseObservable implements DrareriaMapView.Marker, Parcelable
{
  /**
   * Coordinates are mutable through setLatLng, and getLatLng returns them as a fresh two-element
   * array in latitude, longitude order.
   */
  private double latitude;
  private double longitude;
  /**
   * Identity of the marker on the map and in equals; it is set once and setLatLng does not change
   * it.
   */
  private String tag;
  private NozzleType nozzleType;
  private boolean draggable;
  private Bitmap icon;

  public NozzleMarker(double latitude, double longitude, YardMapZone$$NozzleType zoneNozzleType, boolean draggable)
  {
    this.latitude = latitude;
    this.longitude = longitude;
    // Concatenates the decimal strings of both coordinates, e.g. 1.5 and 2.0 give the tag
    // "1.52.0".
    this.tag = String.valueOf(latitude) + longitude;
    this.nozzleType = zoneNozzleType.getLinkedEnum();
    // The drawable is rendered once into a composed bitmap here rather than being stored as a
    // resource id.
    this.icon = getNozzleBitmap(zoneNozzleType.getDrawable());
    this.draggable = draggable;
  }

  public void setLatLng(double latitude, double longitude)
  {
    this.latitude = latitude;
    this.longitude = longitude;

  }

  public NozzleMarker(String tag, double latitude, double longitude, NozzleType nozzleType, Bitmap icon, boolean draggable)
  {
    this.tag = tag;
    this.latitude = latitude;
    this.longitude = longitude;
    this.nozzleType = nozzleType;
    this.icon = icon;
    this.draggable = draggable;
  }

  @Override
  public @Nullable String getMarkerTitle()
  {
    return null;
  }

  @Override
  public double[] getLatLng()
  {
    return new double[] { latitude, longitude };
  }

  @Override
  public Bitmap getMarkerIconResource()
  {
    return this.icon;
  }

  @Override
  public String getMarkerTag()
  {
    return this.tag;
  }

  @Override
  public boolean showInfoWindow()
  {
    return false;
  }

  @Override
  public boolean isDraggable()
  {
    return this.draggable;
  }


  @Override
  public boolean equals(Object obj)
  {
    if (obj instanceof NozzleMarker)
    {
      return this.tag.equals(((NozzleMarker) obj).getMarkerTag());
    }

    return false;
  }

  /**
   * Builds a transparent ARGB bitmap 30 dp square holding a white disc of radius 9 dp, centred at
   * 15 dp so it spans 6 to 24 dp. The nozzle drawable is scaled into the 9 to 21 dp square on top
   * of it, tinted black.
   */
  private Bitmap getNozzleBitmap(@DrawableRes int resource)
  {
    Bitmap.Config conf = Bitmap.Config.ARGB_8888;
    int size = (int) ScaleUtil.convertDpToPixel(30, DrareriaApplication.getInstance());
    Bitmap bmp = Bitmap.createBitmap(size, size, conf);
    Canvas canvas = new Canvas(bmp);

    Paint circlePaint = new Paint();
    circlePaint.setColor(ContextCompat.getColor(DrareriaApplication.getInstance(), R.color.drareria_palette_white_default));
    // Integer division puts the centre at size / 2, so an odd pixel size shifts the disc up and
    // left by half a pixel.
    canvas.drawCircle(size / 2, size / 2, ScaleUtil.convertDpToPixel(9, DrareriaApplication.getInstance()), circlePaint);

    Bitmap nozzle = BitmapFactory.decodeResource(DrareriaApplication.getInstance().getResources(), resource);

    Paint mPaint = new Paint();
    // SRC_IN keeps the drawable's alpha but replaces its colours with black, so the icon becomes a
    // black silhouette.
    ColorFilter filter = new PorterDuffColorFilter(ContextCompat.getColor(DrareriaApplication.getInstance(), R.color.drareria_black), PorterDuff.Mode.SRC_IN);
    mPaint.setColorFilter(filter);

    Rect rectsrc = new Rect(0, 0, nozzle.getWidth(), nozzle.getHeight());
    Rect rectdest;

    int left = (int) ScaleUtil.convertDpToPixel(9, DrareriaApplication.getInstance());
    int right = (int) ScaleUtil.convertDpToPixel(21, DrareriaApplication.getInstance());
    // The same value serves as left and top, and the same value as right and bottom, giving a 12
    // dp square inside the 18 dp disc.
    rectdest = new Rect(left, left, right, right);

    canvas.drawBitmap(nozzle, rectsrc, rectdest, mPaint);

    return bmp;
  }

  public NozzleType getNozzleType()
  {
    return nozzleType;
  }

  public void setDraggable(boolean draggable)
  {
    this.draggable = draggable;
  }

  //Parcelable Stuff
  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeString(this.tag);
    // The enum is stored by ordinal, with -1 meaning null, so both sides must share the same
    // NozzleType constant order.
    dest.writeInt(this.nozzleType == null ? -1 : this.nozzleType.ordinal());
    dest.writeDouble(this.latitude);
    dest.writeDouble(this.longitude);
    dest.writeParcelable(this.icon, flags);
    dest.writeByte(this.draggable ? (byte) 1 : (byte) 0);
  }

  /**
   * Reads fields in the order writeToParcel wrote them and overwrites this instance in place. The
   * Parcel constructor repeats the same steps for new instances.
   */
  public void readFromParcel(Parcel source)
  {
    this.tag = source.readString();
    int tmpNozzleType = source.readInt();
    // Maps -1 back to null. Any other value indexes the current NozzleType constants.
    this.nozzleType = tmpNozzleType == -1 ? null : NozzleType.values()[tmpNozzleType];
    this.latitude = source.readDouble();
    this.longitude = source.readDouble();
    this.icon = source.readParcelable(Bitmap.class.getClassLoader());
    this.draggable = source.readByte() != 0;
  }

  protected NozzleMarker(Parcel in)
  {
    this.tag = in.readString();
    int tmpNozzleType = in.readInt();
    this.nozzleType = tmpNozzleType == -1 ? null : NozzleType.values()[tmpNozzleType];
    this.latitude = in.readDouble();
    this.longitude = in.readDouble();
    this.icon = in.readParcelable(Bitmap.class.getClassLoader());
    this.draggable = in.readByte() != 0;
  }

  public static final Parcelable.Creator<NozzleMarker> CREATOR = new Parcelable.Creator<NozzleMarker>()
  {
    @Override
    public NozzleMarker createFromParcel(Parcel source)
    {
      return new NozzleMarker(source);
    }

    @Override
    public NozzleMarker[] newArray(int size)
    {
      return new NozzleMarker[size];
    }
  };

}
