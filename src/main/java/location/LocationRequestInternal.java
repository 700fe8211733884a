/*
 * Bundles a LocationRequest with the ClientIdentity list it serves, four flags and a long. All are
 * final and set once by the constructor.
 */
package location;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

import identity.ClientIdentity;
import parcel.creators.MultiParcelCreator;

/**
 * A location request with the clients it is made for.
 */
public final class LocationRequestInternal {
  public static final MultiParcelCreator CREATOR = new MultiParcelCreator(5);

  public final LocationRequest locationRequest;
  /**
   * Kept by reference, not copied, so later changes to the caller's list show here.
   */
  public final List<ClientIdentity> clients;
  public final boolean firstFlag;
  public final boolean secondFlag;
  public final boolean thirdFlag;
  public final boolean fourthFlag;
  public final long value;

  /**
   * Arguments map to fields by position only. Nothing is checked, so a null request or client list
   * passes through.
   */
  public LocationRequestInternal(LocationRequest locationRequest, List<ClientIdentity> clients, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, long value) {
    this.locationRequest = locationRequest;
    this.clients = clients;
    this.firstFlag = firstFlag;
    this.secondFlag = secondFlag;
    this.thirdFlag = thirdFlag;
    this.fourthFlag = fourthFlag;
    this.value = value;
  }
}
