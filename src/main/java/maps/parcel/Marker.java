package maps.parcel;

import android.os.Parcel;

/**
 * A marker, read by its id.
 */
public final class Marker {
    public final String id;

    /**
     * Reads a single string as the id and nothing more.
     */
    public Marker(Parcel parcel) {
        this.id = parcel.readString();
    }
}
