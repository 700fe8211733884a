package maps.parcel;

import android.os.Parcel;

/**
 * A polygon, read by its id.
 */
public final class Polygon {
    public final String id;

    /**
     * Reads a single string as the id and nothing more.
     */
    public Polygon(Parcel parcel) {
        this.id = parcel.readString();
    }
}
