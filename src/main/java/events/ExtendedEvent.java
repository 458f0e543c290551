/*
 * Encodes an event that holds strings, longs, a flag and four nested records as a headered object
 * with ids 2 to 12. The nested MetricEvent and TimedRecord values are framed through
 * ParcelWriter.writeParcelable, which calls their writeToParcel directly, so each one's output
 * sits inside its own field. A null nested value, like a null string, drops its field.
 */
package events;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import codec.ParcelReader;
import codec.ParcelWriter;

/** Kind 17 of {@link TypedParcelCreator}: fields 2 to 12. */
public class ExtendedEvent implements Parcelable {

    public static final Parcelable.Creator<ExtendedEvent> CREATOR = new TypedParcelCreator(17);

    public String psUid;
    public String psScopes;
    public MetricEvent spendEvent;
    public long localVersion;
    public boolean valid;
    public String psCallerPackage;
    public TimedRecord tokenRecord;
    public long token;
    public TimedRecord requestParams;
    public long connectionResult;
    public TimedRecord psTaskId;

    public ExtendedEvent(String psUid, String psScopes, MetricEvent spendEvent, long localVersion, boolean valid,
            String psCallerPackage, TimedRecord tokenRecord, long token, TimedRecord requestParams, long connectionResult,
            TimedRecord psTaskId) {
        this.psUid = psUid;
        this.psScopes = psScopes;
        this.spendEvent = spendEvent;
        this.localVersion = localVersion;
        this.valid = valid;
        this.psCallerPackage = psCallerPackage;
        this.tokenRecord = tokenRecord;
        this.token = token;
        this.requestParams = requestParams;
        this.connectionResult = connectionResult;
        this.psTaskId = psTaskId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // No field 1 is ever written here; the first field is id 2.
        int start = ParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeString(parcel, 2, psUid);
        ParcelWriter.writeString(parcel, 3, psScopes);
        // flags is passed down so the nested value writes with the same flags that the outer call
        // got.
        ParcelWriter.writeParcelable(parcel, 4, spendEvent, flags);
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(localVersion);
        ParcelWriter.writeHeader(parcel, 6, 4);
        // Stored as 1 or 0 in a 4-byte field.
        parcel.writeInt(valid ? 1 : 0);
        ParcelWriter.writeString(parcel, 7, psCallerPackage);
        ParcelWriter.writeParcelable(parcel, 8, tokenRecord, flags);
        ParcelWriter.writeHeader(parcel, 9, 8);
        // The four primitive fields, 5, 6, 9 and 11, are always present whatever the nested values
        // hold.
        parcel.writeLong(token);
        ParcelWriter.writeParcelable(parcel, 10, requestParams, flags);
        ParcelWriter.writeHeader(parcel, 11, 8);
        parcel.writeLong(connectionResult);
        ParcelWriter.writeParcelable(parcel, 12, psTaskId, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
