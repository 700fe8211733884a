/*
 * Name-and-time record whose CREATOR reads a string and then a long directly, with no field
 * header. GeofenceInfo keeps a list of these.
 */
package records;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A named connection with its time.
 */
public final class ConnectionRecord {
  public static final Parcelable.Creator<ConnectionRecord> CREATOR = new Parcelable.Creator<ConnectionRecord>() {
    @Override
    public ConnectionRecord createFromParcel(Parcel source) {
      // Java evaluates arguments left to right, so the name is read before the time.
      return new ConnectionRecord(source.readString(), source.readLong());
    }

    @Override
    public ConnectionRecord[] newArray(int size) {
      return new ConnectionRecord[size];
    }
  };

  public final String name;
  public final long time;

  public ConnectionRecord(String name, long time) {
    this.name = name;
    this.time = time;
  }
}
