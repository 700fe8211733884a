/*
 * Wraps one IBinder for StreetViewPanoramaCamera, stored unchecked and exposed as the same
 * reference.
 */
package mapmodel;

import android.os.IBinder;

import maps.parcel.MapParcelableCreator;

/**
 * A link that holds a binder.
 */
public final class StreetViewPanoramaLink {
    public static final MapParcelableCreator CREATOR = new MapParcelableCreator(20);

    public final IBinder iBinder;

    public StreetViewPanoramaLink(IBinder iBinder) {
        this.iBinder = iBinder;
    }
}
