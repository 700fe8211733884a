/*
 * Tests MapParcelableCreator, which picks what to build from an int type number, against parcels
 * written as the host writes them. Most types use the tagged layout: each object opens with a
 * header holding its size, then each field has a header with the byte count in the upper 16 bits
 * and the field id in the lower 16 bits. Other types read plain values one after another. Several
 * tests read many objects in a row from one parcel, so each read must stop exactly at its own
 * object's end. The last test checks that newArray matches createFromParcel for every type from -1
 * to 29.
 */
package maps.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.location.Location;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.view.View;

import com.google.android.gms.location.LocationRequest;

import java.util.Arrays;
import java.util.List;

import common.Pair;
import dynamic.ObjectWrapper;
import feature.Feature;
import geo.ExtendedLatLng;
import geo.FallbackParcelable;
import location.ActivityRecognitionResult;
import location.LocationResult;
import location.LocationSettingsRequest;
import location.LocationStatus;
import mapinternal.ITileProviderDelegate;
import mapinternal.TileProviderDelegateProxy;
import mapmodel.CircleOptions;
import mapmodel.GroundOverlayOptions;
import mapmodel.PatternItem;
import mapmodel.PolygonOptions;
import mapmodel.PolylineOptions;
import mapmodel.StreetViewPanoramaOptions;
import mapmodel.StyleSpan;
import mapmodel.TileOverlayOptions;
import mapmodel.VisibleRegion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testutil.TaggedWriter;

/**
 * Each type number of MapParcelableCreator, read as the host reads it.
 */
@RunWith(RobolectricTestRunner.class)
public class MapParcelableCreatorTest {

    /**
     * Writing leaves the position at the end of the data, so reading without rewinding would find
     * nothing. The same parcel is returned so it can be passed straight to a read call.
     */
    private static Parcel rewound(Parcel parcel) {
        parcel.setDataPosition(0);
        return parcel;
    }

    /**
     * Type 10 reads fields 2 to 5 as latLng to latLng4, in that order. Field 6 is a nested bounds
     * object whose fields 2 and 3 become southwest and northeast. Each point gets distinct numbers
     * so a swapped field shows up; for example, field 3 is written as (3, 4), so latLng2.latitude
     * must be 3.
     */
    @Test
    public void cameraAndGeometry() {
        TaggedWriter writer = new TaggedWriter().item()
                .putLatLng(2, 1, 2).putLatLng(3, 3, 4).putLatLng(4, 5, 6).putLatLng(5, 7, 8)
                .open(6).open(0).putLatLng(2, -10, -20).putLatLng(3, 10, 20).close().close();

        VisibleRegion region = writer.read(new MapParcelableCreator(10));

        assertEquals(2, region.latLng.longitude, 0);
        assertEquals(3, region.latLng2.latitude, 0);
        assertEquals(6, region.latLng3.longitude, 0);
        assertEquals(7, region.latLng4.latitude, 0);
        assertEquals(-20, region.latLngBounds.southwest.longitude, 0);
        assertEquals(10, region.latLngBounds.northeast.latitude, 0);
    }

