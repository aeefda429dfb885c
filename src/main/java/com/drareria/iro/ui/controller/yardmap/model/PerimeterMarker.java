/*
 * Draggable map marker for one perimeter vertex, shown as a white dot with a coloured centre. The
 * convenience constructor derives the tag from the starting coordinates and renders the icon from
 * a colour resource. Equality depends only on the tag, so a vertex moved with setLatLng keeps its
 * identity. The marker can be written to and rebuilt from a Parcel, with the same field order on
 * both sides.
 */
package com.drareria.iro.ui.controller.yardmap.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.framework.databinding.DrareriaBaseObservable;
import com.drareria.iro.framework.views.DrareriaMapView;
import com.drareria.iro.util.ScaleUtil;

public class PerimeterMarker extends DrareriaBaseObservable implements DrareriaMapView.Marker, Parcelable
{
  private double latitude;
  private double longitude;
  private String tag;
  private Bitmap icon;

  public PerimeterMarker(double latitude, double longitude, @ColorRes int resource)
  {
    this.latitude = latitude;
    this.longitude = longitude;
    // Concatenates the coordinates as strings, e.g. 10.0 and 20.25 give "10.020.25". The tag is
    // not updated by setLatLng.
    this.tag = String.valueOf(latitude) + longitude;
    this.icon = getPerimterBitmap(resource);
  }

  /**
   * Changes only the position. The tag and icon stay as they were built.
   */
  public void setLatLng(double latitude, double longitude)
  {
    this.latitude = latitude;
    this.longitude = longitude;

  }

  public PerimeterMarker(String tag, double latitude, double longitude, Bitmap icon)
  {
    this.tag = tag;
    this.latitude = latitude;
    this.longitude = longitude;
    this.icon = icon;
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

  /**
   * Same coordinates as getLatLng but in longitude, latitude order, for consumers that expect x
   * before y.
   */
  public double[] getLngLat()
  {
    return new double[] { longitude, latitude };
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
    // Perimeter vertices are always draggable, unlike NozzleMarker, whose draggable flag can be
    // changed.
    return true;
  }


  @Override
  public boolean equals(Object obj)
  {
    if (obj instanceof PerimeterMarker)
    {
      return this.tag.equals(((PerimeterMarker) obj).getMarkerTag());
    }

    return false;
  }

  /**
   * Draws on a transparent 20 dp square: a white disc of radius 8 dp, then a disc of radius 4 dp
   * in the given colour at the same centre. This leaves a 4 dp white ring around the coloured dot.
   */
  private Bitmap getPerimterBitmap(@ColorRes int color)
  {
    Bitmap.Config conf = Bitmap.Config.ARGB_8888;
    int size = (int) ScaleUtil.convertDpToPixel(20, DrareriaApplication.getInstance());
    Bitmap bmp = Bitmap.createBitmap(size, size, conf);
    Canvas canvas = new Canvas(bmp);


    Paint circlePaint = new Paint();
    circlePaint.setColor(ContextCompat.getColor(DrareriaApplication.getInstance(), android.R.color.white));

    Paint colorPaint = new Paint();
    // The argument is a colour resource id, so it is resolved through the application context
    // here, not used as a raw colour.
    colorPaint.setColor(ContextCompat.getColor(DrareriaApplication.getInstance(), color));


    float radius = ScaleUtil.convertDpToPixel(8, DrareriaApplication.getInstance());

    canvas.drawCircle(size / 2, size / 2, radius, circlePaint);
    // Drawn after the white disc so the coloured dot sits on top of it.
    canvas.drawCircle(size / 2, size / 2, radius / 2, colorPaint);

    return bmp;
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
    dest.writeDouble(this.latitude);
    dest.writeDouble(this.longitude);
    dest.writeParcelable(this.icon, flags);
  }

  /**
   * Overwrites this instance from a Parcel written by writeToParcel. The Parcel constructor below
   * does the same for new instances.
   */
  public void readFromParcel(Parcel source)
  {
    this.tag = source.readString();
    this.latitude = source.readDouble();
    this.longitude = source.readDouble();
    this.icon = source.readParcelable(Bitmap.class.getClassLoader());
  }

  protected PerimeterMarker(Parcel in)
  {
    this.tag = in.readString();
    this.latitude = in.readDouble();
    this.longitude = in.readDouble();
    this.icon = in.readParcelable(Bitmap.class.getClassLoader());
  }

  public static final Parcelable.Creator<PerimeterMarker> CREATOR = new Parcelable.Creator<PerimeterMarker>()
  {
    @Override
    public PerimeterMarker createFromParcel(Parcel source)
    {
      return new PerimeterMarker(source);
    }

    @Override
    public PerimeterMarker[] newArray(int size)
    {
      return new PerimeterMarker[size];
    }
  };
}
