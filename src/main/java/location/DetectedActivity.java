package location;

import android.os.Parcel;

import maps.parcel.MapParcelableCreator;

/**
 * An activity with the confidence that it is happening.
 */
public final class DetectedActivity {
    /**
     * ActivityRecognitionResult passes this to createTypedArrayList to build each entry.
     */
    public static final MapParcelableCreator CREATOR = new MapParcelableCreator(23);

    public final int type;
    public final int confidence;

    /**
     * Reads type, then confidence, as two ints.
     */
    public DetectedActivity(Parcel parcel) {
        this.type = parcel.readInt();
        this.confidence = parcel.readInt();
    }
}
