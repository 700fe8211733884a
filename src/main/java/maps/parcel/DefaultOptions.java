package maps.parcel;

import android.os.Parcel;

/**
 * The bytes of a kind that has no class of its own.
 */
public final class DefaultOptions {
  public final byte[] payload;

  /**
   * Reads one length-prefixed byte array and keeps it uninterpreted.
   */
  public DefaultOptions(Parcel source) {
    this.payload = source.createByteArray();
  }
}
