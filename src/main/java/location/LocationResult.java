package location;

import android.location.Location;

import java.util.List;

/**
 * A list of locations, read by type 24.
 */
public final class LocationResult {
    public final List<Location> locations;

    public LocationResult(List<Location> locations) {
        // Keeps the given list itself; changes to it show here.
        this.locations = locations;
    }
}
