/*
 * Encodes a list of ints as a headered object whose field 1 holds the count and then each value.
 * Example: [5, 9] writes 2, 5, 9, so the body of field 1 is 12 bytes.
 */
package events;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import codec.ParcelReader;
import codec.ParcelWriter;

import java.util.ArrayList;

/** Kind 23 of {@link TypedParcelCreator}: field 1 holds a count and that many ints. */
public class IdList implements Parcelable {

    public static final Parcelable.Creator<IdList> CREATOR = new TypedParcelCreator(23);

    /**
     * Raw type: every element must be a non-null Integer, because the write loop casts and unboxes
     * each one.
     */
    public ArrayList sessionIntArray;

    public IdList(ArrayList sessionIntArray) {
        this.sessionIntArray = sessionIntArray;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER);
        // A null list leaves out field 1; an empty list still writes it, holding only a count of
        // 0.
        if (sessionIntArray != null) {
            int listStart = ParcelWriter.beginObjectHeader(parcel, 1);
            parcel.writeInt(sessionIntArray.size());
            for (Object id : sessionIntArray) {
                parcel.writeInt((Integer) id);
            }
            ParcelWriter.finishObjectHeader(parcel, listStart);
        }
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
