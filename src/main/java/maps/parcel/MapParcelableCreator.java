/*
 * Rebuilds map, geometry, street-view and location objects from parcels. Each creator instance
 * produces one object kind, chosen by the integer passed to its constructor. createFromParcel
 * switches on that type and uses one of three styles: it delegates to a class's own parcel
 * constructor, reads plain values in a fixed order, or walks a headered block of tagged fields. In
 * the headered style, ids are matched in a loop, unknown ids are handed to a skip helper, and
 * absent ids keep the local defaults. newArray switches on the same type to return an array of the
 * matching class. Type values outside 0 to 28 fall back to FallbackParcelable in both methods.
 */
package maps.parcel;

import mapmodel.BitmapDescriptor;
import mapmodel.CircleOptions;
import mapmodel.GroundOverlayOptions;
import mapmodel.MarkerOptions;
import mapmodel.PatternItem;
import mapmodel.PolygonOptions;
import mapmodel.PolylineOptions;
import mapmodel.StreetViewPanoramaCamera;
import mapmodel.StreetViewPanoramaLink;
import mapmodel.StreetViewPanoramaOptions;
import mapmodel.StyleSpan;
import mapmodel.Tile;
import mapmodel.TileOverlayOptions;
import mapmodel.VisibleRegion;

import util.ArrayUtils;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import common.Pair;

import dynamic.IObjectWrapper;
import dynamic.ObjectWrapper;

import feature.Feature;

import geo.ExtendedLatLng;
import geo.FallbackParcelable;

import location.ActivityRecognitionResult;
import location.DetectedActivity;
import location.LocationResult;
import location.LocationSettingsRequest;
import location.LocationStatus;

import mapinternal.ITileProviderDelegate;
import mapinternal.TileProviderDelegateProxy;

import java.util.ArrayList;

import safeparcel.SafeParcelReader;

/**
 * Creates the parcelable selected by {@code type} from a parcel.
 */
