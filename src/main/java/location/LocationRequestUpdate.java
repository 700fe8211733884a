/*
 * Carries one change to a location request: a code, the LocationRequestInternal it concerns, three
 * binders, a PendingIntent and a tag, all fixed at construction.
 */
package location;

import android.app.PendingIntent;
import android.os.IBinder;

/**
 * A change to a location request, with its binders and PendingIntent.
 */
public final class LocationRequestUpdate {
  public final int code;
  public final LocationRequestInternal requestInternal;
  public final IBinder firstBinder;
  public final IBinder secondBinder;
  public final PendingIntent pendingIntent;
  public final IBinder thirdBinder;
  public final String tag;

  /**
   * Stores each argument unchecked, so any of the reference fields may be null.
   */
  public LocationRequestUpdate(int code, LocationRequestInternal requestInternal, IBinder firstBinder, IBinder secondBinder, PendingIntent pendingIntent, IBinder thirdBinder, String tag) {
    this.code = code;
    this.requestInternal = requestInternal;
    this.firstBinder = firstBinder;
    this.secondBinder = secondBinder;
    this.pendingIntent = pendingIntent;
    this.thirdBinder = thirdBinder;
    this.tag = tag;
  }
}
