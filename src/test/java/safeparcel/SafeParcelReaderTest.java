/*
 * Tests the rules for reading tagged fields through CameraPosition.CREATOR and
 * MapParcelableCreator. Fields may come in any order, each read stops at its declared end, unknown
 * ids are skipped, and a repeated id keeps its last value. A field of the wrong size, or an object
 * reaching past the data or past its own end, makes the read throw. A field size of 0xFFFF means
 * the real size follows in the next int, and a zero-size field reads as null.
 */
package safeparcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.BadParcelableException;
import android.os.Parcel;

import com.google.android.gms.maps.model.CameraPosition;

import java.util.Arrays;

import mapmodel.PolylineOptions;
import mapmodel.StreetViewPanoramaOptions;
import mapmodel.Tile;
import maps.parcel.MapParcelableCreator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testutil.TaggedWriter;

/**
 * The tagged-field format, read through the creators as the host reads them.
 */
@RunWith(RobolectricTestRunner.class)
public class SafeParcelReaderTest {

    @Test
    public void readsFieldsInAnyOrderToTheirDeclaredEndsSkipsUnknownIdsAndKeepsARepeatedIdsLastValue() {
        TaggedWriter writer = new TaggedWriter().item()
                .putFloat(5, 90f)
                .putString(9, "unknown")
                .putFloat(4, 10f)
                .open(2).open(0).putDouble(3, 2.5).close();
        // Read as a header, this would be field 3 with 0xFF bytes. Since the reader jumps to field
        // 2's declared end, zoom still comes from the later field 3.
        writer.parcel.writeInt(0x00FF0003); // padding inside field 2 that would misread as a header
        // Field 4 is written twice, first 10 and then 30, and the assertion expects the last
        // value, 30.
        writer.close().putFloat(3, 12f).putFloat(4, 30f).close();
        // The int written after the object must still be readable, so the reader has to stop
        // exactly at the object's end.
        writer.parcel.writeInt(77);

        CameraPosition camera = writer.read(CameraPosition.CREATOR);

        assertEquals(2.5, camera.target.longitude, 0);
        assertEquals(12f, camera.zoom, 0);
        assertEquals(30f, camera.tilt, 0);
        assertEquals(90f, camera.bearing, 0);
        assertEquals(77, writer.parcel.readInt());
    }

    @Test
    public void rejectsAnObjectPastTheDataAFieldOfTheWrongSizeAndReadsPastTheObjectsEnd() {
        Parcel pastData = Parcel.obtain();
        // The object header claims 100 bytes, but only 4 follow it.
        pastData.writeInt(100 << 16);
        pastData.writeInt(0);
        pastData.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> CameraPosition.CREATOR.createFromParcel(pastData));

        // Field 3 is zoom, a float, but its header says 8 bytes, so the size check must reject it.
        TaggedWriter wrongSize = new TaggedWriter().item().header(3, 8);
        wrongSize.parcel.writeDouble(12);
        assertThrows(BadParcelableException.class, () -> wrongSize.read(CameraPosition.CREATOR));

        Parcel pastEnd = Parcel.obtain();
        // The object declares 6 bytes, but its field header plus float take 8, so the read runs
        // past the object's end.
        pastEnd.writeInt(6 << 16);
        pastEnd.writeInt(4 << 16 | 3);
        pastEnd.writeFloat(12f);
        pastEnd.writeInt(0);
        pastEnd.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> CameraPosition.CREATOR.createFromParcel(pastEnd));
    }

    @Test
    public void aFieldOfSize0xFFFFTakesItsSizeFromTheNextInt() {
        // 70000 bytes cannot fit in the 16-bit size of a field header, so field 4 has to use the
        // extended size form.
        byte[] data = new byte[70000];
        Arrays.fill(data, (byte)7);
        TaggedWriter writer = new TaggedWriter().item().putInt(2, 256).open(4);
        writer.parcel.writeByteArray(data);
        writer.close().putInt(3, 128);

        Tile tile = writer.read(new MapParcelableCreator(8));

        assertArrayEquals(data, tile.data);
        assertEquals(256, tile.width);
        assertEquals(128, tile.height);
    }

    @Test
    public void aFieldOfSizeZeroGivesNull() {
        // Zero-size fields 2, 3 and 5 must give null for position, title and icon, not empty or
        // default values.
        TaggedWriter options = new TaggedWriter().item().header(2, 0).header(3, 0).header(5, 0);
        StreetViewPanoramaOptions read = options.read(new MapParcelableCreator(17));
        assertNull(read.position);
        assertNull(read.title);
        assertNull(read.icon);

        // A zero-size points list reads as null.
        PolylineOptions polyline = new TaggedWriter().item().header(2, 0).read(new MapParcelableCreator(19));
        assertNull(polyline.points);
    }
}
