package maps.parcel;

import android.os.Parcel;

/**
 * The size of a ground overlay.
 */
public final class GroundOverlayOptions {
  public final float width;
  public final float height;

  /**
   * Width is read before height, each as one float.
   */
  public GroundOverlayOptions(Parcel source) {
    this.width = source.readFloat();
    this.height = source.readFloat();
  }
}
