/*
 * Holds the fields of a service request and leaves both directions of its layout to
 * TypedParcelCreator: writeToParcel calls writeGetServiceRequest, and CREATOR reads kind 11. The
 * constructor only stores its arguments, so arrays, the bundle, the account and the binder are
 * kept by reference, not copied. Nothing here checks for null; the example passes null
 * clientFeatures.
 */
package service;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

import com.google.android.gms.common.api.Scope;

import common.FeatureVersion;

/** Kind 11 of {@link TypedParcelCreator}, written by its writeGetServiceRequest. */
public class GetServiceRequest implements Parcelable {

    /**
     * The number picks the kind 11 layout inside the shared creator class.
     */
    public static final Parcelable.Creator<GetServiceRequest> CREATOR = new TypedParcelCreator(11);

    /** What kind 11 reads when field 6 is absent. */
    public static final Scope[] DEFAULT_SCOPES = new Scope[0];

    /** What kind 11 reads when field 10 or 11 is absent. */
    public static final FeatureVersion[] DEFAULT_FEATURES = new FeatureVersion[0];

    public int version;
    public int serviceId;
    public int clientVersion;
    public String packageName;
    public IBinder binder;
    public Scope[] scopes;
    public Bundle extras;
    public Account account;
    public FeatureVersion[] features;
    public FeatureVersion[] clientFeatures;
    public boolean firstFlag;
    public int type;
    public boolean secondFlag;
    public String tag;

    /**
     * Every field is taken positionally in declaration order, so swapping same-typed arguments,
     * such as version, serviceId and clientVersion or firstFlag and secondFlag, still compiles.
     */
    public GetServiceRequest(int version, int serviceId, int clientVersion, String packageName, IBinder binder, Scope[] scopes,
            Bundle extras, Account account, FeatureVersion[] features, FeatureVersion[] clientFeatures, boolean firstFlag,
            int type, boolean secondFlag, String tag) {
        this.version = version;
        this.serviceId = serviceId;
        this.clientVersion = clientVersion;
        this.packageName = packageName;
        this.binder = binder;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.features = features;
        this.clientFeatures = clientFeatures;
        this.firstFlag = firstFlag;
        this.type = type;
        this.secondFlag = secondFlag;
        this.tag = tag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writing through TypedParcelCreator keeps this layout in the same class as the kind 11
        // reader.
        TypedParcelCreator.writeGetServiceRequest(this, parcel, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
