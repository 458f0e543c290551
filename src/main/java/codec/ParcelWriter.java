/*
 * Encodes fields into the layout that ParcelReader decodes. For a fixed-size value, writeHeader
 * writes the header and the caller writes the value after it. A value of unknown size goes through
 * writeField, which writes the header with an escaped size placeholder, runs the write, then
 * patches the placeholder with the byte count. Objects use the same begin and finish pair with the
 * id OBJECT_HEADER, so nested values nest their frames.
 */
package codec;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes the headered field layout that {@link ParcelReader} reads. A variable-size value is
 * framed by {@link #beginObjectHeader} and {@link #finishObjectHeader}; a null value writes no
 * field at all.
 */
public final class ParcelWriter {

    private ParcelWriter() {
    }

    /**
     * Writes a header for id with a place for the size, and returns the position after them,
     * which {@link #finishObjectHeader} takes.
     */
    public static int beginObjectHeader(Parcel parcel, int id) {
        // Always uses the escaped form, since the size is not known yet; the zero after it is the
        // placeholder.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes the size of what was written since start into the place left before it. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start minus 4 is the placeholder int. Example: start 8 and end 20 patch 12 at position
        // 4, then the cursor goes back to 20.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        // 0xFFFF itself must escape too, because shifted into the high half it would read as the
        // escape marker.
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(size << 16 | id);
        }
    }

    public static void writeString(Parcel parcel, int id, String value) {
        writeField(parcel, id, value, () -> parcel.writeString(value));
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value) {
        writeField(parcel, id, value, () -> parcel.writeStrongBinder(value));
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        writeField(parcel, id, value, () -> parcel.writeBundle(value));
    }

    public static void writeTypedArray(Parcel parcel, int id, Parcelable[] values, int flags) {
        writeField(parcel, id, values, () -> parcel.writeTypedArray(values, flags));
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        // Calls writeToParcel directly, so no class name comes before the value and the reader has
        // to be given the matching creator.
        writeField(parcel, id, value, () -> value.writeToParcel(parcel, flags));
    }

    /** Frames what write writes as field id, or writes nothing when value is null. */
    private static void writeField(Parcel parcel, int id, Object value, Runnable write) {
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        write.run();
        finishObjectHeader(parcel, start);
    }
}
