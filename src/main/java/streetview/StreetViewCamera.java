package streetview;

import android.os.Parcel;

/**
 * The zoom, tilt and bearing of a street view camera.
 */
public final class StreetViewCamera {
  public final float zoom;
  public final float tilt;
  public final float bearing;

  /**
   * The three floats are read in this order, so a writer must put zoom, tilt, then bearing.
   */
  public StreetViewCamera(Parcel source) {
    this.zoom = source.readFloat();
    this.tilt = source.readFloat();
    this.bearing = source.readFloat();
  }
}
