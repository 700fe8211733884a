package testutil;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayDeque;
import java.util.ArrayList;

/**
 * Writes the tagged-field format as a writer does: a field or object opened in long form gets its
 * size patched in when it closes; fixed-size fields get a short header. The read methods close
 * what is open and read the parcel back from its start as the host does.
 */
public final class TaggedWriter {
    public final Parcel parcel = Parcel.obtain();
    private final ArrayDeque<Integer> starts = new ArrayDeque<>();

    public TaggedWriter open(int id) {
        // Long-form header: the high 16 bits are all ones, so id must fit in the low 16 bits.
        parcel.writeInt(0xFFFF0000 | id);
        // Size placeholder that close() fills in.
        parcel.writeInt(0);
        starts.push(parcel.dataPosition());
        return this;
    }

    public TaggedWriter close() {
        int start = starts.pop();
        int end = parcel.dataPosition();
        // start - 4 is the placeholder; the size counts bytes after it, e.g. 8 for one putInt.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
        return this;
    }

    /** An item of a typed list or array, or a typed object: 1 for present, then an object. */
    public TaggedWriter item() {
        parcel.writeInt(1);
        return open(0);
    }

    /** A typed-list or typed-array field of count items, each to be written with item(). */
    public TaggedWriter list(int id, int count) {
        // Leaves the field open so items follow count; close it after the last item.
        open(id);
        parcel.writeInt(count);
        return this;
    }

    public TaggedWriter header(int id, int size) {
        // Short form: size in the high 16 bits, e.g. size 4 and id 2 give 0x00040002.
        parcel.writeInt(size << 16 | id);
        return this;
    }

    public TaggedWriter putInt(int id, int value) {
        header(id, 4).parcel.writeInt(value);
        return this;
    }

    public TaggedWriter putFloat(int id, float value) {
        header(id, 4).parcel.writeFloat(value);
        return this;
    }

    public TaggedWriter putLong(int id, long value) {
        header(id, 8).parcel.writeLong(value);
        return this;
    }

    public TaggedWriter putDouble(int id, double value) {
        header(id, 8).parcel.writeDouble(value);
        return this;
    }

    public TaggedWriter putString(int id, String value) {
        open(id).parcel.writeString(value);
        return close();
    }

    public TaggedWriter putBinder(int id, IBinder value) {
        open(id).parcel.writeStrongBinder(value);
        return close();
    }

    /** A LatLng object in field id. */
    public TaggedWriter putLatLng(int id, double latitude, double longitude) {
        return open(id).open(0).putDouble(2, latitude).putDouble(3, longitude).close().close();
    }

    private Parcel rewound() {
        // Closes innermost first, so every open field has its size before the read.
        while (!starts.isEmpty()) {
            close();
        }
        parcel.setDataPosition(0);
        return parcel;
    }

    @SuppressWarnings("unchecked")
    public <T> T read(Parcelable.Creator<?> creator) {
        // readTypedObject reads a presence int first, so the parcel should start with item().
        return (T)rewound().readTypedObject(creator);
    }

    @SuppressWarnings("unchecked")
    public <T> ArrayList<T> readList(Parcelable.Creator<?> creator) {
        // createTypedArrayList reads a count int first, then a presence int and an object per
        // item.
        return (ArrayList<T>)rewound().createTypedArrayList(creator);
    }

    @SuppressWarnings("unchecked")
    public <T> T[] readArray(Parcelable.Creator<?> creator) {
        return (T[])rewound().createTypedArray(creator);
    }
}
