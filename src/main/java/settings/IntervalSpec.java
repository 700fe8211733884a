/*
 * Immutable record of two int codes and two long values, set once by the constructor with no
 * checks. Its CREATOR is one shared MultiParcelCreator instance.
 */
package settings;

import parcel.creators.MultiParcelCreator;

/**
 * Two codes with two times.
 */
public final class IntervalSpec {
  public static final MultiParcelCreator CREATOR = new MultiParcelCreator(18);

  public final int firstCode;
  public final int secondCode;
  public final long firstValue;
  public final long secondValue;

  public IntervalSpec(int firstCode, int secondCode, long firstValue, long secondValue) {
    this.firstCode = firstCode;
    this.secondCode = secondCode;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
  }
}
