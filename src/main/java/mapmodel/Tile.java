package mapmodel;

/**
 * The bytes of one tile image with its size in pixels.
 */
public final class Tile {
    public final byte[] data;
    public final int width;
    public final int height;

    /**
     * The byte array is kept, not copied; width and height are in pixels.
     */
    public Tile(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }
}