    /**
     * Five objects are written back to back and read in the same order. A type that read too far
     * or too little would shift every read that follows it.
     */
    @Test
    public void shapesAndOverlays() {
        View view = new View(RuntimeEnvironment.getApplication());
        ObjectWrapper image = new ObjectWrapper("image");
        TaggedWriter writer = new TaggedWriter();
        // Circle fields: 3 is the radius (50), 6 the fill colour, and int 8 set to 1 reads as
        // visible. List 10 holds two style items: the first sets only kind (1) and the second only
        // length (4).
        writer.item().putLatLng(2, 1, 2).putDouble(3, 50).putFloat(4, 2f).putInt(5, 0xFF0000).putInt(6, 0x00FF00)
                .putInt(8, 1).list(10, 2).item().putInt(2, 1).close().item().putFloat(3, 4f).close().close().close();
        // The image goes in as a binder field, and assertSame below expects the identical wrapper
        // object back. Field 11 is anchorU.
        writer.item().putBinder(2, image).putLatLng(3, 5, 6).putFloat(4, 100f).putFloat(11, 0.25f).close();
        writer.item().putString(2, "polygon").close();
        // The first point in list 2 is empty and the second sets only field 2, so
        // points.get(1).latitude is 9. Fields 9 and 10 are nested caps; the end cap has no width
        // field and must read as null.
        writer.item().list(2, 2).item().close().item().putDouble(2, 9).close().close()
                .putFloat(3, 7f).putFloat(5, 3f)
                .open(9).open(0).putInt(2, 4).putBinder(3, image).putFloat(4, 16f).close().close()
                .open(10).open(0).putInt(2, 5).close().close()
                .list(12, 2).item().putInt(2, 6).close().item().putInt(2, 7).close().close()
                .list(13, 2).item().putDouble(3, 2).close().item().putDouble(3, 3).close().close().close();
        // Field 18 wraps the View itself, and the assertions expect that same View back as
        // iconView.
        writer.item().putString(3, "title").putBinder(5, image).putFloat(6, 0.5f).putInt(9, 1).putBinder(18, new ObjectWrapper(view)).close();
        rewound(writer.parcel);
        // This order must match the write order above: circle, ground overlay, polygon, polyline,
        // panorama options.
        int[] types = {12, 13, 16, 19, 17};
        Object[] read = new Object[5];
        for (int i = 0; i < 5; i++) {
            // readTypedObject first reads the leading non-zero int that marks a present object,
            // then passes the rest to the creator.
            read[i] = writer.parcel.readTypedObject(new MapParcelableCreator(types[i]));
        }

        CircleOptions circle = (CircleOptions)read[0];
        assertEquals(50, circle.radius, 0);
        assertEquals(0x00FF00, circle.fillColor);
        assertTrue(circle.visible);
        assertEquals(1, ((StyleSpan)circle.strokePattern.get(0)).kind);
        assertEquals(4f, ((StyleSpan)circle.strokePattern.get(1)).length, 0);
        GroundOverlayOptions overlay = (GroundOverlayOptions)read[1];
        assertSame(image, overlay.image.wrapper);
        assertEquals(6, overlay.location.longitude, 0);
        assertEquals(0.25f, overlay.anchorU, 0);
        assertEquals(0f, overlay.anchorV, 0);
        assertEquals("polygon", ((PolygonOptions)read[2]).string);
        PolylineOptions polyline = (PolylineOptions)read[3];
        assertEquals(9, polyline.points.get(1).latitude, 0);
        assertEquals(7f, polyline.width, 0);
        assertEquals(3f, polyline.zIndex, 0);
        assertSame(image, polyline.startCap.bitmapDescriptor.wrapper);
        assertEquals(16f, polyline.startCap.width, 0);
        // The end cap's width is a boxed value, so an unwritten field is null rather than 0f.
        assertNull(polyline.endCap.width);
        assertEquals(7, polyline.pattern.get(1).kind);
        assertEquals(3, polyline.spans.get(1).segments, 0);
        StreetViewPanoramaOptions options = (StreetViewPanoramaOptions)read[4];
        assertEquals("title", options.title);
        assertSame(image, options.icon.wrapper);
        assertSame(view, options.iconView);
        assertTrue(options.visible);
        assertEquals(0.5f, options.infoWindowAnchorU, 0);
        assertEquals(1f, options.alpha, 0);
    }

    /**
     * This test covers three cases for the provider field. A binder that holds a local
     * ITileProviderDelegate comes back as itself, a plain Binder comes back wrapped in a
     * TileProviderDelegateProxy, and no field at all gives null.
     */
    @Test
    public void tileOverlayProviderIsTheLocalDelegateElseAProxyElseNull() {
        class LocalProvider extends Binder implements ITileProviderDelegate {
            LocalProvider() {
                // Registering under this descriptor string lets a lookup by the same string find
                // the object itself. A different string would make the binder look remote.
                attachInterface(this, "com.google.android.gms.maps.model.internal.ITileProviderDelegate");
            }

            @Override
            public IBinder asBinder() {
                return this;
            }
        }
        LocalProvider local = new LocalProvider();
        Binder remote = new Binder();
        TaggedWriter writer = new TaggedWriter();
        // The item count comes first because a typed list is read as a length followed by that
        // many items.
        writer.parcel.writeInt(3);
        // Int 3 set to 1 reads as visible, float 4 is zIndex, and float 6 is transparency.
        writer.item().putBinder(2, local).putInt(3, 1).putFloat(4, 2f).putFloat(6, 0.5f).close();
        // Field 5 written as 0 turns fadeIn off. The third, empty item leaves fadeIn at true, so
        // an absent field defaults to fading in.
        writer.item().putBinder(2, remote).putInt(5, 0).close();
        writer.item().close();

        List<TileOverlayOptions> read = writer.readList(new MapParcelableCreator(9));

        assertSame(local, read.get(0).tileProvider);
        assertTrue(read.get(0).visible);
        assertEquals(2f, read.get(0).zIndex, 0);
        assertEquals(0.5f, read.get(0).transparency, 0);
        assertSame(remote, ((TileProviderDelegateProxy)read.get(1).tileProvider).asBinder());
        assertEquals(false, read.get(1).fadeIn);
        assertNull(read.get(2).tileProvider);
        assertTrue(read.get(2).fadeIn);
    }

