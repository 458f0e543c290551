/*
 * Encodes a package name and two version numbers as a headered object. Field 1 is the name, field
 * 2 is minLibVersion and field 3 is openGmsLibVersion, an order unlike the constructor's.
 */
package common;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import codec.ParcelReader;
import codec.ParcelWriter;

/** Kind 2 of {@link TypedParcelCreator}. */
public class FeatureVersion implements Parcelable {

    public static final Parcelable.Creator<FeatureVersion> CREATOR = new TypedParcelCreator(2);

    public long openGmsLibVersion;
    public String packageName;
    public int minLibVersion;

    public FeatureVersion(long openGmsLibVersion, String packageName, int minLibVersion) {
        this.openGmsLibVersion = openGmsLibVersion;
        this.packageName = packageName;
        this.minLibVersion = minLibVersion;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER);
        // A null name writes no field 1, and the object then holds only fields 2 and 3, a body of
        // 20 bytes.
        ParcelWriter.writeString(parcel, 1, packageName);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(minLibVersion);
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(openGmsLibVersion);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
