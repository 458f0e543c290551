/*
 * Writes an int and a typed list of ServiceInfo as one headered object for kind 6. The list is
 * wrapped in a nested header for field 2 that is opened before writeTypedList and finished after
 * it, and a null list leaves field 2 out entirely.
 */
package service;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import codec.ParcelReader;
import codec.ParcelWriter;

import java.util.ArrayList;

/** Kind 6 of {@link TypedParcelCreator}: an int and a list of {@link ServiceInfo}. */
public class ResultList implements Parcelable {

    public static final Parcelable.Creator<ResultList> CREATOR = new TypedParcelCreator(6);

    public int openGmsLibVersion;
    public ArrayList serviceInfos;

    public ResultList(int openGmsLibVersion, ArrayList serviceInfos) {
        this.openGmsLibVersion = openGmsLibVersion;
        this.serviceInfos = serviceInfos;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(openGmsLibVersion);
        if (serviceInfos != null) {
            // Here beginObjectHeader takes the field id 2 rather than OBJECT_HEADER, opening a
            // sized field inside the outer object, and it must be finished before the outer object
            // is.
            int listStart = ParcelWriter.beginObjectHeader(parcel, 2);
            // writeTypedList writes the element count and then each ServiceInfo behind a presence
            // marker, through that item's own writeToParcel.
            parcel.writeTypedList(serviceInfos, flags);
            ParcelWriter.finishObjectHeader(parcel, listStart);
        }
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
