/*
 * Type-and-length pattern entry. Its CREATOR reads a raw int and then a float, unlike
 * SafeParcelReader's tagged fields.
 */
package parcel.creators;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A pattern item: its type and length.
 */
public final class PatternItem {
  public static final Parcelable.Creator<PatternItem> CREATOR = new Parcelable.Creator<PatternItem>() {
    @Override
    public PatternItem createFromParcel(Parcel source) {
      // Left-to-right argument evaluation makes the int read before the float. A writer must use
      // that order.
      return new PatternItem(source.readInt(), source.readFloat());
    }

    @Override
    public PatternItem[] newArray(int size) {
      return new PatternItem[size];
    }
  };

  public final int type;
  public final float length;

  public PatternItem(int type, float length) {
    this.type = type;
    this.length = length;
  }
}
