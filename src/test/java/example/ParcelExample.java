/*
 * Builds a GetServiceRequest, a TimedRecord and a MetricEvent, writes all three into one Parcel
 * and reads them back in the same order. writeParcelable stores each object's class name ahead of
 * its data, and readParcelable uses the class loader to find that class and its CREATOR, so the
 * reads must follow the write order exactly. The request mixes arrays, a bundle, an account, a
 * binder and a null array, so one run touches many field kinds.
 */
package example;

import android.accounts.Account;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.api.Scope;

import common.FeatureVersion;

import events.MetricEvent;
import events.PayloadBundle;
import events.TimedRecord;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import service.GetServiceRequest;

/**
 * The example, run under Robolectric by {@code mvn -B test -Dtest=ParcelExample}: three objects go
 * into one Parcel with writeParcelable and come back with readParcelable, through their CREATORs.
 * It prints what came back and asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ParcelExample {

    @Test
    public void run() {
        Bundle extras = new Bundle();
        extras.putString("locale", "en");
        // clientFeatures is passed as null while features holds one entry, so the output shows how
        // an absent array comes back next to a present one.
        GetServiceRequest request = new GetServiceRequest(6, 2, 300, "app.client", new Binder(),
                new Scope[] {new Scope("email", 1), new Scope("profile", 2)}, extras, new Account("user@example.com", "example"),
                new FeatureVersion[] {new FeatureVersion(12, "feature", 3)}, null, true, 1, false, "example");
        Bundle payload = new Bundle();
        payload.putInt("attempts", 3);
        TimedRecord record = new TimedRecord("record-1", new PayloadBundle(payload), "digest", 1700000000000L);
        // doubleValue is null, so the event carries one absent optional value alongside the
        // present long and float.
        MetricEvent event = new MetricEvent(1, "latency", 1700000000500L, 42L, 0.5f, "ms", "example", null);

        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(request, 0);
        parcel.writeParcelable(record, 0);
        parcel.writeParcelable(event, 0);
        // dataSize is read before the rewind and counts the bytes of all three objects.
        System.out.println("wrote " + parcel.dataSize() + " bytes");
        // Writing left the position at the end, where reading would find nothing, so it is rewound
        // to 0 first.
        parcel.setDataPosition(0);
        // The test's class loader is passed so readParcelable can load the classes named in the
        // parcel.
        ClassLoader loader = ParcelExample.class.getClassLoader();
        GetServiceRequest readRequest = parcel.readParcelable(loader);
        TimedRecord readRecord = parcel.readParcelable(loader);
        MetricEvent readEvent = parcel.readParcelable(loader);
        // The parcel is recycled once all three objects are read; the printing below uses only the
        // objects already built from it.
        parcel.recycle();

        System.out.println("GetServiceRequest: version=" + readRequest.version + " serviceId=" + readRequest.serviceId
                + " clientVersion=" + readRequest.clientVersion + " packageName=" + readRequest.packageName
                + " binder=" + (readRequest.binder != null));
        // These loops expect the scope and feature arrays to come back present, as they were
        // written with one or more entries each.
        for (Scope scope : readRequest.scopes) {
            System.out.println("  scope: " + scope.packageName + " " + scope.minLibVersion);
        }
        System.out.println("  extras: locale=" + readRequest.extras.getString("locale"));
        System.out.println("  account: " + readRequest.account.name + " " + readRequest.account.type);
        for (FeatureVersion feature : readRequest.features) {
            System.out.println("  feature: " + feature.packageName + " " + feature.minLibVersion + " " + feature.openGmsLibVersion);
        }
        // Arrays.toString prints "null" for a null array, so the absent clientFeatures prints
        // without throwing.
        System.out.println("  clientFeatures: " + Arrays.toString(readRequest.clientFeatures));
        System.out.println("  firstFlag=" + readRequest.firstFlag + " type=" + readRequest.type + " secondFlag="
                + readRequest.secondFlag + " tag=" + readRequest.tag);
        System.out.println("TimedRecord: recordId=" + readRecord.recordId + " payload attempts="
                + readRecord.payload.bundle.getInt("attempts") + " digest=" + readRecord.digest + " acquiredAt=" + readRecord.acquiredAt);
        System.out.println("MetricEvent: version=" + readEvent.version + " name=" + readEvent.name + " timestamp=" + readEvent.timestamp
                + " longValue=" + readEvent.longValue + " floatValue=" + readEvent.floatValue + " stringValue=" + readEvent.stringValue
                + " origin=" + readEvent.origin + " doubleValue=" + readEvent.doubleValue);
    }
}
