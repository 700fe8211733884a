package maps.parcel;

import android.os.Parcel;

/**
 * The title and snippet of a marker.
 */
public final class MarkerOptions {
  public final String title;
  public final String snippet;

  /**
   * Title precedes snippet; a swapped write gives swapped fields without notice.
   */
  public MarkerOptions(Parcel source) {
    this.title = source.readString();
    this.snippet = source.readString();
  }
}
