/*
 * Writes nine values as one headered object with fields 1 to 9 for kind 7, and ResultList carries
 * these as its list items. Ints and longs each follow a header giving their byte size, 4 or 8,
 * while strings go through writeString with their field id and need no separate header.
 * finishObjectHeader closes the object at the position beginObjectHeader returned.
 */
package service;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import codec.ParcelReader;
import codec.ParcelWriter;

/** Kind 7 of {@link TypedParcelCreator}. */
public class ServiceInfo implements Parcelable {

    public static final Parcelable.Creator<ServiceInfo> CREATOR = new TypedParcelCreator(7);

    public int clientPid;
    public int clientUid;
    public int intValue;
    public long longValue;
    public long longValue2;
    public String stringValue;
    public String formatHint;
    public int code;
    public int index;

    /**
     * Arguments follow field order and several share a type, so crossing clientPid and clientUid,
     * or the two longs, compiles without complaint.
     */
    public ServiceInfo(int clientPid, int clientUid, int intValue, long longValue, long longValue2, String stringValue,
            String formatHint, int code, int index) {
        this.clientPid = clientPid;
        this.clientUid = clientUid;
        this.intValue = intValue;
        this.longValue = longValue;
        this.longValue2 = longValue2;
        this.stringValue = stringValue;
        this.formatHint = formatHint;
        this.code = code;
        this.index = index;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(clientPid);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(clientUid);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(intValue);
        // Longs declare 8 bytes to match the eight that writeLong adds; the codec tests show that
        // a declared size the reader does not expect for a field makes reading throw.
        ParcelWriter.writeHeader(parcel, 4, 8);
        parcel.writeLong(longValue);
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(longValue2);
        // writeString takes the field id itself, so no writeHeader precedes the two strings.
        ParcelWriter.writeString(parcel, 6, stringValue);
        ParcelWriter.writeString(parcel, 7, formatHint);
        ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(code);
        ParcelWriter.writeHeader(parcel, 9, 4);
        parcel.writeInt(index);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
