// Stand-in for Google Play services' GoogleMapOptions: only the fields MultiParcelCreator sets.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * The options of a map, as decoded; the constructor's int selects nothing here.
 */
public final class GoogleMapOptions {
  public Boolean n, o, r, s, t, u, v, w, x, y, z, D;
  public int p, G;
  public CameraPosition q;
  public Float A, B;
  public LatLngBounds C;
  public Integer E;
  public String F;

  public GoogleMapOptions(int unused) {
  }
}
