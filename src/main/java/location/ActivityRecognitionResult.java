/*
 * Reads a list of detected activities and then their time from a Parcel.
 */
package location;

import android.os.Parcel;

import java.util.List;

/**
 * The activities detected at one time.
 */
public final class ActivityRecognitionResult {
    public final List<DetectedActivity> activities;
    public final long time;

    public ActivityRecognitionResult(Parcel parcel) {
        // DetectedActivity.CREATOR builds each item. The long is read only after the whole list.
        this.activities = parcel.createTypedArrayList(DetectedActivity.CREATOR);
        this.time = parcel.readLong();
    }
}
