/*
 * Saves a view's state plus one count, writing the count after the super state so that a reader
 * which first restores the super state finds the count next.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

/**
 * Kind 0 of {@link TypedParcelCreator}: a view's saved state with a count. The Parcel constructor
 * reads the saved super state; the creator reads count after it.
 */
public class ParcelableCounter extends AbsSavedState {

    public static final Parcelable.Creator<ParcelableCounter> CREATOR = new TypedParcelCreator(0);

    public int count;

    public ParcelableCounter(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Must come first, because the Parcel constructor reads the super state from the front.
        super.writeToParcel(parcel, flags);
        parcel.writeInt(count);
    }
}
