package mapmodel;

import maps.parcel.MapParcelableCreator;

/**
 * A span of a stroke pattern; an absent length is null.
 */
public final class StyleSpan {
    public static final MapParcelableCreator CREATOR = new MapParcelableCreator(18);

    public final int kind;
    /**
     * Boxed, so an absent length stays null rather than zero.
     */
    public final Float length;

    public StyleSpan(int kind, Float length) {
        this.kind = kind;
        this.length = length;
    }
}
