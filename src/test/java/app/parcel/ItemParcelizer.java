/*
 * Gives the kind 15 test a VersionedParcelable to wrap: write and read move value under field id 1
 * and label under id 2, and the ids have to match between the two methods.
 */
package app.parcel;

import androidx.versionedparcelable.VersionedParcel;
import androidx.versionedparcelable.VersionedParcelable;

/**
 * A small VersionedParcelable of the tests' own for kind 15, with the Parcelizer that
 * VersionedParcel looks up by its name.
 */
public class ItemParcelizer {

    public static class Item implements VersionedParcelable {
        public int value;
        public String label;
    }

    public static Item read(VersionedParcel parcel) {
        Item item = new Item();
        // The field's current value is the default VersionedParcel returns when that id is absent,
        // so a fresh item reads a missing value as 0 and a missing label as null.
        item.value = parcel.readInt(item.value, 1);
        item.label = parcel.readString(item.label, 2);
        return item;
    }

    public static void write(Item item, VersionedParcel parcel) {
        parcel.writeInt(item.value, 1);
        parcel.writeString(item.label, 2);
    }
}
