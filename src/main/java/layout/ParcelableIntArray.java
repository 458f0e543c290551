/*
 * Extends the flags layout with an int array: after the two ints and the flag comes a count, and
 * then the array only when that count is above zero.
 */
package layout;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

/** Kind 13 of {@link TypedParcelCreator}: values without headers, in the order it reads them. */
public class ParcelableIntArray implements Parcelable {

    public static final Parcelable.Creator<ParcelableIntArray> CREATOR = new TypedParcelCreator(13);

    public int first;
    public int second;
    public boolean flag;
    public int[] values;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(first);
        parcel.writeInt(second);
        parcel.writeInt(flag ? 1 : 0);
        // A null array counts as 0, so it writes the same bytes as an empty one, and the tests
        // expect a null array to come back null.
        int count = values == null ? 0 : values.length;
        parcel.writeInt(count);
        if (count > 0) {
            parcel.writeIntArray(values);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
