/*
 * Checks that the service parcel types survive a trip through Android's Parcel under Robolectric
 * with every field as written. Each test builds an object with distinct values and passes it to
 * roundTrip, which also asserts that the parcel was read to its end. The test then compares the
 * result field by field. The last test covers unset fields, including a ServiceInfo parcel built
 * by hand that stops after its first field.
 */
package service;

import android.accounts.Account;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import codec.ParcelReader;
import codec.ParcelWriter;

import com.google.android.gms.common.api.Scope;

import common.FeatureVersion;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static testsupport.Parcels.roundTrip;

@RunWith(RobolectricTestRunner.class)
public class ServiceKindsTest {

    @Test
    public void resultListRoundTrip() {
        // 4L << 33 and 5L << 33 have all-zero low 32 bits, so a codec that handled these longs as
        // int would read 0 and fail. The second entry's null hint tests a null string.
        ResultList read = roundTrip(new ResultList(3, new ArrayList<>(Arrays.asList(
                new ServiceInfo(1, 2, 3, 4L << 33, 5L << 33, "first", "hint", 8, 9),
                new ServiceInfo(10, 20, 30, 40, 50, "second", null, 80, 90)))));
        assertEquals(3, read.openGmsLibVersion);
        assertEquals(2, read.serviceInfos.size());
        ServiceInfo first = (ServiceInfo) read.serviceInfos.get(0);
        assertEquals(1, first.clientPid);
        assertEquals(2, first.clientUid);
        assertEquals(3, first.intValue);
        assertEquals(4L << 33, first.longValue);
        assertEquals(5L << 33, first.longValue2);
        assertEquals("first", first.stringValue);
        assertEquals("hint", first.formatHint);
        assertEquals(8, first.code);
        assertEquals(9, first.index);
        ServiceInfo second = (ServiceInfo) read.serviceInfos.get(1);
        assertEquals("second", second.stringValue);
        // A null string must come back null, not empty.
        assertNull(second.formatHint);
        assertEquals(90, second.index);
    }

    @Test
    public void getServiceResponseRoundTrip() {
        GetServiceResponse response = new GetServiceResponse();
        response.extras = new Bundle();
        response.extras.putString("key", "value");
        // FeatureVersion takes (openGmsLibVersion, packageName, minLibVersion), as the asserts on
        // the second element show (3, "b", 4); checking that element proves order.
        response.features = new FeatureVersion[] {new FeatureVersion(1, "a", 2), new FeatureVersion(3, "b", 4)};
        response.code = 7;
        // The arguments after the config are connectionResult, valid, firstValues, localVersion
        // and secondValues, so connectionResult is true and localVersion is 6.
        response.params = new ValidationParams(new ProviderConfig(1, true, false, 4, 5), true, false, null, 6, null);

        GetServiceResponse read = roundTrip(response);

        assertEquals("value", read.extras.getString("key"));
        assertEquals(2, read.features.length);
        assertEquals("b", read.features[1].packageName);
        assertEquals(3, read.features[1].openGmsLibVersion);
        assertEquals(4, read.features[1].minLibVersion);
        assertEquals(7, read.code);
        assertEquals(6, read.params.localVersion);
        assertTrue(read.params.connectionResult);
    }

    @Test
    public void validationParamsRoundTrip() {
        // Here the two booleans are (false, true), the reverse of the previous test's (true,
        // false), so a swap of connectionResult and valid would show.
        ValidationParams read = roundTrip(new ValidationParams(new ProviderConfig(1, true, false, 4, 5), false, true,
                new int[] {1, 2, 3}, 6, new int[] {7}));
        assertEquals(1, read.config.clientPid);
        assertTrue(read.config.available);
        assertFalse(read.config.resolvedAddress);
        assertEquals(4, read.config.operationId);
        assertEquals(5, read.config.authExpirySeconds);
        assertFalse(read.connectionResult);
        assertTrue(read.valid);
        assertArrayEquals(new int[] {1, 2, 3}, read.firstValues);
        assertEquals(6, read.localVersion);
        assertArrayEquals(new int[] {7}, read.secondValues);
    }

    @Test
    public void getServiceRequestRoundTrip() {
        Binder binder = new Binder();
        Bundle extras = new Bundle();
        extras.putInt("key", 5);
        // Each argument differs from its neighbours (version 6, serviceId 2, clientVersion 300,
        // type 9), so a field written or read in the wrong slot fails an assert.
        GetServiceRequest read = roundTrip(new GetServiceRequest(6, 2, 300, "app.client", binder,
                new Scope[] {new Scope("email", 1), new Scope("profile", 2)}, extras, new Account("user@example.com", "example"),
                new FeatureVersion[] {new FeatureVersion(1, "feature", 2)}, new FeatureVersion[] {new FeatureVersion(3, "client", 4)},
                true, 9, true, "tag"));
        assertEquals(6, read.version);
        assertEquals(2, read.serviceId);
        assertEquals(300, read.clientVersion);
        assertEquals("app.client", read.packageName);
        // The binder is written as a live object reference, so reading it back in the same process
        // gives the same instance.
        assertSame(binder, read.binder);
        assertEquals(2, read.scopes.length);
        assertEquals("profile", read.scopes[1].packageName);
        assertEquals(2, read.scopes[1].minLibVersion);
        assertEquals(5, read.extras.getInt("key"));
        // Account is rebuilt from the parcel, so it is compared with equals, on name and type.
        assertEquals(new Account("user@example.com", "example"), read.account);
        assertEquals("feature", read.features[0].packageName);
        assertEquals("client", read.clientFeatures[0].packageName);
        assertTrue(read.firstFlag);
        assertEquals(9, read.type);
        assertTrue(read.secondFlag);
        assertEquals("tag", read.tag);
    }

    @Test
    public void absentFieldsReadTheirDefaults() {
        GetServiceRequest request = roundTrip(new GetServiceRequest(1, 2, 3, null, null, null, null, null, null, null,
                false, 0, false, null));
        // Absent arrays come back as the shared DEFAULT_SCOPES and DEFAULT_FEATURES instances,
        // hence assertSame, while a null Bundle reads back empty.
        assertSame(GetServiceRequest.DEFAULT_SCOPES, request.scopes);
        assertTrue(request.extras.isEmpty());
        assertSame(GetServiceRequest.DEFAULT_FEATURES, request.features);
        assertSame(GetServiceRequest.DEFAULT_FEATURES, request.clientFeatures);
        assertNull(request.binder);

        // ValidationParams, unlike GetServiceRequest, leaves absent int arrays null.
        ValidationParams params = roundTrip(new ValidationParams(null, false, false, null, 1, null));
        assertNull(params.firstValues);
        assertNull(params.secondValues);

        // The hand-built parcel has only field 1, a 4-byte int holding 5, so index and every other
        // later field are missing.
        Parcel info = Parcel.obtain();
        int start = ParcelWriter.beginObjectHeader(info, ParcelReader.OBJECT_HEADER);
        ParcelWriter.writeHeader(info, 1, 4);
        info.writeInt(5);
        ParcelWriter.finishObjectHeader(info, start);
        info.setDataPosition(0);
        // No class name was written, so CREATOR is called directly. An absent index reads as -1.
        assertEquals(-1, ServiceInfo.CREATOR.createFromParcel(info).index);
    }
}
