package mapmodel;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * The options of a circle, filled field by field by type 12.
 */
public final class CircleOptions {
    /**
     * Fields stay at Java defaults, null, zero or false, until set.
     */
    public LatLng center;
    public double radius;
    public float strokeWidth;
    public int strokeColor;
    public int fillColor;
    public float zIndex;
    public boolean visible;
    public boolean clickable;
    public List<StyleSpan> strokePattern;

}
