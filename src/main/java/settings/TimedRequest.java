package settings;

import location.GeofenceInfo;

/**
 * A request with its time, code, flag and geofence.
 */
public final class TimedRequest {
  public final long value;
  public final int code;
  public final boolean flag;
  public final GeofenceInfo info;

  /**
   * Keeps each argument as given; nothing here checks or copies them.
   */
  public TimedRequest(long value, int code, boolean flag, GeofenceInfo info) {
    this.value = value;
    this.code = code;
    this.flag = flag;
    this.info = info;
  }
}
