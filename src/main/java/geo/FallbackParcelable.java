package geo;

import android.os.Parcel;

/**
 * The bytes of a type number that has no class of its own.
 */
public final class FallbackParcelable {
    public final byte[] payload;

    /**
     * Reads one length-prefixed byte array and keeps it uninterpreted.
     */
    public FallbackParcelable(Parcel parcel) {
        this.payload = parcel.createByteArray();
    }
}
