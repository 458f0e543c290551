/*
 * Round-trips the shared value types, including Scope and Status, and checks what the headered
 * readers fill in when fields are missing. Values beyond the int range make sure longs keep their
 * upper 32 bits, and the Status case checks that a ResolutionResult survives nested inside another
 * object.
 */
package common;

import android.app.PendingIntent;
import android.os.Parcel;

import codec.ParcelReader;
import codec.ParcelWriter;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testsupport.Parcels.pendingIntent;
import static testsupport.Parcels.roundTrip;

@RunWith(RobolectricTestRunner.class)
public class CommonKindsTest {

    @Test
    public void resolutionResultRoundTrip() {
        PendingIntent intent = pendingIntent("resolve");
        ResolutionResult read = roundTrip(new ResolutionResult(4, 12, intent, "sign in"));
        assertEquals(4, read.statusCode);
        assertEquals(12, read.openGmsLibVersion);
        assertEquals(intent, read.pendingIntent);
        assertEquals("sign in", read.errReason);
    }

    @Test
    public void featureVersionRoundTrip() {
        // 5L << 40 is 5,497,558,138,880, well past the int range, so losing the high bits would
        // show as a different number.
        FeatureVersion read = roundTrip(new FeatureVersion(5L << 40, "app.feature", 3));
        assertEquals(5L << 40, read.openGmsLibVersion);
        assertEquals("app.feature", read.packageName);
        assertEquals(3, read.minLibVersion);
    }

    @Test
    public void timedAccessEventRoundTrip() {
        // 1L << 33 is 8,589,934,592, which only fits in a long, so this checks that the version
        // keeps all of its bits.
        TimedAccessEvent read = roundTrip(new TimedAccessEvent(true, "user", 9, 60, 1L << 33));
        assertTrue(read.available);
        assertEquals("user", read.identity);
        assertEquals(9, read.remainingQuota);
        assertEquals(60, read.windowSeconds);
        assertEquals(1L << 33, read.openGmsLibVersion);
    }

    @Test
    public void scopeRoundTrip() {
        Scope read = roundTrip(new Scope("profile", 2));
        assertEquals("profile", read.packageName);
        assertEquals(2, read.minLibVersion);
    }

    @Test
    public void statusRoundTripWithNestedResolution() {
        PendingIntent intent = pendingIntent("status");
        PendingIntent nestedIntent = pendingIntent("nested");
        // The nested ResolutionResult has its own intent and reason, distinct from the outer ones,
        // so values crossing between the two levels would fail the asserts.
        Status read = roundTrip(new Status(16, "canceled", intent, new ResolutionResult(6, 1, nestedIntent, "nested")));
        assertEquals(16, read.statusCode);
        assertEquals("canceled", read.errReason);
        assertEquals(intent, read.pendingIntent);
        assertEquals(6, read.resolutionPayload.statusCode);
        assertEquals(1, read.resolutionPayload.openGmsLibVersion);
        assertEquals(nestedIntent, read.resolutionPayload.pendingIntent);
        assertEquals("nested", read.resolutionPayload.errReason);
    }

    @Test
    public void absentLongVersionsReadMinusOne() {
        Parcel feature = Parcel.obtain();
        // Only a string in field 1 is written; the long version is absent and is expected to read
        // as -1 rather than 0.
        int start = ParcelWriter.beginObjectHeader(feature, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeString(feature, 1, "app.feature");
        ParcelWriter.finishObjectHeader(feature, start);
        feature.setDataPosition(0);
        assertEquals(-1, FeatureVersion.CREATOR.createFromParcel(feature).openGmsLibVersion);

        Parcel event = Parcel.obtain();
        start = ParcelWriter.beginObjectHeader(event, ParcelReader.OBJECT_HEADER);
        // Field 1 holds 0, so available reads false, while the long version that was never written
        // is again expected as -1.
        ParcelWriter.writeHeader(event, 1, 4);
        event.writeInt(0);
        ParcelWriter.finishObjectHeader(event, start);
        event.setDataPosition(0);
        TimedAccessEvent read = TimedAccessEvent.CREATOR.createFromParcel(event);
        assertFalse(read.available);
        assertEquals(-1, read.openGmsLibVersion);
    }
}
