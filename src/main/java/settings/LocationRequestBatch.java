/*
 * Groups a list of LocationRequest objects with two booleans. The list is kept by reference, so
 * changes made through the caller's list show here.
 */
package settings;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

/**
 * Several location requests with two flags.
 */
public final class LocationRequestBatch {
  public final List<LocationRequest> requests;
  public final boolean firstFlag;
  public final boolean secondFlag;

  public LocationRequestBatch(List<LocationRequest> requests, boolean firstFlag, boolean secondFlag) {
    this.requests = requests;
    this.firstFlag = firstFlag;
    this.secondFlag = secondFlag;
  }
}
