// Stand-in for Google Play services' Status: only what this library calls.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A status code with its message, read in plain order.
 */
public final class Status {
  public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
    @Override
    public Status createFromParcel(Parcel source) {
      // Plain order here; the real Status creator reads tagged fields.
      return new Status(source.readInt(), source.readString());
    }

    @Override
    public Status[] newArray(int size) {
      return new Status[size];
    }
  };

  public final int statusCode;
  public final String statusMessage;

  public Status(int statusCode, String statusMessage) {
    this.statusCode = statusCode;
    this.statusMessage = statusMessage;
  }
}
