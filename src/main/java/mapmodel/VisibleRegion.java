/*
 * Fixed snapshot of four LatLng corners and a LatLngBounds. They are stored in constructor order,
 * with no check that the bounds enclose the corners.
 */
package mapmodel;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * The four corners of what a camera sees, and their bounds.
 */
public final class VisibleRegion {
    public final LatLng latLng;
    public final LatLng latLng2;
    public final LatLng latLng3;
    public final LatLng latLng4;
    public final LatLngBounds latLngBounds;

    /**
     * Corners are kept in argument order. Nothing here says which corner each one is.
     */
    public VisibleRegion(LatLng latLng, LatLng latLng2, LatLng latLng3, LatLng latLng4, LatLngBounds latLngBounds) {
        this.latLng = latLng;
        this.latLng2 = latLng2;
        this.latLng3 = latLng3;
        this.latLng4 = latLng4;
        this.latLngBounds = latLngBounds;
    }
}
