package maps.parcel;

import android.os.Parcel;

/**
 * A polyline, read by its id.
 */
public final class Polyline {
    public final String id;

    /**
     * Reads a single string as the id and nothing more.
     */
    public Polyline(Parcel parcel) {
        this.id = parcel.readString();
    }
}
