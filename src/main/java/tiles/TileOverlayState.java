package tiles;

import android.os.Parcel;

/**
 * A tile overlay by its id, and whether it shows.
 */
public final class TileOverlayState {
  public final String id;
  public final boolean visible;

  /**
   * The id is read before the visibility flag; a writer must keep that order.
   */
  public TileOverlayState(Parcel source) {
    this.id = source.readString();
    this.visible = source.readBoolean();
  }
}
