/*
 * Encodes a list of records as a headered object whose only field, id 1, holds the list in the
 * parcel's typed-list form. A null list leaves the object empty, while an empty list still writes
 * field 1.
 */
package events;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import codec.ParcelReader;
import codec.ParcelWriter;

import java.util.ArrayList;

/** Kind 24 of {@link TypedParcelCreator}: field 1 holds a list of {@link SessionRecord}. */
public class EventList implements Parcelable {

    public static final Parcelable.Creator<EventList> CREATOR = new TypedParcelCreator(24);

    /**
     * Raw type: writeTypedList calls each element's writeToParcel, so every element has to be a
     * Parcelable.
     */
    public ArrayList sessionRecordList;

    public EventList(ArrayList sessionRecordList) {
        this.sessionRecordList = sessionRecordList;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER);
        if (sessionRecordList != null) {
            int listStart = ParcelWriter.beginObjectHeader(parcel, 1);
            parcel.writeTypedList(sessionRecordList, flags);
            ParcelWriter.finishObjectHeader(parcel, listStart);
        }
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
