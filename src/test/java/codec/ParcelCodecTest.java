/*
 * Exercises the headered codec directly: objects assembled by hand with ParcelWriter are read
 * through ResolutionResult's creator to check skipping of unknown fields, defaults for absent ones
 * and rejection of bad headers. Each parcel is rewound with setDataPosition(0) before it is read.
 */
package codec;

import android.os.BadParcelableException;
import android.os.Parcel;

import common.ResolutionResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class ParcelCodecTest {

    @Test
    public void unknownFieldIsSkippedAndTheOthersRead() {
        Parcel parcel = Parcel.obtain();
        int start = ParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(7);
        // Field 99 means nothing to ResolutionResult, so the reader has to skip it by its size and
        // still find fields 2 and 4 after it.
        ParcelWriter.writeString(parcel, 99, "unknown");
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(12);
        ParcelWriter.writeString(parcel, 4, "reason");
        ParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);

        ResolutionResult read = ResolutionResult.CREATOR.createFromParcel(parcel);

        assertEquals(7, read.statusCode);
        assertEquals(12, read.openGmsLibVersion);
        // Nothing was written for the pending intent, so it reads as null.
        assertNull(read.pendingIntent);
        assertEquals("reason", read.errReason);
        // The position equalling the data size shows the reader consumed the whole object,
        // including the skipped field, and stopped exactly at its end.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }

    @Test
    public void badHeaderOrSizeThrows() {
        Parcel otherId = Parcel.obtain();
        // An empty object under header id 1234 instead of OBJECT_HEADER must throw.
        ParcelWriter.finishObjectHeader(otherId, ParcelWriter.beginObjectHeader(otherId, 1234));
        otherId.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> ResolutionResult.CREATOR.createFromParcel(otherId));

        Parcel longInt = Parcel.obtain();
        int start = ParcelWriter.beginObjectHeader(longInt, ParcelReader.OBJECT_HEADER);
        // Field 1 holds the int status code, so declaring 8 bytes and writing a long there must
        // throw on the size mismatch.
        ParcelWriter.writeHeader(longInt, 1, 8);
        longInt.writeLong(7);
        ParcelWriter.finishObjectHeader(longInt, start);
        longInt.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> ResolutionResult.CREATOR.createFromParcel(longInt));
    }
}
