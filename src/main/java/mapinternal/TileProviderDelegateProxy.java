package mapinternal;

import android.os.IBinder;

/**
 * A tile provider that lives behind a remote binder, under its descriptor.
 */
public final class TileProviderDelegateProxy implements ITileProviderDelegate {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public TileProviderDelegateProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    /**
     * Returns the remote binder, not this object, so the proxy is sent on as that binder.
     */
    @Override
    public IBinder asBinder() {
        return remote;
    }
}