    /**
     * StyleSpan.CREATOR and PatternItem.CREATOR are used directly here, not through a type number.
     */
    @Test
    public void styleValuesOnTheirOwn() {
        Binder link = new Binder();
        TaggedWriter spans = new TaggedWriter();
        spans.parcel.writeInt(2);
        // The second span has no field 3, so its length must read as null.
        spans.item().putInt(2, 1).putFloat(3, 2.5f).close().item().putInt(2, 2).close();
        StyleSpan[] styleSpans = spans.readArray(StyleSpan.CREATOR);
        assertEquals(2.5f, styleSpans[0].length, 0);
        assertEquals(2, styleSpans[1].kind);
        assertNull(styleSpans[1].length);

        // Field 2 nests a style object with width, two colours and a visibility flag. Its field 6
        // nests one more object whose binder must come back as the same Binder.
        PatternItem item = new TaggedWriter().item().putDouble(3, 4)
                .open(2).open(0).putFloat(2, 3f).putInt(3, 0xFF).putInt(4, 0xFF00).putInt(5, 1)
                .open(6).open(0).putBinder(2, link).read(PatternItem.CREATOR);
        assertEquals(4, item.segments, 0);
        assertEquals(3f, item.streetViewPanoramaCamera.width, 0);
        assertEquals(0xFF00, item.streetViewPanoramaCamera.toColor);
        assertTrue(item.streetViewPanoramaCamera.isVisible);
        assertSame(link, item.streetViewPanoramaCamera.streetViewPanoramaLink.iBinder);
    }

    /**
     * Types 3, 21, 24 and 25 use plain sequential layouts with no field headers.
     */
    @Test
    public void plainFields() {
        Parcel circles = Parcel.obtain();
        circles.writeInt(2);
        // createTypedArrayList expects each item to start with a presence int of 1. The item then
        // holds two strings followed by a string array.
        circles.writeInt(1);
        circles.writeString("a");
        circles.writeString("b");
        circles.writeStringArray(new String[] {"c", "d"});
        circles.writeInt(1);
        circles.writeString("e");
        circles.writeString("f");
        // The second item's string array is null, and it must read as an empty strings list, not
        // null.
        circles.writeStringArray(null);
        List<Circle> read = rewound(circles).createTypedArrayList(new MapParcelableCreator(3));
        assertEquals("a", read.get(0).first);
        assertEquals(Arrays.asList("c", "d"), read.get(0).strings);
        assertEquals("f", read.get(1).second);
        assertEquals(0, read.get(1).strings.size());

        // Pair reads a string and then an int. LocationResult reads a list of Location values.
        // LocationStatus reads two longs and then an int, so the written order is first (100),
        // second (200), code (3).
        Parcel plain = Parcel.obtain();
        plain.writeString("name");
        plain.writeInt(42);
        Location first = new Location("gps");
        first.setLatitude(12);
        plain.writeList(Arrays.asList(first, new Location("network")));
        plain.writeLong(100);
        plain.writeLong(200);
        plain.writeInt(3);
        rewound(plain);
        // These three reads share one parcel, so each must consume exactly its own values.
        Pair pair = (Pair)new MapParcelableCreator(21).createFromParcel(plain);
        LocationResult result = (LocationResult)new MapParcelableCreator(24).createFromParcel(plain);
        LocationStatus status = (LocationStatus)new MapParcelableCreator(25).createFromParcel(plain);
        assertEquals("name", pair.name);
        assertEquals(42, pair.value);
        assertEquals(12, result.locations.get(0).getLatitude(), 0);
        assertEquals("network", result.locations.get(1).getProvider());
        assertEquals(3, status.code);
        assertEquals(100, status.first);
        assertEquals(200, status.second);
    }

