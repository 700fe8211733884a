// Stand-in for androidx.versionedparcelable's ParcelImpl, whose constructor is protected and which comes only as an Android archive.
package androidx.versionedparcelable;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Keeps the Parcelable that follows in the parcel.
 */
public final class ParcelImpl {
  public final Parcelable parcelable;

  public ParcelImpl(Parcel source) {
    // Unlike the real ParcelImpl, reads a plain Parcelable.
    this.parcelable = source.readParcelable(ParcelImpl.class.getClassLoader());
  }
}
