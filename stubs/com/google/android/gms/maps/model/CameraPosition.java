// Stand-in for Google Play services' CameraPosition: only what this library calls.
package com.google.android.gms.maps.model;

import maps.parcel.MapParcelableCreator;

/**
 * Where a map camera looks from.
 */
public final class CameraPosition {
    public static final MapParcelableCreator CREATOR = new MapParcelableCreator(5);

    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    /**
     * Unlike the real class, no null-target or tilt-range check.
     */
    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
