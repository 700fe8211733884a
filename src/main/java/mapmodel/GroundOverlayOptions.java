package mapmodel;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * The options of a ground overlay, filled field by field by type 13.
 */
public final class GroundOverlayOptions {
    /**
     * Unset fields keep Java defaults, null, 0 or false; visible and clickable start false.
     */
    public BitmapDescriptor image;
    public LatLng location;
    public float width;
    public float height;
    public LatLngBounds bounds;
    public float bearing;
    public float zIndex;
    public boolean visible;
    public float transparency;
    public float anchorU;
    public float anchorV;
    public boolean clickable;

}
