package dynamic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * A binder that keeps an object of this process, so that the object can be handed on as a binder
 * and unwrapped again where it lives; any other binder gives null.
 */
public final class ObjectWrapper extends Binder implements IObjectWrapper {
    private static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    public final Object object;

    public ObjectWrapper(Object object) {
        this.object = object;
        // Registers this object under DESCRIPTOR, so queryLocalInterface in this process returns
        // it.
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * A null binder, or one with no local interface under DESCRIPTOR, such as a proxy from another
     * process, gives null.
     */
    public static IObjectWrapper asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
        return localInterface instanceof IObjectWrapper ? (IObjectWrapper)localInterface : null;
    }

    /**
     * Only an ObjectWrapper gives back its object; anything else, null included, gives null.
     */
    public static Object unwrap(IObjectWrapper wrapper) {
        return wrapper instanceof ObjectWrapper ? ((ObjectWrapper)wrapper).object : null;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
