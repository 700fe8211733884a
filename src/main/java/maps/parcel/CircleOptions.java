/*
 * Reads a radius as a double, then stroke and fill colours as two ints, straight from a Parcel in
 * that order.
 */
package maps.parcel;

import android.os.Parcel;

/**
 * The radius and colours of a circle.
 */
public final class CircleOptions {
  public final double radius;
  public final int strokeColor;
  public final int fillColor;

  public CircleOptions(Parcel source) {
    this.radius = source.readDouble();
    this.strokeColor = source.readInt();
    this.fillColor = source.readInt();
  }
}
