/*
 * Describes a map polygon by its ordered perimeter markers and one fill or stroke colour, as the
 * map view's Poly interface requires.
 */
package com.drareria.iro.ui.controller.yardmap.model;

import androidx.annotation.ColorInt;

import com.drareria.iro.framework.views.DrareriaMapView;

import java.util.List;

public class YardMapPolygon implements DrareriaMapView.Poly
{
  /**
   * Holds the caller's list itself, not a copy, so later changes to the list or to the markers
   * show up in getPoints.
   */
  private List<PerimeterMarker> points;
  /**
   * A resolved colour value, not a resource id as PerimeterMarker takes.
   */
  private int color;

  public YardMapPolygon(List<PerimeterMarker> points, @ColorInt int color)
  {
    this.points = points;
    this.color = color;
  }

  @Override
  public List<PerimeterMarker> getPoints()
  {
    return points;
  }

  @Override
  public @ColorInt int getColor()
  {
    return color;
  }
}
