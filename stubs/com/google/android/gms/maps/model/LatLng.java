// Stand-in for Google Play services' LatLng: only what this library calls.
package com.google.android.gms.maps.model;

import maps.parcel.MapParcelableCreator;

/**
 * A point in degrees of latitude and longitude.
 */
public final class LatLng {
    public static final MapParcelableCreator CREATOR = new MapParcelableCreator(15);

    public final double latitude;
    public final double longitude;

    /**
     * Unlike the real LatLng, no clamping or wrapping.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
