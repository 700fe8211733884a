/*
 * Every field helper takes a header the caller has already read and gets the field's length from
 * readSize. Fixed-size helpers check that length against 4. Object helpers go through readField,
 * which moves the position to the field's declared end. validateObjectHeader returns the end
 * position that ensureAtEnd later compares with. skipUnknownField steps over fields the caller
 * does not handle.
 */
package safeparcel;

import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * Reads the tagged-field format. A header int holds the field id in its low 16 bits and the
 * field's size in bytes in its high 16 bits; when those bits are 0xFFFF, the size is the int that
 * follows the header. An object's own header gives the size of all its fields. A field of size 0
 * reads as null where the helper gives an object.
 */
public class SafeParcelReader {

    public static int readSize(Parcel parcel, int header) {
        // Example: header 0x00080003 gives size 8 for field 3, while 0xFFFF0003 makes the next int
        // the size. The unsigned shift keeps the result between 0 and 0xFFFE.
        if ((header & 0xFFFF0000) != 0xFFFF0000) {
            return header >>> 16;
        }
        // Reading this int advances the position, so the field's data starts right after it.
        return parcel.readInt();
    }

    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        // Counted after readSize, so the end is measured from the first field. Example: header at
        // position 0 with size 40 gives end 44. That throws when dataSize is 40.
        int end = parcel.dataPosition() + size;
        if (end > parcel.dataSize()) {
            throw new BadParcelableException("Object of size " + size + " ends at " + end + ", past the data size " + parcel.dataSize());
        }
        return end;
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // Moves forward by the declared size without reading, so later fields stay aligned.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void checkSize(Parcel parcel, int header, int size) {
        requireSize(readSize(parcel, header), size);
    }

    /**
     * A wrong size throws here instead of reading misaligned bytes.
     */
    protected static void requireSize(int size, int expected) {
        if (size != expected) {
            throw new BadParcelableException("Expected a field of size " + expected + ", got " + size);
        }
    }

    public static int readInt(Parcel parcel, int header) {
        // readBoolean and ParcelFieldReader.readByte both build on this method, so they also
        // require a 4-byte field.
        checkSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static float readFloat(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        return parcel.readFloat();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        // Any non-zero int reads as true, not only 1.
        return readInt(parcel, header) != 0;
    }

    public static Float readFloatObject(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // Size 0 marks an absent value and gives null. Any other size must be exactly 4.
        if (size == 0) {
            return null;
        }
        requireSize(size, 4);
        return parcel.readFloat();
    }

    public static String createString(Parcel parcel, int header) {
        return readField(parcel, header, Parcel::readString);
    }

    public static IBinder readIBinder(Parcel parcel, int header) {
        return readField(parcel, header, Parcel::readStrongBinder);
    }

    @SuppressWarnings("unchecked")
    public static <T> T createParcelable(Parcel parcel, int header, Parcelable.Creator<?> creator) {
        return readField(parcel, header, p -> (T) creator.createFromParcel(p));
    }

    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<?> creator) {
        return readField(parcel, header, p -> (ArrayList<T>) p.createTypedArrayList(creator));
    }

    /**
     * Example: size 12 read at position 100 always leaves the position at 112, however many bytes
     * the reader consumed. Size 0 reads nothing and returns null.
     */
    protected static <T> T readField(Parcel parcel, int header, Function<Parcel, T> reader) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        T value = reader.apply(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        // Throws when the field reads stopped short of, or ran past, the size given in the
        // object's header.
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Reads ended at " + parcel.dataPosition() + ", not at the object's end " + end);
        }
    }
}
