package mapinternal;

import android.os.IInterface;

/**
 * A provider of tiles, local or behind a binder.
 */
public interface ITileProviderDelegate extends IInterface {
}
