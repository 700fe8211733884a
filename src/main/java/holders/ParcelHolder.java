/*
 * Gives BaseCreatorSupport one Parcel to keep as a single final field.
 */
package holders;

import android.os.Parcel;

/**
 * Keeps a Parcel.
 */
public final class ParcelHolder {
  public final Parcel parcel;

  public ParcelHolder(Parcel parcel) {
    this.parcel = parcel;
  }
}
