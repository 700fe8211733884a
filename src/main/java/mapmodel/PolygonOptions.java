package mapmodel;

/**
 * The options of a polygon, held as one string.
 */
public final class PolygonOptions {
    public final String string;

    /**
     * The string is kept as given and is not parsed.
     */
    public PolygonOptions(String string) {
        this.string = string;
    }
}
