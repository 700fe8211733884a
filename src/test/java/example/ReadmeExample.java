package example;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's example: two points in tagged form, read back as the host reads a typed list.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadmeExample {
    @Test
    public void readsTwoPoints() {
        Parcel parcel = Parcel.obtain();
        double[][] points = {{52.52, 13.405}, {48.8566, 2.3522}};
        // createTypedArrayList reads this count first.
        parcel.writeInt(points.length);
        for (double[] point : points) {
            parcel.writeInt(1);                 // the item is not null
            // 24 = two fields, each a 4-byte header plus an 8-byte double.
            parcel.writeInt(24 << 16);          // object header: 24 bytes of fields follow
            parcel.writeInt(8 << 16 | 2);       // field 2, 8 bytes: latitude
            parcel.writeDouble(point[0]);
            parcel.writeInt(8 << 16 | 3);       // field 3, 8 bytes: longitude
            parcel.writeDouble(point[1]);
        }
        // Rewind, or the read starts after the last write and finds nothing.
        parcel.setDataPosition(0);

        // Each non-null item goes to LatLng.CREATOR, which finds the coordinates by field id.
        ArrayList<LatLng> read = parcel.createTypedArrayList(LatLng.CREATOR);

        for (LatLng latLng : read) {
            System.out.println(latLng.latitude + ", " + latLng.longitude);
        }
        assertEquals(2, read.size());
        assertEquals(13.405, read.get(0).longitude, 0);
        assertEquals(48.8566, read.get(1).latitude, 0);
    }
}
