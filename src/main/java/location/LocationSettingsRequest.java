/*
 * Reads the location requests to check as a typed list, then one boolean, in that fixed order.
 */
package location;

import android.os.Parcel;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

/**
 * The location requests whose settings are checked.
 */
public final class LocationSettingsRequest {
    public final List<LocationRequest> requests;
    public final boolean alwaysShow;

    public LocationSettingsRequest(Parcel parcel) {
        // Parcel.createTypedArrayList gives null when the list was written as null, so requests
        // can be null.
        this.requests = (List)parcel.createTypedArrayList(LocationRequest.CREATOR);
        this.alwaysShow = parcel.readBoolean();
    }
}
