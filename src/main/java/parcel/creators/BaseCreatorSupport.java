package parcel.creators;

import holders.ParcelHolder;

/**
 * The base of the creators built on a ParcelHolder; it keeps the holder.
 */
public abstract class BaseCreatorSupport {
  /**
   * The holder as given; everyone who uses it shares its one Parcel.
   */
  public final ParcelHolder parcelHolder;

  public BaseCreatorSupport(ParcelHolder parcelHolder) {
    this.parcelHolder = parcelHolder;
  }
}
