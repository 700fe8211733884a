/*
 * Tests MultiParcelCreator, which picks what to build from an int kind, against parcels laid out
 * as the host writes them. Some kinds use tagged fields (a header per field holding the byte count
 * and field id), and others read plain values in sequence. The helpers rewind a parcel and then
 * read it either through readTypedObject, which expects a presence int before each object, or
 * straight through createFromParcel. Many objects share one parcel and are read in write order.
 * The last test checks that newArray matches createFromParcel for every kind from -1 to 29.
 */
package parcel.creators;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.WorkSource;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.GoogleMapOptions;

import java.util.Arrays;

import bundles.BundleWrapper;
import location.GeofenceInfo;
import location.LocationRequestUpdate;
import location.ServiceCallbackRequest;
import location.StatusResult;
import maps.parcel.CircleOptions;
import maps.parcel.DefaultOptions;
import maps.parcel.GroundOverlayOptions;
import maps.parcel.MarkerOptions;
import maps.parcel.PolygonOptions;
import maps.parcel.TileOptions;
import messages.ParcelableMessage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import settings.LocationRequestBatch;
import settings.SettingsResult;
import settings.TimedRequest;
import streetview.StreetViewCamera;
import streetview.StreetViewLink;
import support.IndexedParcelable;
import testutil.TaggedWriter;
import tiles.TileOverlayOptions;
import tiles.TileOverlayState;
import values.KeyedInt;

