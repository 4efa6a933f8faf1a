/*
 * Parcelable base whose describeContents is fixed at 0, declaring no special contents such as file
 * descriptors.
 */
package unnamed;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
