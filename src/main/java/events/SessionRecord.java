/*
 * Encodes a record of two longs, an int, a byte array, two strings and a bundle as a headered
 * object, under ids 1 to 7 in ascending order. The fixed fields are always written, while the
 * array, the strings and the bundle drop their field when null.
 */
package events;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import codec.ParcelReader;
import codec.ParcelWriter;

/** Kind 22 of {@link TypedParcelCreator}: fields 1 to 7. */
public class SessionRecord implements Parcelable {

    public static final Parcelable.Creator<SessionRecord> CREATOR = new TypedParcelCreator(22);

    /**
     * A long despite its name; it is written as the 8-byte field 1.
     */
    public long psCallerPackage;
    public byte[] psNodeId;
    public String recordId;
    public Bundle accessSpec;
    public int deviceBrand;
    public long capability;
    public String operationId;

    public SessionRecord(long psCallerPackage, byte[] psNodeId, String recordId, Bundle accessSpec, int deviceBrand,
            long capability, String operationId) {
        this.psCallerPackage = psCallerPackage;
        this.psNodeId = psNodeId;
        this.recordId = recordId;
        this.accessSpec = accessSpec;
        this.deviceBrand = deviceBrand;
        this.capability = capability;
        this.operationId = operationId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeHeader(parcel, 1, 8);
        parcel.writeLong(psCallerPackage);
        if (psNodeId != null) {
            // Framed by hand because ParcelWriter has no byte-array helper; the patched size
            // covers everything writeByteArray writes, including its length int.
            int arrayStart = ParcelWriter.beginObjectHeader(parcel, 2);
            parcel.writeByteArray(psNodeId);
            ParcelWriter.finishObjectHeader(parcel, arrayStart);
        }
        ParcelWriter.writeString(parcel, 3, recordId);
        // The bundle is written by Parcel.writeBundle inside the frame, so the bundle's own length
        // data is part of field 4.
        ParcelWriter.writeBundle(parcel, 4, accessSpec);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(deviceBrand);
        ParcelWriter.writeHeader(parcel, 6, 8);
        parcel.writeLong(capability);
        ParcelWriter.writeString(parcel, 7, operationId);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
