/*
 * Encodes a large device record as one headered object. writeToParcel emits fields strictly by
 * ascending id, using fixed 4-byte fields for ints and booleans, 8-byte fields for longs, and
 * framed variable fields for the strings and the string list. Ids 1, 13, 17, 19, 20, 24 and 33 are
 * never written. The nullable values, meaning the strings, the list and optionalFlag21, drop their
 * field when null, so any of them can be absent from the object.
 */
package events;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import codec.ParcelReader;
import codec.ParcelWriter;

import java.util.ArrayList;

/** Kind 26 of {@link TypedParcelCreator}: each field is named after the id it is written under. */
public class DeviceState implements Parcelable {

    public static final Parcelable.Creator<DeviceState> CREATOR = new TypedParcelCreator(26);

    public String stringField2;
    public String stringField3;
    public String stringField4;
    public String stringField5;
    public long longField6;
    public long longField7;
    public String stringField8;
    public boolean flagField9;
    public boolean flagField10;
    public long longField11;
    public String stringField12;
    public long longField14;
    public int intField15;
    public boolean flagField16;
    public boolean flagField18;
    /**
     * Boxed so it has three states: null means field 21 is not written at all, while true and
     * false write 1 or 0.
     */
    public Boolean optionalFlag21;
    public long longField22;
    /**
     * Written as a framed field 23 by hand, because ParcelWriter has no helper for string lists.
     */
    public ArrayList<String> stringList23;
    public String stringField25;
    public String stringField26;
    public String stringField27;
    public boolean flagField28;
    public long longField29;
    public int intField30;
    public String stringField31;
    public int intField32;
    public long longField34;
    public String stringField35;
    public String stringField36;
    public long longField37;
    public int intField38;

    /**
     * The parameters follow the order the fields are declared in, which is also the order of their
     * ids.
     */
    public DeviceState(String stringField2, String stringField3, String stringField4, String stringField5, long longField6,
            long longField7, String stringField8, boolean flagField9, boolean flagField10, long longField11,
            String stringField12, long longField14, int intField15, boolean flagField16, boolean flagField18,
            Boolean optionalFlag21, long longField22, ArrayList<String> stringList23, String stringField25,
            String stringField26, String stringField27, boolean flagField28, long longField29, int intField30,
            String stringField31, int intField32, long longField34, String stringField35, String stringField36,
            long longField37, int intField38) {
        this.stringField2 = stringField2;
        this.stringField3 = stringField3;
        this.stringField4 = stringField4;
        this.stringField5 = stringField5;
        this.longField6 = longField6;
        this.longField7 = longField7;
        this.stringField8 = stringField8;
        this.flagField9 = flagField9;
        this.flagField10 = flagField10;
        this.longField11 = longField11;
        this.stringField12 = stringField12;
        this.longField14 = longField14;
        this.intField15 = intField15;
        this.flagField16 = flagField16;
        this.flagField18 = flagField18;
        this.optionalFlag21 = optionalFlag21;
        this.longField22 = longField22;
        this.stringList23 = stringList23;
        this.stringField25 = stringField25;
        this.stringField26 = stringField26;
        this.stringField27 = stringField27;
        this.flagField28 = flagField28;
        this.longField29 = longField29;
        this.intField30 = intField30;
        this.stringField31 = stringField31;
        this.intField32 = intField32;
        this.longField34 = longField34;
        this.stringField35 = stringField35;
        this.stringField36 = stringField36;
        this.longField37 = longField37;
        this.intField38 = intField38;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Every field below sits inside this frame, and its size is patched last, after field 38.
        int start = ParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeString(parcel, 2, stringField2);
        ParcelWriter.writeString(parcel, 3, stringField3);
        ParcelWriter.writeString(parcel, 4, stringField4);
        ParcelWriter.writeString(parcel, 5, stringField5);
        // A long field always takes a 4-byte header plus 8 bytes, whatever its value.
        ParcelWriter.writeHeader(parcel, 6, 8);
        parcel.writeLong(longField6);
        ParcelWriter.writeHeader(parcel, 7, 8);
        parcel.writeLong(longField7);
        ParcelWriter.writeString(parcel, 8, stringField8);
        ParcelWriter.writeHeader(parcel, 9, 4);
        // Booleans are stored as ints so that they read back through ParcelReader.readBoolean,
        // which checks for a size of 4.
        parcel.writeInt(flagField9 ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 10, 4);
        parcel.writeInt(flagField10 ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 11, 8);
        parcel.writeLong(longField11);
        ParcelWriter.writeString(parcel, 12, stringField12);
        ParcelWriter.writeHeader(parcel, 14, 8);
        parcel.writeLong(longField14);
        ParcelWriter.writeHeader(parcel, 15, 4);
        parcel.writeInt(intField15);
        ParcelWriter.writeHeader(parcel, 16, 4);
        parcel.writeInt(flagField16 ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 18, 4);
        parcel.writeInt(flagField18 ? 1 : 0);
        // The null check must wrap the header write as well, or a header would be left with no
        // value after it.
        if (optionalFlag21 != null) {
            ParcelWriter.writeHeader(parcel, 21, 4);
            parcel.writeInt(optionalFlag21 ? 1 : 0);
        }
        ParcelWriter.writeHeader(parcel, 22, 8);
        parcel.writeLong(longField22);
        if (stringList23 != null) {
            // Framed with an escaped header and a patched size, since the list's encoded length is
            // not known ahead of time.
            int listStart = ParcelWriter.beginObjectHeader(parcel, 23);
            parcel.writeStringList(stringList23);
            ParcelWriter.finishObjectHeader(parcel, listStart);
        }
        ParcelWriter.writeString(parcel, 25, stringField25);
        ParcelWriter.writeString(parcel, 26, stringField26);
        ParcelWriter.writeString(parcel, 27, stringField27);
        ParcelWriter.writeHeader(parcel, 28, 4);
        parcel.writeInt(flagField28 ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 29, 8);
        parcel.writeLong(longField29);
        ParcelWriter.writeHeader(parcel, 30, 4);
        parcel.writeInt(intField30);
        ParcelWriter.writeString(parcel, 31, stringField31);
        ParcelWriter.writeHeader(parcel, 32, 4);
        parcel.writeInt(intField32);
        ParcelWriter.writeHeader(parcel, 34, 8);
        parcel.writeLong(longField34);
        ParcelWriter.writeString(parcel, 35, stringField35);
        ParcelWriter.writeString(parcel, 36, stringField36);
        ParcelWriter.writeHeader(parcel, 37, 8);
        parcel.writeLong(longField37);
        ParcelWriter.writeHeader(parcel, 38, 4);
        parcel.writeInt(intField38);
        // Closes the outer object; every inner frame is already closed, so the patched size spans
        // fields 2 to 38.
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
