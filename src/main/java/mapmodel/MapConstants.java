package mapmodel;

/**
 * Constants shared by the map types.
 */
public final class MapConstants {
    public static final int DEFAULT_VALUE = 0;
}
