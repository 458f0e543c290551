/*
 * Puts a bundle into a headered object under id 2 through ParcelWriter.writeBundle; field 1 is
 * never written.
 */
package events;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import codec.ParcelReader;
import codec.ParcelWriter;

/** Kind 19 of {@link TypedParcelCreator}: the bundle in field 2. */
public class PayloadBundle implements Parcelable {

    public static final Parcelable.Creator<PayloadBundle> CREATOR = new TypedParcelCreator(19);

    public Bundle bundle;

    public PayloadBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER);
        // A null bundle writes no field, which leaves an object with a body size of 0.
        ParcelWriter.writeBundle(parcel, 2, bundle);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
