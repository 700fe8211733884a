package mapmodel;

import maps.parcel.MapParcelableCreator;

/**
 * A span of a polyline: its camera and the number of segments it covers.
 */
public final class PatternItem {
    public static final MapParcelableCreator CREATOR = new MapParcelableCreator(7);

    public final StreetViewPanoramaCamera streetViewPanoramaCamera;
    /**
     * Held as a double, so the segment count need not be whole.
     */
    public final double segments;

    public PatternItem(StreetViewPanoramaCamera streetViewPanoramaCamera, double segments) {
        this.streetViewPanoramaCamera = streetViewPanoramaCamera;
        this.segments = segments;
    }
}
