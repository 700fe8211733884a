/*
 * Decodes an Android Parcel into one of many object types, with the type fixed by the kind value
 * given at construction. Most cases read a header whose result marks the end of a field block,
 * then loop, reading one int per field, switching on its low 16 bits and filling locals that start
 * at per-type defaults. Once the loop ends and the end is checked, the object is built from those
 * locals. The other cases pass the parcel to the target type's own constructor. newArray must map
 * each kind to the same type that createFromParcel builds.
 */
package parcel.creators;

import android.app.PendingIntent;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import bundles.BundleWrapper;
import identity.ClientIdentity;
import location.GeofenceInfo;
import location.LocationRequestInternal;
import location.LocationRequestUpdate;
import location.ServiceCallbackRequest;
import location.StatusResult;
import maps.parcel.CircleOptions;
import maps.parcel.DefaultOptions;
import maps.parcel.GroundOverlayOptions;
import maps.parcel.MarkerOptions;
import maps.parcel.PolygonOptions;
import maps.parcel.TileOptions;
import mapsutil.ByteFlagCodec;
import messages.ParcelableMessage;
import parcelutil.ParcelFieldReader;
import records.ConnectionRecord;
import settings.IntervalSpec;
import settings.LocationRequestBatch;
import settings.LocationSettingsFlags;
import settings.SettingsResult;
import settings.TimedRequest;
import streetview.StreetViewCamera;
import streetview.StreetViewLink;
import support.IndexedParcelable;
import tiles.TileOverlayOptions;
import tiles.TileOverlayState;
import values.KeyedInt;

/**
 * Single Parcelable.Creator serving several parcelable types; {@link #kind} selects the type.
 */
public final class MultiParcelCreator implements Parcelable.Creator<Object> {
  /**
   * Chooses the type in both methods. No range check is made, so any value outside 0 to 28,
   * negative ones included, falls to the default branch and yields DefaultOptions.
   */
  public final int kind;

  public MultiParcelCreator(int kind) {
    this.kind = kind;
  }

