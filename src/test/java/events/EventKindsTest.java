/*
 * Round-trips the event types and checks what an empty DeviceState reads as. Most cases build an
 * object, pass it through roundTrip and assert field by field; the last one writes an empty
 * headered object with ParcelWriter so that every DeviceState field takes its default. Longs
 * shifted past 32 bits and records with distinct payload keys make truncation or mixed-up nesting
 * show up as wrong values.
 */
package events;

import android.os.Bundle;
import android.os.Parcel;

import codec.ParcelReader;
import codec.ParcelWriter;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testsupport.Parcels.roundTrip;

@RunWith(RobolectricTestRunner.class)
public class EventKindsTest {

    /**
     * Builds a TimedRecord whose bundle maps key to recordId, whose digest is "digest-" plus
     * recordId and whose time is 1000 plus the id's length, which for "token" gives 1005.
     */
    private static TimedRecord record(String recordId, String key) {
        Bundle bundle = new Bundle();
        bundle.putString(key, recordId);
        return new TimedRecord(recordId, new PayloadBundle(bundle), "digest-" + recordId, 1000L + recordId.length());
    }

    @Test
    public void extendedEventRoundTrip() {
        // The three records use the bundle keys a, b and c, so a record landing in the wrong field
        // would fail the getString checks below.
        ExtendedEvent read = roundTrip(new ExtendedEvent("uid", "scopes", new MetricEvent(1, "spend", 5, 6L, null, "s", "o", null),
                7, true, "caller", record("token", "a"), 8, record("request", "b"), 9, record("task", "c")));
        assertEquals("uid", read.psUid);
        assertEquals("scopes", read.psScopes);
        assertEquals("spend", read.spendEvent.name);
        // longValue is a boxed Long, so it is compared with Long.valueOf(6); a plain 6 would box
        // to an Integer and never be equal.
        assertEquals(Long.valueOf(6), read.spendEvent.longValue);
        assertEquals(7, read.localVersion);
        assertTrue(read.valid);
        assertEquals("caller", read.psCallerPackage);
        assertEquals("token", read.tokenRecord.recordId);
        assertEquals("token", read.tokenRecord.payload.bundle.getString("a"));
        assertEquals("digest-token", read.tokenRecord.digest);
        // 1005 is 1000 plus the five characters of "token", as record computes.
        assertEquals(1005, read.tokenRecord.acquiredAt);
        assertEquals(8, read.token);
        assertEquals("request", read.requestParams.payload.bundle.getString("b"));
        assertEquals(9, read.connectionResult);
        assertEquals("task", read.psTaskId.payload.bundle.getString("c"));
    }

    @Test
    public void flatEventsRoundTrip() {
        // 1L << 40 and 3L << 40 both exceed the int range, so each long field must keep its high
        // bits, while the int between them is small.
        TimestampedValue value = roundTrip(new TimestampedValue(1L << 40, 2, 3L << 40));
        assertEquals(1L << 40, value.connectionResult);
        assertEquals(2, value.recordCount);
        assertEquals(3L << 40, value.valid);

        Bundle bundle = new Bundle();
        bundle.putInt("key", 4);
        assertEquals(4, ((BundleHolder) roundTrip(new BundleHolder(bundle))).bundle.getInt("key"));

        CounterEvent counter = roundTrip(new CounterEvent(5L << 40, "uid", 6));
        assertEquals(5L << 40, counter.localVersion);
        assertEquals("uid", counter.psUid);
        assertEquals(6, counter.count);
    }

    @Test
    public void idListRoundTrip() {
        // The list holds Integer values and must come back equal element by element, in order.
        IdList read = roundTrip(new IdList(new ArrayList<>(Arrays.asList(7, 9))));
        assertEquals(Arrays.asList(7, 9), read.sessionIntArray);
    }

    @Test
    public void eventListRoundTrip() {
        Bundle first = new Bundle();
        first.putString("spec", "one");
        Bundle second = new Bundle();
        second.putString("spec", "two");
        // The two records differ in every field, including byte arrays of length 3 and 1, so each
        // record's values must come back in its own place in the list.
        EventList read = roundTrip(new EventList(new ArrayList<>(Arrays.asList(
                new SessionRecord(1, new byte[] {1, 2, 3}, "r1", first, 5, 6, "op1"),
                new SessionRecord(11, new byte[] {4}, "r2", second, 15, 16, "op2")))));
        assertEquals(2, read.sessionRecordList.size());
        // Items come out of the raw list as plain objects and need a cast.
        SessionRecord record = (SessionRecord) read.sessionRecordList.get(0);
        assertEquals(1, record.psCallerPackage);
        assertArrayEquals(new byte[] {1, 2, 3}, record.psNodeId);
        assertEquals("r1", record.recordId);
        assertEquals("one", record.accessSpec.getString("spec"));
        assertEquals(5, record.deviceBrand);
        assertEquals(6, record.capability);
        assertEquals("op1", record.operationId);
        record = (SessionRecord) read.sessionRecordList.get(1);
        assertArrayEquals(new byte[] {4}, record.psNodeId);
        assertEquals("two", record.accessSpec.getString("spec"));
    }

