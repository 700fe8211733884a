package settings;

import com.google.android.gms.common.api.Status;

/**
 * A Status with the location settings it speaks of.
 */
public final class SettingsResult {
  public final Status status;
  public final LocationSettingsFlags flags;

  /**
   * Status and flags are held as given; neither is checked for null.
   */
  public SettingsResult(Status status, LocationSettingsFlags flags) {
    this.status = status;
    this.flags = flags;
  }
}
