/*
 * Writes a fixed sequence for TypedParcelCreator kind 14 to read back in the same order: two ints,
 * two optional int arrays each preceded by its own count, three flags as ints, and finally a list
 * through Parcel.writeList. Nothing carries a field id, so inserting or reordering a write shifts
 * everything after it for the reader.
 */
package layout;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import java.util.ArrayList;

/**
 * Kind 14 of {@link TypedParcelCreator}: values without headers, in the order it reads them;
 * items holds {@link ParcelableIntArray} objects.
 */
public class ParcelableListHolder implements Parcelable {

    public static final Parcelable.Creator<ParcelableListHolder> CREATOR = new TypedParcelCreator(14);

    public int first;
    public int second;
    public int firstCount;
    public int[] firstValues;
    public int secondCount;
    public int[] secondValues;
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public ArrayList items;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(first);
        parcel.writeInt(second);
        // firstCount is written as given rather than taken from firstValues.length, and the array
        // follows only when it is above zero, so callers keep the two in step.
        parcel.writeInt(firstCount);
        if (firstCount > 0) {
            parcel.writeIntArray(firstValues);
        }
        parcel.writeInt(secondCount);
        if (secondCount > 0) {
            parcel.writeIntArray(secondValues);
        }
        parcel.writeInt(firstFlag ? 1 : 0);
        parcel.writeInt(secondFlag ? 1 : 0);
        parcel.writeInt(thirdFlag ? 1 : 0);
        // writeList tags each element with its type and writes Parcelable items with their class
        // name, which the reader resolves to get ParcelableIntArray objects back.
        parcel.writeList(items);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
