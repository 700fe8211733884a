/*
 * Pairs a uid with a package name. CREATOR rebuilds one from an int followed by a string, read
 * directly with no field header.
 */
package identity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The uid and package of a client.
 */
public final class ClientIdentity {
  public static final Parcelable.Creator<ClientIdentity> CREATOR = new Parcelable.Creator<ClientIdentity>() {
    @Override
    public ClientIdentity createFromParcel(Parcel source) {
      // Java evaluates arguments left to right, so the uid int is always read before the package
      // string.
      return new ClientIdentity(source.readInt(), source.readString());
    }

    @Override
    public ClientIdentity[] newArray(int size) {
      return new ClientIdentity[size];
    }
  };

  public final int uid;
  public final String packageName;

  public ClientIdentity(int uid, String packageName) {
    this.uid = uid;
    this.packageName = packageName;
  }
}
