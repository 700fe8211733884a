/*
 * Holds a polyline's points, spans, drawing values, cap and a list of type-and-length PatternItem
 * entries, all final and set once.
 */
package parcel.creators;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * The options of a polyline, as kind 0 reads them.
 */
public final class PolylineOptions {
  public final List<LatLng> latLngs;
  /**
   * A raw List, so nothing fixes the element type. Users must cast each item.
   */
  public final List spans;
  public final float width;
  public final int color;
  public final int index;
  public final float zIndex;
  public final boolean visible;
  public final boolean geodesic;
  public final boolean clickable;
  public final int cap;
  public final List<PatternItem> pattern;

  /**
   * Stores both lists by reference, without copying them or checking for null.
   */
  public PolylineOptions(List<LatLng> latLngs, List spans, float width, int color, int index, float zIndex, boolean visible, boolean geodesic, boolean clickable, int cap, List<PatternItem> pattern) {
    this.latLngs = latLngs;
    this.spans = spans;
    this.width = width;
    this.color = color;
    this.index = index;
    this.zIndex = zIndex;
    this.visible = visible;
    this.geodesic = geodesic;
    this.clickable = clickable;
    this.cap = cap;
    this.pattern = pattern;
  }
}
