/*
 * Writes five int-sized values, two of them flags, as one headered object with fields numbered 1
 * to 5 for kind 8 to read back. Each value goes out as a header declaring 4 bytes followed by the
 * int itself, and finishObjectHeader closes the object at the position beginObjectHeader returned.
 */
package service;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import codec.ParcelReader;
import codec.ParcelWriter;

/** Kind 8 of {@link TypedParcelCreator}. */
public class ProviderConfig implements Parcelable {

    public static final Parcelable.Creator<ProviderConfig> CREATOR = new TypedParcelCreator(8);

    public int clientPid;
    public boolean available;
    public boolean resolvedAddress;
    public int operationId;
    public int authExpirySeconds;

    /**
     * Stores the five values as given; ValidationParams nests one of these as its field 1.
     */
    public ProviderConfig(int clientPid, boolean available, boolean resolvedAddress, int operationId, int authExpirySeconds) {
        this.clientPid = clientPid;
        this.available = available;
        this.resolvedAddress = resolvedAddress;
        this.operationId = operationId;
        this.authExpirySeconds = authExpirySeconds;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER);
        // The reader matches values by these field numbers, and the codec tests show it skipping
        // numbers it does not know, so each number must stay paired with its value.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(clientPid);
        ParcelWriter.writeHeader(parcel, 2, 4);
        // Booleans travel as 4-byte ints, 1 for true and 0 for false, under the same header form
        // as the ints.
        parcel.writeInt(available ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(resolvedAddress ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(operationId);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(authExpirySeconds);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
