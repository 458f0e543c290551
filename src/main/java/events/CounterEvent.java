/*
 * Encodes a string id, a long version and an int count as a headered object, with the string first
 * as field 1 although the constructor takes it second.
 */
package events;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import codec.ParcelReader;
import codec.ParcelWriter;

/** Kind 21 of {@link TypedParcelCreator}. */
public class CounterEvent implements Parcelable {

    public static final Parcelable.Creator<CounterEvent> CREATOR = new TypedParcelCreator(21);

    public long localVersion;
    public String psUid;
    public int count;

    public CounterEvent(long localVersion, String psUid, int count) {
        this.localVersion = localVersion;
        this.psUid = psUid;
        this.count = count;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER);
        // A null psUid leaves out field 1; fields 2 and 3 are always written, with 8 bytes in the
        // long's field and 4 in the int's.
        ParcelWriter.writeString(parcel, 1, psUid);
        ParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeLong(localVersion);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(count);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
