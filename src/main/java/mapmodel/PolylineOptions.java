/*
 * Holds a polyline's points, drawing values, caps, joint type, stroke pattern and spans, all
 * final. Caps reuse MarkerOptions and pattern entries are StyleSpan. Each span is a PatternItem,
 * which nests a StreetViewPanoramaCamera that may carry a StreetViewPanoramaLink.
 */
package mapmodel;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * The options of a polyline, in the order type 19 passes them.
 */
public final class PolylineOptions {
    public final List<LatLng> points;
    public final float width;
    public final int color;
    public final float zIndex;
    public final boolean visible;
    public final boolean geodesic;
    public final boolean clickable;
    /**
     * Both caps are MarkerOptions values, whose width can be null.
     */
    public final MarkerOptions startCap;
    public final MarkerOptions endCap;
    public final int jointType;
    public final List<StyleSpan> pattern;
    public final List<PatternItem> spans;

    /**
     * Lists are stored by reference, with no copy or null check.
     */
    public PolylineOptions(List<LatLng> points, float width, int color, float zIndex, boolean visible, boolean geodesic, boolean clickable, MarkerOptions startCap, MarkerOptions endCap, int jointType, List<StyleSpan> pattern, List<PatternItem> spans) {
        this.points = points;
        this.width = width;
        this.color = color;
        this.zIndex = zIndex;
        this.visible = visible;
        this.geodesic = geodesic;
        this.clickable = clickable;
        this.startCap = startCap;
        this.endCap = endCap;
        this.jointType = jointType;
        this.pattern = pattern;
        this.spans = spans;
    }
}
