/*
 * Reads the stroke colour, then the fill colour, as two raw ints in writer order.
 */
package maps.parcel;

import android.os.Parcel;

/**
 * The colours of a polygon.
 */
public final class PolygonOptions {
  public final int strokeColor;
  public final int fillColor;

  public PolygonOptions(Parcel source) {
    this.strokeColor = source.readInt();
    this.fillColor = source.readInt();
  }
}
