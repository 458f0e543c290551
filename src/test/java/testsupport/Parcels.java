/*
 * Both helpers are static and keep no state. Each roundTrip call takes its own Parcel and returns
 * it in finally, even when an assertion fails.
 */
package testsupport;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** What the tests share: the trip through Android's Parcel, and a real PendingIntent. */
public final class Parcels {

    private Parcels() {
    }

    /** Writes value with writeParcelable, reads it back with readParcelable, and checks that all was read. */
    @SuppressWarnings("unchecked")
    public static <T> T roundTrip(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(value, 0);
            parcel.setDataPosition(0);
            T read = (T) parcel.readParcelable(value.getClass().getClassLoader());
            // Position equal to size shows the reader took exactly the bytes the writer put, so a
            // CREATOR that leaves fields unread fails here.
            assertEquals(parcel.dataSize(), parcel.dataPosition());
            return read;
        } finally {
            parcel.recycle();
        }
    }

    public static PendingIntent pendingIntent(String action) {
        return PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent(action), PendingIntent.FLAG_IMMUTABLE);
    }
}