/**
 * Each kind of MultiParcelCreator, read as the host reads it.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiParcelCreatorTest {
  /**
   * Writing leaves the position at the end of the data, so a read needs a rewind first. The same
   * parcel is returned for chaining.
   */
  private static Parcel rewound(Parcel parcel) {
    parcel.setDataPosition(0);
    return parcel;
  }

  /**
   * The cast is unchecked, so a wrong expected type fails only when the caller assigns the result.
   */
  @SuppressWarnings("unchecked")
  private static <T> T readTyped(Parcel parcel, int kind) {
    return (T) parcel.readTypedObject(new MultiParcelCreator(kind));
  }

  /**
   * This helper rewinds and then calls createFromParcel for each kind in turn, with no presence
   * ints between objects. The kinds must be listed in the same order the data was written.
   */
  private static Object[] readEach(Parcel parcel, int... kinds) {
    rewound(parcel);
    Object[] read = new Object[kinds.length];
    for (int i = 0; i < kinds.length; i++) {
      read[i] = new MultiParcelCreator(kinds[i]).createFromParcel(parcel);
    }
    return read;
  }

  /**
   * Four objects are read in order: a request batch (kind 15), an update (kind 6), a callback
   * request (kind 4) and a timed request (kind 11).
   */
  @Test
  public void locationRequests() {
    PendingIntent pendingIntent = PendingIntent.getBroadcast(RuntimeEnvironment.getApplication(), 0, new Intent("tick"), PendingIntent.FLAG_IMMUTABLE);
    Binder first = new Binder();
    Binder second = new Binder();
    TaggedWriter writer = new TaggedWriter();
    // The first request's fields map by id as the assertions check. Field 1 is mode, 2 interval, 5
    // firstDeadline, 6 maxCount, 8 delayMillis, 10 secondDeadline, 11 limitMillis, 13
    // secondSetting, and 15 set to 1 is secondFlag.
    writer.item().list(1, 2).item().putInt(1, 100).putLong(2, 1000).putLong(5, 5).putInt(6, 6).putLong(8, 8)
        .putLong(10, 10).putLong(11, 11).putInt(13, 13).putInt(15, 1).open(16);
    // The WorkSource writes its own bytes inside field 16. Closing the field then fixes its size
    // around them.
    new WorkSource(1001).writeToParcel(writer.parcel, 0);
    // Field 17 nests an info object with code 17. The second request is empty, and the batch's
    // field 3 set to 1 makes secondFlag true while firstFlag stays false.
    writer.close().open(17).open(0).putInt(1, 17).close().close().close().item().close().close().putInt(3, 1).close();
    // Field 2 of the update nests an object whose field 1 is a LocationRequest with mode 104. Its
    // list 5 holds two clients written in their own plain layout.
    writer.item().open(2).open(0).open(1).open(0).putInt(1, 104).close().close().list(5, 2);
    // Each client is a presence int, an int id, and then the package name, so the second client's
    // name is "two".
    writer.parcel.writeInt(1);
    writer.parcel.writeInt(1001);
    writer.parcel.writeString("one");
    writer.parcel.writeInt(1);
    writer.parcel.writeInt(1002);
    writer.parcel.writeString("two");
    // Field 13 is a string that no assertion reads, placed between fields that are read. Field 14
    // (long 14) must still arrive, so reading field 13 must not disturb the fields after it.
    writer.close().putInt(9, 1).putString(13, "ignored").putLong(14, 14).close().close()
        .putBinder(3, first).open(4);
    pendingIntent.writeToParcel(writer.parcel, 0);
    // Field 6 fills thirdBinder. Nothing fills secondBinder, so it must be null.
    writer.close().putBinder(6, second).putString(8, "update").close();
    // In the callback request, binder field 3 is the one the test expects as secondBinder.
    writer.item().putInt(1, 4).putBinder(2, first).putBinder(3, second).open(4);
    pendingIntent.writeToParcel(writer.parcel, 0);
    writer.close().putString(6, "callback").close();
    // Fields: 1 is the long value, 2 the code, 3 set to 1 the flag, and 5 nests the geofence info
    // whose field 3 is firstText.
    writer.item().putLong(1, 60).putInt(2, 2).putInt(3, 1).open(5).open(0).putString(3, "fence").close().close().close();
    rewound(writer.parcel);
    LocationRequestBatch batch = readTyped(writer.parcel, 15);
    LocationRequestUpdate update = readTyped(writer.parcel, 6);
    ServiceCallbackRequest callback = readTyped(writer.parcel, 4);
    TimedRequest timed = readTyped(writer.parcel, 11);

    LocationRequest request = batch.requests.get(0);
    assertEquals(100, request.mode);
    assertEquals(1000, request.interval);
    assertEquals(8, request.delayMillis);
    assertEquals(5, request.firstDeadline);
    assertEquals(10, request.secondDeadline);
    assertEquals(6, request.maxCount);
    assertEquals(11, request.limitMillis);
    assertEquals(13, request.secondSetting);
    assertTrue(request.secondFlag);
    // WorkSource equality compares contents, so a freshly built WorkSource(1001) matches the one
    // read back.
    assertEquals(new WorkSource(1001), request.workSource);
    assertEquals(17, request.info.code);
    // A request with no fields takes defaults: interval 3600000, shortInterval 600000, mode 102,
    // maxCount Integer.MAX_VALUE and an empty WorkSource.
    LocationRequest empty = batch.requests.get(1);
    assertEquals(3600000, empty.interval);
    assertEquals(600000, empty.shortInterval);
    assertEquals(102, empty.mode);
    assertEquals(Integer.MAX_VALUE, empty.maxCount);
    assertEquals(new WorkSource(), empty.workSource);
    assertFalse(batch.firstFlag);
    assertTrue(batch.secondFlag);
    assertEquals(1, update.code);
    assertEquals(104, update.requestInternal.locationRequest.mode);
    assertEquals("two", update.requestInternal.clients.get(1).packageName);
    assertTrue(update.requestInternal.secondFlag);
    assertEquals(14, update.requestInternal.value);
    assertSame(first, update.firstBinder);
    assertNull(update.secondBinder);
    assertSame(second, update.thirdBinder);
    assertEquals(pendingIntent, update.pendingIntent);
    assertEquals("update", update.tag);
    assertEquals(4, callback.code);
    assertSame(second, callback.secondBinder);
    assertEquals(pendingIntent, callback.pendingIntent);
    assertEquals("callback", callback.tag);
    assertEquals(60, timed.value);
    assertTrue(timed.flag);
    assertEquals("fence", timed.info.firstText);
  }

  /**
   * GeofenceInfo is read through its own CREATOR first. Then come two availability objects (kind
   * 12) and two results (kind 14), each pair a full one followed by an empty one.
   */
  @Test
  public void resultsAndAvailability() {
    Location location = new Location("gps");
    location.setLatitude(12);
    TaggedWriter writer = new TaggedWriter();
    // List 8 holds records in a plain layout: a presence int, a name, then a long time.
    writer.item().putInt(1, 7).putString(4, "second").open(7).open(0).putString(6, "parent").close().close().list(8, 2);
    writer.parcel.writeInt(1);
    writer.parcel.writeString("first");
    writer.parcel.writeLong(1);
    writer.parcel.writeInt(1);
    writer.parcel.writeString("last");
    writer.parcel.writeLong(2);
    writer.close().close();
    // Field 1 is firstCode, 3 millis, 4 statusCode and 6 secondCode. Of the two intervals, the
    // empty second one must read firstValue as -1 and firstCode as 1.
    writer.item().putInt(1, 2).putLong(3, 30).putInt(4, 0).putInt(6, 1).list(5, 2).item().putLong(3, 300).close().item().close().close().close();
    // With no field 4, statusCode defaults to 1000 and intervals stay null.
    writer.item().close();
    writer.item().open(1);
    writer.parcel.writeTypedList(Arrays.asList(location, new Location("network")));
    writer.close().close();
    // The empty result must give back the same object as LocationResult.o, not a new list.
    writer.item().close();
    rewound(writer.parcel);
    GeofenceInfo info = (GeofenceInfo) writer.parcel.readTypedObject(GeofenceInfo.CREATOR);
    LocationAvailability availability = readTyped(writer.parcel, 12);
    LocationAvailability absent = readTyped(writer.parcel, 12);
    LocationResult result = readTyped(writer.parcel, 14);
    LocationResult none = readTyped(writer.parcel, 14);

    assertEquals(7, info.code);
    assertEquals("second", info.secondText);
    assertEquals("parent", info.parentInfo.thirdText);
    assertEquals("first", info.records.get(0).name);
    assertEquals(2, info.records.get(1).time);
    assertEquals(0, availability.statusCode);
    assertEquals(2, availability.firstCode);
    assertEquals(1, availability.secondCode);
    assertEquals(30, availability.millis);
    assertEquals(300, availability.intervals[0].firstValue);
    assertEquals(-1, availability.intervals[1].firstValue);
    assertEquals(1, availability.intervals[1].firstCode);
    assertEquals(1000, absent.statusCode);
    assertNull(absent.intervals);
    assertEquals(12, result.locations.get(0).getLatitude(), 0);
    assertEquals("network", result.locations.get(1).getProvider());
    assertSame(LocationResult.o, none.locations);
  }

  /**
   * Kind 8 reads a status from field 1 in a plain layout: an int code and then a message string.
   * Kind 16 reads the same status from field 1, plus a nested flags object from field 2.
   */
  @Test
  public void statusAndSettings() {
    TaggedWriter writer = new TaggedWriter();
    writer.item().open(1);
    writer.parcel.writeInt(8);
    writer.parcel.writeString("sign in");
    writer.close().close();
    writer.item().open(1);
    writer.parcel.writeInt(0);
    writer.parcel.writeString(null);
    // The flags object sets fields 1, 3 and 6, which read as firstFlag, thirdFlag and sixthFlag.
    // secondFlag is not written and stays false.
    writer.close().open(2).open(0).putInt(1, 1).putInt(3, 1).putInt(6, 1).close().close().close();
    rewound(writer.parcel);
    StatusResult statusResult = readTyped(writer.parcel, 8);
    SettingsResult settings = readTyped(writer.parcel, 16);

    assertEquals(8, statusResult.status.statusCode);
    assertEquals("sign in", statusResult.status.statusMessage);
    assertEquals(0, settings.status.statusCode);
    assertTrue(settings.flags.firstFlag);
    assertFalse(settings.flags.secondFlag);
    assertTrue(settings.flags.thirdFlag);
    assertTrue(settings.flags.sixthFlag);
  }

  /**
   * Kind 0 reads a PolylineOptions. Field 3 holds a plain writeList of strings that becomes spans.
   * List 12 holds pattern items, each written as a presence int, an int type and a float length.
   */
  @Test
  public void mapOptions() {
    TaggedWriter writer = new TaggedWriter();
    writer.item().list(2, 2).item().putDouble(2, 1).close().item().putDouble(3, 2).close().close().open(3);
    writer.parcel.writeList(Arrays.asList("a", "b"));
    writer.close().putFloat(4, 5f).putInt(6, 6).putFloat(7, 7f).putInt(10, 1).putInt(11, 11)
        .list(12, 2);
    writer.parcel.writeInt(1);
    writer.parcel.writeInt(1);
    writer.parcel.writeFloat(10f);
    writer.parcel.writeInt(1);
    writer.parcel.writeInt(2);
    writer.parcel.writeFloat(20f);
    writer.close().close();
    // The empty polyline must give spans as an empty list but latLngs as null.
    writer.item().close();
    // Field 5 nests a camera with zoom 15, and field 18 nests bounds whose field 3 is the
    // northeast point (10, 20).
    writer.item().putInt(2, 1).putInt(3, 0).putInt(4, 4).open(5).open(0).putFloat(3, 15f).close().close()
        .putFloat(16, 3f).open(18).open(0).putLatLng(3, 10, 20).close().close().putInt(20, 9).putString(21, "map").putInt(23, 23).close();
    // Field 20 appears three times in this test. Here it has size 0, which must read as null
    // rather than 0.
    writer.item().header(20, 0).close();
    // Here field 20 holds an 8-byte long where 4 bytes are expected, so the last read throws
    // BadParcelableException.
    writer.item().putLong(20, 9).close();
    rewound(writer.parcel);
    PolylineOptions polyline = readTyped(writer.parcel, 0);
    PolylineOptions bare = readTyped(writer.parcel, 0);
    GoogleMapOptions options = readTyped(writer.parcel, 21);
    GoogleMapOptions noInteger = readTyped(writer.parcel, 21);

    assertEquals(1, polyline.latLngs.get(0).latitude, 0);
    assertEquals(2, polyline.latLngs.get(1).longitude, 0);
    assertEquals(Arrays.asList("a", "b"), polyline.spans);
    assertEquals(5f, polyline.width, 0);
    assertEquals(6, polyline.index);
    assertEquals(7f, polyline.zIndex, 0);
    assertTrue(polyline.clickable);
    assertEquals(11, polyline.cap);
    assertEquals(2, polyline.pattern.get(1).type);
    assertEquals(20f, polyline.pattern.get(1).length, 0);
    assertTrue(bare.spans.isEmpty());
    assertNull(bare.latLngs);
    assertTrue(options.n);
    assertFalse(options.o);
    assertNull(options.r);
    assertEquals(4, options.p);
    assertEquals(15f, options.q.zoom, 0);
    assertEquals(3f, options.A, 0);
    assertNull(options.B);
    assertEquals(20, options.C.northeast.longitude, 0);
    assertEquals(Integer.valueOf(9), options.E);
    assertEquals("map", options.F);
    assertEquals(23, options.G);
    assertNull(noInteger.E);
    assertThrows(BadParcelableException.class, () -> writer.parcel.readTypedObject(new MultiParcelCreator(21)));
  }

  /**
   * Every kind here except 2 reads plain sequential values. All of them are read by readEach in
   * one pass, so no presence ints appear between objects.
   */
  @Test
  public void plainFieldsAndOwnLayouts() {
    Location location = new Location("gps");
    Bundle bundle = new Bundle();
    bundle.putString("key", "value");
    TaggedWriter writer = new TaggedWriter();
    Parcel parcel = writer.parcel;
    // Kind 1 reads a parcelable that carries its own class name and wraps it in a ParcelImpl.
    parcel.writeParcelable(location, 0);
    // Kind 2 is tagged. open(0) writes an object header with no presence int, and field 2 holds
    // the bundle.
    writer.open(0).open(2);
    parcel.writeBundle(bundle);
    writer.close().close();
    // Kind 3 reads a value with readValue, and the int 3 after it must end up in index.
    parcel.writeValue("value");
    parcel.writeInt(3);
    // Kind 9 reads the key first and then the int. That is the reverse of the KeyedInt
    // constructor's argument order.
    parcel.writeString("key");
    parcel.writeInt(9);
    parcel.writeString("message");
    // Kind 19 reads a boolean and two floats, and transparency is the second float (0.5).
    parcel.writeBoolean(true);
    parcel.writeFloat(1f);
    parcel.writeFloat(0.5f);
    parcel.writeString("tiles");
    parcel.writeBoolean(true);
    // Kind 22 reads three floats as zoom, tilt and bearing. Kind 23 then reads a pano id string
    // and a bearing.
    parcel.writeFloat(1f);
    parcel.writeFloat(2f);
    parcel.writeFloat(3f);
    parcel.writeString("pano");
    parcel.writeFloat(90f);
    parcel.writeString("title");
    parcel.writeString("snippet");
    // Kind 25 reads two floats, and height is the second one (5).
    parcel.writeFloat(4f);
    parcel.writeFloat(5f);
    // Kind 26 reads a double and two ints, with fillColor second (8). Kind 27 reads two ints, with
    // fillColor second (10). Kind 28 reads a single tileSize int.
    parcel.writeDouble(6);
    parcel.writeInt(7);
    parcel.writeInt(8);
    parcel.writeInt(9);
    parcel.writeInt(10);
    parcel.writeInt(256);
    parcel.writeByteArray(new byte[] {1});
    parcel.writeByteArray(new byte[] {2});
    // This null string is left over after all the reads, so kind 9 meets a null key and throws
    // NullPointerException.
    parcel.writeString(null);
    Object[] read = readEach(parcel, 1, 2, 3, 9, 10, 19, 20, 22, 23, 24, 25, 26, 27, 28, 29, -1);

    assertEquals("gps", ((Location) ((ParcelImpl) read[0]).parcelable).getProvider());
    assertEquals("value", ((BundleWrapper) read[1]).bundle.getString("key"));
    assertEquals("value", ((IndexedParcelable) read[2]).value);
    assertEquals(3, ((IndexedParcelable) read[2]).index);
    assertEquals("key", ((KeyedInt) read[3]).key);
    assertEquals(9, ((KeyedInt) read[3]).value);
    assertEquals("message", ((ParcelableMessage) read[4]).text);
    assertEquals(0.5f, ((TileOverlayOptions) read[5]).transparency, 0);
    assertTrue(((TileOverlayState) read[6]).visible);
    assertEquals(3f, ((StreetViewCamera) read[7]).bearing, 0);
    assertEquals(90f, ((StreetViewLink) read[8]).bearing, 0);
    assertEquals("snippet", ((MarkerOptions) read[9]).snippet);
    assertEquals(5f, ((GroundOverlayOptions) read[10]).height, 0);
    assertEquals(8, ((CircleOptions) read[11]).fillColor);
    assertEquals(10, ((PolygonOptions) read[12]).fillColor);
    assertEquals(256, ((TileOptions) read[13]).tileSize);
    assertArrayEquals(new byte[] {1}, ((DefaultOptions) read[14]).payload);
    assertArrayEquals(new byte[] {2}, ((DefaultOptions) read[15]).payload);
    assertThrows(NullPointerException.class, () -> new MultiParcelCreator(9).createFromParcel(parcel));
  }

  @Test
  public void newArrayHoldsWhatCreateFromParcelMakes() {
    // An empty parcel reads as absent fields for every kind but 9, which needs its key.
    for (int kind = -1; kind <= 29; kind++) {
      MultiParcelCreator creator = new MultiParcelCreator(kind);
      Parcel parcel = Parcel.obtain();
      // Kind 9 throws on a null key, so only its parcel gets a key. Every other kind gets a fresh,
      // empty parcel.
      if (kind == 9) {
        parcel.writeString("key");
      }
      Object created = creator.createFromParcel(rewound(parcel));
      // assertSame on the classes means the array's element type must be exactly the created
      // object's class.
      assertSame(created.getClass(), creator.newArray(2).getClass().getComponentType());
    }
  }
}
