/*
 * Carries two ints and a flag across a Parcel as three bare ints; writeToParcel must emit exactly
 * the sequence that TypedParcelCreator kind 12 consumes.
 */
package layout;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

/** Kind 12 of {@link TypedParcelCreator}: values without headers, in the order it reads them. */
public class ParcelableFlags implements Parcelable {

    /**
     * The same creator class serves every layout, and the number passed here picks which one
     * createFromParcel reads.
     */
    public static final Parcelable.Creator<ParcelableFlags> CREATOR = new TypedParcelCreator(12);

    public int first;
    public int second;
    public boolean flag;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(first);
        parcel.writeInt(second);
        // The flag goes out as 1 or 0, and the tests expect a flag int of 2 to read back as false.
        parcel.writeInt(flag ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
