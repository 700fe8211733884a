/*
 * Creator that adds nothing of its own and only passes the parcel holder to BaseCreatorSupport.
 */
package parcel.creators;

import holders.ParcelHolder;

public final class DefaultParcelCreator extends BaseCreatorSupport {

    public DefaultParcelCreator(ParcelHolder parcelHolder) {
        super(parcelHolder);
    }

}
