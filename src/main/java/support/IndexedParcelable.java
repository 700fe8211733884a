package support;

import android.os.Parcel;

/**
 * A value read from the parcel, with the index that follows it.
 */
public final class IndexedParcelable {
  public final Object value;
  /**
   * The constructor does not set this; it stays 0 until a caller assigns it.
   */
  public int index;

  public IndexedParcelable(Parcel source) {
    this.value = source.readValue(IndexedParcelable.class.getClassLoader());
  }
}
