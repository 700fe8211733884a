package maps.parcel;

import android.os.Parcel;

/**
 * The cap of a line, read by its type.
 */
public final class Cap {
    public final int type;

    /**
     * Reads one int as the type and nothing more.
     */
    public Cap(Parcel parcel) {
        this.type = parcel.readInt();
    }
}
