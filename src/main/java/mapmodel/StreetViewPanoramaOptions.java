/*
 * Mutable bag of marker-like settings: position, texts, icon, anchors, flags, angles and a View.
 * Every field is public and non-final, and starts at Java's default of null, 0 or false until the
 * caller assigns it.
 */
package mapmodel;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;

/**
 * The options that type 17 fills field by field; the constructor's int selects nothing.
 */
public final class StreetViewPanoramaOptions {
    public LatLng position;
    public String title;
    public String snippet;
    /**
     * A BitmapDescriptor, which holds its image only through an IObjectWrapper.
     */
    public BitmapDescriptor icon;
    public float anchorU;
    public float anchorV;
    public boolean draggable;
    public boolean visible;
    public boolean flat;
    public float rotation;
    public float infoWindowAnchorU;
    public float infoWindowAnchorV;
    public float alpha;
    public float zIndex;
    public int markerType;
    public int collisionBehavior;
    public View iconView;
    public String contentDescription;
    public float altitude;

    public StreetViewPanoramaOptions(int unused) {
    }
}
