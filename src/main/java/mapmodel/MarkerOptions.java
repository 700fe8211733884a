package mapmodel;

import maps.parcel.MapParcelableCreator;

/**
 * A marker kind with its image and width; the caps of a polyline use it too.
 * An absent width is null.
 */
public final class MarkerOptions {
    public static final MapParcelableCreator CREATOR = new MapParcelableCreator(11);

    public final int kind;
    public final BitmapDescriptor bitmapDescriptor;
    /**
     * A boxed Float, so an absent width stays null and stays apart from an explicit zero.
     */
    public final Float width;

    public MarkerOptions(int kind, BitmapDescriptor bitmapDescriptor, Float width) {
        this.kind = kind;
        this.bitmapDescriptor = bitmapDescriptor;
        this.width = width;
    }
}
