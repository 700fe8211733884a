/*
 * Each method forwards to a SafeParcelReader helper. Readers for a long, a byte, a Bundle and a
 * typed array are added on the same size rules.
 */
package parcelutil;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

/**
 * The tagged-field format under the names MultiParcelCreator calls; the format itself is
 * SafeParcelReader's. checkSize(source, size) throws when a size already read is not an int's.
 */
public class ParcelFieldReader extends SafeParcelReader {
  /**
   * Returns the object's end position, not the header. That end is the value ensureAtEnd checks.
   */
  public static int readHeader(Parcel source) {
    return validateObjectHeader(source);
  }

  public static void skipField(Parcel source, int header) {
    skipUnknownField(source, header);
  }

  public static IBinder readBinder(Parcel source, int header) {
    return readIBinder(source, header);
  }

  public static long readLong(Parcel source, int header) {
    // A long field must declare exactly 8 bytes. Any other size throws BadParcelableException
    // before anything is read.
    checkSize(source, header, 8);
    return source.readLong();
  }

  public static byte readByte(Parcel source, int header) {
    // Reads a 4-byte int field and keeps its low 8 bits, so 257 becomes 1 while -1 stays -1.
    return (byte) readInt(source, header);
  }

  public static Bundle createBundle(Parcel source, int header) {
    return readField(source, header, Parcel::readBundle);
  }

  @SuppressWarnings("unchecked")
  public static <T> T[] createTypedArray(Parcel source, int header, Parcelable.Creator<?> creator) {
    // A size-0 field gives null. Otherwise the position jumps to the field's declared end once the
    // array is read.
    return readField(source, header, p -> (T[]) p.createTypedArray(creator));
  }

  public static void checkSize(Parcel source, int size) {
    requireSize(size, 4);
  }
}
