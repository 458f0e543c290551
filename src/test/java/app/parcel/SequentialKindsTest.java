/*
 * Checks the layouts TypedParcelCreator reads without field headers, plus kind 15 and
 * PendingAction arrays, by writing objects and asserting on what comes back. Most cases go through
 * roundTrip; the others fill a Parcel by hand, rewind it with setDataPosition(0) and read it
 * through a creator, because reading starts wherever writing left the position.
 */
package app.parcel;

import action.PendingAction;

import android.app.PendingIntent;
import android.os.Parcel;
import android.view.AbsSavedState;

import androidx.versionedparcelable.ParcelImpl;

import java.util.ArrayList;
import java.util.Arrays;

import layout.ParcelableFlags;
import layout.ParcelableIntArray;
import layout.ParcelableListHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static testsupport.Parcels.pendingIntent;
import static testsupport.Parcels.roundTrip;

@RunWith(RobolectricTestRunner.class)
public class SequentialKindsTest {

    /**
     * Builds a list item whose second is always first plus one, so intArray(10, ...) gives 10 and
     * 11, with flag set and values possibly null.
     */
    private static ParcelableIntArray intArray(int first, int[] values) {
        ParcelableIntArray array = new ParcelableIntArray();
        array.first = first;
        array.second = first + 1;
        array.flag = true;
        array.values = values;
        return array;
    }

    @Test
    public void counterRoundTripKeepsSuperState() {
        Parcel parcel = Parcel.obtain();
        // A single null parcelable is all the parcel holds when the counter is built from it, and
        // the test then expects the super state read back to be AbsSavedState.EMPTY_STATE.
        parcel.writeParcelable(null, 0);
        parcel.setDataPosition(0);
        ParcelableCounter counter = new ParcelableCounter(parcel);
        counter.count = 5;
        ParcelableCounter read = roundTrip(counter);
        assertEquals(5, read.count);
        assertSame(AbsSavedState.EMPTY_STATE, read.getSuperState());
    }

    @Test
    public void flagsRoundTrip() {
        ParcelableFlags flags = new ParcelableFlags();
        flags.first = 3;
        flags.second = 4;
        flags.flag = true;
        ParcelableFlags read = roundTrip(flags);
        assertEquals(3, read.first);
        assertEquals(4, read.second);
        assertTrue(read.flag);
    }

    @Test
    public void listHolderRoundTrip() {
        ParcelableListHolder holder = new ParcelableListHolder();
        holder.first = 1;
        holder.second = 2;
        // The count is set by hand to match the two values, because the holder writes firstCount
        // as given.
        holder.firstCount = 2;
        holder.firstValues = new int[] {7, 8};
        // secondCount, firstFlag and thirdFlag stay at their defaults, checking that a zero count
        // writes no array and reads back null.
        holder.secondFlag = true;
        // The second item's null array checks that an element with count 0 survives inside the
        // list.
        holder.items = new ArrayList<>(Arrays.asList(intArray(10, new int[] {1}), intArray(20, null)));

        ParcelableListHolder read = roundTrip(holder);

        assertEquals(1, read.first);
        assertEquals(2, read.second);
        assertArrayEquals(new int[] {7, 8}, read.firstValues);
        assertEquals(0, read.secondCount);
        assertNull(read.secondValues);
        assertFalse(read.firstFlag);
        assertTrue(read.secondFlag);
        assertFalse(read.thirdFlag);
        assertEquals(2, read.items.size());
        // List items come back as plain objects and need a cast to reach their fields.
        assertArrayEquals(new int[] {1}, ((ParcelableIntArray) read.items.get(0)).values);
        assertEquals(20, ((ParcelableIntArray) read.items.get(1)).first);
    }

    @Test
    public void pendingActionArrayRoundTrip() {
        PendingIntent intent = pendingIntent("action");
        Parcel parcel = Parcel.obtain();
        // The second element has a null intent and a false flag, checking that both survive next
        // to a fully set first element.
        parcel.writeTypedArray(new PendingAction[] {new PendingAction(intent, true), new PendingAction(null, false)}, 0);
        parcel.setDataPosition(0);
        PendingAction[] read = parcel.createTypedArray(PendingAction.CREATOR);
        assertEquals(2, read.length);
        assertEquals(intent, read[0].pendingIntent);
        assertTrue(read[0].showBackDialog);
        assertNull(read[1].pendingIntent);
        assertFalse(read[1].showBackDialog);
    }

    @Test
    public void parcelImplReadThroughKind15() {
        ItemParcelizer.Item item = new ItemParcelizer.Item();
        item.value = 42;
        item.label = "wrapped";
        Parcel parcel = Parcel.obtain();
        new ParcelImpl(item).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // ParcelImpl writes the item with its own writeToParcel and kind 15 reads it, so this
        // checks that kind 15 reads exactly those bytes, down to the values under ItemParcelizer's
        // ids 1 and 2.
        ParcelImpl read = (ParcelImpl) new TypedParcelCreator(15).createFromParcel(parcel);
        ItemParcelizer.Item readItem = read.getVersionedParcel();
        assertEquals(42, readItem.value);
        assertEquals("wrapped", readItem.label);
    }

    @Test
    public void sequentialRules() {
        Parcel parcel = Parcel.obtain();
        // Three bare ints stand for first, second and flag: 1, 2 and then a flag int of 2, which
        // is expected to read as false, so a nonzero value other than 1 is not taken as true.
        parcel.writeInt(1);
        parcel.writeInt(2);
        parcel.writeInt(2);
        parcel.setDataPosition(0);
        assertFalse(ParcelableFlags.CREATOR.createFromParcel(parcel).flag);

        // A null values array writes count 0 with nothing after it, and null is expected back
        // rather than an empty array.
        ParcelableIntArray read = roundTrip(intArray(1, null));
        assertNull(read.values);
    }
}
