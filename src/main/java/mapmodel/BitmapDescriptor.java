package mapmodel;

import dynamic.IObjectWrapper;

/**
 * An image, held by the object wrapper that stands for it.
 */
public final class BitmapDescriptor {
    /**
     * ObjectWrapper.unwrap gives its object only when this is an ObjectWrapper.
     */
    public final IObjectWrapper wrapper;

    public BitmapDescriptor(IObjectWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
