/*
 * Rebuilds objects from Android Parcel data for the numbered kinds 0 to 26 plus a fallback kind,
 * and writes three of those types in the layout they are read back in. The kind value given at
 * construction picks one branch in createFromParcel and the matching array type in newArray, so a
 * single class acts as the creator for many parcelable types. Most kinds read a tagged object: a
 * header gives the end position, each field starts with an int whose low 16 bits are its id,
 * unknown ids are skipped, and the end is checked after the loop. Kinds 12 to 14 read bare ints in
 * a fixed order instead. Kind 15 and the fallback hand the reading to another creator or to Parcel
 * itself. The three static writers emit the field ids that kinds 11, 20 and 25 read back.
 */
package app.parcel;

import common.FeatureVersion;
import common.ResolutionResult;
import common.TimedAccessEvent;

import service.GetServiceRequest;
import service.GetServiceResponse;
import service.ProviderConfig;
import service.ResultList;
import service.ServiceInfo;
import service.ValidationParams;

import android.accounts.Account;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import layout.ParcelableFlags;
import layout.ParcelableIntArray;
import layout.ParcelableListHolder;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

import codec.ParcelReader;
import codec.ParcelWriter;

import events.BundleHolder;
import events.CounterEvent;
import events.DeviceState;
import events.EventList;
import events.ExtendedEvent;
import events.IdList;
import events.MetricEvent;
import events.PayloadBundle;
import events.SessionRecord;
import events.TimedRecord;
import events.TimestampedValue;

import action.PendingAction;

/**
 * {@link Parcelable.Creator} for a fixed set of parcelable classes; {@code kind} selects
 * which type is read and which array type is created.
 */
public final class TypedParcelCreator implements Parcelable.Creator {

    /**
     * Fixed for the creator's lifetime, so one instance always builds the same type. Both
     * createFromParcel and newArray switch on it. Values 0 to 26 each have their own branch, and
     * every other value, negative ones included, takes the PendingAction default in both methods.
     */
    public final int kind;

    /**
     * No range check is made here. An out-of-range kind is accepted and only shows up later, when
     * PendingAction objects are read and created.
     */
    public TypedParcelCreator(int kind) {
        this.kind = kind;
    }

