package location;

import android.app.PendingIntent;
import android.os.IBinder;

/**
 * A request to a service, with the binders it calls back on.
 */
public final class ServiceCallbackRequest {
  public final int code;
  public final IBinder firstBinder;
  public final IBinder secondBinder;
  public final PendingIntent pendingIntent;
  public final String tag;

  /**
   * The two binders share one type, so only argument order tells them apart.
   */
  public ServiceCallbackRequest(int code, IBinder firstBinder, IBinder secondBinder, PendingIntent pendingIntent, String tag) {
    this.code = code;
    this.firstBinder = firstBinder;
    this.secondBinder = secondBinder;
    this.pendingIntent = pendingIntent;
    this.tag = tag;
  }
}
