/*
 * Holds a record id, a PayloadBundle payload, a digest and an acquired time. Its encoding is
 * delegated to TypedParcelCreator.writeTimedRecord, which is passed the flags as well.
 */
package events;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

/** Kind 20 of {@link TypedParcelCreator}, written by its writeTimedRecord. */
public class TimedRecord implements Parcelable {

    public static final Parcelable.Creator<TimedRecord> CREATOR = new TypedParcelCreator(20);

    public String recordId;
    /**
     * A PayloadBundle, the kind 19 type, not a bare Bundle.
     */
    public PayloadBundle payload;
    public String digest;
    public long acquiredAt;

    public TimedRecord(String recordId, PayloadBundle payload, String digest, long acquiredAt) {
        this.recordId = recordId;
        this.payload = payload;
        this.digest = digest;
        this.acquiredAt = acquiredAt;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        TypedParcelCreator.writeTimedRecord(this, parcel, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
