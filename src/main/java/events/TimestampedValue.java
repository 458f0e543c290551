/*
 * Encodes two longs and an int as a headered object with fields 1 to 3, all of fixed size and
 * always present.
 */
package events;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import codec.ParcelReader;
import codec.ParcelWriter;

/** Kind 16 of {@link TypedParcelCreator}. */
public class TimestampedValue implements Parcelable {

    public static final Parcelable.Creator<TimestampedValue> CREATOR = new TypedParcelCreator(16);

    public long connectionResult;
    public int recordCount;
    public long valid;

    public TimestampedValue(long connectionResult, int recordCount, long valid) {
        this.connectionResult = connectionResult;
        this.recordCount = recordCount;
        this.valid = valid;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The body is always 32 bytes, 12 for each long field and 8 for the int field, and
        // finishObjectHeader patches that into the size placeholder.
        int start = ParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeHeader(parcel, 1, 8);
        parcel.writeLong(connectionResult);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(recordCount);
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(valid);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