  /**
   * Reads from the current position of source. In the header-based cases the loop stops once the
   * position reaches the end value from readHeader, so consecutive objects in one parcel can be
   * read by consecutive calls.
   */
  @Override
  public Object createFromParcel(Parcel source) {
    switch (kind) {
      case 0: {
        // PolylineOptions
        int end = ParcelFieldReader.readHeader(source);
        // Each local holds the value the object gets when its field id never appears in the block.
        // For example, a block with only field 4 yields a null point list, an empty span list and
        // only the width set.
        ArrayList<LatLng> latLngs = null;
        float width = 0.0f;
        int color = 0;
        int index = 0;
        float zIndex = 0.0f;
        boolean visible = false;
        boolean geodesic = false;
        boolean clickable = false;
        int cap = 0;
        ArrayList<PatternItem> pattern = null;
        ArrayList spans = new ArrayList();
        // The loop condition uses the end value returned by readHeader, so fields belonging to
        // whatever follows this object in the parcel are never read here.
        while (source.dataPosition() < end) {
          int param = source.readInt();
          // The cast to char keeps only the low 16 bits of the field header as the id. The full
          // int is still passed to each reader, which gets whatever else the header carries from
          // it.
          switch ((char) param) {
            case 2: latLngs = ParcelFieldReader.createTypedList(source, param, LatLng.CREATOR); break;
            case 3: {
              // The span list is read by hand instead of through a typed-list helper. Its size is
              // taken first so the position can be restored from it afterwards.
              int length = ParcelFieldReader.readSize(source, param);
              int start = source.dataPosition();
              // A zero-length field leaves spans as the empty list it was created as, not null, so
              // the constructor never receives null for spans.
              if (length == 0) break;
              // readList appends into the existing spans list and resolves element classes with
              // this class's class loader.
              source.readList(spans, MultiParcelCreator.class.getClassLoader());
              // The position is moved to start plus length regardless of how much readList
              // consumed, so the next field header is read from the right place.
              source.setDataPosition(start + length);
              break;
            }
            case 4: width = ParcelFieldReader.readFloat(source, param); break;
            case 5: color = ParcelFieldReader.readInt(source, param); break;
            case 6: index = ParcelFieldReader.readInt(source, param); break;
            case 7: zIndex = ParcelFieldReader.readFloat(source, param); break;
            case 8: visible = ParcelFieldReader.readBoolean(source, param); break;
            case 9: geodesic = ParcelFieldReader.readBoolean(source, param); break;
            case 10: clickable = ParcelFieldReader.readBoolean(source, param); break;
            case 11: cap = ParcelFieldReader.readInt(source, param); break;
            case 12: pattern = ParcelFieldReader.createTypedList(source, param, PatternItem.CREATOR); break;
            // Every id not listed above goes to skipField, so the loop continues with the next
            // field instead of stopping.
            default: ParcelFieldReader.skipField(source, param);
          }
        }
        // Called only after the loop has exited, so the final position is checked against the
        // block end before any object is built.
        ParcelFieldReader.ensureAtEnd(source, end);
        // The constructor argument order differs from the field-id order. Spans come from field 3
        // but are passed second, after the points from field 2.
        return new PolylineOptions(latLngs, spans, width, color, index, zIndex, visible, geodesic, clickable, cap, pattern);
      }
      case 1:
        // ParcelImpl reads its own data from source, so no field header is read here.
        return new ParcelImpl(source);
      case 2: {
        // BundleWrapper
        int end = ParcelFieldReader.readHeader(source);
        Bundle bundle = null;
        while (source.dataPosition() < end) {
          int param = source.readInt();
          // Only field 2 is read. Without it the wrapper is built with a null bundle.
          if (((char) param) == 2) { bundle = ParcelFieldReader.createBundle(source, param); }
          else { ParcelFieldReader.skipField(source, param); }
        }
        ParcelFieldReader.ensureAtEnd(source, end);
        return new BundleWrapper(bundle);
      }
      case 3: {
        // IndexedParcelable
        IndexedParcelable indexedParcelable = new IndexedParcelable(source);
        // The index is a plain int written after the data that the IndexedParcelable constructor
        // consumes. It must be read after that constructor returns, or both would read the wrong
        // bytes.
        indexedParcelable.index = source.readInt();
        return indexedParcelable;
      }
      case 4: {
        // ServiceCallbackRequest
        int end = ParcelFieldReader.readHeader(source);
        int code = 0;
        IBinder firstBinder = null;
        IBinder secondBinder = null;
        PendingIntent pendingIntent = null;
        String tag = null;
        while (source.dataPosition() < end) {
          int param = source.readInt();
          switch ((char) param) {
            // Field 5 has no case here and goes to skipField. The tag comes from field 6.
            case 1: code = ParcelFieldReader.readInt(source, param); break;
            case 2: firstBinder = ParcelFieldReader.readBinder(source, param); break;
            case 3: secondBinder = ParcelFieldReader.readBinder(source, param); break;
            case 4: pendingIntent = ParcelFieldReader.createParcelable(source, param, PendingIntent.CREATOR); break;
            case 6: tag = ParcelFieldReader.createString(source, param); break;
            default: ParcelFieldReader.skipField(source, param);
          }
        }
        ParcelFieldReader.ensureAtEnd(source, end);
        return new ServiceCallbackRequest(code, firstBinder, secondBinder, pendingIntent, tag);
      }
      case 5: {
        // LocationRequestInternal
        int end = ParcelFieldReader.readHeader(source);
        // value stays at Long.MAX_VALUE unless field 14 is present.
        long value = Long.MAX_VALUE;
        LocationRequest locationRequest = null;
        ArrayList<ClientIdentity> clients = null;
        boolean firstFlag = false;
        boolean fourthFlag = false;
        boolean thirdFlag = false;
        boolean secondFlag = false;
        while (source.dataPosition() < end) {
          int param = source.readInt();
          switch ((char) param) {
            case 1: locationRequest = ParcelFieldReader.createParcelable(source, param, LocationRequest.CREATOR); break;
            case 5: clients = ParcelFieldReader.createTypedList(source, param, ClientIdentity.CREATOR); break;
            case 8: firstFlag = ParcelFieldReader.readBoolean(source, param); break;
            case 9: secondFlag = ParcelFieldReader.readBoolean(source, param); break;
            case 11: thirdFlag = ParcelFieldReader.readBoolean(source, param); break;
            case 12: fourthFlag = ParcelFieldReader.readBoolean(source, param); break;
            // The string in field 13 is read only to move past it. Its value is dropped and does
            // not reach the constructor.
            case 13: ParcelFieldReader.createString(source, param); break;
            case 14: value = ParcelFieldReader.readLong(source, param); break;
            default: ParcelFieldReader.skipField(source, param);
          }
        }
        ParcelFieldReader.ensureAtEnd(source, end);
        // The flags are passed in field-id order (8, 9, 11, 12), not in the order their locals are
        // declared.
        return new LocationRequestInternal(locationRequest, clients, firstFlag, secondFlag, thirdFlag, fourthFlag, value);
      }
      case 6: {
        // LocationRequestUpdate
        int end = ParcelFieldReader.readHeader(source);
        // code defaults to 1 here, unlike the 0 default in the other request types.
        int code = 1;
        LocationRequestInternal requestInternal = null;
        IBinder firstBinder = null;
        IBinder secondBinder = null;
        PendingIntent pendingIntent = null;
        IBinder thirdBinder = null;
        String tag = null;
        while (source.dataPosition() < end) {
          int param = source.readInt();
          switch ((char) param) {
            case 1: code = ParcelFieldReader.readInt(source, param); break;
            case 2: requestInternal = ParcelFieldReader.createParcelable(source, param, LocationRequestInternal.CREATOR); break;
            case 3: firstBinder = ParcelFieldReader.readBinder(source, param); break;
            case 4: pendingIntent = ParcelFieldReader.createParcelable(source, param, PendingIntent.CREATOR); break;
            case 5: secondBinder = ParcelFieldReader.readBinder(source, param); break;
            case 6: thirdBinder = ParcelFieldReader.readBinder(source, param); break;
            // The tag comes from field 8. Field 7 has no case and goes to skipField.
            case 8: tag = ParcelFieldReader.createString(source, param); break;
            default: ParcelFieldReader.skipField(source, param);
          }
        }
        ParcelFieldReader.ensureAtEnd(source, end);
        return new LocationRequestUpdate(code, requestInternal, firstBinder, secondBinder, pendingIntent, thirdBinder, tag);
      }
      case 7: {
        // GeofenceInfo
        int end = ParcelFieldReader.readHeader(source);
        String firstText = null;
        String secondText = null;
        String thirdText = null;
        ArrayList<ConnectionRecord> records = null;
        // parentInfo is itself a GeofenceInfo, so decoding recurses through GeofenceInfo.CREATOR
        // as deep as the nesting in the data goes.
        GeofenceInfo parentInfo = null;
        int code = 0;
        while (source.dataPosition() < end) {
          int param = source.readInt();
          switch ((char) param) {
            case 1: code = ParcelFieldReader.readInt(source, param); break;
            case 3: firstText = ParcelFieldReader.createString(source, param); break;
            case 4: secondText = ParcelFieldReader.createString(source, param); break;
            case 6: thirdText = ParcelFieldReader.createString(source, param); break;
            case 7: parentInfo = ParcelFieldReader.createParcelable(source, param, GeofenceInfo.CREATOR); break;
            case 8: records = ParcelFieldReader.createTypedList(source, param, ConnectionRecord.CREATOR); break;
            default: ParcelFieldReader.skipField(source, param);
          }
        }
        ParcelFieldReader.ensureAtEnd(source, end);
        // Field 1 is read into code but is passed first, ahead of the three strings from fields 3,
        // 4 and 6.
        return new GeofenceInfo(code, firstText, secondText, thirdText, records, parentInfo);
      }
      case 8: {
        // StatusResult
        int end = ParcelFieldReader.readHeader(source);
        Status status = null;
        while (source.dataPosition() < end) {
          int param = source.readInt();
          if (((char) param) == 1) { status = ParcelFieldReader.createParcelable(source, param, Status.CREATOR); }
          else { ParcelFieldReader.skipField(source, param); }
        }
        ParcelFieldReader.ensureAtEnd(source, end);
        // Built with a null status when field 1 is missing.
        return new StatusResult(status);
      }
      case 9: {
        // KeyedInt
        String key = source.readString();
        // KeyedInt has no field header. A null string at the front of the data stops decoding with
        // a NullPointerException before the int is read.
        Objects.requireNonNull(key);
        int value = source.readInt();
        // The wire order is key then value, but the constructor takes the value first.
        return new KeyedInt(value, key);
      }
      case 10:
        return new ParcelableMessage(source);
      case 11: {
        // TimedRequest
        int end = ParcelFieldReader.readHeader(source);
        // Long.MAX_VALUE is kept for value when field 1 is absent.
        long value = Long.MAX_VALUE;
        int code = 0;
        boolean flag = false;
        GeofenceInfo info = null;
        while (source.dataPosition() < end) {
          int param = source.readInt();
          switch ((char) param) {
            case 1: value = ParcelFieldReader.readLong(source, param); break;
            case 2: code = ParcelFieldReader.readInt(source, param); break;
            case 3: flag = ParcelFieldReader.readBoolean(source, param); break;
            case 5: info = ParcelFieldReader.createParcelable(source, param, GeofenceInfo.CREATOR); break;
            default: ParcelFieldReader.skipField(source, param);
          }
        }
        ParcelFieldReader.ensureAtEnd(source, end);
        return new TimedRequest(value, code, flag, info);
      }
      case 12: {
        // LocationAvailability
        int end = ParcelFieldReader.readHeader(source);
        // intervals stays null unless field 5 supplies a typed array.
        IntervalSpec[] intervals = null;
        long millis = 0L;
        int firstCode = 1;
        int secondCode = 1;
        // 1000 is the status value kept when field 4 is absent. It is passed first to the
        // constructor even though its field id comes after the two codes.
        int statusCode = 1000;
        while (source.dataPosition() < end) {
          int param = source.readInt();
          switch ((char) param) {
            case 1: firstCode = ParcelFieldReader.readInt(source, param); break;
            case 2: secondCode = ParcelFieldReader.readInt(source, param); break;
            case 3: millis = ParcelFieldReader.readLong(source, param); break;
            case 4: statusCode = ParcelFieldReader.readInt(source, param); break;
            case 5: intervals = ParcelFieldReader.createTypedArray(source, param, IntervalSpec.CREATOR); break;
            // The boolean in field 6 is read only to advance past it and is not passed on.
            case 6: ParcelFieldReader.readBoolean(source, param); break;
            default: ParcelFieldReader.skipField(source, param);
          }
        }
        ParcelFieldReader.ensureAtEnd(source, end);
        return new LocationAvailability(statusCode, firstCode, secondCode, millis, intervals);
      }
      case 13: {
        // LocationRequest
        int end = ParcelFieldReader.readHeader(source);
        // 3600000 and 600000 are kept for the two intervals when fields 2 and 3 are absent. The
        // deadlines default to Long.MAX_VALUE, limitMillis to -1 and maxCount to
        // Integer.MAX_VALUE.
        long interval = 3600000L;
        long shortInterval = 600000L;
        // A new empty WorkSource is created for every decode and is replaced only when field 16 is
        // present, so the constructor never receives null for it.
        WorkSource workSource = new WorkSource();
        // 102 is the mode kept when field 1 is absent.
        int mode = 102;
        boolean firstFlag = false;
        long limitMillis = -1L;
        long delayMillis = 0L;
        int maxCount = Integer.MAX_VALUE;
        float distance = 0.0f;
        long firstDeadline = Long.MAX_VALUE;
        boolean secondFlag = false;
        long secondDeadline = Long.MAX_VALUE;
        int firstSetting = 0;
        int secondSetting = 0;
        GeofenceInfo info = null;
        while (source.dataPosition() < end) {
          int param = source.readInt();
          // Field ids 4 and 14 have no case and go to skipField.
          switch ((char) param) {
            case 1: mode = ParcelFieldReader.readInt(source, param); break;
            case 2: interval = ParcelFieldReader.readLong(source, param); break;
            case 3: shortInterval = ParcelFieldReader.readLong(source, param); break;
            case 5: firstDeadline = ParcelFieldReader.readLong(source, param); break;
            case 6: maxCount = ParcelFieldReader.readInt(source, param); break;
            case 7: distance = ParcelFieldReader.readFloat(source, param); break;
            case 8: delayMillis = ParcelFieldReader.readLong(source, param); break;
            case 9: firstFlag = ParcelFieldReader.readBoolean(source, param); break;
            case 10: secondDeadline = ParcelFieldReader.readLong(source, param); break;
            case 11: limitMillis = ParcelFieldReader.readLong(source, param); break;
            case 12: firstSetting = ParcelFieldReader.readInt(source, param); break;
            case 13: secondSetting = ParcelFieldReader.readInt(source, param); break;
            case 15: secondFlag = ParcelFieldReader.readBoolean(source, param); break;
            case 16: workSource = ParcelFieldReader.createParcelable(source, param, WorkSource.CREATOR); break;
            case 17: info = ParcelFieldReader.createParcelable(source, param, GeofenceInfo.CREATOR); break;
            default: ParcelFieldReader.skipField(source, param);
          }
        }
        ParcelFieldReader.ensureAtEnd(source, end);
        // Argument order differs from field order. For example, delayMillis from field 8 is passed
        // fourth, ahead of the deadlines from fields 5 and 10.
        return new LocationRequest(mode, interval, shortInterval, delayMillis, firstDeadline, secondDeadline, maxCount, distance, firstFlag, limitMillis, firstSetting, secondSetting, secondFlag, workSource, info);
      }
      case 14: {
        // LocationResult
        int end = ParcelFieldReader.readHeader(source);
        // Starts from the static LocationResult.o, so a block without field 1 yields a result
        // built on that shared list rather than on null.
        List<Location> locations = LocationResult.o;
        while (source.dataPosition() < end) {
          int param = source.readInt();
          // When field 1 is present, a new list is read with Location.CREATOR and replaces the
          // default.
          if (((char) param) == 1) { locations = ParcelFieldReader.createTypedList(source, param, Location.CREATOR); }
          else { ParcelFieldReader.skipField(source, param); }
        }
        ParcelFieldReader.ensureAtEnd(source, end);
        return new LocationResult(locations);
      }
      case 15: {
        // LocationRequestBatch
        int end = ParcelFieldReader.readHeader(source);
        boolean firstFlag = false;
        ArrayList<LocationRequest> requests = null;
        boolean secondFlag = false;
        while (source.dataPosition() < end) {
          int param = source.readInt();
          switch ((char) param) {
            // Each element is decoded through LocationRequest.CREATOR, so every entry goes through
            // the full request decoding with its own defaults.
            case 1: requests = ParcelFieldReader.createTypedList(source, param, LocationRequest.CREATOR); break;
            case 2: firstFlag = ParcelFieldReader.readBoolean(source, param); break;
            case 3: secondFlag = ParcelFieldReader.readBoolean(source, param); break;
            default: ParcelFieldReader.skipField(source, param);
          }
        }
        ParcelFieldReader.ensureAtEnd(source, end);
        // The request list is read from field 1 but passed first, before the two flags from fields
        // 2 and 3.
        return new LocationRequestBatch(requests, firstFlag, secondFlag);
      }
      case 16: {
        // SettingsResult
        int end = ParcelFieldReader.readHeader(source);
        Status status = null;
        LocationSettingsFlags flags = null;
        while (source.dataPosition() < end) {
          int param = source.readInt();
          switch ((char) param) {
            case 1: status = ParcelFieldReader.createParcelable(source, param, Status.CREATOR); break;
            // Flags are decoded through LocationSettingsFlags.CREATOR. Without field 2 the result
            // carries a null flags object.
            case 2: flags = ParcelFieldReader.createParcelable(source, param, LocationSettingsFlags.CREATOR); break;
            default: ParcelFieldReader.skipField(source, param);
          }
        }
        ParcelFieldReader.ensureAtEnd(source, end);
        return new SettingsResult(status, flags);
      }
      case 17: {
        // LocationSettingsFlags
        int end = ParcelFieldReader.readHeader(source);
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        // Locals are declared out of order, but each still maps to the field id of its name. Field
        // 6 sets sixthFlag.
        boolean sixthFlag = false;
        boolean fifthFlag = false;
        boolean fourthFlag = false;
        while (source.dataPosition() < end) {
          int param = source.readInt();
          switch ((char) param) {
            case 1: firstFlag = ParcelFieldReader.readBoolean(source, param); break;
            case 2: secondFlag = ParcelFieldReader.readBoolean(source, param); break;
            case 3: thirdFlag = ParcelFieldReader.readBoolean(source, param); break;
            case 4: fourthFlag = ParcelFieldReader.readBoolean(source, param); break;
            case 5: fifthFlag = ParcelFieldReader.readBoolean(source, param); break;
            case 6: sixthFlag = ParcelFieldReader.readBoolean(source, param); break;
            default: ParcelFieldReader.skipField(source, param);
          }
        }
        ParcelFieldReader.ensureAtEnd(source, end);
        // All six flags are passed in field-id order 1 to 6, each false when its field is absent.
        return new LocationSettingsFlags(firstFlag, secondFlag, thirdFlag, fourthFlag, fifthFlag, sixthFlag);
      }
      case 18: {
        // IntervalSpec
        int end = ParcelFieldReader.readHeader(source);
        // Both values default to -1 and both codes to 1 when their fields are absent.
        long firstValue = -1L;
        long secondValue = -1L;
        int firstCode = 1;
        int secondCode = 1;
        while (source.dataPosition() < end) {
          int param = source.readInt();
          switch ((char) param) {
            case 1: firstCode = ParcelFieldReader.readInt(source, param); break;
            case 2: secondCode = ParcelFieldReader.readInt(source, param); break;
            case 3: firstValue = ParcelFieldReader.readLong(source, param); break;
            case 4: secondValue = ParcelFieldReader.readLong(source, param); break;
            default: ParcelFieldReader.skipField(source, param);
          }
        }
        ParcelFieldReader.ensureAtEnd(source, end);
        // The codes from fields 1 and 2 come before the values from fields 3 and 4, matching the
        // field-id order.
        return new IntervalSpec(firstCode, secondCode, firstValue, secondValue);
      }
      case 19:
        // TileOverlayOptions reads its own data from source, with no header handled here.
        return new TileOverlayOptions(source);
      case 20:
        // Same delegation as the previous case, for TileOverlayState.
        return new TileOverlayState(source);
      case 21: {
        // GoogleMapOptions
        int end = ParcelFieldReader.readHeader(source);
        // The byte locals keep -1 when their field is absent. That -1 goes through
        // ByteFlagCodec.toBoolean just like a byte read from the data.
        byte firstFlag = -1;
        byte secondFlag = -1;
        int mode = 0;
        CameraPosition cameraPosition = null;
        byte thirdFlag = -1;
        byte fourthFlag = -1;
        byte fifthFlag = -1;
        byte sixthFlag = -1;
        byte seventhFlag = -1;
        byte eighthFlag = -1;
        byte ninthFlag = -1;
        byte tenthFlag = -1;
        byte eleventhFlag = -1;
        // Boxed Float and Integer locals let an absent field stay null instead of taking a number.
        Float firstFloat = null;
        Float secondFloat = null;
        LatLngBounds bounds = null;
        byte twelfthFlag = -1;
        Integer optionalInt = null;
        String text = null;
        int secondMode = 0;
        while (source.dataPosition() < end) {
          int param = source.readInt();
          switch ((char) param) {
            case 2: firstFlag = ParcelFieldReader.readByte(source, param); break;
            case 3: secondFlag = ParcelFieldReader.readByte(source, param); break;
            case 4: mode = ParcelFieldReader.readInt(source, param); break;
            case 5: cameraPosition = ParcelFieldReader.createParcelable(source, param, CameraPosition.CREATOR); break;
            case 6: thirdFlag = ParcelFieldReader.readByte(source, param); break;
            case 7: fourthFlag = ParcelFieldReader.readByte(source, param); break;
            case 8: fifthFlag = ParcelFieldReader.readByte(source, param); break;
            case 9: sixthFlag = ParcelFieldReader.readByte(source, param); break;
            case 10: seventhFlag = ParcelFieldReader.readByte(source, param); break;
            case 11: eighthFlag = ParcelFieldReader.readByte(source, param); break;
            case 12: ninthFlag = ParcelFieldReader.readByte(source, param); break;
            case 14: tenthFlag = ParcelFieldReader.readByte(source, param); break;
            case 15: eleventhFlag = ParcelFieldReader.readByte(source, param); break;
            case 16: firstFloat = ParcelFieldReader.readFloatObject(source, param); break;
            case 17: secondFloat = ParcelFieldReader.readFloatObject(source, param); break;
            case 18: bounds = ParcelFieldReader.createParcelable(source, param, LatLngBounds.CREATOR); break;
            case 19: twelfthFlag = ParcelFieldReader.readByte(source, param); break;
            case 20: {
              // Field 20 is an optional int. A size of zero means null, so it is not confused with
              // a stored 0.
              int size = ParcelFieldReader.readSize(source, param);
              if (size == 0) { optionalInt = null; }
              else { ParcelFieldReader.checkSize(source, size); optionalInt = source.readInt(); }
              break;
            }
            case 21: text = ParcelFieldReader.createString(source, param); break;
            case 23: secondMode = ParcelFieldReader.readInt(source, param); break;
            // Ids 1, 13 and 22 have no case and go to skipField.
            default: ParcelFieldReader.skipField(source, param);
          }
        }
        ParcelFieldReader.ensureAtEnd(source, end);
        // The options object is built only after the whole block is read and checked. Every
        // decoded local is then copied onto its fields.
        GoogleMapOptions googleMapOptions = new GoogleMapOptions(0);
        // The reset values set here are overwritten below by the decoded mode, floats, bounds,
        // optional int and text.
        googleMapOptions.p = -1;
        googleMapOptions.A = null;
        googleMapOptions.B = null;
        googleMapOptions.C = null;
        googleMapOptions.E = null;
        googleMapOptions.F = null;
        // Each byte is turned into the field's value by ByteFlagCodec.toBoolean, including the -1
        // kept for absent fields.
        googleMapOptions.n = ByteFlagCodec.toBoolean(firstFlag);
        googleMapOptions.o = ByteFlagCodec.toBoolean(secondFlag);
        googleMapOptions.p = mode;
        googleMapOptions.q = cameraPosition;
        googleMapOptions.r = ByteFlagCodec.toBoolean(thirdFlag);
        googleMapOptions.s = ByteFlagCodec.toBoolean(fourthFlag);
        googleMapOptions.t = ByteFlagCodec.toBoolean(fifthFlag);
        googleMapOptions.u = ByteFlagCodec.toBoolean(sixthFlag);
        googleMapOptions.v = ByteFlagCodec.toBoolean(seventhFlag);
        googleMapOptions.w = ByteFlagCodec.toBoolean(eighthFlag);
        googleMapOptions.x = ByteFlagCodec.toBoolean(ninthFlag);
        googleMapOptions.y = ByteFlagCodec.toBoolean(tenthFlag);
        googleMapOptions.z = ByteFlagCodec.toBoolean(eleventhFlag);
        googleMapOptions.A = firstFloat;
        googleMapOptions.B = secondFloat;
        googleMapOptions.C = bounds;
        // The byte from field 19 is the one assigned to D, after C gets the bounds from field 18.
        googleMapOptions.D = ByteFlagCodec.toBoolean(twelfthFlag);
        googleMapOptions.E = optionalInt;
        googleMapOptions.F = text;
        // The second mode comes from field 23 and is 0 when absent.
        googleMapOptions.G = secondMode;
        return googleMapOptions;
      }
      case 22:
        // The Street View types read their own data from source.
        return new StreetViewCamera(source);
      case 23:
        return new StreetViewLink(source);
      case 24:
        // The map overlay option types from here to case 28 each read their own data through their
        // constructor.
        return new MarkerOptions(source);
      case 25:
        return new GroundOverlayOptions(source);
      case 26:
        return new CircleOptions(source);
      case 27:
        return new PolygonOptions(source);
      case 28:
        return new TileOptions(source);
      default:
        // Reached for any kind not matched above, so an unexpected kind still decodes as
        // DefaultOptions rather than failing.
        return new DefaultOptions(source);
    }
  }

