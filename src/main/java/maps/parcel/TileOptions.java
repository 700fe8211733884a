package maps.parcel;

import android.os.Parcel;

/**
 * The size of a tile.
 */
public final class TileOptions {
  public final int tileSize;

  /**
   * Reads one int; the size is not checked against any range.
   */
  public TileOptions(Parcel source) {
    this.tileSize = source.readInt();
  }
}