    /**
     * These types each use their own fixed layout. Ten objects are read in order from one parcel
     * with createFromParcel, so no presence ints appear between objects.
     */
    @Test
    public void ownLayouts() {
        TaggedWriter writer = new TaggedWriter();
        Parcel parcel = writer.parcel;
        parcel.writeString("marker");
        parcel.writeString("polyline");
        parcel.writeString("polygon");
        // Type 4 reads a single int as the Cap type.
        parcel.writeInt(2);
        // Type 22 reads an activity count (2). Each activity is then a presence int, a type and a
        // confidence, and a long time of 1000 follows the list.
        parcel.writeInt(2);
        parcel.writeInt(1);
        parcel.writeInt(7);
        parcel.writeInt(80);
        parcel.writeInt(1);
        parcel.writeInt(3);
        parcel.writeInt(20);
        parcel.writeLong(1000);
        // Type 26 reads a count and then tagged LocationRequest items. The second item is empty
        // and takes the default mode of 102.
        parcel.writeInt(2);
        writer.item().putInt(1, 100).close().item().close();
        // The boolean after the list becomes alwaysShow.
        parcel.writeBoolean(true);
        // Type 27 reads a name string and then a long version.
        parcel.writeString("feature");
        parcel.writeLong(5);
        // Type 28 reads three doubles, and the third is the altitude.
        parcel.writeDouble(1);
        parcel.writeDouble(2);
        parcel.writeDouble(3);
        // Type 29 and type -1 each read one byte array into a FallbackParcelable, so an
        // out-of-range number still gets a result.
        parcel.writeByteArray(new byte[] {1, 2});
        parcel.writeByteArray(new byte[] {3});
        rewound(parcel);
        int[] types = {0, 1, 2, 4, 22, 26, 27, 28, 29, -1};
        Object[] read = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            read[i] = new MapParcelableCreator(types[i]).createFromParcel(parcel);
        }

        assertEquals("marker", ((Marker)read[0]).id);
        assertEquals("polyline", ((Polyline)read[1]).id);
        assertEquals("polygon", ((Polygon)read[2]).id);
        assertEquals(2, ((Cap)read[3]).type);
        ActivityRecognitionResult activities = (ActivityRecognitionResult)read[4];
        assertEquals(80, activities.activities.get(0).confidence);
        assertEquals(3, activities.activities.get(1).type);
        assertEquals(1000, activities.time);
        LocationSettingsRequest settings = (LocationSettingsRequest)read[5];
        assertEquals(100, ((LocationRequest)settings.requests.get(0)).mode);
        assertEquals(102, ((LocationRequest)settings.requests.get(1)).mode);
        assertTrue(settings.alwaysShow);
        assertEquals("feature", ((Feature)read[6]).name);
        assertEquals(5, ((Feature)read[6]).version);
        assertEquals(3, ((ExtendedLatLng)read[7]).altitude, 0);
        assertArrayEquals(new byte[] {1, 2}, ((FallbackParcelable)read[8]).payload);
        assertArrayEquals(new byte[] {3}, ((FallbackParcelable)read[9]).payload);
    }

    @Test
    public void newArrayHoldsWhatCreateFromParcelMakes() {
        // An empty parcel reads as absent fields for every type.
        Parcel empty = Parcel.obtain();
        // Reads past a Parcel's end return 0 or null, so every type sees no fields at all. The
        // parcel is rewound before each creator uses it.
        for (int type = -1; type <= 29; type++) {
            MapParcelableCreator creator = new MapParcelableCreator(type);
            Object created = creator.createFromParcel(rewound(empty));
            // getComponentType gives the array's element class. assertSame on the classes means
            // newArray must use exactly the created class, not a supertype.
            assertSame(created.getClass(), creator.newArray(2).getClass().getComponentType());
        }
    }
}