    @Test
    public void metricEventRoundTripKeepsOrDropsItsNullableValues() {
        // Every boxed optional is set here and the next call passes null for all of them, so both
        // the present and the absent path of each optional value are covered.
        MetricEvent read = roundTrip(new MetricEvent(2, "name", 3, 4L, 5.5f, "string", "origin", 6.25));
        assertEquals(2, read.version);
        assertEquals("name", read.name);
        assertEquals(3, read.timestamp);
        assertEquals(Long.valueOf(4), read.longValue);
        assertEquals(Float.valueOf(5.5f), read.floatValue);
        assertEquals("string", read.stringValue);
        assertEquals("origin", read.origin);
        assertEquals(Double.valueOf(6.25), read.doubleValue);

        // Only the boxed long, float and double are asserted null here; the null strings are
        // passed but not checked.
        read = roundTrip(new MetricEvent(2, "name", 3, null, null, null, null, null));
        assertNull(read.longValue);
        assertNull(read.floatValue);
        assertNull(read.doubleValue);
    }

    @Test
    public void deviceStateRoundTrip() {
        // Each argument's value echoes the number in the field it fills, such as 29 for
        // longField29 and "s35" for stringField35, so a misplaced argument or field id shows as a
        // mismatched number. No argument carries 13, 17, 19, 20, 24 or 33.
        DeviceState read = roundTrip(new DeviceState("s2", "s3", "s4", "s5", 6, 7, "s8", false, true, 11, "s12", 14, 15, false, true,
                Boolean.FALSE, 22, new ArrayList<>(Arrays.asList("a", "b")), "s25", "s26", "s27", true, 29, 30, "s31", 32, 34,
                "s35", "s36", 37, 38));
        assertEquals("s2", read.stringField2);
        assertEquals("s3", read.stringField3);
        assertEquals("s4", read.stringField4);
        assertEquals("s5", read.stringField5);
        assertEquals(6, read.longField6);
        assertEquals(7, read.longField7);
        assertEquals("s8", read.stringField8);
        assertFalse(read.flagField9);
        assertTrue(read.flagField10);
        assertEquals(11, read.longField11);
        assertEquals("s12", read.stringField12);
        assertEquals(14, read.longField14);
        assertEquals(15, read.intField15);
        assertFalse(read.flagField16);
        assertTrue(read.flagField18);
        // optionalFlag21 is a boxed Boolean, so FALSE checks a present false, distinct from the
        // null it reads when absent.
        assertEquals(Boolean.FALSE, read.optionalFlag21);
        assertEquals(22, read.longField22);
        assertEquals(Arrays.asList("a", "b"), read.stringList23);
        assertEquals("s25", read.stringField25);
        assertEquals("s26", read.stringField26);
        assertEquals("s27", read.stringField27);
        assertTrue(read.flagField28);
        assertEquals(29, read.longField29);
        assertEquals(30, read.intField30);
        assertEquals("s31", read.stringField31);
        assertEquals(32, read.intField32);
        assertEquals(34, read.longField34);
        assertEquals("s35", read.stringField35);
        assertEquals("s36", read.stringField36);
        assertEquals(37, read.longField37);
        assertEquals(38, read.intField38);
    }

    @Test
    public void emptyDeviceStateReadsItsDefaults() {
        Parcel parcel = Parcel.obtain();
        // An object header with nothing inside leaves every DeviceState field absent, so each
        // assert below shows the reader's default for that field.
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER));
        parcel.setDataPosition(0);
        DeviceState read = DeviceState.CREATOR.createFromParcel(parcel);
        assertEquals("", read.stringField25);
        assertEquals("", read.stringField26);
        assertEquals("", read.stringField31);
        assertEquals("", read.stringField36);
        // Some absent fields read non-zero defaults: empty strings, 100, true and
        // Integer.MIN_VALUE, while the rest read null, false or 0.
        assertEquals(100, read.intField30);
        assertTrue(read.flagField9);
        assertTrue(read.flagField16);
        // The int constant is widened to long for the comparison, so longField11 has to read
        // exactly -2,147,483,648.
        assertEquals(Integer.MIN_VALUE, read.longField11);
        assertNull(read.stringField2);
        assertNull(read.optionalFlag21);
        assertNull(read.stringList23);
        assertFalse(read.flagField10);
        assertEquals(0, read.longField6);
        assertEquals(0, read.intField38);
    }
}