public final class MapParcelableCreator
implements Parcelable.Creator {
    /**
     * Selects which class both createFromParcel and newArray produce. It is final and set once, so
     * a given instance maps every parcel to the same class. Values 0 to 28 have dedicated
     * branches; anything else, including negatives, lands in the default branches that use
     * FallbackParcelable.
     */
    public final int type;

    /**
     * Stores the selector without checking its range. An out-of-range value is not rejected here;
     * it only routes later calls to the fallback branches.
     */
    public MapParcelableCreator(int type) {
        this.type = type;
    }

    /**
     * Reads one object starting at the parcel's current data position and advances the position
     * past it. The caller must pass a parcel positioned at data written in the layout matching
     * this instance's type, because the branch is chosen by type alone and not by anything read
     * from the parcel.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                // Cases 0 to 2 and 4 hand the whole parcel to the class's own constructor, so the
                // read order for those kinds lives in those constructors, not here.
                return new Marker(parcel);
            }
            case 1: {
                return new Polyline(parcel);
            }
            case 2: {
                return new Polygon(parcel);
            }
            case 3: {
                // Reads two strings and then a string array, an order that must mirror the writer.
                // Java evaluates arguments left to right, so the first readString supplies the
                // first constructor argument. The array goes through ArrayUtils.toImmutableList
                // before construction.
                return new Circle(parcel.readString(), parcel.readString(), ArrayUtils.toImmutableList(parcel.createStringArray()));
            }
            case 4: {
                return new Cap(parcel);
            }
            case 5: {
                // Every headered branch from here on shares one pattern. validateObjectHeader
                // consumes the object header and returns the absolute data position where this
                // object ends, and the loop below reads tagged fields until the position reaches
                // that end.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                LatLng latLng = null;
                // Locals start at the values used for any field missing from the parcel. A block
                // carrying only field 2 yields a CameraPosition with zoom, tilt and bearing all
                // 0.0f.
                float zoom = 0.0f;
                float tilt = 0.0f;
                float bearing = 0.0f;
                // Fields may arrive in any order, and each id simply reassigns its local, so if an
                // id appears twice the later value wins.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting the header to char keeps only its low 16 bits, which the switch
                    // treats as the field id, while the full int is still passed to each reader
                    // call. For example, a header of 0x00040003 becomes 3 and is read as the zoom
                    // float.
                    switch ((char)header) {
                        case 2: {
                            latLng = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        }
                        case 3: {
                            zoom = SafeParcelReader.readFloat(parcel, header);
                            break;
                        }
                        case 4: {
                            tilt = SafeParcelReader.readFloat(parcel, header);
                            break;
                        }
                        case 5: {
                            bearing = SafeParcelReader.readFloat(parcel, header);
                            break;
                        }
                        default: {
                            // Ids with no case of their own are handed to skipUnknownField with
                            // their header instead of to a reader, so their values never reach any
                            // local and the loop continues with the next header.
                            SafeParcelReader.skipUnknownField(parcel, header);
                        }
                    }
                }
                // Runs once the loop exits, with the end offset from validateObjectHeader, so the
                // object is built only after this check returns.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Field ids 2 to 5 map to the constructor arguments in the same order: latLng,
                // zoom, tilt, bearing.
                return new CameraPosition(latLng, zoom, tilt, bearing);
            }
            case 6: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int fromColor = 0;
                int toColor = 0;
                boolean isVisible = false;
                float width = 0.0f;
                StreetViewPanoramaLink streetViewPanoramaLink = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids map to width (2), fromColor (3), toColor (4), isVisible (5) and a nested
                    // StreetViewPanoramaLink (6).
                    switch ((char)header) {
                        case 2: {
                            width = SafeParcelReader.readFloat(parcel, header);
                            break;
                        }
                        case 3: {
                            fromColor = SafeParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 4: {
                            toColor = SafeParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 5: {
                            isVisible = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case 6: {
                            streetViewPanoramaLink = SafeParcelReader.createParcelable(parcel, header, StreetViewPanoramaLink.CREATOR);
                            break;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Constructor arguments follow the field ids 2 to 6 in order; a missing link
                // arrives as null and missing numbers as 0 or false.
                return new StreetViewPanoramaCamera(width, fromColor, toColor, isVisible, streetViewPanoramaLink);
            }
            case 7: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                StreetViewPanoramaCamera streetViewPanoramaCamera = null;
                // Field 2 is a nested StreetViewPanoramaCamera and field 3 a double; both are
                // passed to PatternItem in that order.
                double segments = 0.0d;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case 2: {
                            streetViewPanoramaCamera = SafeParcelReader.createParcelable(parcel, header, StreetViewPanoramaCamera.CREATOR);
                            break;
                        }
                        case 3: {
                            // The double is read straight from the parcel after checkSize is given
                            // 8, the byte width of a double, rather than through a reader helper
                            // as the float and int fields are.
                            SafeParcelReader.checkSize(parcel, header, 8);
                            segments = parcel.readDouble();
                            break;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new PatternItem(streetViewPanoramaCamera, segments);
            }
            case 8: {
                // width and height start at 0 and keep that value when fields 2 or 3 are absent.
                int height = 0;
                int width = 0;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                byte[] data = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case 2: {
                            width = SafeParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 3: {
                            height = SafeParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 4: {
                            // readSize returns the byte length the header declares for this field,
                            // and start records where its payload begins so the position can be
                            // set past the field afterwards.
                            int size = SafeParcelReader.readSize(parcel, header);
                            int start = parcel.dataPosition();
                            // an empty field clears any bytes read so far
                            if (size == 0) {
                                data = null;
                                break;
                            }
                            // createByteArray reads its own length prefix and bytes. The next line
                            // then moves to start plus the declared size, so the following header
                            // is read from the field's declared end whatever createByteArray
                            // consumed.
                            data = parcel.createByteArray();
                            parcel.setDataPosition(start + size);
                            break;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // data is null when field 4 is absent or declared empty.
                return new Tile(data, width, height);
            }
            case 9: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                IBinder iBinder = null;
                boolean visible = false;
                // fadeIn starts true, unlike the other flags. A block without fields 3 and 5
                // therefore produces fadeIn true while visible stays false.
                boolean fadeIn = true;
                float zIndex = 0.0f;
                float transparency = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case 2: {
                            iBinder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        }
                        case 3: {
                            visible = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case 4: {
                            zIndex = SafeParcelReader.readFloat(parcel, header);
                            break;
                        }
                        case 5: {
                            fadeIn = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case 6: {
                            transparency = SafeParcelReader.readFloat(parcel, header);
                            break;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // These presets are all assigned again below from the parsed locals, so the values
                // that reach the returned object are the locals.
                TileOverlayOptions tileOverlayOptions = new TileOverlayOptions(0);
                tileOverlayOptions.visible = true;
                tileOverlayOptions.fadeIn = true;
                tileOverlayOptions.transparency = 0.0f;
                ITileProviderDelegate tileProvider;
                // A missing binder leaves tileProvider null rather than wrapping a null.
                if (iBinder == null) {
                    tileProvider = null;
                } else {
                    // queryLocalInterface returns an implementation object when the binder lives
                    // in this process and answers to that descriptor; the instanceof check then
                    // uses it directly without a proxy.
                    IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
                    // Otherwise, including when the local object has some other type, calls go
                    // through a TileProviderDelegateProxy wrapping the binder with the same
                    // descriptor string as the lookup above.
                    tileProvider = localInterface instanceof ITileProviderDelegate ? (ITileProviderDelegate)localInterface
                            : new TileProviderDelegateProxy(iBinder, "com.google.android.gms.maps.model.internal.ITileProviderDelegate", 3);
                }
                tileOverlayOptions.tileProvider = tileProvider;
                tileOverlayOptions.visible = visible;
                tileOverlayOptions.zIndex = zIndex;
                tileOverlayOptions.fadeIn = fadeIn;
                tileOverlayOptions.transparency = transparency;
                return tileOverlayOptions;
            }
            case 10: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                LatLng latLng = null;
                LatLng latLng2 = null;
                LatLng latLng3 = null;
                LatLng latLng4 = null;
                LatLngBounds latLngBounds = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case 2: {
                            latLng = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        }
                        case 3: {
                            latLng2 = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        }
                        case 4: {
                            latLng3 = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        }
                        case 5: {
                            latLng4 = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        }
                        case 6: {
                            latLngBounds = SafeParcelReader.createParcelable(parcel, header, LatLngBounds.CREATOR);
                            break;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The four points from fields 2 to 5 and the bounds from field 6 are passed in
                // field order, and any absent field arrives as null.
                return new VisibleRegion(latLng, latLng2, latLng3, latLng4, latLngBounds);
            }
            case 11: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int kind = 0;
                IBinder iBinder = null;
                // width is a boxed Float read with readFloatObject. It stays null when field 4 is
                // absent, so null rather than 0.0f reaches the constructor.
                Float width = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case 2: {
                            kind = SafeParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 3: {
                            iBinder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        }
                        case 4: {
                            width = SafeParcelReader.readFloatObject(parcel, header);
                            break;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // A descriptor is created only when field 3 supplied a binder; otherwise
                // MarkerOptions gets null.
                BitmapDescriptor bitmapDescriptor = iBinder == null ? null : new BitmapDescriptor(ObjectWrapper.asInterface(iBinder));
                return new MarkerOptions(kind, bitmapDescriptor, width);
            }
            case 12: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int fillColor = 0;
                boolean visible = false;
                boolean clickable = false;
                int strokeColor = 0;
                // strokePattern is a list of StyleSpan items built by createTypedList, and it
                // stays null when field 10 is absent.
                ArrayList strokePattern = null;
                LatLng center = null;
                float zIndex = 0.0f;
                float strokeWidth = 0.0f;
                double radius = 0.0d;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case 2: {
                            center = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        }
                        case 3: {
                            SafeParcelReader.checkSize(parcel, header, 8);
                            radius = parcel.readDouble();
                            break;
                        }
                        case 4: {
                            strokeWidth = SafeParcelReader.readFloat(parcel, header);
                            break;
                        }
                        case 5: {
                            strokeColor = SafeParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 6: {
                            fillColor = SafeParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 7: {
                            zIndex = SafeParcelReader.readFloat(parcel, header);
                            break;
                        }
                        case 8: {
                            visible = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case 9: {
                            clickable = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case 10: {
                            strokePattern = SafeParcelReader.createTypedList(parcel, header, StyleSpan.CREATOR);
                            break;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // CircleOptions is built with no arguments and then filled field by field. Every
                // parsed local, default or not, overwrites whatever that constructor set.
                CircleOptions circleOptions = new CircleOptions();
                circleOptions.center = center;
                circleOptions.radius = radius;
                circleOptions.strokeWidth = strokeWidth;
                circleOptions.strokeColor = strokeColor;
                circleOptions.fillColor = fillColor;
                circleOptions.zIndex = zIndex;
                circleOptions.visible = visible;
                circleOptions.clickable = clickable;
                circleOptions.strokePattern = strokePattern;
                return circleOptions;
            }
            case 13: {
                LatLng location = null;
                // location is declared before the header is validated. The order of these
                // declarations has no effect because none of them reads the parcel.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                LatLngBounds bounds = null;
                IBinder iBinder = null;
                boolean visible = false;
                boolean clickable = false;
                float width = 0.0f;
                float height = 0.0f;
                float bearing = 0.0f;
                float zIndex = 0.0f;
                float transparency = 0.0f;
                float anchorU = 0.0f;
                float anchorV = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case 2: {
                            iBinder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        }
                        case 3: {
                            location = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        }
                        case 4: {
                            width = SafeParcelReader.readFloat(parcel, header);
                            break;
                        }
                        case 5: {
                            height = SafeParcelReader.readFloat(parcel, header);
                            break;
                        }
                        case 6: {
                            bounds = SafeParcelReader.createParcelable(parcel, header, LatLngBounds.CREATOR);
                            break;
                        }
                        case 7: {
                            bearing = SafeParcelReader.readFloat(parcel, header);
                            break;
                        }
                        case 8: {
                            zIndex = SafeParcelReader.readFloat(parcel, header);
                            break;
                        }
                        case 9: {
                            visible = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case 10: {
                            transparency = SafeParcelReader.readFloat(parcel, header);
                            break;
                        }
                        case 11: {
                            anchorU = SafeParcelReader.readFloat(parcel, header);
                            break;
                        }
                        case 12: {
                            anchorV = SafeParcelReader.readFloat(parcel, header);
                            break;
                        }
                        case 13: {
                            clickable = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The presets below are replaced by the parsed locals a few lines later, so the
                // result follows the locals' initial values. For example, a parcel without fields
                // 11 and 12 ends with anchorU and anchorV of 0.0f.
                GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions();
                groundOverlayOptions.visible = true;
                groundOverlayOptions.transparency = 0.0f;
                groundOverlayOptions.anchorU = 0.5f;
                groundOverlayOptions.anchorV = 0.5f;
                groundOverlayOptions.clickable = false;
                // The descriptor is created whether or not field 2 was present, so image always
                // refers to a new BitmapDescriptor.
                groundOverlayOptions.image = new BitmapDescriptor(ObjectWrapper.asInterface(iBinder));
                groundOverlayOptions.location = location;
                groundOverlayOptions.width = width;
                groundOverlayOptions.height = height;
                groundOverlayOptions.bounds = bounds;
                groundOverlayOptions.bearing = bearing;
                groundOverlayOptions.zIndex = zIndex;
                groundOverlayOptions.visible = visible;
                groundOverlayOptions.transparency = transparency;
                groundOverlayOptions.anchorU = anchorU;
                groundOverlayOptions.anchorV = anchorV;
                groundOverlayOptions.clickable = clickable;
                return groundOverlayOptions;
            }
            case 14: {
                LatLng northeast = null;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                LatLng southwest = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case 2: {
                            southwest = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        }
                        case 3: {
                            northeast = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Field 2 is the southwest corner and field 3 the northeast, and the constructor
                // takes them in that order.
                return new LatLngBounds(southwest, northeast);
            }
            case 15: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                double latitude = 0.0d;
                double longitude = 0.0d;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case 2: {
                            SafeParcelReader.checkSize(parcel, header, 8);
                            latitude = parcel.readDouble();
                            break;
                        }
                        case 3: {
                            SafeParcelReader.checkSize(parcel, header, 8);
                            longitude = parcel.readDouble();
                            break;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Both coordinates default to 0.0 when their field is absent, so an empty block
                // yields LatLng(0.0, 0.0).
                return new LatLng(latitude, longitude);
            }
            case 16: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String string = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case 2: {
                            string = SafeParcelReader.createString(parcel, header);
                            break;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Only field 2 is recognised, and the string is null when it is absent.
                return new PolygonOptions(string);
            }
            case 17: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Unlike the other locals, infoWindowAnchorU starts at 0.5f and alpha at 1.0f, so
                // those are the results when fields 12 and 14 are missing.
                float infoWindowAnchorU = 0.5f;
                float alpha = 1.0f;
                boolean draggable = false;
                boolean visible = false;
                boolean flat = false;
                int collisionBehavior = 0;
                int markerType = 0;
                LatLng latLng = null;
                String title = null;
                String snippet = null;
                IBinder iconBinder = null;
                float anchorU = 0.0f;
                float anchorV = 0.0f;
                IBinder viewBinder = null;
                float rotation = 0.0f;
                float infoWindowAnchorV = 0.0f;
                float zIndex = 0.0f;
                String contentDescription = null;
                float altitude = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // There is no case for id 16, so a field with that id goes to skipUnknownField
                    // like any other unlisted id.
                    switch ((char)header) {
                        case 2: {
                            latLng = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        }
                        case 3: {
                            title = SafeParcelReader.createString(parcel, header);
                            break;
                        }
                        case 4: {
                            snippet = SafeParcelReader.createString(parcel, header);
                            break;
                        }
                        case 5: {
                            iconBinder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        }
                        case 6: {
                            anchorU = SafeParcelReader.readFloat(parcel, header);
                            break;
                        }
                        case 7: {
                            anchorV = SafeParcelReader.readFloat(parcel, header);
                            break;
                        }
                        case 8: {
                            draggable = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case 9: {
                            visible = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case 10: {
                            flat = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case 11: {
                            rotation = SafeParcelReader.readFloat(parcel, header);
                            break;
                        }
                        case 12: {
                            infoWindowAnchorU = SafeParcelReader.readFloat(parcel, header);
                            break;
                        }
                        case 13: {
                            infoWindowAnchorV = SafeParcelReader.readFloat(parcel, header);
                            break;
                        }
                        case 14: {
                            alpha = SafeParcelReader.readFloat(parcel, header);
                            break;
                        }
                        case 15: {
                            zIndex = SafeParcelReader.readFloat(parcel, header);
                            break;
                        }
                        case 17: {
                            collisionBehavior = SafeParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 18: {
                            viewBinder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        }
                        case 19: {
                            markerType = SafeParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 20: {
                            contentDescription = SafeParcelReader.createString(parcel, header);
                            break;
                        }
                        case 21: {
                            altitude = SafeParcelReader.readFloat(parcel, header);
                            break;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // As in the ground overlay branch, each preset here is reassigned from a parsed
                // local below. With no field 7, the anchorV that reaches the object is the local's
                // 0.0f.
                StreetViewPanoramaOptions options = new StreetViewPanoramaOptions(0);
                options.anchorU = 0.5f;
                options.anchorV = 1.0f;
                options.visible = true;
                options.flat = false;
                options.rotation = 0.0f;
                options.infoWindowAnchorU = 0.5f;
                options.infoWindowAnchorV = 0.0f;
                options.alpha = 1.0f;
                options.collisionBehavior = 0;
                options.position = latLng;
                options.title = title;
                options.snippet = snippet;
                // The icon descriptor is created only when field 5 carried a binder.
                if (iconBinder == null) {
                    options.icon = null;
                } else {
                    options.icon = new BitmapDescriptor(ObjectWrapper.asInterface(iconBinder));
                }
                options.anchorU = anchorU;
                options.anchorV = anchorV;
                options.draggable = draggable;
                options.visible = visible;
                options.flat = flat;
                options.rotation = rotation;
                options.infoWindowAnchorU = infoWindowAnchorU;
                options.infoWindowAnchorV = infoWindowAnchorV;
                options.alpha = alpha;
                options.zIndex = zIndex;
                options.markerType = markerType;
                options.collisionBehavior = collisionBehavior;
                // The view binder is wrapped first. When the wrapper is null, iconView is null;
                // otherwise the unwrapped object is cast to View, which throws ClassCastException
                // if it is of another type.
                IObjectWrapper viewWrapper = ObjectWrapper.asInterface(viewBinder);
                options.iconView = viewWrapper == null ? null : (View)ObjectWrapper.unwrap(viewWrapper);
                options.contentDescription = contentDescription;
                options.altitude = altitude;
                return options;
            }
            case 18: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int kind = 0;
                Float length = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case 2: {
                            kind = SafeParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 3: {
                            // length is a boxed Float that stays null when field 3 is absent, so
                            // StyleSpan receives null rather than 0.0f.
                            length = SafeParcelReader.readFloatObject(parcel, header);
                            break;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new StyleSpan(kind, length);
            }
            case 19: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int color = 0;
                boolean visible = false;
                boolean geodesic = false;
                boolean clickable = false;
                int jointType = 0;
                ArrayList points = null;
                float width = 0.0f;
                float zIndex = 0.0f;
                // Both caps are nested objects read with MarkerOptions.CREATOR. The pattern and
                // spans lists use StyleSpan.CREATOR and PatternItem.CREATOR respectively.
                MarkerOptions startCap = null;
                MarkerOptions endCap = null;
                ArrayList pattern = null;
                ArrayList spans = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case 2: {
                            points = SafeParcelReader.createTypedList(parcel, header, LatLng.CREATOR);
                            break;
                        }
                        case 3: {
                            width = SafeParcelReader.readFloat(parcel, header);
                            break;
                        }
                        case 4: {
                            color = SafeParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 5: {
                            zIndex = SafeParcelReader.readFloat(parcel, header);
                            break;
                        }
                        case 6: {
                            visible = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case 7: {
                            geodesic = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case 8: {
                            clickable = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case 9: {
                            startCap = SafeParcelReader.createParcelable(parcel, header, MarkerOptions.CREATOR);
                            break;
                        }
                        case 10: {
                            endCap = SafeParcelReader.createParcelable(parcel, header, MarkerOptions.CREATOR);
                            break;
                        }
                        case 11: {
                            jointType = SafeParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 12: {
                            pattern = SafeParcelReader.createTypedList(parcel, header, StyleSpan.CREATOR);
                            break;
                        }
                        case 13: {
                            spans = SafeParcelReader.createTypedList(parcel, header, PatternItem.CREATOR);
                            break;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Constructor arguments follow field ids 2 through 13 in ascending order, with
                // absent list and cap fields passed as null.
                return new PolylineOptions(points, width, color, zIndex, visible, geodesic, clickable, startCap, endCap, jointType, pattern, spans);
            }
            case 20: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                IBinder iBinder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case 2: {
                            iBinder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The binder is passed on as read, null when field 2 is absent.
                return new StreetViewPanoramaLink(iBinder);
            }
            case 21: {
                // This kind is untagged: the string comes first and then the int. The Pair
                // constructor takes the int first, so the reads are held in locals to keep the
                // parcel order.
                String name = parcel.readString();
                int value = parcel.readInt();
                return new Pair(value, name);
            }
            case 22: {
                // Cases 22, 23, 26, 27 and 28 delegate the whole read to the class's own parcel
                // constructor.
                return new ActivityRecognitionResult(parcel);
            }
            case 23: {
                return new DetectedActivity(parcel);
            }
            case 24: {
                ArrayList list = new ArrayList();
                // readList fills the list in place and uses the class loader of LocationStatus to
                // resolve the classes of parcelable elements.
                parcel.readList(list, LocationStatus.class.getClassLoader());
                return new LocationResult(list);
            }
            case 25: {
                // Two longs are read before the int, and the int is only read inside the argument
                // list after both. The locals preserve that parcel order even though the
                // constructor takes the int first.
                long first = parcel.readLong();
                long second = parcel.readLong();
                return new LocationStatus(parcel.readInt(), first, second);
            }
            case 26: {
                return new LocationSettingsRequest(parcel);
            }
            case 27: {
                return new Feature(parcel);
            }
            case 28: {
                return new ExtendedLatLng(parcel);
            }
            default: {
                // Any type outside 0 to 28 builds a FallbackParcelable from the parcel.
                return new FallbackParcelable(parcel);
            }
        }
    }

    /**
     * Returns an empty array of the class that createFromParcel builds for the same type, and each
     * type value was checked to match. For example, type 17 yields
     * StreetViewPanoramaOptions[size], matching its createFromParcel branch. A negative size makes
     * the array creation throw NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        // Case labels run from 28 down to 0 with default first; in a Java switch the label order
        // does not change which branch runs.
        switch (this.type) {
            default: {
                return new FallbackParcelable[size];
            }
            case 28: {
                return new ExtendedLatLng[size];
            }
            case 27: {
                return new Feature[size];
            }
            case 26: {
                return new LocationSettingsRequest[size];
            }
            case 25: {
                return new LocationStatus[size];
            }
            case 24: {
                return new LocationResult[size];
            }
            case 23: {
                return new DetectedActivity[size];
            }
            case 22: {
                return new ActivityRecognitionResult[size];
            }
            case 21: {
                return new Pair[size];
            }
            case 20: {
                return new StreetViewPanoramaLink[size];
            }
            case 19: {
                return new PolylineOptions[size];
            }
            case 18: {
                return new StyleSpan[size];
            }
            case 17: {
                return new StreetViewPanoramaOptions[size];
            }
            case 16: {
                return new PolygonOptions[size];
            }
            case 15: {
                return new LatLng[size];
            }
            case 14: {
                return new LatLngBounds[size];
            }
            case 13: {
                return new GroundOverlayOptions[size];
            }
            case 12: {
                return new CircleOptions[size];
            }
            case 11: {
                return new MarkerOptions[size];
            }
            case 10: {
                return new VisibleRegion[size];
            }
            case 9: {
                return new TileOverlayOptions[size];
            }
            case 8: {
                return new Tile[size];
            }
            case 7: {
                return new PatternItem[size];
            }
            case 6: {
                return new StreetViewPanoramaCamera[size];
            }
            case 5: {
                return new CameraPosition[size];
            }
            case 4: {
                return new Cap[size];
            }
            case 3: {
                return new Circle[size];
            }
            case 2: {
                return new Polygon[size];
            }
            case 1: {
                return new Polyline[size];
            }
            // Case 0 has no statement and leaves the switch, so it reaches the return below and
            // gets Marker[size]. Every other case returns inside the switch.
            case 0: 
        }
        return new Marker[size];
    }
}
