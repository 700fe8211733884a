/*
 * PatternItem uses this immutable record for each polyline span. It holds a width, a start and end
 * colour, a visibility flag and a link.
 */
package mapmodel;

import maps.parcel.MapParcelableCreator;

/**
 * A style of a span: width, colours, visibility and its link.
 */
public final class StreetViewPanoramaCamera {
    public static final MapParcelableCreator CREATOR = new MapParcelableCreator(6);

    public final float width;
    public final int fromColor;
    public final int toColor;
    public final boolean isVisible;
    public final StreetViewPanoramaLink streetViewPanoramaLink;

    /**
     * Takes values in field order and keeps them without checks. A null link is accepted as is.
     */
    public StreetViewPanoramaCamera(float width, int fromColor, int toColor, boolean isVisible, StreetViewPanoramaLink streetViewPanoramaLink) {
        this.width = width;
        this.fromColor = fromColor;
        this.toColor = toColor;
        this.isVisible = isVisible;
        this.streetViewPanoramaLink = streetViewPanoramaLink;
    }
}
