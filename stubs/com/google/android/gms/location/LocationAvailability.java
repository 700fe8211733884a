// Stand-in for Google Play services' LocationAvailability: only what this library calls.
package com.google.android.gms.location;

import settings.IntervalSpec;

/**
 * Whether locations are available, with the intervals behind the answer.
 */
public final class LocationAvailability {
  public final int statusCode;
  public final int firstCode;
  public final int secondCode;
  public final long millis;
  public final IntervalSpec[] intervals;

  public LocationAvailability(int statusCode, int firstCode, int secondCode, long millis, IntervalSpec[] intervals) {
    this.statusCode = statusCode;
    this.firstCode = firstCode;
    this.secondCode = secondCode;
    this.millis = millis;
    this.intervals = intervals;
  }
}
