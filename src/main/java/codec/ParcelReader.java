/*
 * Decodes fields from a parcel that holds the headered layout. readHeader reads an object header
 * and returns the position where the object ends. Each field reader takes an int header that the
 * caller has already read, so the caller reads every header, picks a reader by the id in its low
 * 16 bits, and can pass headers it does not know to skipField. checkEnd then confirms the cursor
 * stopped exactly at the object's end. Every reader throws BadParcelableException on a size it
 * does not accept.
 */
package codec;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * Reads the headered field layout that {@link ParcelWriter} writes: an object header with id
 * 20293, then fields that each start with an int header holding the field id in its low 16 bits
 * and the size in its high 16 bits, or 0xFFFF there and the size in the next int.
 */
public final class ParcelReader {

    /**
     * Only the low 16 bits are compared, so this id must fit in them, which 20293 does.
     */
    public static final int OBJECT_HEADER = 20293;

    private ParcelReader() {
    }

    /** Reads an object header and returns the position at which the object ends. */
    public static int readHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        // Taken after the size, so the end counts from the first field and leaves out the header
        // and size ints. Example: the header and escaped size sit at 0 to 7, size 32 gives start 8
        // and end 40.
        int start = parcel.dataPosition();
        // The cast keeps the low 16 bits, which hold the id; the size has already been consumed
        // either way.
        if ((char) header != OBJECT_HEADER) {
            throw new BadParcelableException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        // end < start catches an int overflow from a huge size, and end past dataSize catches a
        // size longer than the data.
        if (end < start || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    /** Returns the size of the field that header opens, reading the next int when it holds it. */
    public static int readSize(Parcel parcel, int header) {
        // Only a high half of all ones means the size follows in its own int; any other high half
        // is the size itself. Example: 0x00040002 gives size 4 for id 2.
        if ((header & 0xFFFF0000) != 0xFFFF0000) {
            return header >>> 16;
        }
        return parcel.readInt();
    }

    public static void checkSize(Parcel parcel, int size, int expected) {
        if (size != expected) {
            throw new BadParcelableException("Expected size " + expected + " got " + size + " (0x"
                    + Integer.toHexString(size) + ") at " + parcel.dataPosition());
        }
    }

    /** Throws unless the fields ended exactly at the object's end. */
    public static void checkEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end + " at " + parcel.dataPosition());
        }
    }

    public static void skipField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // Moves the cursor past the body without reading it.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static int readInt(Parcel parcel, int header) {
        // The size must be exactly 4, which ParcelWriter.writeHeader(parcel, id, 4) writes for
        // ints and booleans.
        checkSize(parcel, readSize(parcel, header), 4);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        checkSize(parcel, readSize(parcel, header), 8);
        return parcel.readLong();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        // Any nonzero int reads as true, matching the writers' 1 or 0.
        return readInt(parcel, header) != 0;
    }

    public static String readString(Parcel parcel, int header) {
        return readField(parcel, header, Parcel::readString);
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        return readField(parcel, header, Parcel::readBundle);
    }

    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readField(parcel, header, creator::createFromParcel);
    }

    /** Reads an array whose type is the one that the creator's newArray gives. */
    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readField(parcel, header, source -> source.createTypedArray(creator));
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readField(parcel, header, source -> source.createTypedArrayList(creator));
    }

    /**
     * Reads a variable-size field: a zero size reads as null, and otherwise the cursor is set to
     * the field's declared end after read.
     */
    private static <T> T readField(Parcel parcel, int header, Function<Parcel, T> read) {
        // pos is where the body starts, taken after an escaped size int has been consumed.
        int size = readSize(parcel, header);
        int pos = parcel.dataPosition();
        // A zero size returns before read is called, so read never sees an empty body.
        if (size == 0) {
            return null;
        }
        T value = read.apply(parcel);
        // Jumps to the declared end whatever read consumed, so bytes left unread inside the field
        // are skipped and the next header is found in the right place.
        parcel.setDataPosition(pos + size);
        return value;
    }
}
