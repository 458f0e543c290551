/*
 * Flattens a pending intent and a flag into a parcel in plain order, with no field headers: the
 * intent goes through the parcel's own parcelable writing, then the flag follows as an int.
 */
package action;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

/** The default kind of {@link TypedParcelCreator}: a PendingIntent, then the flag as 1 or 0. */
public class PendingAction implements Parcelable {

    public static final Parcelable.Creator<PendingAction> CREATOR = new TypedParcelCreator(27);

    public PendingIntent pendingIntent;
    public boolean showBackDialog;

    public PendingAction(PendingIntent pendingIntent, boolean showBackDialog) {
        this.pendingIntent = pendingIntent;
        this.showBackDialog = showBackDialog;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Written before the flag, so whatever reads this layout must take the intent first.
        parcel.writeParcelable(pendingIntent, flags);
        parcel.writeInt(showBackDialog ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
