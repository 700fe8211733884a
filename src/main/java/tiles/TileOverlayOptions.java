package tiles;

import android.os.Parcel;

/**
 * Whether a tile overlay shows, with its z-index and transparency.
 */
public final class TileOverlayOptions {
  public final boolean visible;
  public final float zIndex;
  public final float transparency;

  /**
   * The read order is the layout: visible, then zIndex, then transparency.
   */
  public TileOverlayOptions(Parcel source) {
    this.visible = source.readBoolean();
    this.zIndex = source.readFloat();
    this.transparency = source.readFloat();
  }
}
