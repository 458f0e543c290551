/*
 * Encodes a status result as a headered object: the status code and version as fixed 4-byte fields
 * 1 and 2, then the pending intent and error reason as variable fields 3 and 4.
 */
package common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import codec.ParcelReader;
import codec.ParcelWriter;

/** Kind 1 of {@link TypedParcelCreator}. */
public class ResolutionResult implements Parcelable {

    public static final Parcelable.Creator<ResolutionResult> CREATOR = new TypedParcelCreator(1);

    public int statusCode;
    public int openGmsLibVersion;
    public PendingIntent pendingIntent;
    public String errReason;

    public ResolutionResult(int statusCode, int openGmsLibVersion, PendingIntent pendingIntent, String errReason) {
        this.statusCode = statusCode;
        this.openGmsLibVersion = openGmsLibVersion;
        this.pendingIntent = pendingIntent;
        this.errReason = errReason;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(statusCode);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(openGmsLibVersion);
        // Framed through the intent's own writeToParcel with no class name; a null intent or a
        // null reason leaves its field out, so fields 3 and 4 may be missing from the object.
        ParcelWriter.writeParcelable(parcel, 3, pendingIntent, flags);
        ParcelWriter.writeString(parcel, 4, errReason);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
