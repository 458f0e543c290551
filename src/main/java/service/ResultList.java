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
    public ArrayList appIds;

    public ResultList(int openGmsLibVersion, ArrayList appIds) {
        this.openGmsLibVersion = openGmsLibVersion;
        this.appIds = appIds;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(openGmsLibVersion);
        if (appIds != null) {
            int listStart = ParcelWriter.beginObjectHeader(parcel, 2);
            parcel.writeTypedList(appIds, flags);
            ParcelWriter.finishObjectHeader(parcel, listStart);
        }
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
