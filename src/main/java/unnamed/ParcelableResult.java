/*
 * Parcelable holding a status code, a ConnectionStatus payload and an ExtraBundle, written as
 * three numbered fields inside one header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableResult extends ParcelableBase {
   public static final Parcelable.Creator<ParcelableResult> CREATOR = new ParcelCreator(9);
   public final int statusCode;
   public final ConnectionStatus payload;
   public final ExtraBundle extras;

   public ParcelableResult(int statusCode, ConnectionStatus payload, ExtraBundle extras) {
      this.statusCode = statusCode;
      this.payload = payload;
      this.extras = extras;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The position returned here must reach finishHeader, so every field write sits between the
      // two calls.
      int headerPosition = ParcelUtils.beginHeader(parcel, 20293);
      // Field 1 gets its header written by hand before the raw int; fields 2 and 3 carry their ids
      // through writeParcelable.
      ParcelUtils.writeHeader(parcel, 1, 4);
      parcel.writeInt(this.statusCode);
      ParcelUtils.writeParcelable(parcel, 2, this.payload, flags);
      ParcelUtils.writeParcelable(parcel, 3, this.extras, flags);
      ParcelUtils.finishHeader(parcel, headerPosition);
   }
}
