package feature;

import android.os.Parcel;

/**
 * A named feature with its version.
 */
public final class Feature {
    public final String name;
    public final long version;

    /**
     * Reads the name, then the version; the writer must keep that order.
     */
    public Feature(Parcel parcel) {
        this.name = parcel.readString();
        this.version = parcel.readLong();
    }
}
