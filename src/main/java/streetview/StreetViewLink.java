package streetview;

import android.os.Parcel;

/**
 * A link to a panorama, with its bearing.
 */
public final class StreetViewLink {
  public final String panoId;
  public final float bearing;

  /**
   * The id is read before the bearing; a writer must keep that order.
   */
  public StreetViewLink(Parcel source) {
    this.panoId = source.readString();
    this.bearing = source.readFloat();
  }
}
