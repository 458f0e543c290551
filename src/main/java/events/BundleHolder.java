/*
 * Puts a bundle into a headered object, framing it through ParcelWriter.writeBundle.
 */
package events;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import codec.ParcelReader;
import codec.ParcelWriter;

/** Kind 18 of {@link TypedParcelCreator}: the bundle in field 1. */
public class BundleHolder implements Parcelable {

    public static final Parcelable.Creator<BundleHolder> CREATOR = new TypedParcelCreator(18);

    public Bundle bundle;

    public BundleHolder(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER);
        // A null bundle writes nothing here, which leaves an object whose size is patched to 0.
        ParcelWriter.writeBundle(parcel, 1, bundle);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
