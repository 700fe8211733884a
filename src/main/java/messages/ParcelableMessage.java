/*
 * Reads one string. A null string in the Parcel gives a null text.
 */
package messages;

import android.os.Parcel;

/**
 * A text message.
 */
public final class ParcelableMessage {
  public final String text;

  public ParcelableMessage(Parcel source) {
    this.text = source.readString();
  }
}
