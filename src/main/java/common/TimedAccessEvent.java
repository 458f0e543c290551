/*
 * Encodes an availability event as a headered object of five fields with ids 1 to 5: the flag as
 * an int of 1 or 0, the identity string, two int counts and a long version.
 */
package common;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import codec.ParcelReader;
import codec.ParcelWriter;

/** Kind 3 of {@link TypedParcelCreator}. */
public class TimedAccessEvent implements Parcelable {

    public static final Parcelable.Creator<TimedAccessEvent> CREATOR = new TypedParcelCreator(3);

    public boolean available;
    public String identity;
    public int remainingQuota;
    public int windowSeconds;
    public long openGmsLibVersion;

    public TimedAccessEvent(boolean available, String identity, int remainingQuota, int windowSeconds, long openGmsLibVersion) {
        this.available = available;
        this.identity = identity;
        this.remainingQuota = remainingQuota;
        this.windowSeconds = windowSeconds;
        this.openGmsLibVersion = openGmsLibVersion;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // With identity null the body is 36 bytes: three int fields of 8 bytes each plus one long
        // field of 12 bytes.
        int start = ParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(available ? 1 : 0);
        // Left out when identity is null; the other four fields are always written.
        ParcelWriter.writeString(parcel, 2, identity);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(remainingQuota);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(windowSeconds);
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(openGmsLibVersion);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
