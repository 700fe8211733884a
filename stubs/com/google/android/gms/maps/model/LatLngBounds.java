// Stand-in for Google Play services' LatLngBounds: only what this library calls.
package com.google.android.gms.maps.model;

import maps.parcel.MapParcelableCreator;

/**
 * A rectangle given by its south-west and north-east corners.
 */
public final class LatLngBounds {
    public static final MapParcelableCreator CREATOR = new MapParcelableCreator(14);

    public final LatLng southwest;
    public final LatLng northeast;

    /**
     * No check that northeast lies north, unlike the real class.
     */
    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }
}
