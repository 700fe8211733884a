// Stand-in for Google Play services' LocationResult: only what this library calls.
package com.google.android.gms.location;

import android.location.Location;

import java.util.Collections;
import java.util.List;

/**
 * A list of locations; {@link #o} is the empty one.
 */
public final class LocationResult {
  public static final List<Location> o = Collections.emptyList();

  public final List<Location> locations;

  public LocationResult(List<Location> locations) {
    this.locations = locations;
  }
}
