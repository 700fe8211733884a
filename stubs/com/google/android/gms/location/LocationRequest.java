// Stand-in for Google Play services' LocationRequest: only what this library calls.
package com.google.android.gms.location;

import android.os.WorkSource;

import location.GeofenceInfo;
import parcel.creators.MultiParcelCreator;

/**
 * A request for location updates, as MultiParcelCreator kind 13 decodes it.
 */
public final class LocationRequest {
  public static final MultiParcelCreator CREATOR = new MultiParcelCreator(13);

  /**
   * Unlike the public LocationRequest, which implements Parcelable and exposes its values through
   * getters, this stub implements no interface and keeps them in public fields.
   */
  public final int mode;
  public final long interval;
  public final long shortInterval;
  public final long delayMillis;
  public final long firstDeadline;
  public final long secondDeadline;
  public final int maxCount;
  public final float distance;
  public final boolean firstFlag;
  public final long limitMillis;
  public final int firstSetting;
  public final int secondSetting;
  public final boolean secondFlag;
  public final WorkSource workSource;
  public final GeofenceInfo info;

  public LocationRequest(int mode, long interval, long shortInterval, long delayMillis, long firstDeadline, long secondDeadline, int maxCount, float distance, boolean firstFlag, long limitMillis, int firstSetting, int secondSetting, boolean secondFlag, WorkSource workSource, GeofenceInfo info) {
    this.mode = mode;
    this.interval = interval;
    this.shortInterval = shortInterval;
    this.delayMillis = delayMillis;
    this.firstDeadline = firstDeadline;
    this.secondDeadline = secondDeadline;
    this.maxCount = maxCount;
    this.distance = distance;
    this.firstFlag = firstFlag;
    this.limitMillis = limitMillis;
    this.firstSetting = firstSetting;
    this.secondSetting = secondSetting;
    this.secondFlag = secondFlag;
    this.workSource = workSource;
    this.info = info;
  }
}