  /**
   * Must return arrays of the same type createFromParcel builds for each kind. A mismatch would
   * give arrays whose element type differs from the decoded objects.
   */
  @Override
  public Object[] newArray(int size) {
    // The size is passed straight to array creation, so a negative size raises
    // NegativeArraySizeException.
    switch (kind) {
      case 0: return new PolylineOptions[size];
      case 1: return new ParcelImpl[size];
      case 2: return new BundleWrapper[size];
      case 3: return new IndexedParcelable[size];
      case 4: return new ServiceCallbackRequest[size];
      case 5: return new LocationRequestInternal[size];
      case 6: return new LocationRequestUpdate[size];
      case 7: return new GeofenceInfo[size];
      case 8: return new StatusResult[size];
      case 9: return new KeyedInt[size];
      case 10: return new ParcelableMessage[size];
      case 11: return new TimedRequest[size];
      case 12: return new LocationAvailability[size];
      case 13: return new LocationRequest[size];
      case 14: return new LocationResult[size];
      case 15: return new LocationRequestBatch[size];
      case 16: return new SettingsResult[size];
      case 17: return new LocationSettingsFlags[size];
      case 18: return new IntervalSpec[size];
      case 19: return new TileOverlayOptions[size];
      case 20: return new TileOverlayState[size];
      case 21: return new GoogleMapOptions[size];
      case 22: return new StreetViewCamera[size];
      case 23: return new StreetViewLink[size];
      case 24: return new MarkerOptions[size];
      case 25: return new GroundOverlayOptions[size];
      case 26: return new CircleOptions[size];
      case 27: return new PolygonOptions[size];
      case 28: return new TileOptions[size];
      // As in createFromParcel, every kind outside 0 to 28 maps to DefaultOptions.
      default: return new DefaultOptions[size];
    }
  }
}