    /** Writes a {@link GetServiceRequest} in the field layout read back by kind 11. */
    public static void writeGetServiceRequest(GetServiceRequest request, Parcel parcel, int flags) {
        // The returned start position is kept so that finishObjectHeader can close the object
        // after the last field. Every field below must be written between these two calls.
        int start = ParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER);
        // Each int field is a header naming the field id with a 4-byte size, followed by the value
        // itself. Kind 11 reads these back under the same ids with readInt.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(request.version);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(request.serviceId);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(request.clientVersion);
        // Strings, binders, typed arrays, bundles and parcelables get their header from the
        // matching ParcelWriter helper, so no explicit size is passed for them here.
        ParcelWriter.writeString(parcel, 4, request.packageName);
        ParcelWriter.writeBinder(parcel, 5, request.binder);
        // flags is passed on to the element and parcelable writes, so nested objects are written
        // with the same flags the caller gave.
        ParcelWriter.writeTypedArray(parcel, 6, request.scopes, flags);
        ParcelWriter.writeBundle(parcel, 7, request.extras);
        ParcelWriter.writeParcelable(parcel, 8, request.account, flags);
        // Field id 9 is never written. Ids 10 and 11 carry two separate FeatureVersion arrays,
        // which kind 11 reads back into features and clientFeatures.
        ParcelWriter.writeTypedArray(parcel, 10, request.features, flags);
        ParcelWriter.writeTypedArray(parcel, 11, request.clientFeatures, flags);
        ParcelWriter.writeHeader(parcel, 12, 4);
        // Booleans go out as a 4-byte int, 1 for true and 0 for false. Kind 11 reads them back
        // with readBoolean under ids 12 and 14.
        parcel.writeInt(request.firstFlag ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 13, 4);
        // type is an int field under id 13, written between the two boolean fields. This keeps the
        // ids ascending from 1 to 15, apart from the missing 9.
        parcel.writeInt(request.type);
        ParcelWriter.writeHeader(parcel, 14, 4);
        parcel.writeInt(request.secondFlag ? 1 : 0);
        ParcelWriter.writeString(parcel, 15, request.tag);
        // Closing the object after field 15 records where it ends. Kind 11 takes that end from
        // readHeader as the bound of its field loop.
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    /** Writes a {@link TimedRecord} in the field layout read back by kind 20. */
    public static void writeTimedRecord(TimedRecord record, Parcel parcel, int flags) {
        // Writing starts at id 2 with no field 1, which matches kind 20: that reader has no case
        // for id 1.
        int start = ParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeString(parcel, 2, record.recordId);
        // The payload is written as a nested parcelable under id 3. Kind 20 reads it back through
        // PayloadBundle.CREATOR.
        ParcelWriter.writeParcelable(parcel, 3, record.payload, flags);
        ParcelWriter.writeString(parcel, 4, record.digest);
        // acquiredAt is a long, so its header declares 8 bytes rather than the 4 used for int
        // fields.
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(record.acquiredAt);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    /** Writes a {@link MetricEvent}; nullable values are only written when present. */
    public static void writeMetricEvent(MetricEvent event, Parcel parcel) {
        // Fields 1, 2, 3, 6 and 7 are written for every event. Fields 4, 5 and 8 depend on whether
        // their boxed values are null.
        int start = ParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(event.version);
        ParcelWriter.writeString(parcel, 2, event.name);
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(event.timestamp);
        // A null longValue writes no field 4 at all, not even a header. Kind 25 then keeps its
        // null default, so null comes back as null rather than as 0L.
        Long longValue = event.longValue;
        if (longValue != null) {
            ParcelWriter.writeHeader(parcel, 4, 8);
            parcel.writeLong(longValue);
        }
        Float floatValue = event.floatValue;
        // floatValue follows the same presence rule, with a 4-byte field 5.
        if (floatValue != null) {
            ParcelWriter.writeHeader(parcel, 5, 4);
            parcel.writeFloat(floatValue);
        }
        // Strings 6 and 7 are handed to writeString even when they are null. How a null string is
        // encoded is left to ParcelWriter.
        ParcelWriter.writeString(parcel, 6, event.stringValue);
        ParcelWriter.writeString(parcel, 7, event.origin);
        // Field 8 is an 8-byte double that, like fields 4 and 5, is left out when null. For
        // example, an event with only doubleValue set among the optionals writes fields 1, 2, 3,
        // 6, 7 and 8, and no 4 or 5.
        Double doubleValue = event.doubleValue;
        if (doubleValue != null) {
            ParcelWriter.writeHeader(parcel, 8, 8);
            parcel.writeDouble(doubleValue);
        }
        // The object is closed after the last optional field, so the recorded end covers whichever
        // fields were actually written.
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each tagged case starts its locals at default values, overwrites those whose ids appear
        // in the parcel, and only then constructs the object. Because of this, field order in the
        // parcel does not matter, and a field that appears twice keeps the last value read.
        switch (kind) {
            case 0: {
                // The parcel is handed to the constructor before count is read. count is therefore
                // taken from wherever the constructor leaves the read position.
                ParcelableCounter counter = new ParcelableCounter(parcel);
                counter.count = parcel.readInt();
                return counter;
            }
            case 1: {
                // These starting values are what the result gets for fields the parcel leaves out:
                // null for the intent and the reason, and 0 for both ints.
                PendingIntent pendingIntent = null;
                String errReason = null;
                int statusCode = 0;
                int openGmsLibVersion = 0;
                // readHeader returns the position where this object's fields end. The loop below
                // reads one field after another until dataPosition reaches that position.
                int end = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < end) {
                    // Each field begins with one int. The char cast keeps only its low 16 bits as
                    // the field id, while the whole int is passed to the ParcelReader calls that
                    // read the value. For example, a header whose low 16 bits are 3 selects case
                    // 3, whatever its upper bits hold.
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // The same header int goes to readInt, so the read uses whatever that
                            // header carries, not a fixed width chosen here.
                            statusCode = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            openGmsLibVersion = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            // The intent is read as a nested parcelable through
                            // PendingIntent.CREATOR, and stays null when id 3 is absent.
                            pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 4:
                            errReason = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            // An id with no case is stepped over with skipField rather than
                            // rejected, so unlisted fields do not stop the read.
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                // After the loop stops, checkEnd receives the end from readHeader for a final
                // check of where the read position stands against the object's declared end.
                ParcelReader.checkEnd(parcel, end);
                return new ResolutionResult(statusCode, openGmsLibVersion, pendingIntent, errReason);
            }
            case 2: {
                // The long version defaults to -1 rather than 0 when field 3 is absent. The int
                // under field 2 defaults to 0 and the string under field 1 to null.
                long openGmsLibVersion = -1;
                String packageName = null;
                int minLibVersion = 0;
                int end = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // Here field 1 is the string. In kind 4, field 1 is an int and field 2
                            // the string.
                            packageName = ParcelReader.readString(parcel, header);
                            break;
                        case 2:
                            minLibVersion = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            openGmsLibVersion = ParcelReader.readLong(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // Constructor arguments are not in id order: field 3 goes first, then field 1,
                // then field 2.
                return new FeatureVersion(openGmsLibVersion, packageName, minLibVersion);
            }
            case 3: {
                boolean available = false;
                // As in kind 2, the long under field 5 is -1 when absent, while the two ints
                // default to 0, the flag to false and the string to null.
                long openGmsLibVersion = -1;
                int remainingQuota = 0;
                int windowSeconds = 0;
                String identity = null;
                int end = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // Field 1 is a boolean here. Its constructor argument comes first, and
                            // the remaining arguments follow ids 2 to 5 in order.
                            available = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 2:
                            identity = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            remainingQuota = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            windowSeconds = ParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            openGmsLibVersion = ParcelReader.readLong(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new TimedAccessEvent(available, identity, remainingQuota, windowSeconds, openGmsLibVersion);
            }
            case 4: {
                int minLibVersion = 0;
                String packageName = null;
                int end = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            minLibVersion = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            packageName = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // Scope takes field 2 first and field 1 second: field 1 holds the int and field 2
                // the string.
                return new Scope(packageName, minLibVersion);
            }
            case 5: {
                // Status shares ids 1 and 3 with kind 1 but not id 2: here id 2 is a string, and
                // id 4 holds a whole ResolutionResult read through ResolutionResult.CREATOR.
                ResolutionResult resolutionPayload = null;
                PendingIntent pendingIntent = null;
                String errReason = null;
                int statusCode = 0;
                int end = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            statusCode = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            errReason = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 4:
                            // The nested ResolutionResult is read as one field, so its own inner
                            // fields never reach this loop's switch.
                            resolutionPayload = ParcelReader.readParcelable(parcel, header, ResolutionResult.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new Status(statusCode, errReason, pendingIntent, resolutionPayload);
            }
            case 6: {
                int openGmsLibVersion = 0;
                // A raw ArrayList filled by readTypedList with ServiceInfo elements, the type kind
                // 7 reads. It stays null when field 2 is absent.
                ArrayList serviceInfos = null;
                int end = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            openGmsLibVersion = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            serviceInfos = ParcelReader.readTypedList(parcel, header, ServiceInfo.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new ResultList(openGmsLibVersion, serviceInfos);
            }
            case 7: {
                // index defaults to -1 when field 9 is absent. Every other int and long defaults
                // to 0, and both strings default to null.
                int index = -1;
                int clientPid = 0;
                int clientUid = 0;
                int intValue = 0;
                long longValue = 0;
                long longValue2 = 0;
                String stringValue = null;
                String formatHint = null;
                int code = 0;
                int end = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            clientPid = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            clientUid = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            intValue = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            longValue = ParcelReader.readLong(parcel, header);
                            break;
                        case 5:
                            longValue2 = ParcelReader.readLong(parcel, header);
                            break;
                        case 6:
                            stringValue = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            formatHint = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            // Field 8 is an int code. The two strings sit under ids 6 and 7, just
                            // before it.
                            code = ParcelReader.readInt(parcel, header);
                            break;
                        case 9:
                            index = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // index comes from the highest id, 9, and is passed last, so the constructor order
                // follows ids 1 to 9.
                return new ServiceInfo(clientPid, clientUid, intValue, longValue, longValue2, stringValue, formatHint, code, index);
            }
            case 8: {
                boolean available = false;
                // Field 1 is the int and field 2 the first boolean. ProviderConfig takes them in
                // that id order, and this type is also read as the nested field 1 of kind 10.
                int clientPid = 0;
                boolean resolvedAddress = false;
                int operationId = 0;
                int authExpirySeconds = 0;
                int end = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            clientPid = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            available = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            resolvedAddress = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            operationId = ParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            authExpirySeconds = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new ProviderConfig(clientPid, available, resolvedAddress, operationId, authExpirySeconds);
            }
            case 9: {
                FeatureVersion[] features = null;
                ValidationParams params = null;
                int code = 0;
                Bundle extras = null;
                int end = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // Field 1 is a Bundle and field 2 an array of FeatureVersion, with
                            // each element read through FeatureVersion.CREATOR.
                            extras = ParcelReader.readBundle(parcel, header);
                            break;
                        case 2:
                            features = ParcelReader.readTypedArray(parcel, header, FeatureVersion.CREATOR);
                            break;
                        case 3:
                            code = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            // The nested ValidationParams under id 4 is the type that kind 10
                            // reads.
                            params = ParcelReader.readParcelable(parcel, header, ValidationParams.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // GetServiceResponse is built with its no-arg constructor and then assigned field
                // by field. Any member not set here keeps the value that constructor gives it.
                GetServiceResponse response = new GetServiceResponse();
                response.extras = extras;
                response.features = features;
                response.code = code;
                response.params = params;
                return response;
            }
            case 10: {
                // Both int arrays stay null unless their field is present with a nonzero size.
                int[] secondValues = null;
                int[] firstValues = null;
                int localVersion = 0;
                boolean connectionResult = false;
                boolean valid = false;
                ProviderConfig config = null;
                int end = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // The nested ProviderConfig under id 1 is read through
                            // ProviderConfig.CREATOR and stays null when absent.
                            config = ParcelReader.readParcelable(parcel, header, ProviderConfig.CREATOR);
                            break;
                        case 2:
                            connectionResult = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            valid = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 4: {
                            // Arrays are read by hand. The size comes from the header, and pos
                            // marks where the array data starts so the read position can be
                            // realigned afterwards.
                            int size = ParcelReader.readSize(parcel, header);
                            int pos = parcel.dataPosition();
                            // A zero-size field means null here, not an empty array.
                            if (size == 0) {
                                firstValues = null;
                            } else {
                                firstValues = parcel.createIntArray();
                                // Jumping to pos + size puts the parcel at the next field header,
                                // however much createIntArray consumed, so any extra bytes inside
                                // the field are stepped over. For example, with pos 100 and size
                                // 16, the next header is read from position 116.
                                parcel.setDataPosition(pos + size);
                            }
                            break;
                        }
                        case 5:
                            localVersion = ParcelReader.readInt(parcel, header);
                            break;
                        case 6: {
                            int size = ParcelReader.readSize(parcel, header);
                            int pos = parcel.dataPosition();
                            if (size == 0) {
                                secondValues = null;
                            } else {
                                // Field 6 uses the same size-check and jump as field 4, and it is
                                // kept apart from field 4 by the int under id 5 between them.
                                secondValues = parcel.createIntArray();
                                parcel.setDataPosition(pos + size);
                            }
                            break;
                        }
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // Constructor arguments follow ids 1 to 6 in order.
                return new ValidationParams(config, connectionResult, valid, firstValues, localVersion, secondValues);
            }
            case 11: {
                int version = 0;
                int serviceId = 0;
                int clientVersion = 0;
                String packageName = null;
                IBinder binder = null;
                // Without fields 6, 10 and 11, the request keeps the shared default arrays from
                // GetServiceRequest rather than null.
                Scope[] scopes = GetServiceRequest.DEFAULT_SCOPES;
                // extras starts as a new empty Bundle, so an absent field 7 gives an empty Bundle
                // rather than null.
                Bundle extras = new Bundle();
                FeatureVersion[] features = GetServiceRequest.DEFAULT_FEATURES;
                // clientFeatures is bound to the default array here, before the loop, so reading
                // field 10 later does not change it; only field 11 replaces it. For example, a
                // parcel with field 10 but no field 11 yields new features and default
                // clientFeatures.
                FeatureVersion[] clientFeatures = features;
                Account account = null;
                String tag = null;
                boolean firstFlag = false;
                int type = 0;
                boolean secondFlag = false;
                int end = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            serviceId = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            clientVersion = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            packageName = ParcelReader.readString(parcel, header);
                            break;
                        case 5: {
                            // The binder is read by hand like the arrays of kind 10: size 0 gives
                            // null, and otherwise readStrongBinder runs, followed by a jump to pos
                            // + size.
                            int size = ParcelReader.readSize(parcel, header);
                            int pos = parcel.dataPosition();
                            if (size == 0) {
                                binder = null;
                            } else {
                                binder = parcel.readStrongBinder();
                                parcel.setDataPosition(pos + size);
                            }
                            break;
                        }
                        case 6:
                            scopes = ParcelReader.readTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            extras = ParcelReader.readBundle(parcel, header);
                            break;
                        case 8:
                            // The account under id 8 is read through Account.CREATOR and stays
                            // null when absent.
                            account = ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                            break;
                        // There is no case 9, matching writeGetServiceRequest, which never writes
                        // id 9. An id 9 would go to skipField.
                        case 10:
                            features = ParcelReader.readTypedArray(parcel, header, FeatureVersion.CREATOR);
                            break;
                        case 11:
                            clientFeatures = ParcelReader.readTypedArray(parcel, header, FeatureVersion.CREATOR);
                            break;
                        case 12:
                            // Ids 12 and 14 are booleans that writeGetServiceRequest stores as 1
                            // or 0 under a 4-byte header.
                            firstFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 13:
                            type = ParcelReader.readInt(parcel, header);
                            break;
                        case 14:
                            secondFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 15:
                            // tag is the last field the writer emits, under id 15.
                            tag = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // Constructor arguments follow id order, with account (8) before features (10) and
                // clientFeatures (11).
                return new GetServiceRequest(version, serviceId, clientVersion, packageName, binder, scopes, extras, account, features, clientFeatures, firstFlag, type, secondFlag, tag);
            }
            case 12: {
                // This kind is untagged: three ints in a fixed order with no header, no end check
                // and no skipping. The writer must put exactly these values in exactly this order.
                ParcelableFlags flags = new ParcelableFlags();
                flags.first = parcel.readInt();
                flags.second = parcel.readInt();
                // Only the exact value 1 gives true. A 2 or a -1 reads as false, unlike the
                // nonzero test used in the default kind and in field 21 of kind 26.
                flags.flag = parcel.readInt() == 1;
                return flags;
            }
            case 13: {
                ParcelableIntArray spec = new ParcelableIntArray();
                // The layout starts like kind 12, with two ints and a flag, followed by a counted
                // int array.
                spec.first = parcel.readInt();
                spec.second = parcel.readInt();
                spec.flag = parcel.readInt() == 1;
                // count is read before the array. For a count of 0 or less, no array is read and
                // values keeps the object's own initial value.
                int count = parcel.readInt();
                if (count > 0) {
                    spec.values = new int[count];
                    // readIntArray into an array of a given size expects the parcel's own stored
                    // length to equal count, and throws otherwise, so count and the array written
                    // after it must agree.
                    parcel.readIntArray(spec.values);
                }
                return spec;
            }
            case 14: {
                ParcelableListHolder holder = new ParcelableListHolder();
                holder.first = parcel.readInt();
                holder.second = parcel.readInt();
                // firstCount is stored on the holder even when it is 0 or negative, but the array
                // is only created and read for a positive count.
                holder.firstCount = parcel.readInt();
                if (holder.firstCount > 0) {
                    holder.firstValues = new int[holder.firstCount];
                    parcel.readIntArray(holder.firstValues);
                }
                // The second count and array follow the first array directly, so a wrong first
                // count shifts every later read.
                holder.secondCount = parcel.readInt();
                if (holder.secondCount > 0) {
                    holder.secondValues = new int[holder.secondCount];
                    parcel.readIntArray(holder.secondValues);
                }
                // The three flags follow both arrays and, as in kind 12, only 1 counts as true.
                holder.firstFlag = parcel.readInt() == 1;
                holder.secondFlag = parcel.readInt() == 1;
                holder.thirdFlag = parcel.readInt() == 1;
                // The list is read last, and the class loader of ParcelableIntArray is used to
                // resolve its elements.
                holder.items = parcel.readArrayList(ParcelableIntArray.class.getClassLoader());
                return holder;
            }
            case 15:
                // ParcelImpl reads its own content from the parcel, through its own creator, as its
                // Parcel constructor is protected. This creator does no field parsing for kind 15.
                return ParcelImpl.CREATOR.createFromParcel(parcel);
            case 16: {
                // The locals connectionResult and valid hold longs from fields 1 and 3, and field
                // 2 is an int count.
                long connectionResult = 0;
                long valid = 0;
                int recordCount = 0;
                int end = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            connectionResult = ParcelReader.readLong(parcel, header);
                            break;
                        case 2:
                            recordCount = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            valid = ParcelReader.readLong(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // Arguments follow ids 1, 2 and 3 in order.
                return new TimestampedValue(connectionResult, recordCount, valid);
            }
            case 17: {
                // No field 1 is read for this kind. Ids 2 to 12 each map to one local, and any id
                // 1 goes to skipField.
                long localVersion = 0;
                String psUid = null;
                String psScopes = null;
                boolean valid = false;
                String psCallerPackage = null;
                long token = 0;
                TimedRecord psTaskId = null;
                MetricEvent spendEvent = null;
                TimedRecord tokenRecord = null;
                long connectionResult = 0;
                TimedRecord requestParams = null;
                int end = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            psUid = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            psScopes = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            // Field 4 is a nested MetricEvent, the type that writeMetricEvent
                            // writes and kind 25 reads.
                            spendEvent = ParcelReader.readParcelable(parcel, header, MetricEvent.CREATOR);
                            break;
                        case 5:
                            localVersion = ParcelReader.readLong(parcel, header);
                            break;
                        case 6:
                            valid = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            psCallerPackage = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            // Fields 8, 10 and 12 are all TimedRecord objects read through
                            // TimedRecord.CREATOR, the type writeTimedRecord writes. A field left
                            // out keeps its own local at null.
                            tokenRecord = ParcelReader.readParcelable(parcel, header, TimedRecord.CREATOR);
                            break;
                        case 9:
                            // Fields 5, 9 and 11 are longs that default to 0 when absent.
                            token = ParcelReader.readLong(parcel, header);
                            break;
                        case 10:
                            requestParams = ParcelReader.readParcelable(parcel, header, TimedRecord.CREATOR);
                            break;
                        case 11:
                            connectionResult = ParcelReader.readLong(parcel, header);
                            break;
                        case 12:
                            psTaskId = ParcelReader.readParcelable(parcel, header, TimedRecord.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // Constructor arguments follow field ids 2 to 12 in order.
                return new ExtendedEvent(psUid, psScopes, spendEvent, localVersion, valid, psCallerPackage, tokenRecord, token, requestParams, connectionResult, psTaskId);
            }
            case 18: {
                // Reads a single Bundle from field 1. Any other id is skipped, and bundle stays
                // null if field 1 is absent.
                Bundle bundle = null;
                int end = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            bundle = ParcelReader.readBundle(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new BundleHolder(bundle);
            }
            case 19: {
                // This has the same single-Bundle shape as kind 18, but the bundle sits under id
                // 2, and id 1 is skipped. A parcel laid out for kind 18 and read as kind 19 gives
                // a PayloadBundle holding null.
                Bundle bundle = null;
                int end = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            bundle = ParcelReader.readBundle(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new PayloadBundle(bundle);
            }
            case 20: {
                // Mirrors writeTimedRecord: ids 2 to 5, no id 1, and the long under id 5 defaults
                // to 0 when absent.
                PayloadBundle payload = null;
                String recordId = null;
                String digest = null;
                long acquiredAt = 0;
                int end = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            recordId = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            // The payload is read through PayloadBundle.CREATOR, the type kind 19
                            // reads.
                            payload = ParcelReader.readParcelable(parcel, header, PayloadBundle.CREATOR);
                            break;
                        case 4:
                            digest = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            acquiredAt = ParcelReader.readLong(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new TimedRecord(recordId, payload, digest, acquiredAt);
            }
            case 21: {
                long localVersion = 0;
                String psUid = null;
                int count = 0;
                int end = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            psUid = ParcelReader.readString(parcel, header);
                            break;
                        case 2:
                            localVersion = ParcelReader.readLong(parcel, header);
                            break;
                        case 3:
                            count = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // The constructor takes field 2 before field 1: the long first, then the string,
                // then the int from field 3.
                return new CounterEvent(localVersion, psUid, count);
            }
            case 22: {
                // In this kind, psCallerPackage is a long read from field 1, while the same local
                // name holds a string in kind 17.
                long psCallerPackage = 0;
                byte[] psNodeId = null;
                String recordId = null;
                Bundle accessSpec = null;
                int deviceBrand = 0;
                long capability = 0;
                String operationId = null;
                int end = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            psCallerPackage = ParcelReader.readLong(parcel, header);
                            break;
                        case 2: {
                            // The byte array uses the same size-check and jump: size 0 gives null,
                            // and anything else gives createByteArray followed by a move to pos +
                            // size.
                            int size = ParcelReader.readSize(parcel, header);
                            int pos = parcel.dataPosition();
                            if (size == 0) {
                                psNodeId = null;
                            } else {
                                psNodeId = parcel.createByteArray();
                                parcel.setDataPosition(pos + size);
                            }
                            break;
                        }
                        case 3:
                            recordId = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            // Field 4 is a Bundle read by readBundle, and stays null when absent.
                            accessSpec = ParcelReader.readBundle(parcel, header);
                            break;
                        case 5:
                            deviceBrand = ParcelReader.readInt(parcel, header);
                            break;
                        case 6:
                            capability = ParcelReader.readLong(parcel, header);
                            break;
                        case 7:
                            operationId = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // Constructor arguments follow ids 1 to 7 in order.
                return new SessionRecord(psCallerPackage, psNodeId, recordId, accessSpec, deviceBrand, capability, operationId);
            }
            case 23: {
                ArrayList sessionIntArray = null;
                int end = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            // The list is decoded inline: an int element count, then that many
                            // ints, each boxed into an Integer.
                            int size = ParcelReader.readSize(parcel, header);
                            int pos = parcel.dataPosition();
                            if (size == 0) {
                                sessionIntArray = null;
                            } else {
                                sessionIntArray = new ArrayList();
                                // count comes from inside the field, separate from size. A count
                                // of 0 with a nonzero size gives an empty list, not null.
                                int count = parcel.readInt();
                                for (int index = 0; index < count; index++) {
                                    sessionIntArray.add(Integer.valueOf(parcel.readInt()));
                                }
                                // The jump to pos + size moves past the field however much the
                                // loop read. For example, with size 16 and count 2, the loop reads
                                // 12 bytes (the count plus two ints), and the jump skips the
                                // remaining 4.
                                parcel.setDataPosition(pos + size);
                            }
                            break;
                        }
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new IdList(sessionIntArray);
            }
            case 24: {
                ArrayList sessionRecordList = null;
                int end = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // Elements are SessionRecord, the type kind 22 reads. The list is null
                            // when field 1 is absent.
                            sessionRecordList = ParcelReader.readTypedList(parcel, header, SessionRecord.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new EventList(sessionRecordList);
            }
            case 25: {
                int version = 0;
                String name = null;
                long timestamp = 0;
                // The three optional numbers start as null, so a field that writeMetricEvent left
                // out stays null.
                Long longValue = null;
                Float floatValue = null;
                String stringValue = null;
                String origin = null;
                Double doubleValue = null;
                int end = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // Fields 1 to 3 are plain int, string and long reads, as
                            // writeMetricEvent writes them for every event.
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            name = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            timestamp = ParcelReader.readLong(parcel, header);
                            break;
                        case 4: {
                            int size = ParcelReader.readSize(parcel, header);
                            // A present field with size 0 also gives null, the same result as an
                            // absent field.
                            if (size == 0) {
                                longValue = null;
                            } else {
                                // checkSize compares the declared size with the 8 bytes of a long
                                // before readLong moves the position.
                                ParcelReader.checkSize(parcel, size, 8);
                                longValue = parcel.readLong();
                            }
                            break;
                        }
                        case 5: {
                            int size = ParcelReader.readSize(parcel, header);
                            if (size == 0) {
                                floatValue = null;
                            } else {
                                // Floats are checked against 4 bytes, the size writeMetricEvent
                                // declares for field 5.
                                ParcelReader.checkSize(parcel, size, 4);
                                floatValue = parcel.readFloat();
                            }
                            break;
                        }
                        case 6:
                            // Fields 6 and 7 are strings, and stay null when absent.
                            stringValue = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            origin = ParcelReader.readString(parcel, header);
                            break;
                        case 8: {
                            int size = ParcelReader.readSize(parcel, header);
                            if (size == 0) {
                                doubleValue = null;
                            } else {
                                ParcelReader.checkSize(parcel, size, 8);
                                // Doubles are checked against 8 bytes, the size writeMetricEvent
                                // declares for field 8.
                                doubleValue = parcel.readDouble();
                            }
                            break;
                        }
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // Constructor arguments follow ids 1 to 8 in order, with the three boxed values
                // possibly null.
                return new MetricEvent(version, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
            }
            case 26: {
                // Locals are named after the field ids they are read from.
                boolean flagField10 = false;
                int intField15 = 0;
                boolean flagField18 = false;
                boolean flagField28 = false;
                int intField32 = 0;
                int intField38 = 0;
                long longField6 = 0L;
                long longField7 = 0L;
                long longField14 = 0L;
                long longField22 = 0L;
                long longField29 = 0L;
                long longField34 = 0L;
                long longField37 = 0L;
                // Fields 25, 26, 31 and 36 default to empty strings, while the other string fields
                // default to null. An absent field therefore reads differently depending on its
                // id.
                String stringField25 = "";
                String stringField26 = "";
                String stringField31 = "";
                String stringField36 = "";
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                String stringField8 = null;
                String stringField12 = null;
                // Field 21 is a Boolean with three states: null when absent or of size 0,
                // otherwise true or false.
                Boolean optionalFlag21 = null;
                // Field 23 is null when absent or empty in size, and a list of strings otherwise.
                ArrayList<String> stringList23 = null;
                String stringField27 = null;
                String stringField35 = null;
                // Some defaults are not zero: field 30 is 100, and flags 9 and 16 are true. A
                // parcel without those ids still yields these values.
                int intField30 = 100;
                boolean flagField9 = true;
                boolean flagField16 = true;
                // Field 11 defaults to Integer.MIN_VALUE, widened to a long, when it is absent.
                long longField11 = Integer.MIN_VALUE;
                int end = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 1, 13, 17, 19, 20, 24 and 33 have no case and go to skipField, along
                    // with 0 and any id above 38.
                    switch ((char) header) {
                        case 2:
                            stringField2 = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            stringField3 = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            stringField4 = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            stringField5 = ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            longField6 = ParcelReader.readLong(parcel, header);
                            break;
                        case 7:
                            longField7 = ParcelReader.readLong(parcel, header);
                            break;
                        case 8:
                            stringField8 = ParcelReader.readString(parcel, header);
                            break;
                        case 9:
                            flagField9 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 10:
                            flagField10 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 11:
                            longField11 = ParcelReader.readLong(parcel, header);
                            break;
                        case 12:
                            stringField12 = ParcelReader.readString(parcel, header);
                            break;
                        case 14:
                            longField14 = ParcelReader.readLong(parcel, header);
                            break;
                        case 15:
                            intField15 = ParcelReader.readInt(parcel, header);
                            break;
                        case 16:
                            flagField16 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 18:
                            flagField18 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 21: {
                            int size = ParcelReader.readSize(parcel, header);
                            if (size == 0) {
                                optionalFlag21 = null;
                            } else {
                                // The declared size must be 4 bytes, as for an int, before the
                                // value is read.
                                ParcelReader.checkSize(parcel, size, 4);
                                // Any nonzero int gives true, unlike kinds 12 to 14, where only 1
                                // does.
                                optionalFlag21 = parcel.readInt() != 0;
                            }
                            break;
                        }
                        case 22:
                            longField22 = ParcelReader.readLong(parcel, header);
                            break;
                        case 23: {
                            int size = ParcelReader.readSize(parcel, header);
                            int pos = parcel.dataPosition();
                            if (size == 0) {
                                stringList23 = null;
                            } else {
                                // createStringArrayList reads the list, and the jump to pos + size
                                // lines the loop up on the next header.
                                stringList23 = parcel.createStringArrayList();
                                parcel.setDataPosition(pos + size);
                            }
                            break;
                        }
                        case 25:
                            stringField25 = ParcelReader.readString(parcel, header);
                            break;
                        case 26:
                            stringField26 = ParcelReader.readString(parcel, header);
                            break;
                        case 27:
                            stringField27 = ParcelReader.readString(parcel, header);
                            break;
                        case 28:
                            flagField28 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 29:
                            longField29 = ParcelReader.readLong(parcel, header);
                            break;
                        case 30:
                            // Field 30 replaces its default of 100 only when present. A present
                            // field holding 0 gives 0, not 100.
                            intField30 = ParcelReader.readInt(parcel, header);
                            break;
                        case 31:
                            stringField31 = ParcelReader.readString(parcel, header);
                            break;
                        case 32:
                            intField32 = ParcelReader.readInt(parcel, header);
                            break;
                        case 34:
                            longField34 = ParcelReader.readLong(parcel, header);
                            break;
                        case 35:
                            stringField35 = ParcelReader.readString(parcel, header);
                            break;
                        case 36:
                            stringField36 = ParcelReader.readString(parcel, header);
                            break;
                        case 37:
                            longField37 = ParcelReader.readLong(parcel, header);
                            break;
                        case 38:
                            intField38 = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // Arguments follow field ids in ascending order from 2 to 38, leaving out the ids
                // that have no case.
                return new DeviceState(stringField2, stringField3, stringField4, stringField5, longField6, longField7, stringField8,
                        flagField9, flagField10, longField11, stringField12, longField14, intField15, flagField16, flagField18, optionalFlag21,
                        longField22, stringList23, stringField25, stringField26, stringField27, flagField28, longField29, intField30,
                        stringField31, intField32, longField34, stringField35, stringField36, longField37, intField38);
            }
            default: {
                // Any kind outside 0 to 26 reads a PendingIntent with the class loader of
                // PendingAction, then an int in which any nonzero value is true.
                PendingIntent pendingIntent = parcel.readParcelable(PendingAction.class.getClassLoader());
                // The int is read after the PendingIntent, so a writer must put the intent first
                // and the flag second.
                boolean showBackDialog = parcel.readInt() != 0;
                return new PendingAction(pendingIntent, showBackDialog);
            }
        }
    }

    /**
     * Returns an array whose element type matches the class createFromParcel builds for the same
     * kind, the default kind included. Changing a kind in one switch requires the same change in
     * the other.
     */
    @Override
    public final Object[] newArray(int length) {
        // Uses the same kind numbers as createFromParcel. length goes straight to the array
        // allocation, so a negative length throws NegativeArraySizeException.
        switch (kind) {
            case 0: {
                return new ParcelableCounter[length];
            }
            case 1: {
                return new ResolutionResult[length];
            }
            case 2: {
                return new FeatureVersion[length];
            }
            case 3: {
                return new TimedAccessEvent[length];
            }
            case 4: {
                return new Scope[length];
            }
            case 5: {
                return new Status[length];
            }
            case 6: {
                return new ResultList[length];
            }
            case 7: {
                return new ServiceInfo[length];
            }
            case 8: {
                return new ProviderConfig[length];
            }
            case 9: {
                return new GetServiceResponse[length];
            }
            case 10: {
                return new ValidationParams[length];
            }
            case 11: {
                return new GetServiceRequest[length];
            }
            case 12: {
                return new ParcelableFlags[length];
            }
            case 13: {
                return new ParcelableIntArray[length];
            }
            case 14: {
                return new ParcelableListHolder[length];
            }
            // Kind 15 returns ParcelImpl, the type built by the delegated ParcelImpl.CREATOR.
            case 15: {
                return new ParcelImpl[length];
            }
            case 16: {
                return new TimestampedValue[length];
            }
            case 17: {
                return new ExtendedEvent[length];
            }
            case 18: {
                return new BundleHolder[length];
            }
            case 19: {
                return new PayloadBundle[length];
            }
            case 20: {
                return new TimedRecord[length];
            }
            case 21: {
                return new CounterEvent[length];
            }
            case 22: {
                return new SessionRecord[length];
            }
            case 23: {
                return new IdList[length];
            }
            case 24: {
                return new EventList[length];
            }
            case 25: {
                return new MetricEvent[length];
            }
            case 26: {
                return new DeviceState[length];
            }
            // Matches the default branch of createFromParcel, so an unlisted kind gives
            // PendingAction in both methods.
            default: {
                return new PendingAction[length];
            }
        }
    }
}
