/*
 * Writes a nested ProviderConfig, two flags, two optional int arrays and an int as one headered
 * object for kind 10; GetServiceResponse carries it as field 4. Each array is wrapped in its own
 * field header, opened by beginObjectHeader with the field id and closed by finishObjectHeader,
 * and a null array leaves its field out, unlike the flat layouts that always write a count.
 */
package service;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import codec.ParcelReader;
import codec.ParcelWriter;

/** Kind 10 of {@link TypedParcelCreator}. */
public class ValidationParams implements Parcelable {

    public static final Parcelable.Creator<ValidationParams> CREATOR = new TypedParcelCreator(10);

    public ProviderConfig config;
    public boolean connectionResult;
    public boolean valid;
    public int[] firstValues;
    public int localVersion;
    public int[] secondValues;

    /**
     * Arrays are stored by reference, so changing them after construction changes what later gets
     * written.
     */
    public ValidationParams(ProviderConfig config, boolean connectionResult, boolean valid, int[] firstValues, int localVersion,
            int[] secondValues) {
        this.config = config;
        this.connectionResult = connectionResult;
        this.valid = valid;
        this.firstValues = firstValues;
        this.localVersion = localVersion;
        this.secondValues = secondValues;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER);
        // Field 1 embeds the config's own headered object inside this one.
        ParcelWriter.writeParcelable(parcel, 1, config, flags);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(connectionResult ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(valid ? 1 : 0);
        // An array's byte length is only known once writeIntArray has run, so its header is opened
        // before the write and finished after it instead of being given a fixed size.
        if (firstValues != null) {
            int arrayStart = ParcelWriter.beginObjectHeader(parcel, 4);
            parcel.writeIntArray(firstValues);
            ParcelWriter.finishObjectHeader(parcel, arrayStart);
        }
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(localVersion);
        if (secondValues != null) {
            int arrayStart = ParcelWriter.beginObjectHeader(parcel, 6);
            parcel.writeIntArray(secondValues);
            ParcelWriter.finishObjectHeader(parcel, arrayStart);
        }
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
