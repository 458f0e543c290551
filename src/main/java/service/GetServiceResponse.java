/*
 * Writes a response as one headered object of four numbered fields that kind 9 reads back into the
 * same fields. beginObjectHeader returns the start position that finishObjectHeader takes to close
 * the object, so every field write has to sit between those two calls.
 */
package service;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import codec.ParcelReader;
import codec.ParcelWriter;

import common.FeatureVersion;

/** Kind 9 of {@link TypedParcelCreator}, which assigns the fields directly. */
public class GetServiceResponse implements Parcelable {

    public static final Parcelable.Creator<GetServiceResponse> CREATOR = new TypedParcelCreator(9);

    public Bundle extras;
    public FeatureVersion[] features;
    public int code;
    public ValidationParams params;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeBundle(parcel, 1, extras);
        ParcelWriter.writeTypedArray(parcel, 2, features, flags);
        // A raw int needs its own header declaring field 3 and a size of 4 bytes; the codec tests
        // show that a declared size the reader does not expect for a field makes reading throw.
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(code);
        ParcelWriter.writeParcelable(parcel, 4, params, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
