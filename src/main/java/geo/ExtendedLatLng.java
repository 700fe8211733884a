/*
 * Reads a point's position and altitude straight from a Parcel, with no field header. The three
 * doubles must arrive in the order the fields are declared.
 */
package geo;

import android.os.Parcel;

/**
 * A point with its altitude.
 */
public final class ExtendedLatLng {
    public final double latitude;
    public final double longitude;
    public final double altitude;

    public ExtendedLatLng(Parcel parcel) {
        this.latitude = parcel.readDouble();
        this.longitude = parcel.readDouble();
        this.altitude = parcel.readDouble();
    }
}
