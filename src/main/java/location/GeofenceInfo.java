/*
 * Holds a geofence's code, three texts and connection records, all final and set once. parentInfo
 * has the same type, so GeofenceInfo objects can link into a chain.
 */
package location;

import java.util.List;

import parcel.creators.MultiParcelCreator;
import records.ConnectionRecord;

/**
 * A geofence with its texts, its connection records and the geofence it belongs to.
 */
public final class GeofenceInfo {
  public static final MultiParcelCreator CREATOR = new MultiParcelCreator(7);

  public final int code;
  public final String firstText;
  public final String secondText;
  public final String thirdText;
  public final List<ConnectionRecord> records;
  public final GeofenceInfo parentInfo;

  /**
   * Keeps every argument as given, with no checks or copies. A caller that keeps the records list
   * still shares it with this object.
   */
  public GeofenceInfo(int code, String firstText, String secondText, String thirdText, List<ConnectionRecord> records, GeofenceInfo parentInfo) {
    this.code = code;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.records = records;
    this.parentInfo = parentInfo;
  }
}
