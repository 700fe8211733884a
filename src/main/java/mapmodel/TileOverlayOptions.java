package mapmodel;

import mapinternal.ITileProviderDelegate;

/**
 * The options of a tile overlay, filled field by field by type 9; the constructor's int
 * selects nothing.
 */
public final class TileOverlayOptions {
    public ITileProviderDelegate tileProvider;
    public boolean visible;
    public float zIndex;
    public boolean fadeIn;
    public float transparency;

    /**
     * The int is ignored; visible and fadeIn start false, the numbers zero.
     */
    public TileOverlayOptions(int unused) {
    }
}
